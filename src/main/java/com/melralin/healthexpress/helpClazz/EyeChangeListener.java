package com.melralin.healthexpress.helpClazz;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

/**
 * The "eye" toggle of a password field: checked shows the password, unchecked hides it. The
 * cursor stays at the end; an optional Runnable runs after each change.
 */
public class EyeChangeListener implements CompoundButton.OnCheckedChangeListener {

    private final EditText mPwdEditText;
    private Runnable mAfterCheckChanged;

    public EyeChangeListener(EditText pwdEditText) {
        mPwdEditText = pwdEditText;
    }

    public void setAfterCheckChanged(Runnable afterCheckChanged) {
        mAfterCheckChanged = afterCheckChanged;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            mPwdEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mPwdEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mPwdEditText.setSelection(mPwdEditText.getText().length());
        if (mAfterCheckChanged != null) {
            mAfterCheckChanged.run();
        }
    }
}
