/*
 * Connects one screen's views to a view model: a phone field, a code field, a delete icon for the
 * phone, a send-code button, a countdown label and a submit button. The view model's four
 * observables (countDwonTime, sms, loginBtnEnable, tel) are registered in slots 0 to 3; a change
 * in one sets its bit in mDirtyFlags, and the binding then rebinds. executeBindings takes and
 * clears those bits under the lock, rereads only the observables whose bits are set, and pushes
 * text, visibility and enabled state to the views. Clicks and text edits come back through
 * numbered callback objects to two dispatch methods, which forward them to the current view model.
 * Instances come from bind or inflate, and setViewmodel must be called before the views show view
 * model data.
 */
package com.melralin.healthexpress.databinding;

import android.view.View;

import com.melralin.healthexpress.R;

/**
 * Implements both callback listener interfaces so that each callback object made in the
 * constructor reports back here with its own source id, and one switch per event kind routes it.
 */
public class WechatAssociateTelBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnTextChanged.Listener {

    /**
     * Both are null, so mapBindings has no included layouts and no extra id-only views to place;
     * all seven entries come from the layout's bound views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView deleteTelIv;
    /**
     * Despite its name, shows viewmodel.sms and reports edits through callback source 3.
     */
    public final android.widget.EditText loginPwdPwd;
    /**
     * Shows viewmodel.tel and reports edits through callback source 1.
     */
    public final android.widget.EditText loginPwdTel;
    private final android.widget.LinearLayout mboundView0;
    /**
     * The send-code button: visible only while countDwonTime is 0, and a click calls getSms.
     */
    private final android.widget.TextView mboundView4;
    /**
     * The countdown label: visible only while countDwonTime is nonzero, and it shows that number.
     */
    private final android.widget.TextView mboundView5;
    /**
     * The submit button: enabled from loginBtnEnable, and a click calls loginSms.
     */
    private final android.widget.TextView mboundView6;
    // variables
    private com.melralin.healthexpress.reconsitution_mvvm.wechatLogin.WechatAssocateTelViewModel mViewmodel;
    // OnTextChanged callbacks
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback64;
    /**
     * mCallback64 is source 1 on loginPwdTel and mCallback66 is source 3 on loginPwdPwd.
     */
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback66;
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    /**
     * mCallback65 is source 2 on deleteTelIv, mCallback67 is source 4 on mboundView4 and
     * mCallback68 is source 5 on mboundView6.
     */
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback68;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The 4 passed to super is the number of observable slots, local field ids 0 to 3, used by
     * updateRegistration and onFieldChange. The 7 passed to mapBindings is the size of the
     * bindings array; its indexes 0 to 6 must match the casts below.
     */
    public WechatAssociateTelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);

        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.deleteTelIv = (android.widget.ImageView) bindings[2];
        // Each view's tag is cleared after lookup. bind checks only the root's tag, and only
        // before this constructor runs.
        this.deleteTelIv.setTag(null);
        this.loginPwdPwd = (android.widget.EditText) bindings[3];
        this.loginPwdPwd.setTag(null);
        this.loginPwdTel = (android.widget.EditText) bindings[1];
        this.loginPwdTel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so the binding can be found from it later.
        setRootTag(root);
        // listeners
        mCallback67 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback68 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback65 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback64 = new android.databinding.generated.callback.OnTextChanged(this, 1);
        mCallback66 = new android.databinding.generated.callback.OnTextChanged(this, 3);
        // Called last so the first executeBindings finds the callbacks already built when it
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 alone is enough, because every read mask
                // (0x31, 0x32, 0x34, 0x38) includes it, so all four observables are reread and all
                // views rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the input bits 0x1 to 0x20 ever live in mDirtyFlags; the higher bits are set
            // only on executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // Variable id 24 is viewmodel, the same id notifyPropertyChanged uses. Any other id
        // returns false and changes nothing, and a value of the wrong type fails at the cast.
        switch (variableId) {
            // viewmodel
            case 24 :
                setViewmodel((com.melralin.healthexpress.reconsitution_mvvm.wechatLogin.WechatAssocateTelViewModel) variable);
                return true;
        }
        return variableSet;
    }

    public void setViewmodel(com.melralin.healthexpress.reconsitution_mvvm.wechatLogin.WechatAssocateTelViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is in each of the four read masks, so a new view model causes every
            // observable to be reread and re-registered. With null, the views get the defaults:
            // the delete icon is gone, the send button shows, the submit button is disabled, and
            // both fields get null text.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that the viewmodel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public com.melralin.healthexpress.reconsitution_mvvm.wechatLogin.WechatAssocateTelViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 countDwonTime, 1 sms, 2
        // loginBtnEnable, 3 tel. Returning true marks the binding dirty, which requests a rebind;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCountDwonTime((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewmodelSms((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelLoginBtnEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelTel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCountDwonTime(android.databinding.ObservableInt ViewmodelCountDwonTime, int fieldId) {
        // fieldId 0 is a whole-value change, as an observable's set reports it; any other field id
        // is ignored and returns false.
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
        // Snapshotting and clearing under the lock means a change that lands during this pass sets
        // a fresh bit and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringSendAgaingViewmodelCountDwonTimeRightBracket = null;
        boolean viewmodelCountDwonTimeNotEqualsLong0 = false;
        android.databinding.ObservableInt viewmodelCountDwonTime = null;
        boolean viewmodelLoginBtnEnable = false;
        int viewmodelCountDwonTimeJavaLangObjectNullViewModelCountDWONTIMEGetD0 = 0;
        android.databinding.ObservableField<java.lang.String> viewmodelSms = null;
        int viewmodelCountDwonTimeNotEqualsLong0ViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewmodelLoginBtnEnable1 = null;
        java.lang.String viewmodelSmsSmsJavaLangObjectNullString = null;
        com.melralin.healthexpress.reconsitution_mvvm.wechatLogin.WechatAssocateTelViewModel viewmodel = mViewmodel;
        int viewmodelTelLengthEqualsInt0ViewGONEViewVISIBLE = 0;
        int viewmodelCountDwonTimeEqualsLong0ViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelTelGet = null;
        int viewmodelTelGetLength = 0;
        android.databinding.ObservableField<java.lang.String> viewmodelTel = null;

        // 0x3f covers the six input bits; the branch bits from 0x40 up are added only inside this
        // block.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.countDwonTime
                        viewmodelCountDwonTime = viewmodel.countDwonTime;
                    }
                    // Registration happens even when the observable is null, so a replaced view
                    // model's old countdown stops triggering rebinds here.
                    updateRegistration(0, viewmodelCountDwonTime);


                    // With no view model or no observable, the countdown counts as 0: the send
                    // button shows and the label hides.
                    if (viewmodelCountDwonTime != null) {
                        // read viewmodel.countDwonTime.get()
                        viewmodelCountDwonTimeJavaLangObjectNullViewModelCountDWONTIMEGetD0 = viewmodelCountDwonTime.get();
                    }
                    // read @string/send_againg
                    java.lang.String androidStringSendAgaing = mboundView5.getResources().getString(R.string.send_againg);
                    // read @string/left_bracket
                    java.lang.String androidStringLeftBracket = mboundView5.getResources().getString(R.string.left_bracket);
                    // read @string/send_againg + @string/left_bracket
                    java.lang.String androidStringSendAgaingAndroidStringLeftBracket = (androidStringSendAgaing) + (androidStringLeftBracket);

                    // read @string/send_againg + @string/left_bracket + viewmodel.countDwonTime.get()
                    java.lang.String androidStringSendAgaingViewmodelCountDwonTime = (androidStringSendAgaingAndroidStringLeftBracket) + (viewmodelCountDwonTimeJavaLangObjectNullViewModelCountDWONTIMEGetD0);
                    // read viewmodel.countDwonTime != 0
                    viewmodelCountDwonTimeNotEqualsLong0 = (viewmodelCountDwonTimeJavaLangObjectNullViewModelCountDWONTIMEGetD0) != (0);
                    // read viewmodel.countDwonTime == 0
                    boolean viewmodelCountDwonTimeEqualsLong0 = (viewmodelCountDwonTimeJavaLangObjectNullViewModelCountDWONTIMEGetD0) == (0);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewmodelCountDwonTimeNotEqualsLong0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewmodelCountDwonTimeEqualsLong0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read @string/send_againg + @string/left_bracket + viewmodel.countDwonTime.get() + @string/right_bracket
                    androidStringSendAgaingViewmodelCountDwonTimeRightBracket = (androidStringSendAgaingViewmodelCountDwonTime) + (mboundView5.getResources().getString(R.string.right_bracket));
                    // read viewmodel.countDwonTime != 0 ? View.VISIBLE : View.GONE
                    viewmodelCountDwonTimeNotEqualsLong0ViewVISIBLEViewGONE = ((viewmodelCountDwonTimeNotEqualsLong0) ? (View.VISIBLE) : (View.GONE));
                    // read viewmodel.countDwonTime == 0 ? View.VISIBLE : View.GONE
                    viewmodelCountDwonTimeEqualsLong0ViewVISIBLEViewGONE = ((viewmodelCountDwonTimeEqualsLong0) ? (View.VISIBLE) : (View.GONE));
            }
            // Runs when sms changed, the view model was replaced or on a full rebind.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.sms
                        viewmodelSms = viewmodel.sms;
                    }
                    updateRegistration(1, viewmodelSms);


                    // A missing observable leaves the code field's text null.
                    if (viewmodelSms != null) {
                        // read viewmodel.sms.get()
                        viewmodelSmsSmsJavaLangObjectNullString = viewmodelSms.get();
                    }
            }
            // Without a view model the value stays false, so the submit button is disabled.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.loginBtnEnable
                        viewmodelLoginBtnEnable1 = viewmodel.loginBtnEnable;
                    }
                    updateRegistration(2, viewmodelLoginBtnEnable1);


                    if (viewmodelLoginBtnEnable1 != null) {
                        // read viewmodel.loginBtnEnable.get()
                        viewmodelLoginBtnEnable = viewmodelLoginBtnEnable1.get();
                    }
            }
            // Runs when tel changed, the view model was replaced or on a full rebind.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.tel
                        viewmodelTel = viewmodel.tel;
                    }
                    updateRegistration(3, viewmodelTel);


                    if (viewmodelTel != null) {
                        // read viewmodel.tel.get()
                        viewmodelTelGet = viewmodelTel.get();
                    }
                    // A null phone string counts as length 0. For example, "12" gives length 2 and
                    // makes the delete icon VISIBLE, while null or "" makes it GONE.
                    if (viewmodelTelGet != null) {
                        // read viewmodel.tel.get().length()
                        viewmodelTelGetLength = viewmodelTelGet.length();
                    }


                    // read viewmodel.tel.get().length() == 0
                    boolean viewmodelTelGetLengthInt0 = (viewmodelTelGetLength) == (0);


                if((dirtyFlags & 0x38L) != 0) {
                    if(viewmodelTelGetLengthInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewmodel.tel.get().length() == 0 ? View.GONE : View.VISIBLE
                    viewmodelTelLengthEqualsInt0ViewGONEViewVISIBLE = ((viewmodelTelGetLengthInt0) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full rebind (0x20). The watchers pass null for before, after and the
            // inverse listener, so only onTextChanged is reported; edits reach the view model only
            // through onTelTextChanged and onSmsTextChanged.
            this.deleteTelIv.setOnClickListener(mCallback65);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPwdPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback66, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPwdTel, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback64, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            this.mboundView4.setOnClickListener(mCallback67);
            // Both colors are resolved from resources through mboundView4's context, and the
            // numeric arguments go to CustomSetter.setBgShape as written.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setBgShape(mboundView4, 2, getColorFromResource(mboundView4, android.R.color.transparent), 1, getColorFromResource(mboundView4, R.color.KJK_qing));
            this.mboundView6.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                this.deleteTelIv.setVisibility(viewmodelTelLengthEqualsInt0ViewGONEViewVISIBLE);
                // setText leaves the field as it is when the content is unchanged, so echoing the
                // user's own typing back from tel does not reset the cursor.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.loginPwdTel, viewmodelTelGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.loginPwdPwd, viewmodelSmsSmsJavaLangObjectNullString);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // Exactly one of the two is visible. At countdown 0, mboundView4 shows; at 30,
                // mboundView4 is GONE and mboundView5 shows the send_againg and left_bracket
                // strings, then 30, then right_bracket.
                this.mboundView4.setVisibility(viewmodelCountDwonTimeEqualsLong0ViewVISIBLEViewGONE);
                this.mboundView5.setVisibility(viewmodelCountDwonTimeNotEqualsLong0ViewVISIBLEViewGONE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidStringSendAgaingViewmodelCountDwonTimeRightBracket);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // Follows loginBtnEnable directly, and false when no view model is set.
                this.mboundView6.setEnabled(viewmodelLoginBtnEnable);
        }
    }
    // Listener Stub Implementations
    // callback impl #0
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.wechatLogin.WechatAssocateTelViewModel viewmodel = mViewmodel;



        // sourceId is the id given to the click callback in the constructor. When no view model is
        // set, the click is dropped.
        switch(sourceId) {
            // Source 4 is the send-code button, mboundView4.
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.getSms();
                }
                break;
            }
            // Source 5 is the submit button, mboundView6.
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.loginSms();
                }
                break;
            }
            // Source 2 is the delete icon, deleteTelIv.
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.deleteTel();
                }
                break;
            }
        }
    }
    // callback impl #1
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.melralin.healthexpress.reconsitution_mvvm.wechatLogin.WechatAssocateTelViewModel viewmodel = mViewmodel;



        // Only the new text is forwarded; the start, before and count arguments are dropped. When
        // no view model is set, the edit is not reported.
        switch(sourceId) {
            // Source 1 is the phone field, loginPwdTel.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onTelTextChanged(callbackArg_0);
                }
                break;
            }
            // Source 3 is the code field, loginPwdPwd.
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onSmsTextChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component and lets DataBindingUtil inflate the layout and attach it
     * as asked.
     */
    public static WechatAssociateTelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WechatAssociateTelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (WechatAssociateTelBinding)android.databinding.DataBindingUtil.<WechatAssociateTelBinding>inflate(inflater, com.melralin.healthexpress.R.layout.wechat_associate_tel, root, attachToRoot, bindingComponent);
    }
    public static WechatAssociateTelBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WechatAssociateTelBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.wechat_associate_tel, null, false), bindingComponent);
    }
    public static WechatAssociateTelBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WechatAssociateTelBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // throws with the tag it found, such as "null".
        if (!"layout/wechat_associate_tel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WechatAssociateTelBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.countDwonTime
        flag 1 (0x2L): viewmodel.sms
        flag 2 (0x4L): viewmodel.loginBtnEnable
        flag 3 (0x8L): viewmodel.tel
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewmodel.tel.get().length() == 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewmodel.tel.get().length() == 0 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewmodel.countDwonTime == 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewmodel.countDwonTime == 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewmodel.countDwonTime != 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewmodel.countDwonTime != 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
