/*
 * Starts the app on a ModeFragment and routes the options menu to three dialogs. Menu ids are the
 * public constants, and each case builds its dialog with one shared light dialog theme and
 * registers this activity as its callback. Both callback interfaces are implemented here, and
 * every callback toasts its own name followed by its arguments, which is the text the tests read
 * back.
 */
package com.brivotra.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.brivotra.dialog.DuiHuanDialog;
import com.brivotra.dialog.Game_DelApk_Dialog;
import com.brivotra.dialog.LuyinDialog;
import com.brivotra.dialog.info.CallBackDialog;
import com.brivotra.infoustils.CallBackForDialog;
import com.brivotra.utils.Toast_Dialog_My;

/**
 * Shows the forum list screen; its menu opens each dialog and toasts what the dialog hands back.
 */
public class MainActivity extends Activity implements CallBackForDialog, CallBackDialog {
	/**
	 * Menu item ids; onOptionsItemSelected switches on them and the tests click the menu through
	 * these same constants.
	 */
	public static final int MENU_DUIHUAN = 1, MENU_DELAPK = 2, MENU_LUYIN = 3;
	private static final int DIALOG_THEME = android.R.style.Theme_DeviceDefault_Light_Dialog;
	private Toast_Dialog_My toMy;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toMy = new Toast_Dialog_My(this);
		// Only on a fresh start: after a recreate the fragment manager brings back the earlier
		// fragment itself, and replacing it would throw that one away.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction().replace(android.R.id.content, new ModeFragment()).commit();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, MENU_DUIHUAN, 0, "金币兑换");
		menu.add(0, MENU_DELAPK, 0, "删除安装包");
		menu.add(0, MENU_LUYIN, 0, "语音");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case MENU_DUIHUAN:
			// Only the callback is set here; this method neither calls show nor keeps a reference
			// to the dialog.
			new DuiHuanDialog(this, DIALOG_THEME).setCallBackForDialog(this);
			return true;
		case MENU_DELAPK:
			// The title, message and button texts set here are what the tests later read from the
			// dialog's views.
			Game_DelApk_Dialog delApk = new Game_DelApk_Dialog(this, DIALOG_THEME);
			delApk.setMyTitile("删除安装包");
			delApk.setMyContent("确定删除该安装包吗？");
			delApk.setTwo_btn("删除", "取消");
			delApk.setCallBackDialog(this);
			return true;
		case MENU_LUYIN:
			new LuyinDialog(this, DIALOG_THEME).setCallBackForDialog(this);
			return true;
		}
		// Any other id goes to the platform's default handling.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void yes_click() {
		toMy.toshow("yes_click");
	}

	@Override
	public void no_click() {
		toMy.toshow("no_click");
	}

	@Override
	public void yes_click(String telNum, String adress) {
		toMy.toshow("yes_click: " + telNum + " " + adress);
	}

	@Override
	public void yes_btn(String flag) {
		toMy.toshow("yes_btn: " + flag);
	}

	@Override
	public void no_btn(String s) {
		toMy.toshow("no_btn: " + s);
	}
}
