/*
 * Binds the SMS-login layout to an SmsLoginViewModel. It covers the tel and sms text fields, the
 * deleteTelIv icon, the get-SMS button, a countdown label and the login button. The view model's
 * four observable fields are registered under local ids 0–3, and each change sets one dirty bit
 * and schedules a rebind. executeBindings then re-reads only the fields whose bits are set and
 * pushes visibility, text and enabled state into the views. Text watchers, click listeners and the
 * button background are applied only on the full-invalidate bit. User input flows back through
 * callbacks that look up the view model at call time and do nothing while it is null.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnTextChanged;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;

public class XLoginSmsBinding extends ViewDataBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All seven views are reached through their layout tags, so no id-only views need mapping.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView deleteTelIv;
    public final android.widget.EditText loginPwdPwd;
    public final android.widget.EditText loginPwdTel;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView getSmsButton;
    private final android.widget.TextView countDownText;
    private final android.widget.TextView loginButton;
    // variables
    private com.melralin.healthexpress.reconsitution_mvvm.smsLogin.SmsLoginViewModel mViewmodel;
    /**
     * Bit layout: 0x1 countDwonTime, 0x2 sms, 0x4 loginBtnEnable, 0x8 tel, 0x10 view model
     * replaced, 0x20 full invalidate. Each mask used below combines one field bit with 0x10 and
     * 0x20. For example, 0x31 = 0x1|0x10|0x20, so the countdown views refresh when the count
     * changes, the model is swapped or everything is invalidated.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mDeleteTelCallback;
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mLoginPwdPwdWatcher;
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mLoginPwdTelWatcher;
    private final android.view.View.OnClickListener mGetSmsCallback;
    private final android.view.View.OnClickListener mLoginCallback;

    public XLoginSmsBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observable fields tracked, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4);
        // Seven slots: 0 root, 1 tel field, 2 delete icon, 3 sms field, 4 get-SMS button, 5
        // countdown text, 6 login button.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.deleteTelIv = (android.widget.ImageView) bindings[2];
        this.deleteTelIv.setTag(null);
        this.loginPwdPwd = (android.widget.EditText) bindings[3];
        this.loginPwdPwd.setTag(null);
        this.loginPwdTel = (android.widget.EditText) bindings[1];
        this.loginPwdTel.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.getSmsButton = (android.widget.TextView) bindings[4];
        this.getSmsButton.setTag(null);
        this.countDownText = (android.widget.TextView) bindings[5];
        this.countDownText.setTag(null);
        this.loginButton = (android.widget.TextView) bindings[6];
        this.loginButton.setTag(null);
        setRootTag(root);
        // listeners
        mDeleteTelCallback = new OnClickListener(this, 2);
        mLoginPwdPwdWatcher = new OnTextChanged(this, 3);
        mLoginPwdTelWatcher = new OnTextChanged(this, 1);
        mGetSmsCallback = new OnClickListener(this, 4);
        mLoginCallback = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x20 alone still makes every branch run, because each mask includes
                // 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 24 selects the view model. Other ids return false, and a value of the wrong type
     * throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.smsLogin.SmsLoginViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 makes all four field branches run on the next pass. That re-reads the fields of the
     * new model and moves the observer registrations to them.
     */
    public void setViewmodel(com.melralin.healthexpress.reconsitution_mvvm.smsLogin.SmsLoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public com.melralin.healthexpress.reconsitution_mvvm.smsLogin.SmsLoginViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0
        // countDwonTime, 1 sms, 2 loginBtnEnable, 3 tel). Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCountDwonTime((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewmodelSms((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelLoginBtnEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelTel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountDwonTime(android.databinding.ObservableInt CountDwonTime, int fieldId) {
        // Only field id 0 marks the bit; other ids return false and are ignored. Returning true
        // tells the base class to schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelSms(android.databinding.ObservableField<java.lang.String> ViewmodelSms, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelLoginBtnEnable(android.databinding.ObservableBoolean ViewmodelLoginBtnEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelTel(android.databinding.ObservableField<java.lang.String> ViewmodelTel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that arrives while the
            // views are being updated sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt viewmodelCountDwonTime = null;
        int viewmodelCountDwonTimeGet = 0;
        android.databinding.ObservableField<java.lang.String> viewmodelSms = null;
        java.lang.String viewmodelSmsGet = null;
        android.databinding.ObservableBoolean viewmodelLoginBtnEnable = null;
        boolean viewmodelLoginBtnEnableGet = false;
        android.databinding.ObservableField<java.lang.String> viewmodelTel = null;
        java.lang.String viewmodelTelGet = null;
        java.lang.String countDownString = null;
        // Read once into a local, so a concurrent setViewmodel cannot switch models halfway
        // through this pass. A null model yields null, 0 or false for every read below.
        com.melralin.healthexpress.reconsitution_mvvm.smsLogin.SmsLoginViewModel viewmodel = mViewmodel;
        int viewmodelTelGetLength = 0;
        boolean viewmodelTelEmpty = false;
        boolean viewmodelCountDwonTimeInt0 = false;
        boolean viewmodelCountDwonTimeInt0Viewmodel = false;
        int deleteTelIvVISIBLEGONE = 0;
        int getSmsButtonVISIBLEGONE = 0;
        int countDownTextVISIBLEGONE = 0;

        // 0x3f is any of the six bits. All values are computed first, and views are updated after
        // this block.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                        // read viewmodel.countDwonTime
                        viewmodelCountDwonTime = viewmodel != null ? viewmodel.countDwonTime : null;
                    // Registers for changes on the current countDwonTime under slot 0 and drops
                    // any earlier registration. With a null model it passes null, so nothing is
                    // observed.
                    updateRegistration(0, viewmodelCountDwonTime);


                        // read viewmodel.countDwonTime.get()
                        viewmodelCountDwonTimeGet = viewmodelCountDwonTime != null ? viewmodelCountDwonTime.get() : 0;

                        // For example, a count of 45 gives send_againg + left_bracket + "45", and
                        // right_bracket is appended further down. The int is joined as decimal
                        // text.
                        countDownString = ((((countDownText.getResources().getString(R.string.send_againg)) + (countDownText.getResources().getString(R.string.left_bracket))) + (viewmodelCountDwonTimeGet)));
                        // These two flags are opposites. A count of 0 shows getSmsButton and hides
                        // countDownText, and any other value, such as 45, does the reverse, so
                        // exactly one of the two is visible. With a null model the count reads as
                        // 0.
                        viewmodelCountDwonTimeInt0Viewmodel = (viewmodelCountDwonTimeGet) != (0);
                        viewmodelCountDwonTimeInt0 = (viewmodelCountDwonTimeGet) == (0);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewmodelCountDwonTimeInt0Viewmodel) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewmodelCountDwonTimeInt0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read ((((@string/send_againg) + (@string/left_bracket))) + (viewmodel.countDwonTime)) + (@string/right_bracket)
                        countDownString = ((((countDownString) + (countDownText.getResources().getString(R.string.right_bracket)))));
                        // read viewmodel.countDwonTime != 0 ? View.VISIBLE : View.GONE
                        countDownTextVISIBLEGONE = ((viewmodelCountDwonTimeInt0Viewmodel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewmodel.countDwonTime == 0 ? View.VISIBLE : View.GONE
                        getSmsButtonVISIBLEGONE = ((viewmodelCountDwonTimeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        // read viewmodel.sms
                        viewmodelSms = viewmodel != null ? viewmodel.sms : null;
                    // Slot 1 follows sms. With a null model the text read is null.
                    updateRegistration(1, viewmodelSms);


                        // read viewmodel.sms.get()
                        viewmodelSmsGet = viewmodelSms != null ? viewmodelSms.get() : null;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        // read viewmodel.loginBtnEnable
                        viewmodelLoginBtnEnable = viewmodel != null ? viewmodel.loginBtnEnable : null;
                    // Slot 2 follows loginBtnEnable. A null model or null field reads as false,
                    // which leaves the login button disabled.
                    updateRegistration(2, viewmodelLoginBtnEnable);


                        // read viewmodel.loginBtnEnable.get()
                        viewmodelLoginBtnEnableGet = viewmodelLoginBtnEnable != null ? viewmodelLoginBtnEnable.get() : false;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        // read viewmodel.tel
                        viewmodelTel = viewmodel != null ? viewmodel.tel : null;
                    // Slot 3 follows tel. The same value feeds both the tel field text and the
                    // delete icon's visibility.
                    updateRegistration(3, viewmodelTel);


                        // read viewmodel.tel.get()
                        viewmodelTelGet = viewmodelTel != null ? viewmodelTel.get() : null;


                        // read viewmodel.tel.get().length()
                        viewmodelTelGetLength = viewmodelTelGet != null ? viewmodelTelGet.length() : 0;
                        // A null or empty tel gives length 0, so the icon is GONE. Text "abc"
                        // gives length 3, so it is VISIBLE.
                        viewmodelTelEmpty = (viewmodelTelGetLength) == (0);
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewmodelTelEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewmodel.tel.get().length() == 0 ? View.GONE : View.VISIBLE
                        deleteTelIvVISIBLEGONE = ((viewmodelTelEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // batch finished

        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on the full-invalidate bit. The listener objects are final, so attaching
            // them again on every field change would change nothing.
            this.deleteTelIv.setOnClickListener(mDeleteTelCallback);
            // Only the on-text-changed hook is set; the before, after and inverse-binding slots
            // stay null, so text typed by the user reaches the model only through the view model's
            // onTelTextChanged and onSmsTextChanged.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPwdPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mLoginPwdPwdWatcher, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPwdTel, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mLoginPwdTelWatcher, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            this.getSmsButton.setOnClickListener(mGetSmsCallback);
            // Applied once, with colours resolved from resources through the button's context:
            // android's transparent colour and R.color.KJK_qing. The plain numbers 2 and 1 are
            // passed as they are.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setBgShape(this.getSmsButton, 2, getColorFromResource(getSmsButton, android.R.color.transparent), 1,
                getColorFromResource(getSmsButton, R.color.KJK_qing));
            this.loginButton.setOnClickListener(mLoginCallback);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.deleteTelIv.setVisibility(deleteTelIvVISIBLEGONE);
            // read viewmodel.tel
            // read viewmodel.tel.get()
            android.databinding.adapters.TextViewBindingAdapter.setText(this.loginPwdTel, viewmodelTelGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // loginPwdPwd shows the model's sms field, not a password.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.loginPwdPwd, viewmodelSmsGet);
        }
        // The two visibilities and the countdown text are written together, so the label and the
        // button always switch at the same pass.
        if ((dirtyFlags & 0x31L) != 0) {

            this.getSmsButton.setVisibility(getSmsButtonVISIBLEGONE);
            this.countDownText.setVisibility(countDownTextVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countDownText, countDownString);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Enabled state follows loginBtnEnable; a null model leaves it false.
            this.loginButton.setEnabled(viewmodelLoginBtnEnableGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.smsLogin.SmsLoginViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Each case checks the model again because it may be null at tap time; unknown source ids
        // fall through and do nothing.
        switch(sourceId) {
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.deleteTel();
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.getSms();
                }
                break;
            }
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.loginSms();
                }
                break;
            }
        }
    }
    /**
     * Only the new text is passed on; the start, before and count arguments are not used.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.smsLogin.SmsLoginViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Id 1 is the tel field and id 3 is the sms field, as set in the constructor.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onTelTextChanged(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onSmsTextChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    public static XLoginSmsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static XLoginSmsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the layout id, and attaches the view to root only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<XLoginSmsBinding>inflate(inflater, R.layout.x_login_sms, root, attachToRoot, bindingComponent);
    }
    public static XLoginSmsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static XLoginSmsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached, and then checks the layout tag in
        // bind.
        return bind(inflater.inflate(R.layout.x_login_sms, null, false), bindingComponent);
    }
    public static XLoginSmsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static XLoginSmsBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or a root whose tag was already cleared by an earlier bind,
        // throws here.
        if (!"layout/x_login_sms_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XLoginSmsBinding(bindingComponent, view);
    }
}
