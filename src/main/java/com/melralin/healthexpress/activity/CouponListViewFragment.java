/*
 * Builds one tab of the coupon list, where the "index" argument picks unused (0), used (1) or
 * expired (2) coupons from the static lists on AccountCouponActivity. onCreate reads the index,
 * and onCreateView inflates the layout and shows either a placeholder for an empty list or a
 * ListView backed by a new AccoutCouponAdapter, which is also kept in a static field.
 */
package com.melralin.healthexpress.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.adapter.AccoutCouponAdapter;

public class CouponListViewFragment extends Fragment
{
    /**
     * Tab selector taken from the arguments; values other than 0, 1 or 2 match no case, leaving
     * both views as the layout inflates them.
     */
    private int index = 0;
    private View view;
    /**
     * Static, so other classes can reach the current tab adapters; each is replaced whenever its
     * tab builds a non-empty list and keeps its earlier value when that list is empty.
     */
    public static AccoutCouponAdapter unuseAdapter,usedAdapter,passAdapter;
    private View mTabCouponeNull;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Expects an arguments bundle; when it lacks "index", tab 0 is used.
        super.onCreate(savedInstanceState);
        // 获得传递过来的fragmentId
        index = getArguments().getInt("index", 0);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.listfragment, container, false);
        ListView listView = (ListView)view.findViewById(R.id.lf_listview);
        mTabCouponeNull = view.findViewById(R.id.tab_coupone_null);
        switch (index)
        {
            // 未使用的
            case 0:
                // Each list is read when the view is created, so the tab shows its contents at
                // that moment; the adapter's third argument repeats the tab index.
                if (AccountCouponActivity.unuse_list.size() == 0) {
                    mTabCouponeNull.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                } else {
                    mTabCouponeNull.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    unuseAdapter = new AccoutCouponAdapter(getActivity(),
                            AccountCouponActivity.unuse_list, 0);
                    listView.setAdapter(unuseAdapter);
                }
                break;
            // 已使用的
            case 1:
                if (AccountCouponActivity.used_list.size() == 0) {
                    mTabCouponeNull.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                } else {
                    mTabCouponeNull.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    usedAdapter = new AccoutCouponAdapter(getActivity(),
                            AccountCouponActivity.used_list, 1);
                    listView.setAdapter(usedAdapter);
                }
                break;
         // 过期
            case 2:
                if (AccountCouponActivity.pass_list.size() == 0) {
                    mTabCouponeNull.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                } else {
                    mTabCouponeNull.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    passAdapter = new AccoutCouponAdapter(getActivity(),
                            AccountCouponActivity.pass_list, 2);
                    listView.setAdapter(passAdapter);
                }
                break;

        }

        Log.i("FragmentStart",getClass().getSimpleName());
        return view;
    }

}
