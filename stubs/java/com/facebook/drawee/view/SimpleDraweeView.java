// Stand-in of Fresco's SimpleDraweeView (its native loader does not start under Robolectric): an ImageView
// that loads the image at a URI through Glide.
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class SimpleDraweeView extends AppCompatImageView {
    public SimpleDraweeView(Context context) { super(context); }

    public SimpleDraweeView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setImageURI(String uri) {
        Glide.with(this).load(uri).into(this);
    }

    /** Shows the drawable resource (0 clears the image), dropping any pending load. */
    public void setActualImageResource(int resourceId) {
        Glide.with(this).clear(this);
        setImageResource(resourceId);
    }
}
