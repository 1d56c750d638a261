/*
 * Extends the logging base with a progress dialog and an optional retry area shared by subclasses.
 * In onActivityCreated it builds the dialog, which a touch outside cannot cancel, and looks up an
 * error view and a retry button in the fragment's own view. Clicking the retry button calls
 * failAgainBtnDo, which subclasses override to repeat their request.
 */
package com.melralin.healthexpress.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;
import com.melralin.healthexpress.xview.XDialog.ProgressFactory;

/**
 * 用于适配一些公有的动作 如失败重试等
 * */
public class MyBaseFragmentNew extends MyBaseFragment {
	/**
	 * This field hides the inherited TAG, so code in this class reads the copy set in onCreate.
	 */
	String TAG = "";

	protected MyProgressDialog mProgressDialog;
	protected View mErrorView;
	protected View mAgainBtn;

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		TAG = this.getClass().getSimpleName();
		Log.i("FragmentStart", TAG );
	}

	@Override
	public void onActivityCreated( @Nullable Bundle savedInstanceState ) {
		super.onActivityCreated( savedInstanceState );
		//顶层的loading设置为不可点击外部取消
		mProgressDialog = ProgressFactory.buildDisableCancel2(getActivity());
		mProgressDialog.setCanceledOnTouchOutside(false);

		//错误重试
		mErrorView = getView().findViewById( R.id.error_result_content);
		// getView must already be non-null, so a subclass has to return its view from
		// onCreateView; findViewById gives null when the layout lacks the ids.
		mAgainBtn = getView().findViewById( R.id.again_request);
		// Layouts without a retry button simply get no listener.
		if(mAgainBtn != null){
			mAgainBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick( View v ) {
					failAgainBtnDo();
				}
			});
		}
	}

	/**
	 * Does nothing by default; a subclass overrides it to reload after a failure.
	 */
	protected void failAgainBtnDo(){
		//子类的功能
	}

}
