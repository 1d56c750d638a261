/*
 * Binds one time-limited points-goods item layout to a PointGoods item and a
 * PointRecommendItemListener, filling its image, name, note, tag, scores and remaining-count texts
 * and routing exchange clicks to the listener. The setters and property-change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the object lock and refreshes only the views whose bits are set. Bit 0x1 means the item
 * was replaced or fully changed, 0x2 the listener, 0x4 the item's field 1 and 0x8 a full
 * invalidation. The static inflate and bind methods create instances from the layout.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter;
import com.melralin.healthexpress.reconsitution_mvvm.dataBinding.LimitationCustomSetter;

public class PointActTimeLimitItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to binding-array slots 10 to 18; slots
     * 0 to 9 hold the bound views found through their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.time_container, 10);
        sViewsWithIds.put(R.id.time_status_tv, 11);
        sViewsWithIds.put(R.id.time_container_inner, 12);
        sViewsWithIds.put(R.id.hour_tv, 13);
        sViewsWithIds.put(R.id.muinite_tv, 14);
        sViewsWithIds.put(R.id.seconde_tv, 15);
        sViewsWithIds.put(R.id.leave_container, 16);
        sViewsWithIds.put(R.id.textView3, 17);
        sViewsWithIds.put(R.id.score_container, 18);
    }
    // views
    public final android.widget.TextView exchangeTv;
    public final android.widget.TextView hourTv;
    public final android.widget.ImageView image;
    public final android.widget.LinearLayout leaveContainer;
    public final android.widget.TextView leaveNumTv;
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the bare remaining count, while leaveNumTv shows it with a prefix and suffix.
     */
    private final android.widget.TextView mboundView5;
    public final android.widget.TextView muiniteTv;
    public final android.widget.TextView nameTv;
    public final android.widget.TextView noteTv;
    public final android.widget.TextView pointActUseTv;
    public final android.widget.TextView pointCommenUseTv;
    public final android.widget.LinearLayout scoreContainer;
    public final android.widget.TextView secondeTv;
    public final com.haozhang.lib.SlantedTextView tag;
    public final android.widget.TextView textView3;
    public final android.widget.LinearLayout timeContainer;
    public final android.widget.LinearLayout timeContainerInner;
    public final android.widget.TextView timeStatusTv;
    // variables
    private com.melralin.healthexpress.reconsitution_mvvm.model.PointCenterBean.PointGoods mItemData;
    private com.melralin.healthexpress.reconsitution_mvvm.listener.PointRecommendItemListener mListener;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public PointActTimeLimitItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Collects all 19 views into one array indexed by slot, so each field below is a cast of a
        // fixed slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.exchangeTv = (android.widget.TextView) bindings[9];
        this.exchangeTv.setTag(null);
        this.hourTv = (android.widget.TextView) bindings[13];
        this.image = (android.widget.ImageView) bindings[2];
        this.image.setTag(null);
        this.leaveContainer = (android.widget.LinearLayout) bindings[16];
        this.leaveNumTv = (android.widget.TextView) bindings[8];
        this.leaveNumTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.muiniteTv = (android.widget.TextView) bindings[14];
        this.nameTv = (android.widget.TextView) bindings[3];
        this.nameTv.setTag(null);
        this.noteTv = (android.widget.TextView) bindings[4];
        this.noteTv.setTag(null);
        this.pointActUseTv = (android.widget.TextView) bindings[6];
        this.pointActUseTv.setTag(null);
        this.pointCommenUseTv = (android.widget.TextView) bindings[7];
        this.pointCommenUseTv.setTag(null);
        this.scoreContainer = (android.widget.LinearLayout) bindings[18];
        this.secondeTv = (android.widget.TextView) bindings[15];
        this.tag = (com.haozhang.lib.SlantedTextView) bindings[1];
        this.tag.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[17];
        this.timeContainer = (android.widget.LinearLayout) bindings[10];
        this.timeContainerInner = (android.widget.LinearLayout) bindings[12];
        this.timeStatusTv = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind so every view is filled before the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bits; nothing is lost because
                // 0x8 passes every mask tested in executeBindings.
                mDirtyFlags = 0x8L;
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
     * Variable id 10 selects the item and 11 the listener. Any other id returns false so the
     * caller knows the variable was not handled. A value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setItemData((com.melralin.healthexpress.reconsitution_mvvm.model.PointCenterBean.PointGoods) variable);
        }
        else if (11 == variableId) {
            setListener((com.melralin.healthexpress.reconsitution_mvvm.listener.PointRecommendItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(com.melralin.healthexpress.reconsitution_mvvm.model.PointCenterBean.PointGoods ItemData) {
        // Stops watching the previous item and watches the new one under local id 0, so its
        // property changes reach onFieldChange.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public com.melralin.healthexpress.reconsitution_mvvm.model.PointCenterBean.PointGoods getItemData() {
        return mItemData;
    }
    public void setListener(com.melralin.healthexpress.reconsitution_mvvm.listener.PointRecommendItemListener Listener) {
        // The listener affects no view text; clicks read mListener when they happen, so bit 0x2 is
        // tested by no block in executeBindings.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public com.melralin.healthexpress.reconsitution_mvvm.listener.PointRecommendItemListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed object. Returning false for other ids tells the base
        // class that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((com.melralin.healthexpress.reconsitution_mvvm.model.PointCenterBean.PointGoods) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemData(com.melralin.healthexpress.reconsitution_mvvm.model.PointCenterBean.PointGoods ItemData, int fieldId) {
        // Field id 0 means the whole item changed, so every item-derived view is redrawn. Field id
        // 1 sets only 0x4, which refreshes just the two remaining-count texts. Returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called while views are
        // being updated sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagName = null;
        com.melralin.healthexpress.reconsitution_mvvm.model.PointCenterBean.PointGoods itemData = mItemData;
        int normalScore = 0;
        java.lang.String charSequence5 = null;
        int actScore = 0;
        java.lang.String itemDataActName = null;
        java.lang.String actNote = null;
        java.lang.String itemDataImgUrl = null;
        int itemDataActNum = 0;
        // "仅剩" + count + piece
        java.lang.String itemDataActNumJavaLangObjectNull = null;
        java.lang.String actNumText = null;

        // 0xd combines 0x1, 0x4 and 0x8. For example, a field 1 change alone leaves flags at 0x4,
        // so this block runs but the 0x9 block does not, and only the count texts are recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null item the strings stay null and the scores stay 0, so the views show
                // empty texts with "0积分" as the normal-score text.
                if (itemData != null) {
                    // read item.tagName
                    tagName = itemData.getTag_name();
                    // read goods.normalScore
                    normalScore = itemData.getNormal_score();
                    // read goods.actScore
                    actScore = itemData.getAct_score();
                    // read item.actName
                    itemDataActName = itemData.getAct_name();
                    // read goods.actNote
                    actNote = itemData.getAct_note();
                    // read item.imgUrl
                    itemDataImgUrl = itemData.getImg_url();
                }
                // Built even when the item is null, giving "0积分" from the default score of 0.
                charSequence5 = normalScore + "积分";
            }

            if (itemData != null) {
                // read item.actNum
                itemDataActNum = itemData.getAct_num();
            }

            java.lang.String charSequence4 = "仅剩" + itemDataActNum;
            actNumText = String.valueOf(itemDataActNum);
            // The suffix is read from string resources, so it follows the device locale.
            itemDataActNumJavaLangObjectNull = charSequence4 + leaveNumTv.getResources().getString(R.string.piece);
        }
        // Runs only after invalidateAll. This one-time setup attaches the click listener, hides
        // the normal-score text and applies the line style, and it is not repeated when only the
        // item changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.exchangeTv.setOnClickListener(mCallback1);
            this.pointCommenUseTv.setVisibility(android.view.View.INVISIBLE);
            CustomSetter.setLine(this.pointCommenUseTv, 0);
        }
        // 0x9 is 0x1 or 0x8, so a field 1 change alone never reloads the image or the other item
        // texts.
        if ((dirtyFlags & 0x9L) != 0) {
            CustomSetter.setMySrc(this.image, itemDataImgUrl);
            TextViewBindingAdapter.setText(this.nameTv, itemDataActName);
            TextViewBindingAdapter.setText(this.noteTv, actNote);
            LimitationCustomSetter.point_act_text(this.pointActUseTv, actScore);
            TextViewBindingAdapter.setText(this.pointCommenUseTv, charSequence5);
            LimitationCustomSetter.slanted_text_view_text(this.tag, tagName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.leaveNumTv, itemDataActNumJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.mboundView5, actNumText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melralin.healthexpress.reconsitution_mvvm.model.PointCenterBean.PointGoods itemData = mItemData;
        com.melralin.healthexpress.reconsitution_mvvm.listener.PointRecommendItemListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // If no listener is set, the click does nothing. The item is passed on as is, and it may
        // be null if no item was bound.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.exhangeGoods(callbackArg_0, itemData);
        }
    }

    public static PointActTimeLimitItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PointActTimeLimitItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PointActTimeLimitItemBinding) DataBindingUtil.inflate(inflater, R.layout.point_act_time_limit_item, root, attachToRoot, bindingComponent);
    }

    public static PointActTimeLimitItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PointActTimeLimitItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view is detached and its layout params are not
        // resolved against a container.
        return bind(inflater.inflate(R.layout.point_act_time_limit_item, null, false), bindingComponent);
    }

    public static PointActTimeLimitItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PointActTimeLimitItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view is rejected so that the fixed
        // slot casts in the constructor cannot hit the wrong view types.
        if (!"layout/point_act_time_limit_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PointActTimeLimitItemBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
