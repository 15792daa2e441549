/*
 * Base for fragments that load a list: onAttach keeps the host activity, and initAll runs the
 * subclass's initData, initEvent and queryData in that order. Subclasses share a lock, a running
 * flag and a list of Bbs_Type_Abst requests.
 */
package com.brivotra.app;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.app.Fragment;
import android.os.Handler;
import android.os.Looper;

import com.brivotra.info.Bbs_Type_Abst;
import com.brivotra.myviews.ErroView;

public abstract class BaseFragment extends Fragment {
	protected Activity myActivity;
	protected ErroView myErroView;
	protected final Object lock = new Object();
	protected boolean bRunning;
	protected List<Bbs_Type_Abst> myAbstList = new ArrayList<Bbs_Type_Abst>();
	/**
	 * Built on the main looper, so anything posted here runs on the UI thread whichever thread
	 * posts it.
	 */
	protected Handler mHandler = new Handler(Looper.getMainLooper());

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		myActivity = activity;
	}

	/** Finds the views, sets their listeners, then starts the first load. */
	public void initAll() {
		initData();
		initEvent();
		queryData();
	}

	public abstract void initData();

	public abstract void initEvent();

	public abstract void queryData();
}
