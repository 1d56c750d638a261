/*
 * Exposes two child views, a RadioGroup and a FrameLayout, as public fields, so the owning code
 * can fill them and listen to them itself. No variables are bound. The constructor finds the
 * children by id through sViewsWithIds, and executeBindings only clears the dirty flag that
 * invalidateAll set. Instances come from inflate or bind, and bind throws when the root tag is not
 * this layout's marker.
 */
package com.melralin.healthexpress.databinding;

/**
 * First-level categories as radio buttons on the left, the second-level page beside them.
 */
public class CategorySlideFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This maps each child id to its slot in the bindings array: left_rg to slot 1 and
        // second_categary_page to slot 2. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melralin.healthexpress.R.id.left_rg, 1);
        sViewsWithIds.put(com.melralin.healthexpress.R.id.second_categary_page, 2);
    }
    // views
    public final android.widget.RadioGroup leftRg;
    public final android.widget.FrameLayout secondCategaryPage;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CategorySlideFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Three slots cover the root and the two mapped children. The root itself is not kept in a
        // field.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The casts depend on the layout using these ids for a RadioGroup and a FrameLayout. Any
        // other view type under either id throws ClassCastException here.
        this.leftRg = (android.widget.RadioGroup) bindings[1];
        this.secondCategaryPage = (android.widget.FrameLayout) bindings[2];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the one bit makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so change events never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass only clears the flags and leaves both children to the caller.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static CategorySlideFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // This form supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CategorySlideFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root.
        return android.databinding.DataBindingUtil.<CategorySlideFragmentBinding>inflate(inflater, com.melralin.healthexpress.R.layout.category_slide_fragment, root, attachToRoot, bindingComponent);
    }
    public static CategorySlideFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CategorySlideFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent ignores the root element's layout params until the caller
        // attaches the view.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.category_slide_fragment, null, false), bindingComponent);
    }
    public static CategorySlideFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CategorySlideFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A wrong tag throws before any child lookup is made.
        if (!"layout/category_slide_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CategorySlideFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
