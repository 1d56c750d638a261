/*
 * Switches between child fragments inside a host fragment whenever one of a set of radio buttons
 * is checked; the button and fragment at the same index form one tab. Each button gets this object
 * as its check listener. A check pauses the current page, resumes or adds the target to the host's
 * child FragmentManager, then shows the target and hides the rest while updating currentTab.
 * Transactions slide vertically according to direction. clearAllFragment empties the child
 * manager's back stack.
 */
package com.melralin.healthexpress.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.melralin.healthexpress.R;

import java.util.List;

/**
 * 用在Fragment里面的适配器
 *
 */
public class FormatFragmentTabAdapterInFragment implements CompoundButton.OnCheckedChangeListener {

    private List<Fragment> fragments; // 一个tab页面对应一个Fragment

    private List<RadioButton> radiobuttons; // 用于切换tab

    /**
     * The host whose child FragmentManager holds every tab page; each transaction is built from
     * it.
     */
    private Fragment fragment; // Fragment所属的Fragment

    private int fragmentContentId; // Fragment内容替换

    private OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener;

    /**
     * When true, commits use commitAllowingStateLoss so they do not throw after the host's state
     * is saved.
     */
    private boolean allStateLose = false;

    /**
     * Starts at -1 until a tab is first checked; while it is -1, getCurrentFragment returns null.
     */
    private int currentTab = -1; // 用于记录当前的Tab

    /**
     * 构造方法，完成Fragment的初始化
     *
     * @param fragment         Fragment所属的Fragment
     * @param fragments                要切换的Fragments
     * @param fragmentContentId        Fragment中所要被替换的区域的id
     * @param radiobuttons 用于放tab，比如上面的radioButton
     */
    public FormatFragmentTabAdapterInFragment(Fragment fragment, List<Fragment> fragments, int fragmentContentId, List<RadioButton> radiobuttons) {
        this.fragments = fragments;
        this.radiobuttons = radiobuttons;
        this.fragment = fragment;
        this.fragmentContentId = fragmentContentId;

        // Both lists must have the same order and length: the button at index i maps to
        // fragments.get(i).
        for (RadioButton radioButton : radiobuttons) {
            radioButton.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Kept before the switch so the listener receives the old index, which is -1 the first
        // time.
        int lastIndex = currentTab;
        if (!isChecked) {
            Log.d("uncheck", isChecked + "");
        } else {
            Log.d("check", isChecked + "");
            RadioButton checkedRadioButton = (RadioButton) buttonView;

            for (int i = 0; i < radiobuttons.size(); i++) {
                RadioButton rgb = radiobuttons.get(i);
                // Matching is done by view id, so the ids must be distinct for a check to switch
                // exactly one tab.
                if (rgb.getId() == checkedRadioButton.getId()) {
                    // This local variable is the tab's page and shadows the host field.
                    // obtainFragmentTransaction still reads the field, so it uses the host's child
                    // manager.
                    Fragment fragment = fragments.get(i);
                    FragmentTransaction ft = obtainFragmentTransaction(i);
                    if (getCurrentFragment() != null) {
                        getCurrentFragment().onPause(); // 暂停当前tab
                    }

                    // A page is added to the container only on its first selection; after that it
                    // is resumed and shown.
                    if (fragment.isAdded()) {
                        fragment.onResume(); // 启动目标tab的onResume()
                    } else {
                        ft.add(fragmentContentId, fragment);
                    }
                    // showTab commits its show and hide transactions before the add transaction
                    // below is committed.
                    showTab(i); // 显示目标tab
                    if (allStateLose)
                        ft.commitAllowingStateLoss();
                    else
                        ft.commit();
                    if (onRgsExtraCheckedChangedListener != null) {
                        Log.i("onRgsExtraCheckedChange", "old " + lastIndex + " new " + i);
                        onRgsExtraCheckedChangedListener.OnRgsExtraCheckedChanged(rgb, i, lastIndex);
                    }
                }
            }
        }
    }

    // 切换tab
    private void showTab(int idx) {
        // Builds and commits a separate transaction for every page, showing only idx and hiding
        // all others.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            FragmentTransaction ft = obtainFragmentTransaction(idx);
            if (idx == i) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
            if (allStateLose)
                ft.commitAllowingStateLoss();
            else
                ft.commit();
        }
        currentTab = idx; // 更新目标tab为当前tab
    }

    /**
     * 获取一个带动画的FragmentTransaction
     */
    private FragmentTransaction obtainFragmentTransaction(int index) {
        FragmentTransaction ft = fragment.getChildFragmentManager().beginTransaction();
        // 设置切换动画
        if (index > currentTab) {
            // Moving to a higher index uses the bottom slide animations, otherwise the top ones.
            // For example, with currentTab 1, choosing 3 uses slide_bottom_in and
            // slide_bottom_out.
            ft.setCustomAnimations(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
        } else {
            ft.setCustomAnimations(R.anim.slide_top_in, R.anim.slide_top_out);
        }
        return ft;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public Fragment getCurrentFragment() {
        if (currentTab == -1) {
            Log.e(getClass().getSimpleName(), "还没有Fragment被选中");
            return null;
        } else {
            return fragments.get(currentTab);
        }

    }

    public OnRgsExtraCheckedChangedListener getOnRgsExtraCheckedChangedListener() {
        return onRgsExtraCheckedChangedListener;
    }

    public void setOnRgsExtraCheckedChangedListener(OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener) {
        this.onRgsExtraCheckedChangedListener = onRgsExtraCheckedChangedListener;
    }

    /**
     * Goes through setChecked so that onCheckedChanged does the work; checking an already checked
     * button fires no event.
     */
    public void showFragment(int index){
        RadioButton radioButton = radiobuttons.get(index);
        radioButton.setChecked(true);
    }

    public static class OnRgsExtraCheckedChangedListener {

        public void OnRgsExtraCheckedChanged(RadioButton radioButton, int newIndex, int oldIndex) {
        }

    }


    /**
     * 设置所有状态丢失
     * @param allStateLose
     */
    public void setAllStateLose(boolean allStateLose) {
        this.allStateLose = allStateLose;
    }

    /**
     * Pops the child back stack one entry at a time. popBackStackImmediate completes each pop at
     * once, so the count read before the loop gives the number of pops.
     */
    public void clearAllFragment(){
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        int num = childFragmentManager.getBackStackEntryCount();
        Log.d("Fragment", "++++++++++++++++++++++++++++++++++"+ "Fragment回退栈数量："+num);
        for (int i = 0; i < num; i++) {
            // Index num - 1 - i names the top entry just before it is popped: with num equal to 3,
            // it logs entries 2, 1 and 0.
            Log.d("Fragment",  childFragmentManager.getBackStackEntryAt(num - 1 - i).getName());
            childFragmentManager.popBackStackImmediate();
        }

        // Logs how many entries remain after the loop.
        Log.i("剩余fragment",fragment.getChildFragmentManager().getBackStackEntryCount()+"");

    }
}
