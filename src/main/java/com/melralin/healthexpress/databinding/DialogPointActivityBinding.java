/*
 * Connects a dialog layout to three plain variables: a PointActivityDialogListener, an isWelfare
 * flag and a PointDialogBean. Each setter stores its value and ORs its own bit into mDirtyFlags
 * (0x1, 0x2, 0x4), with 0x8 meaning a full rebind. executeBindings pairs each variable bit with
 * 0x8 to choose which views to touch. isWelfare drives a top margin and two visibilities, the bean
 * supplies two strings and an image URL, and the listener serves two click targets. No observables
 * are registered, so edits made inside the bean show only after setPointDialogBean is called
 * again.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.listener.PointActivityDialogListener;
import com.melralin.healthexpress.reconsitution_mvvm.model.PointDialogBean;

public class DialogPointActivityBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final TextView getTv;
    @Nullable
    private PointActivityDialogListener mListener;
    private boolean mIsWelfare;
    @Nullable
    private PointDialogBean mPointDialogBean;
    /**
     * Created on first need and then reused, with only its target listener swapped each time the
     * listener bit is processed.
     */
    @Nullable
    private OnClickListenerImpl mListenerDisDialogOnClickListener;
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.ImageView showedImage;
    // listeners
    private final android.view.View.OnClickListener mCallback24;

    public DialogPointActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observer slots, so none of the variables is watched for internal changes.
        super(bindingComponent, root, 0);
        // Seven entries: indexes 0 to 5 are tagged views, and index 6, the content container, is
        // found by id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Found by id and bound to no expression, so unlike the tagged views it gets no
        // setTag(null).
        this.contentContainer = (LinearLayout) bindings[6];
        this.getTv = (TextView) bindings[2];
        this.getTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.showedImage = (android.widget.ImageView) bindings[1];
        this.showedImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x8 alone passes all four masks used in executeBindings (0xa, 0x9, 0xc and
                    // 0x8), so it forces every view update.
                    mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11, 8 and 14 match the ids each setter passes to notifyPropertyChanged; any other id
        // returns false.
        if (11 == variableId) {
            setListener((PointActivityDialogListener) variable);
        }
        else if (8 == variableId) {
            // Unboxes the Boolean, so a null passed for id 8 throws a NullPointerException.
            setIsWelfare((Boolean) variable);
        }
        else if (14 == variableId) {
            setPointDialogBean((PointDialogBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable PointActivityDialogListener Listener) {
        // Stored without updateRegistration, so no observer is attached to the listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public PointActivityDialogListener getListener() {
        return mListener;
    }
    public void setIsWelfare(boolean IsWelfare) {
        this.mIsWelfare = IsWelfare;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public boolean getIsWelfare() {
        return mIsWelfare;
    }
    public void setPointDialogBean(@Nullable PointDialogBean PointDialogBean) {
        this.mPointDialogBean = PointDialogBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public PointDialogBean getPointDialogBean() {
        return mPointDialogBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melralin.healthexpress.reconsitution_mvvm.listener.PointActivityDialogListener listener = mListener;
        int isWelfareMboundView3AndroidVisibilityGoneViewVISIBLE = 0;
        java.lang.String pointDialogBeanHelpShowAllPointStr = null;
        android.view.View.OnClickListener listenerDisDialogAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        // The fields are copied into locals once, so the whole pass works on a single set of
        // values.
        boolean isWelfare = mIsWelfare;
        // read pointDialogBean.imageUrl
        java.lang.String pointDialogBeanImageUrl = null;
        // read pointDialogBean.helpShowGetPointStr()
        java.lang.String pointDialogBeanHelpShowGetPointStr = null;
        com.melralin.healthexpress.reconsitution_mvvm.model.PointDialogBean pointDialogBean = mPointDialogBean;

        float getTvAndroidLayoutMarginTop13 = 0;
        // Example: isWelfare true gives getTv a top margin of R.dimen.thirteen and hides the views
        // at indexes 3 and 4; false gives R.dimen.zero and shows both.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (isWelfare) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read isWelfare ? @dimen/thirteen : @dimen/zero
                getTvAndroidLayoutMarginTop13 = isWelfare ? getTv.getResources().getDimension(R.dimen.thirteen) : getTv.getResources().getDimension(R.dimen.zero);
                // read isWelfare ? 8 : 0
                isWelfareMboundView3AndroidVisibilityGoneViewVISIBLE = (isWelfare) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null listener this value stays null, so the view at index 5 has its click
                // listener cleared below.
                if (listener != null) {
                    // read listener::disDialog
                    listenerDisDialogAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = (((mListenerDisDialogOnClickListener == null) ? (mListenerDisDialogOnClickListener = new OnClickListenerImpl()) : mListenerDisDialogOnClickListener)).setValue(listener);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null bean leaves all three values null, and they are still passed on, clearing
                // both texts and handing a null URL to setMySrcNoDefault.
                if (pointDialogBean != null) {
                    // read pointDialogBean.helpShowAllPointStr()
                    pointDialogBeanHelpShowAllPointStr = pointDialogBean.helpShowAllPointStr();
                    // read pointDialogBean.imageUrl
                    pointDialogBeanImageUrl = pointDialogBean.getImageUrl();
                    // read pointDialogBean.helpShowGetPointStr()
                    pointDialogBeanHelpShowGetPointStr = pointDialogBean.helpShowGetPointStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setLayoutMarginTop(this.getTv, getTvAndroidLayoutMarginTop13);
            this.mboundView3.setVisibility(isWelfareMboundView3AndroidVisibilityGoneViewVISIBLE);
            this.mboundView4.setVisibility(isWelfareMboundView3AndroidVisibilityGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // getTv receives the bean's get-point string and the view at index 3 its all-point
            // string, while the image URL goes through CustomSetter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.getTv, pointDialogBeanHelpShowGetPointStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pointDialogBeanHelpShowAllPointStr);
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setMySrcNoDefault(this.showedImage, pointDialogBeanImageUrl);
        }
        // Attached only on full rebinds because mCallback24 never changes; a new listener takes
        // effect through the mListener read at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView4.setOnClickListener(mCallback24);
        }
        // Unlike the index-4 view, this target is replaced whenever the listener bit is set,
        // because OnClickListenerImpl holds the listener captured during the pass.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView5.setOnClickListener(listenerDisDialogAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean listenerNonNull = false;
        // A click with no listener set does nothing; sourceId is ignored because this binding
        // creates only the callback with id 1.
        com.melralin.healthexpress.reconsitution_mvvm.listener.PointActivityDialogListener listener = mListener;



        listenerNonNull = (listener) != (null);
        if (listenerNonNull) {


            listener.goToExchangeButton(callbackArg_0);
        }
    }
    @NonNull
    public static DialogPointActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPointActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (DialogPointActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_point_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogPointActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPointActivityBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_point_activity, null, false), bindingComponent);
    }
    @NonNull
    public static DialogPointActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPointActivityBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root view carries this layout's tag.
        if (!"layout/dialog_point_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPointActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): isWelfare
        flag 2 (0x4L): pointDialogBean
        flag 3 (0x8L): null
    flag mapping end*/
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PointActivityDialogListener value;
        /**
         * Returns null for a null value, so a null listener produces a null click handler rather
         * than this wrapper.
         */
        public OnClickListenerImpl setValue(PointActivityDialogListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this object was attached, because setValue returns null
            // instead of this for a null listener.
            this.value.disDialog(arg0); 
        }
    }
    static {
        sViewsWithIds = new SparseIntArray();
        // Lets mapBindings find the content container by id and place it at index 6.
        sViewsWithIds.put(R.id.content_container, 6);
    }
}
