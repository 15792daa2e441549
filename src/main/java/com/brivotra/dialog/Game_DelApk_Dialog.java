/*
 * A two-button confirmation dialog with a tappable row that toggles a selection flag and its icon.
 * The yes button passes "1" or "0" for that flag to the CallBackDialog, and the no button passes
 * an empty string; both dismiss first. The constructor calls show(), which runs onCreate, so the
 * views that setTwo_btn, setMyTitile and setMyContent use are found before any caller can reach
 * those setters.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotra.dialog.info.CallBackDialog;
import com.brivotra.utils.StringUtils;
import com.mocuz.panyu.R;

/**
 * 删除
 * 
 */
public class Game_DelApk_Dialog extends Dialog {
	private TextView ye_btn, no_btn, msg_img,msg_title, msg_neirong;
	/**
	 * The constructor sets this to false before show(), so the toggle always starts off despite
	 * the initializer.
	 */
	private boolean selectFlag=true;
	// ************************************class******************************************
	private LinearLayout msg_select;
	private CallBackDialog callBackDialog;
	public Context context;

	// ********************************************************************************************
    public Game_DelApk_Dialog(Context context,int themeResId) {
		super(context, themeResId);
        this.context=context;
        selectFlag=false;
		show();
	}

	public void setCallBackDialog(CallBackDialog c) {
		this.callBackDialog = c;
	}

	/**
	 * Valid once the constructor returns, since show() has already run onCreate and assigned both
	 * buttons.
	 */
	public void setTwo_btn(String button1, String button2) {
		ye_btn.setText(button1);
		no_btn.setText(button2);
	}
	public void setMyTitile(String s){
		msg_title.setText(s);
	}
	/**
	 * 设置内容
	 * 
	 * @param s
	 */
	public void setMyContent(String s) {
		// Content that StringUtils.isEmpty rejects clears the text instead of leaving the previous
		// message.
		if (!StringUtils.isEmpty(s)) {
			msg_neirong.setText(s);
		} else {
			msg_neirong.setText("");
		}
	}
	// *******************************************************************************************
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View v = getLayoutInflater().inflate(R.layout.delapk_dialog, null);
        setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// *****************根据id在布局中找到控件对象*****************************
		ye_btn = v.findViewById(R.id.ye_btn);
		no_btn = v.findViewById(R.id.no_btn);
		msg_img = v.findViewById(R.id.msg_img);
        msg_title= v.findViewById(R.id.msg_title);
		msg_select=v.findViewById(R.id.msg_select);
		msg_neirong=v.findViewById(R.id.msg_neirong);
		// *******************设置按钮的监听器*************************************
        msg_select.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Each tap flips selectFlag and swaps msg_img's background together, so the icon
				// always matches the value sent on yes.
				if(selectFlag){
					selectFlag=false;
					msg_img.setBackgroundResource(R.drawable.game_select_no);
				}else{
					selectFlag=true;
					msg_img.setBackgroundResource(R.drawable.game_select);
				}
			}
		});
		ye_btn.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The dialog dismisses before the callback, and the callback may be null, in which
				// case the choice is not reported.
				Game_DelApk_Dialog.this.dismiss();
				if (null != callBackDialog)
					callBackDialog.yes_btn(selectFlag?"1":"0");
			}
		});
		no_btn.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Game_DelApk_Dialog.this.dismiss();
				if (null != callBackDialog)
					callBackDialog.no_btn("");
			}
		});
	}

    /**
     * Exposes the toggle row view to callers; it is only available after onCreate has run.
     */
    public LinearLayout getMsg_select() {
        return msg_select;
    }
}
