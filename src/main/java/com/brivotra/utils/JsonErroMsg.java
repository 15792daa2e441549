/*
 * Turns a request's outcome into what the error view shows when the request did not end OK.
 */
package com.brivotra.utils;

import android.content.Context;
import android.view.View;

import com.brivotra.info.Bbs_Type_Abst;
import com.brivotra.myviews.ErroView;
import com.mocuz.panyu.R;

public class JsonErroMsg {
	private Context context;
	private ErroView erroView;

	public JsonErroMsg(Context context, ErroView erroView) {
		this.context = context;
		this.erroView = erroView;
	}

	/** True when the server answered OK; otherwise shows why on the error view. */
	public boolean checkJson_new(Bbs_Type_Abst abst) {
		if (abst.ok) {
			return true;
		}
		erroView.setVisibility(View.VISIBLE);
		// 1 is not the no-data case 4, so every failure here shows the failed-request picture.
		erroView.showGif(1);
		// Unanswered means no readable answer came back, so the generic error_msg_1; otherwise the
		// server's own msg, e.g. a status-0 answer's text.
		erroView.getText1().setText(abst.answered ? abst.errMsg : context.getString(R.string.error_msg_1));
		return false;
	}
}
