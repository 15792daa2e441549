package com.brivotra.myviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mocuz.panyu.R;

/** The error view: a picture for the case, a message and a retry button. */
public class ErroView extends LinearLayout {
	private ImageView gifView;
	private TextView text1;
	private Button myBtn;

	public ErroView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		inflate(context, R.layout.erro_view, this);
		gifView = findViewById(R.id.erro_gif);
		text1 = findViewById(R.id.erro_text1);
		myBtn = findViewById(R.id.erro_btn);
	}

	public Button getMyBtn() {
		return myBtn;
	}

	public TextView getText1() {
		return text1;
	}

	/** Case 4 is no data; any other case is a failed request. */
	public void showGif(int n) {
		gifView.setImageResource(n == 4 ? R.drawable.erro_nodata : R.drawable.erro_failed);
	}

	public void pauGif() {
		gifView.setImageDrawable(null);
	}
}
