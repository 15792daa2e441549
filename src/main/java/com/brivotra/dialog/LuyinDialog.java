/*
 * A dialog with an image that spins continuously and two buttons; each button dismisses the
 * dialog, stops the spin and reports through CallBackForDialog with yes_click or no_click. The
 * constructor calls show(), so onCreate builds the views and the rotation before the constructor
 * returns. The callback is read only on click, so it may be set afterward.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotra.infoustils.CallBackForDialog;
import com.mocuz.panyu.R;

/***
 * 语音
 */
public class LuyinDialog extends Dialog {
    private TextView sayEnd,sayCancle;
    private ImageView runView;
    /**
     * Built once in onCreate and reused whenever the end listener restarts it.
     */
    private RotateAnimation animation;
    // ***************************************class**********************************************
    private CallBackForDialog myCallBack;
    private Context context;

    // ********************************************************************************************
    public LuyinDialog(Context context,int themeResId) {
        super(context, themeResId);
        this.context=context;
        show();
    }

    public void setCallBackForDialog(CallBackForDialog myCallBack) {
        this.myCallBack = myCallBack;
    }

    // *******************************************************************************************
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = getLayoutInflater().inflate(R.layout.luyin_dialog, null);
        setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // *****************根据id在布局中找到控件对象*****************************
        sayEnd=v.findViewById(R.id.sayEnd);
        sayCancle=v.findViewById(R.id.sayCancle);
        runView=v.findViewById(R.id.runView);
        // Pivots of 0.5 relative to the view itself rotate runView about its centre, one full turn
        // from 0 to 360 degrees.
        animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // A linear interpolator with infinite repeats keeps the speed constant, with no easing at
        // each turn.
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setFillAfter(true); // 设置保持动画最后的状态
        animation.setDuration(1000); // 设置动画时间
        // Only onAnimationEnd acts; the start and repeat callbacks do nothing.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation paramAnimation) {
            }
            @Override
            public void onAnimationRepeat(Animation paramAnimation) {
            }
            @Override
            public void onAnimationEnd(Animation paramAnimation) {
                // If the animation ends while the dialog shows, it is started again on the same view.
                // The buttons close the dialog before clearing it, so their stop holds.
                if (isShowing())
                    runView.startAnimation(animation); // 开始动画
            }
        });
        // The animation is attached here with setAnimation, while the end listener restarts it
        // with startAnimation.
        runView.setAnimation(animation);
        // *******************设置按钮的监听器*************************************
        sayEnd.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                LuyinDialog.this.dismiss();
                runView.clearAnimation();
                // The callback is optional, and exceptions from it are printed so they do not
                // escape the click handler.
                try {
                    if (null != myCallBack)
                        myCallBack.yes_click();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        sayCancle.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The cancel path mirrors the end path: dismiss, stop the spin, then call no_click
                // instead of yes_click.
                LuyinDialog.this.dismiss();
                runView.clearAnimation();
                try {
                    if (null != myCallBack)
                        myCallBack.no_click();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
