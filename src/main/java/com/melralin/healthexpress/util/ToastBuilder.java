/*
 * Shows Android toasts from a string or a string resource, with six style codes that choose
 * default, centered or top gravity and whether repeats are throttled. All state is static: make()
 * stores the context and message, then dispatches to a worker. The plain styles build and show a
 * fresh Toast on each call. The _SINGLE styles reuse the one stored Toast, changing its text when
 * the message differs and skipping an identical message shown again too soon. make() returns a
 * shared instance that holds no state of its own, and getToast() exposes whichever Toast was made
 * last.
 */
package com.melralin.healthexpress.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastBuilder {
    private static ToastBuilder mToastBuilder;

    private static int msgID;
    private static String msgStr ;
    private static Context context;

    /**
     * Applies to every later toast, and also sets the repeat window used by the single styles.
     */
    private static int duration = Toast.LENGTH_SHORT;//默认为短时间

    /**
     * Even codes are plain styles and odd codes are their single variants. Any code not listed,
     * like DEFAULT_TOAST, falls to the default plain worker.
     */
    public static final int DEFAULT_TOAST = 0;

    public static final int MIDDLE_TOAST = 2;
    public static final int TOP_TOAST = 4;
    public static final int DEFAULT_TOAST_SINGLE = 1;
    public static final int MIDDLE_TOAST_SINGLE = 3;
    public static final int TOP_TOAST_SINGLE = 5;

    /**
     * These codes are internal to filterToastGravity. GRAVITY_DEFAULT matches no case there, so it
     * leaves the toast's gravity as it already is, which on a reused toast can be a gravity set by
     * an earlier call.
     */
    private static final int GRAVITY_DEFAULT = 10;
    private static final int GRAVITY_MIDDLE = 11;
    private static final int GRAVITY_TOP = 12;

    /**
     * The Toast is shared by both paths, so a toast made by a plain style becomes the one the
     * single styles reuse.
     */
    private static Toast toast ;

    private static long oneTime;
    private static long twoTime;

    private static String oldMsg;

    private ToastBuilder(){}

    private static void defaultIDWorker(){
        toast = Toast.makeText(context,msgID,duration);
        toast.show();
    }


    private static void middleIDWorker(){
        toast = Toast.makeText(context,msgID,duration);
        filterToastGravity(toast,GRAVITY_MIDDLE);
        toast.show();
    }
    private static void topIDWorker(){
        toast = Toast.makeText(context,msgID,duration);
        filterToastGravity(toast,GRAVITY_TOP);
        toast.show();
    }


    private static void middleIDWorkerSingle(){
        showToastSingle(context,msgID,GRAVITY_MIDDLE);
    }
    private static void topIDWorkerSingle(){
        showToastSingle(context,msgID,GRAVITY_TOP);
    }
    private static void defaultIDWorkerSingle(){
        showToastSingle(context,msgID,GRAVITY_DEFAULT);
    }

    private static void defaultStrWorker(){
        toast = Toast.makeText(context,msgStr,duration);
        toast.show();
    }


    private static void middleStrWorker(){
        toast = Toast.makeText(context,msgStr,duration);
        filterToastGravity(toast,GRAVITY_MIDDLE);
        toast.show();
    }
    private static void topStrWorker(){
        toast = Toast.makeText(context,msgStr,duration);
        filterToastGravity(toast,GRAVITY_TOP);
        toast.show();
    }



    private static void defaultStrWorkerSingle(){
        showToastSingle(context,msgStr,GRAVITY_DEFAULT);
    }
    private static void middleStrWorkerSingle(){
        showToastSingle(context,msgStr,GRAVITY_MIDDLE);
    }
    private static void topStrWorkerSingle(){
        showToastSingle(context,msgStr,GRAVITY_TOP);
    }


    public static Toast getToast() {
        return toast;
    }

    public static int getDuration() {
        return duration;
    }

    /*Toast.LENGTH_SHORT
    Toast.LENGTH_LONG
    */
    public static void setDuration(int duration) {
        ToastBuilder.duration = duration;
    }


    public static ToastBuilder make(Context context, int msgID, int whichstyle){
        if (mToastBuilder == null){
            mToastBuilder = new ToastBuilder();
        }
        ToastBuilder.context = context;
        ToastBuilder.msgID = msgID;
        switch (whichstyle){
            case MIDDLE_TOAST:
                middleIDWorker();
                break;
            case TOP_TOAST:
                topIDWorker();
                break;
            case DEFAULT_TOAST_SINGLE:
               defaultIDWorkerSingle();
                break;
            case MIDDLE_TOAST_SINGLE:
                middleIDWorkerSingle();
                break;
            case TOP_TOAST_SINGLE:
                topIDWorkerSingle();
                break;
            default :
                defaultIDWorker();
                break;
        }

        return mToastBuilder;
    }


    public static ToastBuilder make(Context context, String msgStr, int whichstyle){
        if (mToastBuilder == null){
            mToastBuilder = new ToastBuilder();
        }
        ToastBuilder.context = context;
        ToastBuilder.msgStr = msgStr;
        switch (whichstyle){
            case MIDDLE_TOAST:
                middleStrWorker();
                break;
            case TOP_TOAST:
                topStrWorker();
                break;
            case DEFAULT_TOAST_SINGLE:
               defaultStrWorkerSingle();
                break;
            case MIDDLE_TOAST_SINGLE:
                middleStrWorkerSingle();
                break;
            case TOP_TOAST_SINGLE:
                topStrWorkerSingle();
                break;
            default :
                defaultStrWorker();
                break;
        }

        return mToastBuilder;
    }

    /**
     * On the first call the Toast is created with the given gravity. After that the same Toast is
     * reused. A different message replaces its text and shows at once, while an identical message
     * shows again only if more than 2000 ms (3500 ms for LENGTH_LONG) have passed.
     */
    private static void showToastSingle(Context context, String msg,int gravityCode) {
        if (toast == null){
            //用makeText创建toast
            toast = Toast.makeText(context, msg, duration);
            filterToastGravity(toast,gravityCode);
            toast.show();
            oneTime = System.currentTimeMillis();
        } else{
            twoTime = System.currentTimeMillis();
            if (msg.equals(oldMsg)){
                // oneTime is overwritten with twoTime at the end of every call, so the gap is
                // measured from the previous single-style call, not from the last show. For
                // example, the same short message at 0, 1500 and 3000 ms in this branch is not
                // shown again at 1500 or at 3000.
                if(twoTime - oneTime > (duration == Toast.LENGTH_LONG ? 3500 : 2000)){
                    filterToastGravity(toast,gravityCode);
                    toast.show();
                }
            }else{
                oldMsg = msg;
                toast.setText(msg);
                filterToastGravity(toast,gravityCode);
                toast.show();
            }
        }
        oneTime = twoTime;
    }

    /**
     * Resolves the resource id with the given context and then follows the string rules.
     */
    private static void showToastSingle(Context c, int msgId,int gravityCode) {
        showToastSingle(c,c.getString(msgId),gravityCode);
    }

    /**
     * Null Toasts are ignored, and gravity is always set with zero offsets.
     */
    private static void filterToastGravity(Toast t,int gravityCode){
        if ( t!= null){
            switch (gravityCode){
                case GRAVITY_MIDDLE:
                    t.setGravity(Gravity.CENTER, 0, 0);
                    break;
                case GRAVITY_TOP:
                    t.setGravity(Gravity.TOP, 0, 0);
                    break;

            }
        }
    }
}
