/*
 * Binds the account screen layout to an AccountInfoViewmodel, putting the user's phone, points,
 * coupon and collection counts and the service time into views and sending nine clickable views to
 * the viewmodel's navigation methods. setViewmodel and observable change events from the viewmodel
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock and applies only the work they call for. Clicks come back through
 * _internalCallbackOnClick, keyed by the id each listener was built with. The static inflate and
 * bind methods are the entry points, and bind rejects a root view whose tag does not match this
 * layout.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.accountInfo.AccountInfoViewmodel;
import com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter;
import com.melralin.healthexpress.reconsitution_mvvm.model.users.UserInfo;
import com.example.xuyaf.mylibrary.myview.MixedLine;

public class AccountInfoFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	/**
	 * Maps view ids to slots 16 to 26 of the bindings array, for views that carry no binding
	 * expression and so are found by id. Slots 0 to 15 are the views that do carry expressions.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.zh_sv, 16);
		sViewsWithIds.put(R.id.user_icon, 17);
		sViewsWithIds.put(R.id.line1, 18);
		sViewsWithIds.put(R.id.line2, 19);
		sViewsWithIds.put(R.id.zh_msg1, 20);
		sViewsWithIds.put(R.id.zh_msgarr, 21);
		sViewsWithIds.put(R.id.line3, 22);
		sViewsWithIds.put(R.id.line4, 23);
		sViewsWithIds.put(R.id.line5, 24);
		sViewsWithIds.put(R.id.line6, 25);
		sViewsWithIds.put(R.id.notice_msg_textview, 26);
	}
	// views
	public final TextView aboutTextview;
	// variables
	private AccountInfoViewmodel mViewmodel;
	public final TextView addressTextview;
	public final TextView adviceTextview;
	public final TextView assignSuprise;
	public final TextView collectionTextview;
	public final View commonHeader;
	public final TextView couponNum;
	public final TextView couponTextview;
	public final ImageView line1;
	public final MixedLine line2;
	public final View line3;
	public final MixedLine line4;
	public final View line5;
	public final MixedLine line6;
	private final LinearLayout mboundView0;
	private final TextView mboundView11;
	private final TextView mboundView15;
	public final TextView noticeMsgTextview;
	public final TextView orderTextview;
	public final RelativeLayout pointContainer;
	public final TextView telTimeTextview;
	public final TextView userIcon;
	public final TextView userTel;
	public final TextView zhCollectNum;
	public final TextView zhMsg1;
	public final ImageView zhMsgarr;
	public final ScrollView zhSv;
	public final TextView zhYhqnum;
	private final android.view.View.OnClickListener mCallback124;
	private final android.view.View.OnClickListener mCallback125;
	private final android.view.View.OnClickListener mCallback118;
	private final android.view.View.OnClickListener mCallback122;
	private final android.view.View.OnClickListener mCallback123;
	private final android.view.View.OnClickListener mCallback119;
	private final android.view.View.OnClickListener mCallback120;
	private final android.view.View.OnClickListener mCallback121;
	private final android.view.View.OnClickListener mCallback126;
	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 at once.
	 * Bit 0x1 means the viewmodel or its data changed, and bit 0x2 means a full rebind that also
	 * attaches the click listeners.
	 */
	private long mDirtyFlags = -1L;

    public AccountInfoFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, which setViewmodel later fills as local field
        // id 0.
        super(bindingComponent, root, 1);
        // Collects 27 views from the tree into one array, indexed as described at sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.aboutTextview = (TextView) bindings[13];
        // Clears the tag that was used to locate this bound view, so the tag is free again at
        // runtime. Views found only by id, such as line1, keep their tags.
        this.aboutTextview.setTag(null);
        this.addressTextview = (TextView) bindings[8];
        this.addressTextview.setTag(null);
        this.adviceTextview = (TextView) bindings[12];
        this.adviceTextview.setTag(null);
        this.assignSuprise = (TextView) bindings[3];
        this.assignSuprise.setTag(null);
        this.collectionTextview = (TextView) bindings[5];
        this.collectionTextview.setTag(null);
        this.commonHeader = (View) bindings[0];
        this.commonHeader.setTag(null);
        this.couponNum = (TextView) bindings[10];
        this.couponNum.setTag(null);
        this.couponTextview = (TextView) bindings[4];
        this.couponTextview.setTag(null);
        this.line1 = (ImageView) bindings[18];
        this.line2 = (MixedLine) bindings[19];
        this.line3 = (View) bindings[22];
        this.line4 = (MixedLine) bindings[23];
        this.line5 = (View) bindings[24];
        this.line6 = (MixedLine) bindings[25];
        // Same slot 0 as commonHeader, so both fields point to the root LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.noticeMsgTextview = (TextView) bindings[26];
        this.orderTextview = (TextView) bindings[2];
        this.orderTextview.setTag(null);
        this.pointContainer = (RelativeLayout) bindings[9];
        this.pointContainer.setTag(null);
        this.telTimeTextview = (TextView) bindings[14];
        this.telTimeTextview.setTag(null);
        this.userIcon = (TextView) bindings[17];
        this.userTel = (TextView) bindings[1];
        this.userTel.setTag(null);
        this.zhCollectNum = (TextView) bindings[7];
        this.zhCollectNum.setTag(null);
        this.zhMsg1 = (TextView) bindings[20];
        this.zhMsgarr = (ImageView) bindings[21];
        this.zhSv = (ScrollView) bindings[16];
        this.zhYhqnum = (TextView) bindings[6];
        this.zhYhqnum.setTag(null);
        // Marks the root with this binding so the view can lead back to it later.
        setRootTag(root);
        // listeners
        mCallback124 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback125 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback118 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback122 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback123 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback119 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback120 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback121 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback126 = new android.databinding.generated.callback.OnClickListener(this, 9);
        // Schedules the first full bind, so the listeners and default values are applied even
        // before any viewmodel is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. Nothing is lost, because
                // executeBindings tests the mask 0x3 and so also rebinds the data when only 0x2 is
                // set.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a data change or a full invalidate, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Variable id 24 is the only one this binding accepts. Any other id returns false so
            // the caller can tell that the variable was not applied.
            case 24 :
                setViewmodel((AccountInfoViewmodel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    public void setViewmodel(AccountInfoViewmodel Viewmodel) {
        // Registers for the viewmodel's change events under local field id 0, and drops any
        // earlier registration in that slot, so later changes arrive through onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Sets only the data bit. If no full rebind is pending, executeBindings updates text
            // and visibility but does not reattach the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 24 was replaced.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public AccountInfoViewmodel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the viewmodel registered in setViewmodel. Events from any other slot
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((AccountInfoViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(AccountInfoViewmodel Viewmodel, int fieldId) {
        // Only a change event with fieldId 0 marks the data dirty and returns true, which leads to
        // a rebind. A change to any other single property returns false and nothing is redrawn.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while views are being set adds new bits for the next pass and is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in use when the viewmodel or its user is null. Each count then shows
        // "0" and is hidden, and the phone shows "".
        int viewmodelUserCouponNum = 0;
        int viewmodelUserCollectionNum = 0;
        java.lang.String viewmodelUserPhone = null;
        int viewmodelUserPoints = 0;
        java.lang.String viewmodelUserPointsString = null;
        int viewmodelUserCouponNumVisibility = 0;
        java.lang.String viewmodelUserCollectionNumString = null;
        java.lang.String serviceTime = null;
        AccountInfoViewmodel viewmodel = mViewmodel;
        UserInfo.User viewmodelUser = null;
        java.lang.String viewmodelUserPhoneText = null;
        boolean viewmodelUserPhoneEmpty = false;
        int viewmodelUserCollectionNumVisibility = 0;
        int viewmodelUserPointsVisibility = 0;
        java.lang.String viewmodelUserCouponNumString = null;

        // Mask 0x3 means that either a viewmodel change or a full invalidate reads the user data
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.serviceTime()
                    serviceTime = viewmodel.serviceTime();
                    // read viewmodel.mUser
                    viewmodelUser = viewmodel.mUser;
                }

                // With no user loaded, every getter is skipped, so the counts stay 0 and the phone
                // stays null.
                if (viewmodelUser != null) {
                    viewmodelUserCouponNum = viewmodelUser.getUser_coupon_num();
                    viewmodelUserCollectionNum = viewmodelUser.getUser_collection_num();
                    viewmodelUserPhone = viewmodelUser.getUser_phone();
                    viewmodelUserPoints = viewmodelUser.getUser_points();
                }

                // A count of 0 hides its badge. The text is still set, so hiding is the only thing
                // that keeps a "0" out of sight.
                boolean viewmodelUserCouponNumZero = viewmodelUserCouponNum == 0;
                // read viewmodel.mUser.user_coupon_num + ""
                viewmodelUserCouponNumString = viewmodelUserCouponNum + "";
                // read viewmodel.mUser.user_collection_num + ""
                viewmodelUserCollectionNumString = viewmodelUserCollectionNum + "";
                boolean viewmodelUserCollectionNumZero = viewmodelUserCollectionNum == 0;
                // Null and "" are both treated as empty, so userTel never receives null.
                viewmodelUserPhoneEmpty = TextUtils.isEmpty(viewmodelUserPhone);
                // read viewmodel.mUser.user_points + ""
                viewmodelUserPointsString = viewmodelUserPoints + "";
                boolean viewmodelUserPointsZero = viewmodelUserPoints == 0;

                // Records in the local flag copy which side of each zero or empty test was taken.
                // These bits sit above 0x3 and do not change which of the blocks below run.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewmodelUserCouponNumZero) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(viewmodelUserCollectionNumZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(viewmodelUserPhoneEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(viewmodelUserPointsZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewmodel.mUser.user_coupon_num == 0 ? View.GONE : View.VISIBLE
                    viewmodelUserCouponNumVisibility = ((viewmodelUserCouponNumZero) ? (8) : (0));
                    // read viewmodel.mUser.user_collection_num == 0 ? View.GONE : View.VISIBLE
                    viewmodelUserCollectionNumVisibility = ((viewmodelUserCollectionNumZero) ? (8) : (0));
                    // read viewmodel.mUser.user_points == 0 ? View.GONE : View.VISIBLE
                    viewmodelUserPointsVisibility = ((viewmodelUserPointsZero) ? (8) : (0));
        }

        if ((dirtyFlags & 0x3L) != 0) {
                    // read TextUtils.isEmpty(viewmodel.mUser.user_phone) ? "" : viewmodel.mUser.user_phone
                    viewmodelUserPhoneText = ((viewmodelUserPhoneEmpty) ? ("") : (viewmodelUserPhone));
        }
        // Runs only when a full invalidate is pending, usually just after construction, because
        // the listeners and the background never depend on the viewmodel.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

                    this.aboutTextview.setOnClickListener(mCallback125);
                    this.addressTextview.setOnClickListener(mCallback122);
                    this.adviceTextview.setOnClickListener(mCallback124);
                    this.assignSuprise.setOnClickListener(mCallback119);
                    this.collectionTextview.setOnClickListener(mCallback121);
                    this.couponTextview.setOnClickListener(mCallback120);
                    // Gives the view at slot 11 a shape background built from a transparent colour
                    // and the x_orange colour, both read through the view's own resources. This
                    // view has no listener.
                    CustomSetter.setBgShape(this.mboundView11, 2, getColorFromResource(this.mboundView11, android.R.color.transparent), 1, getColorFromResource(this.mboundView11, R.color.x_orange));
                    this.orderTextview.setOnClickListener(mCallback118);
                    this.pointContainer.setOnClickListener(mCallback123);
                    this.telTimeTextview.setOnClickListener(mCallback126);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

                    android.databinding.adapters.TextViewBindingAdapter.setText(this.couponNum, viewmodelUserPointsString);
                    this.couponNum.setVisibility(viewmodelUserPointsVisibility);
                    // Shows serviceTime unchanged. It is null when the viewmodel is null.
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, serviceTime);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.userTel, viewmodelUserPhoneText);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.zhCollectNum, viewmodelUserCollectionNumString);
                    this.zhCollectNum.setVisibility(viewmodelUserCollectionNumVisibility);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.zhYhqnum, viewmodelUserCouponNumString);
                    this.zhYhqnum.setVisibility(viewmodelUserCouponNumVisibility);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.melralin.healthexpress.reconsitution_mvvm.accountInfo.AccountInfoViewmodel viewmodel = mViewmodel;
                // If no viewmodel is set, the click is silently ignored.
                if (viewmodel != null) {
                    viewmodel.goToOrder(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.melralin.healthexpress.reconsitution_mvvm.accountInfo.AccountInfoViewmodel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    // Id 2 belongs to the listener attached to assignSuprise.
                    viewmodel.goToSign(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.melralin.healthexpress.reconsitution_mvvm.accountInfo.AccountInfoViewmodel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    // Id 3 comes from couponTextview.
                    viewmodel.goToCoupon(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.melralin.healthexpress.reconsitution_mvvm.accountInfo.AccountInfoViewmodel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    // Id 4 comes from collectionTextview.
                    viewmodel.goToCollection(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.melralin.healthexpress.reconsitution_mvvm.accountInfo.AccountInfoViewmodel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    // Id 5 comes from addressTextview.
                    viewmodel.goToAddressList(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.melralin.healthexpress.reconsitution_mvvm.accountInfo.AccountInfoViewmodel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    // Id 6 comes from the whole pointContainer layout, not from a single text
                    // view.
                    viewmodel.goToPoint(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.melralin.healthexpress.reconsitution_mvvm.accountInfo.AccountInfoViewmodel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    // Id 7 comes from adviceTextview.
                    viewmodel.goToSuggestion(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.melralin.healthexpress.reconsitution_mvvm.accountInfo.AccountInfoViewmodel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    // Id 8 comes from aboutTextview.
                    viewmodel.goToMore(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.melralin.healthexpress.reconsitution_mvvm.accountInfo.AccountInfoViewmodel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    // Id 9 comes from telTimeTextview, the view next to the service time text.
                    viewmodel.tel(callbackArg_0);
                }
                break;
            }
        }
    }
	public static AccountInfoFragmentBinding inflate(final LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
		// Uses the default binding component for the process.
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static AccountInfoFragmentBinding inflate(final LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
		// Inflates through DataBindingUtil, which builds this binding for the layout. Whether the
		// view is attached to root is up to attachToRoot.
		return android.databinding.DataBindingUtil.<AccountInfoFragmentBinding>inflate(inflater, R.layout.account_info_fragment, root, attachToRoot, bindingComponent);
	}
	public static AccountInfoFragmentBinding inflate(final LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static AccountInfoFragmentBinding inflate(final LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, then checks and binds the result through
		// bind.
		return bind(inflater.inflate(R.layout.account_info_fragment, null, false), bindingComponent);
	}
	public static AccountInfoFragmentBinding bind(android.view.View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static AccountInfoFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
		// The root of this layout must carry exactly this tag. A view with any other tag, or with
		// none, throws, and the message includes the tag, which may read "null".
		if (!"layout/account_info_fragment_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new AccountInfoFragmentBinding(bindingComponent, view);
	}
}
