/*
 * A dialog that asks for a phone number and an address, prefilled from values kept in
 * SharedPreferences. On submit it checks the phone number, saves both fields back and passes them
 * to the CallBackForDialog. The constructor calls show(), which runs onCreate on first display, so
 * the dialog is built before the constructor returns. The callback is read only at click time, so
 * it can be set after construction. The content width is the screen width in pixels.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Tools.UtilTool.Util;
import com.brivotra.infoustils.CallBackForDialog;
import com.brivotra.utils.StringUtils;
import com.brivotra.utils.Toast_Dialog_My;
import com.mocuz.panyu.R;

/***
 * 金币兑换
 */
public class DuiHuanDialog extends Dialog {

    private LinearLayout dh_close;
    private TextView dh_submit;
    private EditText dh_telnum,dh_adress;
    private Toast_Dialog_My toMy;
    /**
     * Opened in the constructor; onCreate reads it to prefill both fields, and the submit handler
     * writes both keys back.
     */
    public SharedPreferences shared;
    private String telNum,adress;

    // ***************************************class**********************************************
    private CallBackForDialog myCallBack;
    /**
     * Captured from display metrics in the constructor and used as the content view width in
     * onCreate.
     */
    public int windowWidth = 0;
    public Context context;

    // ********************************************************************************************
    public DuiHuanDialog(Context context,int themeResId) {
        super(context, themeResId);
        this.context=context;
        toMy=new Toast_Dialog_My(context);
        shared = context.getSharedPreferences("panyubbs", Context.MODE_PRIVATE);
        windowWidth = context.getResources().getDisplayMetrics().widthPixels;
        // onCreate runs inside this call and reads shared and windowWidth, so both must be
        // assigned above it; moving show() earlier would leave it with a null preferences object
        // and a zero width.
        show();
    }

    public void setCallBackForDialog(CallBackForDialog myCallBack) {
        this.myCallBack = myCallBack;
    }

    // *******************************************************************************************
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = getLayoutInflater().inflate(R.layout.duihuan_dialog, null);
        // The explicit params make the content span windowWidth while its height wraps its
        // children.
        setContentView(v, new ViewGroup.LayoutParams(windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        // *****************根据id在布局中找到控件对象*****************************
        dh_submit=v.findViewById(R.id.dh_submit);
        dh_close=v.findViewById(R.id.dh_close);
        dh_telnum=v.findViewById(R.id.dh_telnum);
        dh_adress=v.findViewById(R.id.dh_adress);
        // The empty default stands for "nothing saved", and the isEmpty check then skips
        // prefilling.
        telNum= shared.getString("panyubbs_spdhtelnum", "");
        if(!StringUtils.isEmpty(telNum)){
            dh_telnum.setText(telNum);
            try {
                // Puts the cursor after the prefilled number; any exception is printed and
                // ignored.
                dh_telnum.setSelection(telNum.length());
            } catch ( Exception e) {
                e.printStackTrace();
            }
        }
        adress= shared.getString("panyubbs_spdhadress", "");
        if(!StringUtils.isEmpty(adress)){
            dh_adress.setText(adress);
        }
        // *******************设置按钮的监听器*************************************
        dh_submit.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The number is read fresh from the field, so user edits replace the prefilled
                // value.
                telNum=dh_telnum.getText().toString();
                if(StringUtils.isEmpty(telNum)){
                    toMy.toshow("手机号不能为空");
                    return;
                }
                // On an empty or malformed number the dialog stays open, a toast is shown and
                // nothing is saved.
                if(!Util.checkPhoneNumStrict(telNum)){
                    toMy.toshow("请输入正确的手机号");
                    return;
                }
                // The address is not checked, so an empty address is saved and passed on as
                // entered.
                adress=dh_adress.getText().toString();
                DuiHuanDialog.this.dismiss();
                SharedPreferences.Editor edit=shared.edit();
                edit.putString("panyubbs_spdhtelnum", telNum);
                edit.putString("panyubbs_spdhadress", adress);
                // commit() writes synchronously on the click thread; its boolean result is
                // ignored.
                edit.commit();
                try {
                    // The callback is optional, and exceptions it throws are caught so they do not
                    // escape the click handler.
                    if (null != myCallBack)
                        myCallBack.yes_click(telNum,adress);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dh_close.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Closing only dismisses: nothing is saved and the callback is not called.
                DuiHuanDialog.this.dismiss();
            }
        });
    }

}
