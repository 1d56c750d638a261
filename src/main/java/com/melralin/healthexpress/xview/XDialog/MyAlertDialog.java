/*
 * Custom alert dialog with a title, a message and up to two buttons separated by a vertical line,
 * configured through the nested Builder. Builder only records values. Its create() shows the
 * dialog first, so onCreate has inflated dialog_normal_layout and bound the view fields, then
 * pushes each value into them. A null listener hides its button and the divider. Two-character
 * button labels get spacing inserted, and cancel behaviour is applied last.
 */
package com.melralin.healthexpress.xview.XDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.melralin.healthexpress.R;

public class MyAlertDialog extends BaseMyDialog {

    TextView mTitleTextView;
    TextView mMessageTextView;
    Button   mOkBtn;
    Button   mCancelBtn;
    View     mVerLine;

    protected MyAlertDialog(Context context) {
        super(context);
    }

    /**
     * The constructors are protected, so code outside the package or subclasses goes through
     * Builder, which always uses R.style.MyDialog.
     */
    protected MyAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_normal_layout);
        mTitleTextView   =  (TextView) findViewById(R.id.title);
        mMessageTextView =  (TextView) findViewById(R.id.message);
        mOkBtn      = (Button) findViewById(R.id.ok_btn);
        mCancelBtn  =  (Button) findViewById(R.id.cancel_btn);
        mVerLine    =   findViewById(R.id.ver_line);
    }

    /**
     * The title is trimmed. Any title containing the text that XAlertTwoCancelDefault passes is
     * replaced by the title the other AlertDialogUtil variants use. A null title stays null and is
     * set as-is.
     */
    void setTitle(String title) {
        String titleStr = title == null ? null : title.trim();
        if (titleStr != null) {
            if (titleStr.contains("快健康提示")) {
                titleStr = "温馨提示";
            }
        }
        mTitleTextView.setText(titleStr);
    }

    void setMessage(String message) {
        mMessageTextView.setText(message);
    }

    void setMessageGravityLeft() {
        setMessageGravity(Gravity.LEFT);
    }

    public void setMessageGravity(int gravity) {
        mMessageTextView.setGravity(gravity);
    }

    /**
     * A null listener hides the OK button and the shared vertical line, and the text is ignored.
     * The line is not made visible again by either setter, so it stays hidden if either button was
     * given a null listener. A non-null listener receives this dialog with which = 0.
     */
    public void setPositiveButton(String text, final OnClickListener positiveOnClickListener) {


        if(positiveOnClickListener ==  null){
            mOkBtn.setVisibility(View.GONE);
            mVerLine.setVisibility(View.GONE);
        }else{
            String  okText =  addSpace(text);

            mOkBtn.setText(okText);
            mOkBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (positiveOnClickListener != null) {
                        positiveOnClickListener.onClick(MyAlertDialog.this, 0);
                    }
                }
            });
            mOkBtn.setVisibility(View.VISIBLE);

        }


    }

    /**
     * Mirror of setPositiveButton for the cancel button. The listener receives which = 1. These
     * are the values 0 and 1, not the platform's BUTTON_* constants.
     */
    public void setNegativeButton(String text, final OnClickListener negativeOnClickListener) {

        if(negativeOnClickListener ==  null){
            mCancelBtn.setVisibility(View.GONE);
            mVerLine.setVisibility(View.GONE);
        }else{
            String cancelText =  addSpace(text);
            mCancelBtn.setText(cancelText);
            mCancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (negativeOnClickListener != null) {
                        negativeOnClickListener.onClick(MyAlertDialog.this, 1);
                    }
                }
            });
            mCancelBtn.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Widens two-character labels by inserting two spaces after the first character, so "OK"
     * becomes "O  K". Null, empty and labels of any other length come back unchanged. The length
     * is counted in UTF-16 units.
     */
    private String  addSpace(String text){
        if(!TextUtils.isEmpty(text) && text.length()==2 ){
            StringBuffer buffer = new StringBuffer(text);
            buffer.insert(1, "  ");
            text = buffer.toString();
        }
        return  text;
    }

    /**
     * Collects settings without touching any view. This lets a dialog be described before it
     * exists. The values reach the real dialog only in create(), called from show().
     */
    public static class Builder {

        Context                   mContext;
        String 					  mTitleStr;
        String                    mMessageStr;
        String                    mPositiveText;
        OnClickListener 		  mPositiveOnClickListener;
        String                    mNegativeText;
        OnClickListener 		  mNegativeOnClickListener;
        /**
         * Defaults: a back press and an outside touch both cancel, and the message is centred.
         */
        boolean                   mCancelAble       = true;
        boolean                   mCancelAbleTouchOutside = true;
		DialogInterface.OnKeyListener mKeyListener =  null;
        int                       mMessageGravity = Gravity.CENTER;

        public Builder(Context context) {
            this.mContext = context;
        }

        public  Builder setTitle(String title){
            this.mTitleStr = title;
            return  this;
        }

        public Builder setMessage(String message) {
            this.mMessageStr = message;
            return this;
        }

        public  Builder  setMessageGravity(int messageGravity){
            this.mMessageGravity =  messageGravity;
            return  this;
        }



        public Builder setPositiveButton(String text,  OnClickListener positiveOnClickListener) {
            this.mPositiveText = text;
            this.mPositiveOnClickListener = positiveOnClickListener;
            return this;
        }

        public Builder setNegativeButton(String text,OnClickListener negativeOnClickListener) {
            this.mNegativeText = text;
            this.mNegativeOnClickListener = negativeOnClickListener;
            return this;
        }

        public  Builder  setCancelable(boolean cancelable){
            this.mCancelAble = cancelable;
            return  this;
        }

        public Builder setCancelableOutSide(boolean cancelable){
            this.mCancelAbleTouchOutside = cancelable;
            return this;
        }
        public  Builder setOnKeyListener(DialogInterface.OnKeyListener keyListener){
        	this.mKeyListener = keyListener;
            return  this;
        }
        /**
         * Order matters: show() runs onCreate, which binds the view fields that every following
         * setter writes to. Both button setters always run, so a button left unset on the builder
         * (null listener) is hidden.
         */
        private MyAlertDialog create() {
            MyAlertDialog    customDialog = new MyAlertDialog(mContext, R.style.MyDialog);
            customDialog.show();
            customDialog.setTitle(mTitleStr);
            customDialog.setMessage(mMessageStr);
            customDialog.setPositiveButton(mPositiveText,mPositiveOnClickListener);
            customDialog.setNegativeButton(mNegativeText, mNegativeOnClickListener);
            customDialog.setCancelable(mCancelAble);
            customDialog.setMessageGravity(mMessageGravity);
            // The platform's setCanceledOnTouchOutside(true) also makes the dialog cancelable
            // again, so a dialog that can't be cancelled isn't closed by a touch outside either.
            customDialog.setCanceledOnTouchOutside(mCancelAble && mCancelAbleTouchOutside);
            // A null key listener is skipped, so the dialog keeps whatever listener it had by
            // default.
            if (mKeyListener != null) {
				customDialog.setOnKeyListener(mKeyListener);
			}
            return customDialog;
        }

        /**
         * Each call builds and shows a new dialog instance.
         */
        public MyAlertDialog show() {
            return create();
        }
    }
}
