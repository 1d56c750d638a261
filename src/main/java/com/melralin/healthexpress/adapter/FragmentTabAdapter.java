/*
 * Listens to a RadioGroup and, when a button becomes checked, shows the fragment at that button's
 * index among the group's RadioButton children. All the other fragments are hidden in the same
 * transaction. A fragment is added to the content container the first time its tab is picked and
 * is only shown or hidden after that. The outgoing fragment gets onPause called directly, and a
 * re-shown one gets onResume. currentTab holds the visible index and also sets the slide direction
 * of the next switch.
 */
package com.melralin.healthexpress.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melralin.healthexpress.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Switches HostActivity's tab fragments from its RadioGroup: the i-th RadioButton of the group
 * shows fragment i. Same logic as FormatFragmentTabAdapter, driven by the group's check events.
 */
public class FragmentTabAdapter implements RadioGroup.OnCheckedChangeListener {

    private final List<Fragment> fragments;
    private final RadioGroup rgs;
    private final FragmentActivity fragmentActivity;
    private final int fragmentContentId;

    private OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener;

    /**
     * When false, tab switches have no slide animation.
     */
    private boolean showTransaction = true;

    /**
     * Stays -1 until the first tab is picked; while it is -1, getCurrentFragment returns null and
     * any switch slides in from the right, since every index is greater than -1.
     */
    private int currentTab = -1;
    private int clickeButtonID = View.NO_ID;
    private int clickeButtonPostion = -1;

    public FragmentTabAdapter(FragmentActivity fragmentActivity, List<Fragment> fragments, int fragmentContentId, RadioGroup rgs) {
        this.fragments = fragments;
        this.rgs = rgs;
        this.fragmentActivity = fragmentActivity;
        this.fragmentContentId = fragmentContentId;
        rgs.setOnCheckedChangeListener(this);
    }

    /**
     * Only RadioButton children count, so other views in the group don't shift the index; with
     * children [RadioButton, View, RadioButton], the second button maps to fragment 1.
     */
    private List<RadioButton> radioButtons() {
        List<RadioButton> list = new ArrayList<>();
        for (int i = 0; i < rgs.getChildCount(); i++) {
            if (rgs.getChildAt(i) instanceof RadioButton) {
                list.add((RadioButton) rgs.getChildAt(i));
            }
        }
        return list;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        List<RadioButton> buttons = radioButtons();
        for (int i = 0; i < buttons.size(); i++) {
            // Both the id and the checked state must match before a switch happens; if no button
            // matches, the event is ignored and currentTab stays as it was.
            if (buttons.get(i).getId() == checkedId && buttons.get(i).isChecked()) {
                int lastIndex = currentTab;
                // Set before the fragments' onPause/onResume run, so the resumed tab already sees
                // itself as the clicked one.
                clickeButtonID = checkedId;
                clickeButtonPostion = i;
                // fragments needs at least as many entries as the group has RadioButtons, or this
                // get throws.
                Fragment fragment = fragments.get(i);
                // The transaction is built before showTab updates currentTab, because its
                // animation direction compares the new index with the old one.
                FragmentTransaction ft = obtainFragmentTransaction(i);
                // This still returns the outgoing tab, because currentTab changes only in showTab.
                if (getCurrentFragment() != null) {
                    getCurrentFragment().onPause();
                }
                if (fragment.isAdded()) {
                    fragment.onResume();
                } else {
                    // On the first visit, adding the fragment runs it through its own lifecycle,
                    // so onResume is not called by hand.
                    ft.add(fragmentContentId, fragment);
                }
                // Every other fragment is hidden, not just the previous one, so exactly one tab is
                // visible after the commit.
                showTab(i, ft);
                ft.commit();
                if (onRgsExtraCheckedChangedListener != null) {
                    Log.i("onRgsExtraCheckedChange", "old " + lastIndex + " new " + i);
                    onRgsExtraCheckedChangedListener.OnRgsExtraCheckedChanged(radioGroup, checkedId, i);
                }
                return;
            }
        }
    }

    private void showTab(int idx, FragmentTransaction ft) {
        for (int i = 0; i < fragments.size(); i++) {
            if (idx == i) {
                ft.show(fragments.get(i));
            } else {
                ft.hide(fragments.get(i));
            }
        }
        currentTab = idx;
    }

    private FragmentTransaction obtainFragmentTransaction(int index) {
        FragmentTransaction ft = fragmentActivity.getSupportFragmentManager().beginTransaction();
        if (showTransaction) {
            // Moving to a higher index slides in from the right and moving to a lower one slides
            // in from the left; going from tab 1 to tab 3 uses from_right_in and to_left.
            if (index > currentTab) {
                ft.setCustomAnimations(R.anim.from_right_in, R.anim.to_left);
            } else {
                ft.setCustomAnimations(R.anim.from_left_in, R.anim.to_right);
            }
        }
        return ft;
    }

    public void setShowTransaction(boolean showTransaction) {
        this.showTransaction = showTransaction;
    }

    public Fragment getCurrentFragment() {
        // Before the first switch this logs an error and returns null, so callers must handle
        // null.
        if (currentTab == -1) {
            Log.e(getClass().getSimpleName(), "还没有Fragment被选中");
            return null;
        }
        return fragments.get(currentTab);
    }

    /**
     * Id of the checked tab button, View.NO_ID before any.
     */
    public int getClickeButtonID() {
        return clickeButtonID;
    }

    /**
     * Index of the clicked tab, -1 before any.
     */
    public int getClickeButtonPostion() {
        return clickeButtonPostion;
    }

    public void setOnRgsExtraCheckedChangedListener(OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener) {
        this.onRgsExtraCheckedChangedListener = onRgsExtraCheckedChangedListener;
    }

    /**
     * Told after each tab switch: the group, the checked button id and the new tab index.
     */
    public static class OnRgsExtraCheckedChangedListener {
        public void OnRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId, int index) {
        }
    }
}
