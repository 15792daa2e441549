/*
 * A fragment whose error view offers a retry button wired to queryData, and which shows the shared
 * DialogUtil dialog as soon as its view is created. queryData lets only one request run at a time,
 * using the shared lock and the bRunning flag. It makes the HTTP call for a Bbs_Type_Abst on a new
 * thread, then posts the result handling through mHandler. There the flag is cleared, the dialog
 * is dismissed and the error view is updated from the response.
 */
package com.brivotra.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.iapps.convinient.util.DialogUtil;
import com.brivotra.info.Bbs_Type_Abst;
import com.brivotra.myhttp.HttpConnect;
import com.brivotra.utils.JsonErroMsg;
import com.brivotra.utils.StringUtils;
import com.mocuz.panyu.R;

public class ModeFragment extends BaseFragment {

	// ************************************view**********************************************
	private View myView;

	// **********************************init********************************************
    private Bbs_Type_Abst myAbst;

	// *******************************************************************************
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// attachToRoot is false because the fragment framework attaches the returned view itself;
		// container only supplies layout params.
		myView = inflater.inflate(R.layout.activity_photo, container, false);
		// In this class, only the result handler posted from queryData dismisses this dialog.
		DialogUtil.getInstance().getDialog(myActivity).show();
		initAll();
		return myView;
	}

	// *******************************************************************************

	@Override
	public void initData() {
		// initEvent dereferences myErroView, so it must run after this lookup.
		myErroView = myView.findViewById(R.id.myErroView);
	}

	@Override
	public void initEvent() {
		// Taps made while a request is in flight are ignored by the bRunning guard in queryData.
		myErroView.getMyBtn().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				queryData();
			}
		});
	}

	public void queryData() {
		// The check and the set happen under one lock, so two callers cannot both start a request;
		// the posted handler clears the flag under the same lock.
		synchronized (lock) {
			if (bRunning) {
				return;
			}
			bRunning = true;
		}

		try {
			myErroView.setVisibility(View.GONE);
			myErroView.pauGif();
			DialogUtil.getInstance().getDialog(myActivity).show();
			new Thread(new Runnable() {
				@Override
				public void run() {
					// myAbst is written on the worker and read later by the posted runnable; the
					// bRunning guard keeps a second query from replacing it before its result is
					// read.
					myAbst = new Bbs_Type_Abst(17);
					myAbstList.add(myAbst);
					// The call runs on the worker thread, so the main thread is not blocked; the
					// handler below reads myAbst's errMsg and dataList afterward.
					HttpConnect.postStringRequest(myAbst);
					// View updates are posted to mHandler rather than done on the worker thread.
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							try {
								synchronized (lock) {
									// The flag is cleared first, so a retry is accepted even if a
									// later step throws.
									bRunning = false;
								}
								DialogUtil.getInstance().dismiss();
								if (!StringUtils.isList(myAbstList)) {
									myAbstList.remove(myAbst);
								}
								JsonErroMsg myJsonErro = new JsonErroMsg(
										myActivity, myErroView);
								// The error view is shown only when checkJson_new returns true and
								// dataList passes isList; its text falls back to the error_msg_5
								// resource when errMsg is empty.
								if (myJsonErro.checkJson_new(myAbst)) {
									if (StringUtils.isList(myAbst.dataList)) {
										myErroView.setVisibility(View.VISIBLE);
										myErroView
												.showGif(4);
										myErroView
												.getText1()
												.setText(
														StringUtils
																.isEmpty(myAbst.errMsg) ? myActivity
																.getResources()
																.getString(
																		R.string.error_msg_5)
																: myAbst.errMsg);
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
				}
			}).start();

		} catch (Exception e) {
			e.printStackTrace();
			// If anything before the thread starts throws, the flag is reset here; a stuck true
			// value would make every later queryData return at once.
			synchronized (lock) {
				bRunning = false;
			}
		}
	}
}
