/*
 * Handles a failed load for a SmartRefreshLayout. After the inherited logging, it dismisses the
 * dialog if one was set, stops the layout's refresh animation with finishRefresh, and shows a long
 * toast with the analyzed error text. The error view is made visible only while isEverSuccess is
 * false, so a caller that has marked an earlier success sees the toast alone.
 */
package com.melralin.healthexpress.net.xweb.xErrorListener;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.net.xweb.VolleyInstance;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewForSmartRefreshErrorListener extends BaseErrorLisener {


    private ProgressDialog dialog;

    private View errorView;

    private boolean isEverSuccess;
    private SmartRefreshLayout smartRefreshLayout;


    /**
     * The dialog starts null and is supplied only through setDialog. setEverSuccess can change the
     * error-view rule after construction.
     */
    public NewForSmartRefreshErrorListener(SmartRefreshLayout smartRefreshLayout, View errorView,boolean isEverSuccess) {

        this.errorView = errorView;
        this.isEverSuccess=isEverSuccess;
        this.smartRefreshLayout=smartRefreshLayout;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        super.onErrorResponse(volleyError);

        if(dialog!=null){
            dialog.dismiss();
        }

        if(smartRefreshLayout!=null){
            smartRefreshLayout.finishRefresh();
        }


        if(!isEverSuccess){
            if(errorView!=null){
                errorView.setVisibility(View.VISIBLE);
            }
        }

        Toast.makeText(BaseApplication.getInstance(), VolleyInstance.analyzeVolleyError(volleyError), Toast.LENGTH_LONG).show();
    }

    public void setDialog(ProgressDialog dialog) {
        this.dialog = dialog;
    }


    public void setEverSuccess(boolean everSuccess) {
        isEverSuccess = everSuccess;
    }
}
