/*
 * Binds a fragment layout to a UserCollectionsViewModel; the layout has a SmartRefreshLayout as
 * its root and a RecyclerView inside it. The view model and two of its observables, hasMore and
 * removedObject, are watched in three observer slots. A change in any of them sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits, then checks each
 * mask and uses CustomSetter to push the goods list and the removed item into the RecyclerView and
 * hasMore into the refresh layout's load-more switch. Instances come from the static inflate and
 * bind methods, which check the root view's layout tag first.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.usercollection.UserCollectionsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XBindingFragmentUsercollectionsBinding extends ViewDataBinding {

    /**
     * Both lookup tables are null: there are no included layouts and no views found by id alone,
     * so mapBindings locates every bound view by its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final RecyclerView listRecyclerView;
    public final SmartRefreshLayout refreshLayout;
    // variables
    private UserCollectionsViewModel mViewmodel;

    public XBindingFragmentUsercollectionsBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 reserves observer slots 0 to 2, matching the updateRegistration calls below: 0 for
        // hasMore, 1 for removedObject and 2 for the view model itself.
        super(bindingComponent, root, 3);
        // Collects the 2 tagged views into an array indexed by tag number: index 0 is the root
        // refresh layout and index 1 is the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.listRecyclerView = (RecyclerView) bindings[1];
        // The tag is cleared once the view has been mapped, which leaves it free for other uses.
        this.listRecyclerView.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        // Attaches this binding to the root view so that it can later be found from the view.
        setRootTag(root);
        // The field initializer has already filled mDirtyFlags with all ones; this call replaces
        // that with the single full-refresh bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It falls inside every mask in executeBindings (0xd,
                // 0xe and 0xc), so the next pass runs all three setters.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's own pending bits; any nonzero value counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 24 is accepted, and it is routed to setViewmodel. Any other id
            // returns false, which tells the caller that this layout has no such variable.
            case 24 :
                setViewmodel((UserCollectionsViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable UserCollectionsViewModel Viewmodel) {
        // Moves slot 2 to the new view model and drops the observer on the previous one; passing
        // null only unregisters.
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 lies inside all three masks, so a new view model refreshes the list, the
            // removal and the load-more switch together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        // This only schedules executeBindings; it does not run it now, so several quick changes
        // can merge into one pass.
        super.requestRebind();
    }
    public UserCollectionsViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so each case casts the
        // object to the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHasMore((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelRemovedObject((ObservableField<Object>) object, fieldId);
            case 2 :
                return onChangeViewmodel((UserCollectionsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHasMore(ObservableBoolean ViewmodelHasMore, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks hasMore dirty, with bit 0x1. Any other property id is ignored,
            // and returning false tells the caller that nothing needs rebinding.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelRemovedObject(ObservableField<Object> ViewmodelRemovedObject, int fieldId) {
        switch (fieldId) {
            // The same rule as for hasMore, except that the bit is 0x2 and it drives only the
            // removal setter.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodel(UserCollectionsViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Any whole-object change on the view model counts like setting it again, with bit
            // 0x4.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // The flags are copied and cleared under the lock. A change that arrives during
            // binding then sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelHasMoreGet = false;
        java.util.List<com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods> viewmodelCollectionListBeanGoodsList = null;
        android.databinding.ObservableBoolean viewmodelHasMore = null;
        java.lang.Object viewmodelRemovedObjectGet = null;
        android.databinding.ObservableField<java.lang.Object> viewmodelRemovedObject = null;
        com.melralin.healthexpress.reconsitution_mvvm.usercollection.UserCollectionsViewModel viewmodel = mViewmodel;
        com.melralin.healthexpress.reconsitution_mvvm.model.CollectionListBean viewmodelCollectionListBean = null;

        // 0xf is the union of all four bits; if none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines hasMore (0x1), the view model (0x4) and a full refresh (0x8). Example:
            // if only hasMore toggled, the flags are 0x1, so this block and the load-more setter
            // run while the list and removal blocks are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.hasMore
                        viewmodelHasMore = viewmodel.hasMore;
                    }
                    // Slot 0 is registered again on every pass, so the observer follows whichever
                    // ObservableBoolean the current view model holds. With a null view model it
                    // unregisters, and hasMore stays false.
                    updateRegistration(0, viewmodelHasMore);


                    if (viewmodelHasMore != null) {
                        // read viewmodel.hasMore.get()
                        viewmodelHasMoreGet = viewmodelHasMore.get();
                    }
            }
            // 0xe combines removedObject (0x2), the view model and a full refresh. A null view
            // model or a null field leaves the removed value null.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.removedObject
                        viewmodelRemovedObject = viewmodel.removedObject;
                    }
                    updateRegistration(1, viewmodelRemovedObject);


                    if (viewmodelRemovedObject != null) {
                        // read viewmodel.removedObject.get()
                        viewmodelRemovedObjectGet = viewmodelRemovedObject.get();
                    }
            }
            // 0xc has no bit of its own because collectionListBean is not observed. The list is
            // read again only when the view model is set or signals a change (0x4), or on a full
            // refresh (0x8).
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.collectionListBean
                        viewmodelCollectionListBean = viewmodel.collectionListBean;
                    }


                    if (viewmodelCollectionListBean != null) {
                        // read viewmodel.collectionListBean.goods_list
                        viewmodelCollectionListBeanGoodsList = viewmodelCollectionListBean.getGoods_list();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the goods list to the custom RecyclerView setter; the list is null when the
            // view model or its bean is null.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setRecyclerViewItems(this.listRecyclerView, viewmodelCollectionListBeanGoodsList);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When both are dirty, this runs after the list setter in the same pass.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.recyclerViewItemRemove(this.listRecyclerView, viewmodelRemovedObjectGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Turns load-more on or off on the refresh layout; the value is false whenever hasMore
            // cannot be read.
            com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter.setSrlEnableLoadmore(this.refreshLayout, viewmodelHasMoreGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static XBindingFragmentUsercollectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static XBindingFragmentUsercollectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, builds this binding for it and, if attachToRoot is
        // set, adds it to root.
        return (XBindingFragmentUsercollectionsBinding)DataBindingUtil.inflate(inflater, R.layout.x_binding_fragment_usercollections, root, attachToRoot, bindingComponent);
    }
    public static XBindingFragmentUsercollectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static XBindingFragmentUsercollectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.x_binding_fragment_usercollections, null, false), bindingComponent);
    }
    public static XBindingFragmentUsercollectionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static XBindingFragmentUsercollectionsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout throws here instead
        // of being wrongly cast.
        if (!"layout/x_binding_fragment_usercollections_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XBindingFragmentUsercollectionsBinding(bindingComponent, view);
    }
}
