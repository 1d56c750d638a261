/*
 * Makes the status bar translucent on KitKat and later and sizes an optional placeholder view,
 * R.id.status_view, to the status bar height so content starts below the bar; on older versions
 * the placeholder collapses to zero height.
 */
package com.melralin.healthexpress.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.melralin.healthexpress.R;
import com.drarilin.jule.logutillibrary.WindowUtil;

public class StatusControlFragment extends MyBaseFragmentNew {
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View viewById = view.findViewById(R.id.status_view);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            //获取窗口属性
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            //设置状态栏透明，并用占位视图撑出状态栏高度
            lp.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // Layouts without a status_view are left alone; only the window flag changes.
            if (viewById != null) {
                ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
                layoutParams.height = WindowUtil.getStatusHeight(getActivity());
            }

        } else {

            if (viewById != null) {
                ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
                // Below KitKat the bar stays opaque, so no space is reserved.
                layoutParams.height = 0;
            }
        }

    }
}
