/*
 * Shows one goods entry from the points center as a list row, and passes taps on its exchange
 * button or icon to a listener. The setters and the item's property-change callbacks record
 * pending work as bits in mDirtyFlags under the object lock, then ask for a rebind.
 * executeBindings takes those bits, clears them and updates only the view groups whose mask
 * matches. The item's fields fill in the texts, the image, the slanted tag and an enabled or
 * disabled look. The listener is read only when a tap arrives. Instances come from inflate or
 * bind, and bind checks the root view's tag first.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter;
import com.melralin.healthexpress.reconsitution_mvvm.dataBinding.LimitationCustomSetter;
import com.melralin.healthexpress.reconsitution_mvvm.listener.PointCommomItemListener;
import com.melralin.healthexpress.reconsitution_mvvm.model.PointCenterBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.PointCenterBean.CommonGoods;
import com.haozhang.lib.SlantedTextView;

/**
 * Also acts as the click listener for both tappable views, so each tap comes back through
 * _internalCallbackOnClick with the source id given to its OnClickListener.
 */
public class PointCommenCashItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView actNameTv;
    @NonNull
    public final TextView couponNameTv;
    @NonNull
    public final ImageView image;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    public final TextView scoreTv;
    @NonNull
    public final SlantedTextView tag;
    /**
     * Source id 1, attached to the button text view mboundView5.
     */
    private final View.OnClickListener mCallback52;
    /**
     * Source id 2, attached to the icon mboundView6. It reports the same exchange event as the
     * button.
     */
    private final View.OnClickListener mCallback53;
    private PointCenterBean.CommonGoods mItemData;
    private PointCommomItemListener mListener;
    /**
     * Bit 1 means the item was replaced or fully changed. Bit 2 means the listener changed. Bit 4
     * is item field 4, bit 8 is item field 2, and bit 16 is a full rebind. Starting at -1 keeps
     * every bit pending until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PointCommenCashItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable slot, local field id 0, which setItemData uses for
        // the item.
        super(bindingComponent, root, 1);
        // Collects the eight tagged views of the layout by index. The index order fixes which
        // widget each field below receives.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.actNameTv = (TextView) bindings[4];
        // Clears the tags that the layout used to find these views, so the tags do not clash with
        // later uses.
        this.actNameTv.setTag(null);
        this.couponNameTv = (TextView) bindings[3];
        this.couponNameTv.setTag(null);
        this.image = (ImageView) bindings[2];
        this.image.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.scoreTv = (TextView) bindings[7];
        this.scoreTv.setTag(null);
        this.tag = (SlantedTextView) bindings[1];
        this.tag.setTag(null);
        setRootTag(root);
        this.mCallback52 = new OnClickListener(this, 1);
        this.mCallback53 = new OnClickListener(this, 2);
        // Forces a first bind with bit 16, which also attaches the click listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits, not ORs into them. Bit 16 passes every mask in
            // executeBindings, so each view group is refreshed.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false for any id other than 10 (the item) or 11 (the listener), so the caller can
     * tell the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 10:
                setItemData((CommonGoods) variable);
                break;
            case 11:
                setListener((PointCommomItemListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItemData(@Nullable CommonGoods ItemData) {
        // Registers the new item in observable slot 0. Later property changes on it then arrive
        // through onFieldChange and mark only the affected bits.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public CommonGoods getItemData() {
        return this.mItemData;
    }

    /**
     * Sets bit 2, but no mask in executeBindings tests that bit. A new listener only takes effect
     * on the next tap.
     */
    public void setListener(@Nullable PointCommomItemListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public PointCommomItemListener getListener() {
        return this.mListener;
    }

    /**
     * Only slot 0, the item, is observed. Any other slot reports that no rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemData((CommonGoods) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps each changed property id to a dirty bit. Returning true triggers a rebind, and
     * returning false ignores the change.
     */
    private boolean onChangeItemData(CommonGoods ItemData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            // Property id 2 sets bit 8, which mask 25 turns into a refresh of the button text
            // alone.
            case 2:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            // Property id 4 sets bit 4, which mask 21 turns into a refresh of the enabled or
            // disabled look alone.
            case 4:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Example: after setItemData the bits equal 1. Masks 17, 21 and 25 all match, so texts, state
     * and button text update. 16 & 1 is zero, so the click listeners are not attached again.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that lands during this bind sets
            // fresh bits, and those bits get their own rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String ItemDataTag_name = null;
        int ItemDataNormal_score = 0;
        int itemDataEnable = 0;
        String ItemDataBtn_text = null;
        String ItemDataCoupon_type_name = null;
        String ItemDataImg_url = null;
        String ItemDataName = null;
        String javaLangStringItemDataNormal_score = null;
        int tagVisibility = 0;
        int buttonVisibility = 0;
        int disabledIconVisibility = 0;
        int buttonTextColor = 0;
        Drawable buttonBackground = null;
        // Reads the field once, so every branch below uses the same item even if setItemData runs
        // meanwhile.
        PointCenterBean.CommonGoods ItemData = this.mItemData;
        // Mask 29 is bits 1, 4, 8 and 16, so the block runs if any item-driven group below needs
        // work.
        if ((29 & dirtyFlags) != 0) {
            if ((17 & dirtyFlags) != 0) {
                // With no item every string stays null and the score stays 0. The row then shows
                // "0", hides the tag and falls into the disabled look.
                if (ItemData != null) {
                    ItemDataTag_name = ItemData.getTag_name();
                    ItemDataNormal_score = ItemData.getNormal_score();
                    ItemDataName = ItemData.getName();
                    ItemDataCoupon_type_name = ItemData.getCoupon_type_name();
                    ItemDataImg_url = ItemData.getImg_url();
                }
                boolean hasTagName = !TextUtils.isEmpty(ItemDataTag_name);
                // The score is an int, so it is converted to text here. A null item therefore
                // shows "0", not an empty field.
                javaLangStringItemDataNormal_score = String.valueOf(ItemDataNormal_score);
                if ((17 & dirtyFlags) != 0) {
                    if (hasTagName) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // 0 = VISIBLE, 8 = GONE
                if (hasTagName) {
                    tagVisibility = 0;
                } else {
                    tagVisibility = 8;
                }
            }
            // Bit 8 alone, or a full item change, reloads only the button label.
            if ((25 & dirtyFlags) != 0 && ItemData != null) {
                ItemDataBtn_text = ItemData.getBtn_text();
            }
            // Mask 21 covers bit 4, the enable property, plus a full change or full rebind.
            if ((21 & dirtyFlags) != 0) {
                if (ItemData != null) {
                    itemDataEnable = ItemData.getEnable();
                }
                // Only the value 1 counts as enabled. For example, getEnable() returning 0 or 2
                // makes the icon visible (0) and hides the button (8).
                boolean isDisabled = itemDataEnable != 1;
                boolean isEnabled = itemDataEnable == 1;
                if ((21 & dirtyFlags) != 0) {
                    if (isDisabled) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                if ((21 & dirtyFlags) != 0) {
                    if (isEnabled) {
                        dirtyFlags = dirtyFlags | 64 | 1024 | 4096;
                    } else {
                        dirtyFlags = dirtyFlags | 32 | 512 | 2048;
                    }
                }
                if (isDisabled) {
                    disabledIconVisibility = 0;
                } else {
                    disabledIconVisibility = 8;
                }
                if (isEnabled) {
                    buttonVisibility = 0;
                } else {
                    buttonVisibility = 8;
                }
                // Colour and background are both taken from mboundView5's resources. The enabled
                // state gets green text and a green outline, the other state gray ones.
                if (isEnabled) {
                    buttonTextColor = getColorFromResource(this.mboundView5, R.color.green4);
                } else {
                    buttonTextColor = getColorFromResource(this.mboundView5, R.color.text_color_3);
                }
                if (isEnabled) {
                    buttonBackground = getDrawableFromResource(this.mboundView5, R.drawable.x_shape_round10_stroke_green);
                } else {
                    buttonBackground = getDrawableFromResource(this.mboundView5, R.drawable.x_shape_round10_stroke_gray);
                }
            }
        }
        // Bit 1 or 16 rewrites the name, coupon type, image, score and tag. The tag's visibility
        // is set before its text.
        if ((17 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.actNameTv, ItemDataName);
            TextViewBindingAdapter.setText(this.couponNameTv, ItemDataCoupon_type_name);
            CustomSetter.setMySrcCrop(this.image, ItemDataImg_url);
            TextViewBindingAdapter.setText(this.scoreTv, javaLangStringItemDataNormal_score);
            this.tag.setVisibility(tagVisibility);
            LimitationCustomSetter.slanted_text_view_text(this.tag, ItemDataTag_name);
        }
        // Applies the four enable-dependent values worked out above, so the button and the icon
        // are always shown in opposite states.
        if ((21 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView5, buttonBackground);
            this.mboundView5.setTextColor(buttonTextColor);
            this.mboundView5.setVisibility(buttonVisibility);
            this.mboundView6.setVisibility(disabledIconVisibility);
        }
        // Only a full rebind, bit 16, attaches the listeners. Setting a new item leaves the ones
        // already in place.
        if ((16 & dirtyFlags) != 0) {
            this.mboundView5.setOnClickListener(this.mCallback52);
            this.mboundView6.setOnClickListener(this.mCallback53);
        }
        // Placed last so the button label is written after its background, colour and visibility
        // have been updated.
        if ((25 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, ItemDataBtn_text);
        }
    }

    /**
     * Both source ids pass the view that was tapped and the current item to exhangeGoods. The item
     * may be null. If no listener is set, the tap does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CommonGoods ItemData;
        boolean hasListener;
        PointCommomItemListener Listener;
        switch (sourceId) {
            case 1:
                ItemData = this.mItemData;
                Listener = this.mListener;
                if (Listener != null) {
                    hasListener = true;
                } else {
                    hasListener = false;
                }
                if (hasListener) {
                    Listener.exhangeGoods(callbackArg_0, ItemData);
                }
                break;
            case 2:
                ItemData = this.mItemData;
                Listener = this.mListener;
                if (Listener != null) {
                    hasListener = true;
                } else {
                    hasListener = false;
                }
                if (hasListener) {
                    Listener.exhangeGoods(callbackArg_0, ItemData);
                }
                break;
            default:
                break;
        }
    }

    @NonNull
    public static PointCommenCashItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointCommenCashItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding for the layout and can
        // attach the view to root.
        return (PointCommenCashItemBinding) DataBindingUtil.inflate(inflater, R.layout.point_commen_cash_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PointCommenCashItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointCommenCashItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a parent are not applied, then binds
        // through the tag check.
        return bind(inflater.inflate(R.layout.point_commen_cash_item, null, false), bindingComponent);
    }

    @NonNull
    public static PointCommenCashItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointCommenCashItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other view, including one with no tag,
        // ends in the RuntimeException below.
        if ("layout/point_commen_cash_item_0".equals(view.getTag())) {
            return new PointCommenCashItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
