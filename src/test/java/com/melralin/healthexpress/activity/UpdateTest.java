/*
 * Each test replaces the server's version record through newest() with a copy set to a chosen
 * version code and force flag. It then starts the host and waits for the dialog class that should
 * follow. serverUp saves a deep copy of the original record and clears the host's static
 * once-per-process flag by reflection; restoreVersion puts the saved copy back after each test.
 * The download test wires the downloader's service binding and storage stats, clicks download,
 * then advances the main looper until an install intent appears. After that it checks the saved
 * file, the progress text and the intent.
 */
package com.melralin.healthexpress.activity;

import static com.melralin.healthexpress.ShopTestSupport.texts;
import static com.melralin.healthexpress.ShopTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.ShopTestSupport;
import com.melralin.healthexpress.constant.FilePath;
import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.util.Util;
import com.melralin.healthexpress.xview.XDialog.updateDialog.DownloadingApkDialog;
import com.melralin.healthexpress.xview.XDialog.updateDialog.VersionUpdateChoosableDialog;
import com.melralin.healthexpress.xview.XDialog.updateDialog.VersionUpdateForceDialog;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.time.Duration;

import stubs.server.ShopServer;

/** The update check at the host's start: optional and forced dialogs, the download, the promotion instead when current. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    private ShopServer server;
    private JsonObject kept;

    @Before
    public void serverUp() throws Exception {
        server = ShopTestSupport.server();
        // The deep copy keeps the saved record apart from the live one, which tests replace or
        // edit.
        kept = server.store.obj("version").deepCopy();
        // a new process: the host shows the update dialog once per process
        java.lang.reflect.Field shown = HostActivity.class.getDeclaredField("showUpdateDialog");
        shown.setAccessible(true);
        // Passing null works only because the field is static; false lets this test's host show
        // its dialog again.
        shown.set(null, false);
    }

    @After
    public void restoreVersion() {
        // Putting the saved copy back keeps one test's version record from reaching the next.
        server.store.data.add("version", kept);
    }

    /**
     * Builds on a copy of the saved record, so its other fields stay as the server had them. For
     * example, Util.getVersionCode() + 1 makes the server one version newer than the app, while an
     * equal code means no update. force picks the forced dialog over the optional one.
     */
    private void newest(int versionCode, boolean force) {
        JsonObject version = kept.deepCopy();
        version.addProperty("version_code", versionCode);
        version.addProperty("newest_version", "9.9");
        version.addProperty("force", force);
        version.addProperty("file", "healthexpress-9.9.apk");
        version.addProperty("description", "新增积分商城");
        server.store.data.add("version", version);
    }

    private Dialog startHostAndWaitForDialog(Class<?> expected) throws Exception {
        ShopTestSupport.startHost(null);
        // isInstance is false for null, so this keeps waiting while no dialog has been shown yet.
        waitFor(() -> expected.isInstance(ShadowDialog.getLatestDialog()));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aNewerVersionShowsTheOptionalDialog() throws Exception {
        newest(Util.getVersionCode() + 1, false);
        Dialog dialog = startHostAndWaitForDialog(VersionUpdateChoosableDialog.class);
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("新增积分商城"));
        dialog.findViewById(R.id.cancel_btn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aForcedVersionShowsADialogThatStays() throws Exception {
        newest(Util.getVersionCode() + 1, true);
        Dialog dialog = startHostAndWaitForDialog(VersionUpdateForceDialog.class);
        assertFalse(shadowOf(dialog).isCancelable());
        // Even a back press must leave a forced dialog open, not only a touch outside it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void downloadingShowsProgressSavesTheFileAndInstalls() throws Exception {
        newest(Util.getVersionCode() + 1, false);
        // Robolectric binds no services: hand the downloader's bind its own service, run here (made
        // before the first download, whose start sets the app side as the receiver of its messages).
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind);
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(), binder);
        // the downloader checks the free space first: the emulated storage has 4 MB free
        ShadowStatFs.registerStats(new File(FilePath.APK_PATH).getParentFile(), 1024, 1024, 1024);
        Dialog dialog = startHostAndWaitForDialog(VersionUpdateChoosableDialog.class);
        // The download button replaces the choice dialog, so the latest dialog right after the
        // click should be the downloading one.
        dialog.findViewById(R.id.download_btn).performClick();
        Dialog downloading = ShadowDialog.getLatestDialog();
        assertTrue(downloading instanceof DownloadingApkDialog);
        // The downloader hands its callbacks to the main looper 10 ms apart: let that time pass.
        Intent[] install = new Intent[1];
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // getNextStartedActivity removes the intent it returns, so it is kept here for the
            // checks below.
            return (install[0] = shadowOf(app).getNextStartedActivity()) != null;
        });
        // The whole file must be saved: 64 * 1024 = 65536 bytes.
        assertEquals(64 * 1024, new File(FilePath.APK_PATH).length());
        String progress = ((TextView) downloading.findViewById(R.id.progress_text_view)).getText().toString();
        // Accepts a percentage with no leading zero, such as "100%", and rejects "0%", so some
        // progress must have been shown.
        assertTrue(progress, progress.matches("[1-9]\\d*%"));
        assertFalse(downloading.isShowing());
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals(Uri.fromFile(new File(FilePath.APK_PATH)), install[0].getData());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }

    @Test
    public void noNewerVersionShowsNoUpdateDialog() throws Exception {
        // An equal version code counts as current, so no update dialog should appear.
        newest(Util.getVersionCode(), false);
        // without an update the check goes on to the config's promotion for a logged-out user
        JsonObject advertising = server.store.obj("config").getAsJsonObject("advertising");
        advertising.addProperty("promotion_img", "http://stage.wx-api.healthshop.example/images/banner_spring.png");
        try {
            ShopTestSupport.startHost(null);
            // The saved "zc" value of "1" marks that the check went on to the promotion.
            waitFor(() -> "1".equals(PrefeHelper.getStringVallue("zc")));
        } finally {
            // Cleared in finally so a failed wait does not leave the promotion image for other
            // tests.
            advertising.addProperty("promotion_img", "");
        }
        Dialog latest = ShadowDialog.getLatestDialog();
        assertFalse(latest instanceof VersionUpdateChoosableDialog || latest instanceof VersionUpdateForceDialog);
    }
}
