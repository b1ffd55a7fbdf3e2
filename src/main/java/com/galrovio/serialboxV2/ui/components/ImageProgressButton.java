/*
 * Button-like FrameLayout that inflates a layout holding content (icon and text), a progress
 * indicator, a tick and an error view. It switches among them by state, fading the shown view in
 * over one second. Styled attributes choose the icon, the text and a type; type 0 gives white text
 * and tick, and any other value gives black. Entering the error state starts a timer that returns
 * to idle after one second. That timer lives in a CompositeDisposable that is cleared on detach
 * and restarted on re-attach if the error is still showing.
 */
package com.galrovio.serialboxV2.ui.components;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galrovio.serialbox.R;
import com.galrovio.serialboxV2.utils.Constants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class ImageProgressButton extends FrameLayout {

private View progressBar;
private View tick;
private View content;
private View error;

private int  btnType;
/**
 * Holds at most the pending revert-to-idle timer, because it is cleared before each new timer is
 * added.
 */
private final io.reactivex.disposables.CompositeDisposable compositeDisposable = new CompositeDisposable();


    /**
     * Does not call applyAttributes, so no child views are inflated and the view fields remain
     * null.
     */
    public ImageProgressButton(Context context) {
        super(context);
    }

    public ImageProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.applyAttributes(context, attrs);
    }

    public ImageProgressButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProgressButton, 0, 0);
        try {
            // Attribute indices 0, 1 and 2 are read as type, icon resource and text resource, with
            // -1 marking a missing resource.
            int iconId = ta.getResourceId(1, -1);
            int textId =  ta.getResourceId(2,-1);
            int type =   ta.getInteger(0,0);

			LayoutInflater vi = (LayoutInflater)(getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
			// Inflating with a null parent ignores the layout's root params, so the centred
			// WRAP_CONTENT params below apply instead.
			View v = vi.inflate(R.layout.layout_progress_btn, null);
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            addView(v,layoutParams);

            // Children are looked up only after addView, because findViewById searches this view's
            // own subtree.
            ImageView img = findViewById(R.id.icon);
            if (iconId != -1) {
                img.setImageResource(iconId);
            } else {
                img.setVisibility(GONE);
            }
            TextView text = findViewById(R.id.text);
            if (textId != -1){
                text.setText(textId);
            }
            text.setTextColor((type==0)? ContextCompat.getColor(getContext(),R.color.white_default): ContextCompat.getColor(getContext(),R.color.black_default));
            btnType = type;
			ImageView tick  =  findViewById(R.id.tick);
            tick.setImageResource((type==0)? R.drawable.white_checkmark :R.drawable.black_checkmark);


            content = findViewById(R.id.content);
            progressBar = findViewById(R.id.progressBar);
            this.tick = findViewById(R.id.tick);
            error = findViewById(R.id.error);


        } finally {
            // The TypedArray is recycled even if inflation or a lookup throws.
            ta.recycle();
        }
    }


    public void setButtonState(Constants.BtnState btnState){
		switch (btnState){
			case Idle:
			    content.setVisibility(VISIBLE);
			    progressBar.setVisibility(GONE);
			    tick.setVisibility(GONE);
			    error.setVisibility(GONE);

                ObjectAnimator c = ObjectAnimator.ofFloat(content,"Alpha",0f,1f);
                c.setDuration(1000);
                c.start();


				break;

			case Progress:
                // Content is made INVISIBLE rather than GONE so it keeps its space and the button
                // keeps its size while the spinner shows.
                content.setVisibility(INVISIBLE);
                progressBar.setVisibility(VISIBLE);
                tick.setVisibility(GONE);
                error.setVisibility(GONE);

                ObjectAnimator p = ObjectAnimator.ofFloat(progressBar,"Alpha",0f,1f);
                p.setDuration(1000);
                p.start();

				break;

			case Completed:
                content.setVisibility(INVISIBLE);
                progressBar.setVisibility(INVISIBLE);
                error.setVisibility(GONE);
                ObjectAnimator t = ObjectAnimator.ofFloat(tick,"Alpha",0f,1f);
                t.setDuration(1000);
                t.start();

                tick.setVisibility(VISIBLE);
				break;
			case Error:
                content.setVisibility(INVISIBLE);
                progressBar.setVisibility(INVISIBLE);
                error.setVisibility(VISIBLE);
                tick.setVisibility(GONE);
                ObjectAnimator e = ObjectAnimator.ofFloat(error,"Alpha",0f,1f);
                e.setDuration(1000);
                e.start();
                // Error is transient: the button falls back to idle one second later.
                revertToIdleLater();
				break;
		}
    }

	/**
	 * Replaces the text set from attributes, looking up the TextView on each call.
	 */
	public void setButtonText(String text) {
        TextView txt = findViewById(R.id.text);
        txt.setText(text);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching clears the pending timer, so an error still shown on re-attach would stay;
        // this restarts the one-second revert.
        if (error != null && error.getVisibility() == VISIBLE) {
            revertToIdleLater();
        }
    }

    private void revertToIdleLater() {
        // Clearing first means repeated errors restart the wait instead of stacking reverts.
        // Observable.timer emits on RxJava's computation scheduler, hence the switch to the main
        // thread before touching views.
        compositeDisposable.clear();
        compositeDisposable.add(Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe( aLong -> setButtonState(Constants.BtnState.Idle)));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels any pending revert so it cannot change the views of a detached button.
        compositeDisposable.clear();
        super.onDetachedFromWindow();
    }
}
