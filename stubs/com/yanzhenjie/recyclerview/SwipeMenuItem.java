/*
 * Stand-in for SwipeRecyclerView (com.yanzhenjie.recyclerview), whose served version (1.3.2) lacks the
 * setOrientation and setTextPadding the app calls: one button of a swipe menu, an image and/or a text side by
 * side (HORIZONTAL) or one above the other (VERTICAL). Sizes are in pixels; -1 fills the item's height.
 */
package com.yanzhenjie.recyclerview;

import android.content.Context;
import android.widget.LinearLayout;

public class SwipeMenuItem {
    private final Context context;
    private int backgroundColor;
    private int image;
    private String text;
    private int textColor = 0xFF000000;
    private int textSize = 16;
    private int textPadding;
    private int orientation = LinearLayout.VERTICAL;
    private int width = -2;
    private int height = -2;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public Context getContext() { return context; }

    public SwipeMenuItem setBackgroundColor(int color) { backgroundColor = color; return this; }
    public int getBackgroundColor() { return backgroundColor; }

    public SwipeMenuItem setImage(int resId) { image = resId; return this; }
    public int getImage() { return image; }

    public SwipeMenuItem setText(String text) { this.text = text; return this; }
    public SwipeMenuItem setText(int resId) { return setText(context.getString(resId)); }
    public String getText() { return text; }

    public SwipeMenuItem setTextColor(int color) { textColor = color; return this; }
    public int getTextColor() { return textColor; }

    /** In sp. */
    public SwipeMenuItem setTextSize(int sp) { textSize = sp; return this; }
    public int getTextSize() { return textSize; }

    /** Space between the image and the text, in pixels. */
    public SwipeMenuItem setTextPadding(int px) { textPadding = px; return this; }
    public int getTextPadding() { return textPadding; }

    /** LinearLayout.HORIZONTAL or VERTICAL. */
    public SwipeMenuItem setOrientation(int orientation) { this.orientation = orientation; return this; }
    public int getOrientation() { return orientation; }

    public SwipeMenuItem setWidth(int width) { this.width = width; return this; }
    public int getWidth() { return width; }

    public SwipeMenuItem setHeight(int height) { this.height = height; return this; }
    public int getHeight() { return height; }
}
