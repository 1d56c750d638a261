/*
 * Binds one points-list goods entry (name, coupon type, image, score, price, slanted tag and an
 * exchange button/icon pair) to nine mapped views and sends taps to a listener. Setting the item
 * or the listener sets a dirty bit and requests a rebind. Property changes on the observed item
 * arrive through onFieldChange and set narrower bits. executeBindings takes and clears the bits
 * under the lock, then refreshes only the view groups whose mask overlaps them. Both click targets
 * read the current item and listener at tap time, so neither needs a rebind to pick up a new
 * value.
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
import com.haozhang.lib.SlantedTextView;

/**
 * Implementing the callback listener lets both bound click listeners funnel into
 * _internalCallbackOnClick, each with its own source id.
 */
public class PointCommenCopounItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final TextView actNameTv;
    public final TextView couponNameTv;
    public final ImageView image;
    /**
     * Held in observer slot 0 through updateRegistration, so its property notifications reach
     * onFieldChange.
     */
    private PointCenterBean.CommonGoods mItemData;
    private final FrameLayout mboundView0;
    private final TextView mboundView6;
    private final ImageView mboundView7;
    /**
     * Not observed and not read by executeBindings; it is only looked up when a click fires.
     */
    private PointCommomItemListener mListener;
    public final TextView scoreTv;
    public final TextView shopePrice;
    public final SlantedTextView tag;
    /**
     * Source id 2, attached to mboundView7, the icon shown when the item is not enabled.
     */
    private final View.OnClickListener mCallback55;
    /**
     * Source id 1, attached to mboundView6, the text button shown when the item is enabled.
     */
    private final View.OnClickListener mCallback54;
    // bit 0: itemData, bit 1: listener, bit 2: enable, bit 3: btn_text, bit 4: everything
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PointCommenCopounItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observer slots; only the item data uses slot 0.
        super(bindingComponent, root, 1);
        // Replaced by 16 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1;
        // Collects the layout's 9 bound views into an array indexed by binding position; indices 0
        // to 8 are cast below.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.actNameTv = (TextView) bindings[4];
        this.actNameTv.setTag(null);
        this.couponNameTv = (TextView) bindings[3];
        this.couponNameTv.setTag(null);
        this.image = (ImageView) bindings[2];
        this.image.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.scoreTv = (TextView) bindings[8];
        this.scoreTv.setTag(null);
        this.shopePrice = (TextView) bindings[5];
        this.shopePrice.setTag(null);
        this.tag = (SlantedTextView) bindings[1];
        this.tag.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        this.mCallback55 = new OnClickListener(this, 2);
        this.mCallback54 = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 instead of OR-ing is enough because every mask tested in
            // executeBindings (29, 17, 25, 21, 16) contains 16.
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
     * Returns false for any id other than 10 and 11, so the caller can tell the variable does not
     * belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 10:
                setItemData((PointCenterBean.CommonGoods) variable);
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

    public void setItemData(@Nullable PointCenterBean.CommonGoods ItemData) {
        // Moves observer slot 0 from the previous item to the new one; with null, no item is
        // observed.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public PointCenterBean.CommonGoods getItemData() {
        return this.mItemData;
    }

    public void setListener(@Nullable PointCommomItemListener Listener) {
        // Sets bit 2, which none of executeBindings' masks contains, so a new listener changes no
        // view.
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

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemData((PointCenterBean.CommonGoods) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 means the whole item changed and sets bit 1, so every item-driven group rebinds;
     * id 2 sets the button-text bit (8) and id 4 the enable bit (4); any other id returns false,
     * so no rebind is requested.
     */
    private boolean onChangeItemData(PointCenterBean.CommonGoods ItemData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 2:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives during binding
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PointCenterBean.CommonGoods itemData = this.mItemData;
        String showtag = null;
        int normalScore = 0;
        String scoreText = null;
        String name = null;
        String couponTypeName = null;
        String actuallyPrice = null;
        String img_url = null;
        String priceText = null;
        int tag_visible = 0;
        String btnText = null;
        int status = 0;
        int btnVisibility = 0;
        int exchangeIconVisibility = 0;
        int btnColor = 0;
        Drawable btnBackground = null;
        // 29 = 16|8|4|1, so all computing is skipped when only the listener bit (2) is dirty.
        if ((29 & dirtyFlags) != 0) {
            if ((17 & dirtyFlags) != 0) {
                // With null item data every value keeps its default, so the score shows "0" and
                // the tag is hidden.
                if (itemData != null) {
                    showtag = itemData.getTag_name();
                    normalScore = itemData.getNormal_score();
                    name = itemData.getName();
                    couponTypeName = itemData.getCoupon_type_name();
                    actuallyPrice = itemData.getShop_price();
                    img_url = itemData.getImg_url();
                }
                boolean tagStatus = !TextUtils.isEmpty(showtag);
                scoreText = String.valueOf(normalScore);
                // Example: shop price "12" gives the shope_price string, then ":  12", then the
                // yuan string; a null price is concatenated as the text "null".
                String price = this.shopePrice.getResources().getString(R.string.shope_price) + ":  " + actuallyPrice;
                priceText = price + this.shopePrice.getResources().getString(R.string.yuan);
                if ((17 & dirtyFlags) != 0) {
                    if (tagStatus) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                tag_visible = tagStatus ? View.VISIBLE : View.GONE;
            }
            // 25 = 16|8|1: the button text is re-read on an item, button-text or full change.
            if ((25 & dirtyFlags) != 0 && itemData != null) {
                btnText = itemData.getBtn_text();
            }
            // 21 = 16|4|1: the enable state is re-read on an item, enable or full change.
            if ((21 & dirtyFlags) != 0) {
                if (itemData != null) {
                    status = itemData.getEnable();
                }
                // Only enable == 1 counts as enabled; 0, any other value or a null item (status
                // stays 0) takes the disabled path. Example: with 1 the green-stroked, green-text
                // button shows and the icon hides; with 0 the icon shows and the hidden button
                // still gets gray colour and background.
                boolean disabled = status != 1;
                boolean visible = status == 1;
                if ((21 & dirtyFlags) != 0) {
                    if (disabled) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                if ((21 & dirtyFlags) != 0) {
                    if (visible) {
                        dirtyFlags = dirtyFlags | 64 | 256 | 4096;
                    } else {
                        dirtyFlags = dirtyFlags | 32 | 128 | 2048;
                    }
                }
                exchangeIconVisibility = disabled ? View.VISIBLE : View.GONE;
                btnVisibility = visible ? View.VISIBLE : View.GONE;
                if (visible) {
                    btnColor = getColorFromResource(this.mboundView6, R.color.green4);
                } else {
                    btnColor = getColorFromResource(this.mboundView6, R.color.text_color_3);
                }
                if (visible) {
                    btnBackground = getDrawableFromResource(this.mboundView6, R.drawable.x_shape_round10_stroke_green);
                } else {
                    btnBackground = getDrawableFromResource(this.mboundView6, R.drawable.x_shape_round10_stroke_gray);
                }
            }
        }
        // Item-only group (17 = 16|1): texts, image through CustomSetter.setMySrc, and tag
        // visibility and text.
        if ((17 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.actNameTv, name);
            TextViewBindingAdapter.setText(this.couponNameTv, couponTypeName);
            CustomSetter.setMySrc(this.image, img_url);
            TextViewBindingAdapter.setText(this.scoreTv, scoreText);
            TextViewBindingAdapter.setText(this.shopePrice, priceText);
            this.tag.setVisibility(tag_visible);
            LimitationCustomSetter.slanted_text_view_text(this.tag, showtag);
        }
        // Listeners are attached only on a full rebind; they never need replacing because the
        // callbacks read mItemData and mListener at tap time.
        if ((16 & dirtyFlags) != 0) {
            this.mboundView6.setOnClickListener(this.mCallback54);
            this.mboundView7.setOnClickListener(this.mCallback55);
        }
        // Button colour, background and visibility, plus icon visibility, are applied together so
        // exactly one of the two is visible.
        if ((21 & dirtyFlags) != 0) {
            this.mboundView6.setTextColor(btnColor);
            ViewBindingAdapter.setBackground(this.mboundView6, btnBackground);
            this.mboundView6.setVisibility(btnVisibility);
            this.mboundView7.setVisibility(exchangeIconVisibility);
        }
        if ((25 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, btnText);
        }
    }

    /**
     * Both source ids do the same thing: pass the tapped view and the current item, which may be
     * null, to exhangeGoods, and do nothing when no listener is set.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PointCenterBean.CommonGoods itemData;
        PointCommomItemListener listener;
        boolean listenerNull;
        switch (sourceId) {
            case 1:
                itemData = this.mItemData;
                listener = this.mListener;
                if (listener != null) {
                    listenerNull = true;
                } else {
                    listenerNull = false;
                }
                if (listenerNull) {
                    listener.exhangeGoods(callbackArg_0, itemData);
                }
                break;
            case 2:
                itemData = this.mItemData;
                listener = this.mListener;
                if (listener != null) {
                    listenerNull = true;
                } else {
                    listenerNull = false;
                }
                if (listenerNull) {
                    listener.exhangeGoods(callbackArg_0, itemData);
                }
                break;
            default:
                break;
        }
    }

    @NonNull
    public static PointCommenCopounItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointCommenCopounItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PointCommenCopounItemBinding) DataBindingUtil.<PointCommenCopounItemBinding>inflate(inflater, R.layout.point_commen_copoun_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PointCommenCopounItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointCommenCopounItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.point_commen_copoun_item, null, false), bindingComponent);
    }

    @NonNull
    public static PointCommenCopounItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointCommenCopounItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/point_commen_copoun_item_0"; any other view,
        // including one with no tag, causes a RuntimeException.
        if ("layout/point_commen_copoun_item_0".equals(view.getTag())) {
            return new PointCommenCopounItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
