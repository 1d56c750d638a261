/*
 * On a failure, runs the inherited logging, then dismisses the progress dialog, makes the error
 * view visible, runs the optional callback, and finally shows a long toast with the text from
 * VolleyInstance.analyzeVolleyError. Each of the three UI steps is skipped when its object is
 * null.
 */
package com.melralin.healthexpress.net.xweb.xErrorListener;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.net.xweb.VolleyInstance;

public class NewErrorListener extends BaseErrorLisener {


    private ProgressDialog progressDialog;
    private View errorView;
    private Runnable runnable;


    /**
     * This constructor leaves the runnable null, so no callback runs on error.
     */
    public NewErrorListener(ProgressDialog progressDialog, View errorView) {
        this.progressDialog = progressDialog;
        this.errorView = errorView;
    }

    public NewErrorListener(ProgressDialog progressDialog, View errorView, Runnable runnable) {
        this.progressDialog = progressDialog;
        this.errorView = errorView;
        this.runnable=runnable;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // The inherited logging sends a log only if setmUrl and setmRequestInfo were called on
        // this instance.
        super.onErrorResponse(volleyError);

        if(progressDialog!=null){
            progressDialog.dismiss();
        }

        if(errorView!=null){
            errorView.setVisibility(View.VISIBLE);
        }

        if(runnable!=null){
            runnable.run();
        }

        Toast.makeText(BaseApplication.getInstance(), VolleyInstance.analyzeVolleyError(volleyError), Toast.LENGTH_LONG).show();
    }

}
