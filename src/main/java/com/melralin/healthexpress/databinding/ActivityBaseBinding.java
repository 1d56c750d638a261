/*
 * Binds the activity_base header layout to a HeaderViewModel. The constructor maps the layout's
 * views into fields and creates three click forwarders, and executeBindings writes model values
 * into the visibility, text and image of those views. Changes are tracked in one bitmask,
 * mDirtyFlags, which is always read or written while synchronized on this. setHeaderViewModel,
 * invalidateAll and the five field-change handlers set bits in it, and executeBindings takes and
 * clears them, then refreshes only the views whose masks overlap. Five ObservableField members of
 * the model are registered under local ids 0 to 4, so their changes come back in through
 * onFieldChange.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.HeaderViewModel;

public class ActivityBaseBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have only an id and no binding
     * expression. Slots 8, 9 and 10 are filled by id lookup, which is why the constructor never
     * clears tags on titleLfIm, titleRightContainerOuter and midContainer.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_lf_im, 8);
        sViewsWithIds.put(R.id.title_right_container_outer, 9);
        sViewsWithIds.put(R.id.mid_container, 10);
    }

    // views
    public final Toolbar customHeacontainer;
    /**
     * Toolbar at slot 1, kept private because only its visibility is bound, following
     * headerIsVisble.
     */
    private final Toolbar mboundView1;
    public final RelativeLayout leftTitleContainerOuter;
    public final FrameLayout midContainer;
    public final TextView rightTextView;
    public final LinearLayout rootLayout;
    public final TextView titleCartNum;
    public final TextView titleCenterText;
    public final ImageView titleLfIm;
    public final ImageView titleRgIm;
    public final RelativeLayout titleRightContainerOuter;
    // variables
    private HeaderViewModel mHeaderViewModel;
    // listeners
    private final View.OnClickListener mCallback16;
    /**
     * mCallback16, mCallback17 and mCallback18 forward clicks to _internalCallbackOnClick with
     * source ids 1, 2 and 3.
     */
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback18;

    // runtime
    private long mDirtyFlags = -1L;

    public ActivityBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 passed to super is the number of locally tracked observables, matching local ids 0
        // to 4 used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // Walks the root and fills an 11-slot array. Slots 0 to 7 come from binding tags and slots
        // 8 to 10 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.customHeacontainer = (Toolbar) bindings[7];
        // Each tagged view has its binding tag cleared once it is captured, so the tag no longer
        // marks it for binding.
        this.customHeacontainer.setTag(null);
        this.leftTitleContainerOuter = (RelativeLayout) bindings[2];
        this.leftTitleContainerOuter.setTag(null);
        this.mboundView1 = (Toolbar) bindings[1];
        this.mboundView1.setTag(null);
        this.midContainer = (FrameLayout) bindings[10];
        this.rightTextView = (TextView) bindings[3];
        this.rightTextView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleCartNum = (TextView) bindings[5];
        this.titleCartNum.setTag(null);
        this.titleCenterText = (TextView) bindings[6];
        this.titleCenterText.setTag(null);
        this.titleLfIm = (ImageView) bindings[8];
        this.titleRgIm = (ImageView) bindings[4];
        this.titleRgIm.setTag(null);
        this.titleRightContainerOuter = (RelativeLayout) bindings[9];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        // executeBindings attaches id 1 to the left container, id 2 to the right text and id 3 to
        // the right image.
        mCallback17 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 3);
        // Schedules the first full pass. mDirtyFlags starts at -1 but is overwritten to 0x40 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits 0x1 to 0x10 are the five observable fields, 0x20 is a new model, and 0x40 is
            // invalidate-all. Every mask tested in executeBindings includes 0x40, so this
            // refreshes every view. It is also the only bit that attaches the click listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, even one set by a single field change that has
            // not been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 6 is the only accepted id. Any other id returns false and the value is
            // ignored. A value of the wrong type fails the cast with ClassCastException.
            case 6:
                setHeaderViewModel((HeaderViewModel) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHeaderViewModel(HeaderViewModel HeaderViewModel) {
        // The model is stored before bit 0x20 is set, and 0x20 overlaps every model-dependent
        // mask, so all bound views reread it. Click listeners are not reattached, because they
        // resolve mHeaderViewModel at click time. notifyPropertyChanged(6) tells observers of this
        // binding that the variable changed.
        mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public HeaderViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 cusomtHeaderIsVisble, 1
        // headerIsVisble, 2 headerName, 3 rightPiontText, 4 rightPlainText. Returning true makes
        // the base class schedule a rebind. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModelCusomtHeaderIsVisble((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeHeaderViewModelHeaderIsVisble((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeHeaderViewModelHeaderName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeHeaderViewModelRightPiontText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeHeaderViewModelRightPlainText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModelCusomtHeaderIsVisble(ObservableField<Boolean> HeaderViewModelCusomtHeaderIsVisble, int fieldId) {
        // Only fieldId 0, meaning the field's value changed as a whole, sets bit 0x1. Any other
        // fieldId returns false, so no rebind follows.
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
    private boolean onChangeHeaderViewModelHeaderIsVisble(ObservableField<Boolean> HeaderViewModelHeaderIsVisble, int fieldId) {
        // Same pattern, setting bit 0x2 for headerIsVisble.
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
    private boolean onChangeHeaderViewModelHeaderName(ObservableField<String> HeaderViewModelHeaderName, int fieldId) {
        // Same pattern, setting bit 0x4 for headerName.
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
    private boolean onChangeHeaderViewModelRightPiontText(ObservableField<String> HeaderViewModelRightPiontText, int fieldId) {
        // Same pattern, setting bit 0x8 for rightPiontText.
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
    private boolean onChangeHeaderViewModelRightPlainText(ObservableField<String> HeaderViewModelRightPlainText, int fieldId) {
        // Same pattern, setting bit 0x10 for rightPlainText.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean headerViewModelRightTextVisible = false;
        java.lang.String headerViewModelHeaderNameGet = null;
        java.lang.Boolean headerViewModelCusomtHeaderIsVisbleGet = null;
        boolean androidDatabindingDynamicUtilSafeUnboxHeaderViewModelCusomtHeaderIsVisbleGet = false;
        com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.HeaderViewModel headerViewModel = mHeaderViewModel;
        android.databinding.ObservableField<java.lang.Boolean> headerViewModelCusomtHeaderIsVisble = null;
        int headerViewModelHeaderIsVisbleViewVISIBLEViewGONE = 0;
        java.lang.String headerViewModelRightPlainTextGet = null;
        java.lang.String headerViewModelRightPiontTextGet = null;
        android.databinding.ObservableField<java.lang.Boolean> headerViewModelHeaderIsVisble = null;
        java.lang.Boolean headerViewModelHeaderIsVisbleGet = null;
        android.databinding.ObservableField<java.lang.String> headerViewModelHeaderName = null;
        int headerViewModelRightTextVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean headerViewModelRightPointVisible = false;
        boolean androidDatabindingDynamicUtilSafeUnboxHeaderViewModelHeaderIsVisbleGet = false;
        int headerViewModelRightImage = 0;
        android.databinding.ObservableField<java.lang.String> headerViewModelRightPiontText = null;
        android.databinding.ObservableField<java.lang.String> headerViewModelRightPlainText = null;
        int headerViewModelRightPointVisibleViewVISIBLEViewINVISIBLE = 0;
        int headerViewModelLeftVisibleViewVISIBLEViewINVISIBLE = 0;
        int headerViewModelCusomtHeaderIsVisbleViewVISIBLEViewGONE = 0;
        boolean headerViewModelLeftVisible = false;

        // 0x7f covers every tracked bit, so with no bits set nothing is read. Example: if only
        // headerName changed, dirtyFlags is 0x4. The 0x60, 0x61, 0x62, 0x68 and 0x70 blocks are
        // skipped, and only the 0x64 block reads the name.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x60L) != 0) {

                    // These four are plain fields, not observables, so they are reread only on a
                    // new model or invalidate-all. With a null model they stay false and 0, which
                    // makes the left container, right text and cart number INVISIBLE.
                    if (headerViewModel != null) {
                        // read headerViewModel.rightTextVisible
                        headerViewModelRightTextVisible = headerViewModel.rightTextVisible;
                        // read headerViewModel.rightPointVisible
                        headerViewModelRightPointVisible = headerViewModel.rightPointVisible;
                        // read headerViewModel.rightImage
                        headerViewModelRightImage = headerViewModel.rightImage;
                        // read headerViewModel.leftVisible
                        headerViewModelLeftVisible = headerViewModel.leftVisible;
                    }
                if((dirtyFlags & 0x60L) != 0) {
                    if(headerViewModelRightTextVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(headerViewModelRightPointVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(headerViewModelLeftVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read headerViewModel.rightTextVisible ? View.VISIBLE : View.INVISIBLE
                    headerViewModelRightTextVisibleViewVISIBLEViewINVISIBLE = ((headerViewModelRightTextVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read headerViewModel.rightPointVisible ? View.VISIBLE : View.INVISIBLE
                    headerViewModelRightPointVisibleViewVISIBLEViewINVISIBLE = ((headerViewModelRightPointVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read headerViewModel.leftVisible ? View.VISIBLE : View.INVISIBLE
                    headerViewModelLeftVisibleViewVISIBLEViewINVISIBLE = ((headerViewModelLeftVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Entered for field bit 0x1, a new model or invalidate-all.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (headerViewModel != null) {
                        // read headerViewModel.cusomtHeaderIsVisble
                        headerViewModelCusomtHeaderIsVisble = headerViewModel.cusomtHeaderIsVisble;
                    }
                    // Ties the current field object to local id 0 and drops any earlier
                    // registration under that id. A null model or null field leaves nothing
                    // registered.
                    updateRegistration(0, headerViewModelCusomtHeaderIsVisble);


                    // A null field leaves the Boolean null. safeUnbox turns null into false, so
                    // customHeacontainer becomes GONE.
                    if (headerViewModelCusomtHeaderIsVisble != null) {
                        // read headerViewModel.cusomtHeaderIsVisble.get()
                        headerViewModelCusomtHeaderIsVisbleGet = headerViewModelCusomtHeaderIsVisble.get();
                    }
                    // read safeUnbox(headerViewModel.cusomtHeaderIsVisble.get())
                    androidDatabindingDynamicUtilSafeUnboxHeaderViewModelCusomtHeaderIsVisbleGet = android.databinding.DynamicUtil.safeUnbox(headerViewModelCusomtHeaderIsVisbleGet);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidDatabindingDynamicUtilSafeUnboxHeaderViewModelCusomtHeaderIsVisbleGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read safeUnbox(headerViewModel.cusomtHeaderIsVisble.get()) ? View.VISIBLE : View.GONE
                    headerViewModelCusomtHeaderIsVisbleViewVISIBLEViewGONE = ((androidDatabindingDynamicUtilSafeUnboxHeaderViewModelCusomtHeaderIsVisbleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (headerViewModel != null) {
                        // read headerViewModel.headerIsVisble
                        headerViewModelHeaderIsVisble = headerViewModel.headerIsVisble;
                    }
                    // Same steps under id 1 for headerIsVisble. GONE rather than INVISIBLE means
                    // the toolbar also gives up its layout space when hidden.
                    updateRegistration(1, headerViewModelHeaderIsVisble);


                    if (headerViewModelHeaderIsVisble != null) {
                        // read headerViewModel.headerIsVisble.get()
                        headerViewModelHeaderIsVisbleGet = headerViewModelHeaderIsVisble.get();
                    }
                    // read safeUnbox(headerViewModel.headerIsVisble.get())
                    androidDatabindingDynamicUtilSafeUnboxHeaderViewModelHeaderIsVisbleGet = android.databinding.DynamicUtil.safeUnbox(headerViewModelHeaderIsVisbleGet);
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidDatabindingDynamicUtilSafeUnboxHeaderViewModelHeaderIsVisbleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(headerViewModel.headerIsVisble.get()) ? View.VISIBLE : View.GONE
                    headerViewModelHeaderIsVisbleViewVISIBLEViewGONE = ((androidDatabindingDynamicUtilSafeUnboxHeaderViewModelHeaderIsVisbleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (headerViewModel != null) {
                        // read headerViewModel.headerName
                        headerViewModelHeaderName = headerViewModel.headerName;
                    }
                    // Registers headerName under id 2. A null model or field leaves the text value
                    // null.
                    updateRegistration(2, headerViewModelHeaderName);


                    if (headerViewModelHeaderName != null) {
                        // read headerViewModel.headerName.get()
                        headerViewModelHeaderNameGet = headerViewModelHeaderName.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (headerViewModel != null) {
                        // read headerViewModel.rightPiontText
                        headerViewModelRightPiontText = headerViewModel.rightPiontText;
                    }
                    // Registers rightPiontText under id 3, whose value becomes the text of
                    // titleCartNum.
                    updateRegistration(3, headerViewModelRightPiontText);


                    if (headerViewModelRightPiontText != null) {
                        // read headerViewModel.rightPiontText.get()
                        headerViewModelRightPiontTextGet = headerViewModelRightPiontText.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (headerViewModel != null) {
                        // read headerViewModel.rightPlainText
                        headerViewModelRightPlainText = headerViewModel.rightPlainText;
                    }
                    // Registers rightPlainText under id 4, whose value becomes the text of
                    // rightTextView.
                    updateRegistration(4, headerViewModelRightPlainText);


                    if (headerViewModelRightPlainText != null) {
                        // read headerViewModel.rightPlainText.get()
                        headerViewModelRightPlainTextGet = headerViewModelRightPlainText.get();
                    }
            }
        }
        // Each view is written only when its own mask overlaps. Example: a rightPlainText change
        // gives 0x10, so only the 0x70 block sets rightTextView's text, and nothing else is
        // touched.
        if ((dirtyFlags & 0x61L) != 0) {

            this.customHeacontainer.setVisibility(headerViewModelCusomtHeaderIsVisbleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.leftTitleContainerOuter.setVisibility(headerViewModelLeftVisibleViewVISIBLEViewINVISIBLE);
            this.rightTextView.setVisibility(headerViewModelRightTextVisibleViewVISIBLEViewINVISIBLE);
            this.titleCartNum.setVisibility(headerViewModelRightPointVisibleViewVISIBLEViewINVISIBLE);
            // Receives rightImage, which is 0 when the model is null.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.AndroidSetter.setImageSrc(this.titleRgIm, headerViewModelRightImage);
        }
        // Listeners are attached only on bit 0x40, which is set by the constructor's invalidateAll
        // and by later invalidateAll calls.
        if ((dirtyFlags & 0x40L) != 0) {

            this.leftTitleContainerOuter.setOnClickListener(mCallback16);
            this.rightTextView.setOnClickListener(mCallback17);
            this.titleRgIm.setOnClickListener(mCallback18);
        }
        // headerIsVisble drives mboundView1, not customHeacontainer, which follows
        // cusomtHeaderIsVisble instead.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView1.setVisibility(headerViewModelHeaderIsVisbleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightTextView, headerViewModelRightPlainTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleCartNum, headerViewModelRightPiontTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleCenterText, headerViewModelHeaderNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each forwarder in the constructor. Each case reads
        // mHeaderViewModel once into a local, so the null check and the call see the same object.
        // With no model set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // headerViewModel != null
                boolean headerViewModelJavaLangObjectNull = false;
                // headerViewModel
                com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.HeaderViewModel headerViewModel = mHeaderViewModel;



                headerViewModelJavaLangObjectNull = (headerViewModel) != (null);
                if (headerViewModelJavaLangObjectNull) {



                    headerViewModel.leftImageOnclick(callbackArg_0);
                }
                break;
            }
            // Source 2, from rightTextView, calls onRightPalinTextClick with the clicked view.
            case 2: {
                // localize variables for thread safety
                // headerViewModel != null
                boolean headerViewModelJavaLangObjectNull = false;
                // headerViewModel
                com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.HeaderViewModel headerViewModel = mHeaderViewModel;



                headerViewModelJavaLangObjectNull = (headerViewModel) != (null);
                if (headerViewModelJavaLangObjectNull) {



                    headerViewModel.onRightPalinTextClick(callbackArg_0);
                }
                break;
            }
            // Source 3, from titleRgIm, calls rightImageOnclick with the clicked view.
            case 3: {
                // localize variables for thread safety
                // headerViewModel != null
                boolean headerViewModelJavaLangObjectNull = false;
                // headerViewModel
                com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.HeaderViewModel headerViewModel = mHeaderViewModel;



                headerViewModelJavaLangObjectNull = (headerViewModel) != (null);
                if (headerViewModelJavaLangObjectNull) {



                    headerViewModel.rightImageOnclick(callbackArg_0);
                }
                break;
            }
        }
    }

    public static ActivityBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_base into root and builds the binding for it. The cast
        // relies on that layout producing this class.
        return (ActivityBaseBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melralin.healthexpress.R.layout.activity_base, root, attachToRoot, bindingComponent);
    }
    public static ActivityBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBaseBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied. bind then checks the
        // root tag.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.activity_base, null, false), bindingComponent);
    }
    public static ActivityBaseBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBaseBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of activity_base carries this exact tag. Any other view, including one whose
        // tag is null, throws a RuntimeException instead of being bound.
        if (!"layout/activity_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseBinding(bindingComponent, view);
    }
}
