// Stand-in for cn.sharesdk.framework.ShareSDK (Mob ShareSDK, served only by Mob's own repository).
// Sharing needs Mob's service and the social apps, so there is nothing to set up here.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context) {
    }
}
