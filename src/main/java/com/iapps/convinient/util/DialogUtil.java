/*
 * getDialog reuses the held dialog only while the same context asks; any other context dismisses
 * the old one and builds a new ProgressDialog. Callers show it themselves, and dismiss closes it
 * when showing but keeps it for reuse.
 */
package com.iapps.convinient.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/** Holds the one loading dialog, made for the context that last asked for it. */
public class DialogUtil {
	private static DialogUtil instance;
	private Dialog dialog;
	private Context context;

	/**
	 * Lazily created once; synchronized so two threads cannot each build one.
	 */
	public static synchronized DialogUtil getInstance() {
		if (instance == null) {
			instance = new DialogUtil();
		}
		return instance;
	}

	public Dialog getDialog(Context context) {
		// Compared by identity, so a new instance of the same activity class still gets a new
		// dialog.
		if (dialog == null || this.context != context) {
			dismiss();
			ProgressDialog progress = new ProgressDialog(context);
			progress.setMessage("加载中...");
			dialog = progress;
			this.context = context;
		}
		return dialog;
	}

	public void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
