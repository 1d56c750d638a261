/*
 * Base class for fragment-capable screens that sets up shared behaviour around the activity
 * lifecycle. onCreate builds a progress dialog, registers the activity with BaseApplication and
 * sets TAG to the simple class name. setContentView(int) applies system bar styling and then binds
 * the shared title-bar and error-view widgets, wiring the left container to finish() and the retry
 * button to the failAgainBtnDo hook. onResume and onPause report to MobclickAgent and
 * LauchTimesUtil. onDestroy clears both BaseDao memory caches, swaps in an empty layout and
 * unregisters from the application.
 */
package com.melralin.healthexpress.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.dao.BaseDao;
import com.melralin.healthexpress.util.LauchTimesUtil;
import com.melralin.healthexpress.util.Util;
import com.melralin.healthexpress.xview.XDialog.ProgressFactory;
import com.drarilin.jule.logutillibrary.LogUtil;
import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends FragmentActivity {

    protected String TAG = "";
    protected ProgressDialog mProgressDialog;

    protected ViewGroup mTitleLeftContainer;
    protected ViewGroup mRightContainer;
    protected TextView mRightTextView;
    protected RelativeLayout mTitleMidContainer;

    protected ImageView mTitleLeftImage;
    protected ImageView mTitltleRightImage;

    protected TextView mCenterTextView;
    protected TextView mCartNumTextView;

    protected Button mFailAgainRequestBtn;
    protected ViewGroup mErrorView;

    /**
     * 0: also report page start/end to Umeng
     */
    protected int UMENG_FLAG = 0;

    @Override protected void onCreate(Bundle savedInstanceState) {
        // The dialog is built before super.onCreate, so it already exists when a subclass's own
        // onCreate runs after this call.
        mProgressDialog = ProgressFactory.buildDisableCancel2(this);
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().addActivity(this);
        // TAG is assigned here rather than at declaration, so each subclass logs under its own
        // simple class name.
        TAG = getClass().getSimpleName();
        Log.i("ActivityStart", getClass().getSimpleName());
    }

    @Override protected void onStart() {
        super.onStart();
        LogUtil.i(TAG,"lifeRecycle: onStart");
    }

    @Override public void onBackPressed() {
        // finish() always follows super, so a back press closes the activity whatever super did.
        super.onBackPressed();
        finish();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        BaseDao.bm(this).clearMemoryCache();
        BaseDao.bmLong(this).clearMemoryCache();
        // This goes through the overridden setContentView(int), so initSystemBar and
        // getTitleComponent run again and the title fields are rebound against this layout.
        setContentView(R.layout.view_null);
        BaseApplication.getInstance().removeActivity(this);
    }

    /**
     * 所有activity都继承这个，这里进行统一的init操作
     *
     * @param layoutResID R.layout.id
     */
    @Override public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        //统一处理状态栏
        Util.initSystemBar(this);
        // Binding happens only in this overload; setContentView(View) skips it, so with that path
        // the title fields stay null unless an int layout was set earlier.
        getTitleComponent();
    }

    /**
     * 所有activity都继承这个，这里进行统一的init操作
     *
     * @param view view
     */
    @Override public void setContentView(View view) {
        super.setContentView(view);
        //统一处理状态栏
        Util.initSystemBar(this);
    }

    /**
     * Each lookup returns null when the current layout lacks that id, so every field bound here
     * may be null. Only the left container and the retry button are null-checked before use.
     */
    private void getTitleComponent() {
        mTitleLeftContainer = (ViewGroup) findViewById(R.id.title_left_container);
        if (mTitleLeftContainer != null) {
            mTitleLeftContainer.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    finish();
                }
            });
        }
        mTitleLeftImage = (ImageView) findViewById(R.id.title_lf_im);
        mTitltleRightImage = (ImageView) findViewById(R.id.title_rg_im);
        mTitleMidContainer = (RelativeLayout) findViewById(R.id.mid_container);
        mCenterTextView = (TextView) findViewById(R.id.title_center_text);
        mCartNumTextView = (TextView) findViewById(R.id.title_cart_num);
        mRightContainer = (ViewGroup) findViewById(R.id.title_right_container);
        mRightTextView = (TextView) findViewById(R.id.right_text_view);
        mFailAgainRequestBtn = (Button) findViewById(R.id.again_request);
        mErrorView = (ViewGroup) findViewById(R.id.error_result_content);
        if (mFailAgainRequestBtn != null) {
            mFailAgainRequestBtn.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    failAgainBtnDo();
                }
            });
        }

    }

    /**
     * Does nothing by default; a subclass overrides it to act when the retry button bound in
     * getTitleComponent is pressed.
     */
    protected void failAgainBtnDo() {

    }

    @Override protected void onResume() {
        super.onResume();
        // Any nonzero UMENG_FLAG skips the page start/end calls and leaves only the session calls.
        // The page name is the simple class name, the same string used in onPause, so start and
        // end pair up.
        if (UMENG_FLAG == 0) {
            MobclickAgent.onPageStart(getClass().getSimpleName());
            MobclickAgent.onResume(this);
        } else {
            MobclickAgent.onResume(this);
        }
        // isLauchAgain is called before this resume's time is stored by putOnResumeTime.
        LauchTimesUtil.isLauchAgain();
        LauchTimesUtil.putOnResumeTime();
    }

    @Override protected void onPause() {
        super.onPause();
        if (UMENG_FLAG == 0) {
            MobclickAgent.onPageEnd(getClass().getSimpleName());
            MobclickAgent.onPause(this);
        } else {
            MobclickAgent.onPause(this);
        }
        LauchTimesUtil.putOnPauseTime();
    }
}
