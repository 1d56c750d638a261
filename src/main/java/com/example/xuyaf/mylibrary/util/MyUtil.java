package com.example.xuyaf.mylibrary.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.TouchDelegate;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Small view, text and date helpers.
 */
public class MyUtil {

    private MyUtil() {
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" in the default time zone to epoch milliseconds.
     */
    public static long DateStrToMillion(String dateStr) throws ParseException {
        if (dateStr == null) {
            throw new ParseException("null date", 0);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateStr).getTime();
    }

    /**
     * Strikes the text through, as for a crossed-out market price.
     */
    public static void addTextStrike(TextView textView) {
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Full-width spaces become plain ones, runs of blanks one space, and the ends are trimmed.
     */
    public static String fixSpace(String str) {
        if (str == null) {
            return "";
        }
        return str.replace('\u3000', ' ').replaceAll("\\s+", " ").trim();
    }

    /**
     * Enlarges the view's touch area by the given px on each side, through its parent.
     */
    public static void addDefaultScreenArea(final View view, final int left, final int top, final int right, final int bottom) {
        final View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.getHitRect(bounds);
                bounds.left -= left;
                bounds.top -= top;
                bounds.right += right;
                bounds.bottom += bottom;
                parent.setTouchDelegate(new TouchDelegate(bounds, view));
            }
        });
    }

    /**
     * Puts the cursor after the last character.
     */
    public static void endSelection(EditText editText) {
        editText.setSelection(editText.getText().length());
    }

    /**
     * Fen (cents) to yuan.
     */
    public static float fengToYuan(int fen) {
        return fen / 100f;
    }

    /**
     * Shows an HTML fragment in the WebView, its images fitted to the width.
     */
    public static void webviewLoadHtim(WebView webView, String html) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100% !important;height:auto !important;}body{margin:0;}</style></head>";
        String body = html == null ? "" : html;
        webView.loadDataWithBaseURL(null, "<html>" + head + "<body>" + body + "</body></html>", "text/html", "utf-8", null);
    }

    /**
     * Full-width characters to half-width ones.
     */
    public static String ToDBC(String input) {
        if (input == null) {
            return null;
        }
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    public static boolean activityIsDestroy(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return true;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed();
    }

    /**
     * Width in px of one character in the TextView's paint.
     */
    public static int getCharWidth(TextView textView, char c) {
        int width = (int) Math.ceil(textView.getPaint().measureText(String.valueOf(c)));
        return width > 0 ? width : 1;
    }

    /**
     * The last length characters of str, or str itself when it is shorter.
     */
    public static String getEndString(String str, int length) {
        if (str == null || str.length() <= length) {
            return str;
        }
        return str.substring(str.length() - length);
    }

    /**
     * Measured {width, height} of the view, measured unbounded when it has not been laid out.
     */
    public static int[] getMearsure(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }

    public static int getMearsureWidth(View view) {
        return getMearsure(view)[0];
    }

    /**
     * Rescales the compound drawable at index (0 left, 1 top, 2 right, 3 bottom) of the TextView by
     * the width and height factors.
     */
    public static void resetDrawableSize(TextView textView, int index, float widthScale, float heightScale) {
        Drawable[] drawables = textView.getCompoundDrawables();
        Drawable drawable = drawables[index];
        if (drawable == null) {
            return;
        }
        drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * widthScale), (int) (drawable.getIntrinsicHeight() * heightScale));
        drawables[index] = drawable;
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Scales the bitmap to wantedWidth keeping its aspect ratio; the height follows from it, so
     * windowHeight only bounds a zero result.
     */
    public static Bitmap scaleBitmapToWantedWidth(Bitmap bitmap, int wantedWidth, int windowHeight) {
        float scale = wantedWidth / (float) bitmap.getWidth();
        int height = Math.round(bitmap.getHeight() * scale);
        if (height <= 0) {
            height = windowHeight;
        }
        return Bitmap.createScaledBitmap(bitmap, wantedWidth, height, true);
    }

    /**
     * Sends the app to the background by opening the launcher.
     */
    public static void toHomeScreen(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
