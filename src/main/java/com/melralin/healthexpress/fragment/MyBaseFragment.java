/*
 * Base fragment that logs every lifecycle callback under the subclass's simple name and reports
 * page visibility to Umeng analytics. TAG is set in onAttach, which runs before the other
 * callbacks, so they all log under the real name. onResume and onPause bracket each visible period
 * with onPageStart and onPageEnd, and onResume also tells SmoothDetectionCallack which fragment is
 * on screen.
 */
package com.melralin.healthexpress.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarilin.jule.logutillibrary.performance.SmoothDetectionCallack;
import com.umeng.analytics.MobclickAgent;

public class MyBaseFragment extends Fragment {

	/**
	 * Empty until onAttach; subclasses such as LoginFragment use it for their own log lines.
	 */
	public String TAG = "";

	@Override
	public void onAttach( Context context ) {
		super.onAttach( context );
		TAG = this.getClass().getSimpleName();
		// The activity's hash code shows which host instance the fragment attached to, for example
		// across recreation.
		Log.i(TAG, "lifeRecycle:onAttach "+getActivity().hashCode());
	}

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		Log.i(TAG, "lifeRecycle:onCreate ");
	}

	@Nullable
	@Override
	public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState ) {
		Log.i(TAG, "lifeRecycle:onCreateView ");
		// Subclasses that show a layout must override this and return their own view.
		return super.onCreateView( inflater, container, savedInstanceState );
	}

	@Override
	public void onViewCreated( View view, @Nullable Bundle savedInstanceState ) {
		super.onViewCreated( view, savedInstanceState );
	}

	@Override
	public void onActivityCreated( @Nullable Bundle savedInstanceState ) {
		super.onActivityCreated( savedInstanceState );
		Log.i(TAG, "lifeRecycle:onActivityCreated ");
	}

	@Override
	public void onStart() {
		super.onStart();
		Log.i(TAG, "lifeRecycle:onStart ");
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.i(TAG, "lifeRecycle:onResume ");
		//页面统计
		MobclickAgent.onPageStart(this.getClass().getSimpleName());
		SmoothDetectionCallack.getInstance().setFragmentName(TAG);
	}

	@Override
	public void onPause() {
		super.onPause();
		Log.i(TAG, "lifeRecycle:onPause ");
		//页面统计
		MobclickAgent.onPageEnd(this.getClass().getSimpleName());
	}

	@Override
	public void onStop() {
		super.onStop();
		Log.i(TAG, "lifeRecycle:onStop ");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		Log.i(TAG, "lifeRecycle:onDestroyView ");
	}

	@Override
	public void onDetach() {
		super.onDetach();
		Log.i(TAG, "lifeRecycle:onDetach ");
	}
}
