/*
 * Stand-in for GifView (com.cunoraz:gifview-library), which no registry serves: an image view whose animated
 * image (an animated drawable given as its src, e.g. an <animation-list> or an animated GIF/WebP on API 28+)
 * runs on play() and stops on pause().
 */
package com.cunoraz.gifview.library;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GifView extends AppCompatImageView {
    private boolean playing;

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void play() {
        Drawable d = getDrawable();
        if (d instanceof Animatable) ((Animatable) d).start();
        playing = true;
    }

    public void pause() {
        Drawable d = getDrawable();
        if (d instanceof Animatable) ((Animatable) d).stop();
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}
