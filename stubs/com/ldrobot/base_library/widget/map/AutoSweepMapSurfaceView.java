// Stand-in for the robot maker's map library: the view an LDMapUtils draws on and takes touches
// from. It fits the map into its bounds; startPoint / endPoint are the split line in map pixels.
package com.ldrobot.base_library.widget.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.ldrobot.base_library.utils.DensityUtil;

@SuppressLint("ViewConstructor")
public class AutoSweepMapSurfaceView extends View {
    private final LDMapUtils mapUtils;

    public AutoSweepMapSurfaceView(Context context, LDMapUtils mapUtils) {
        super(context);
        this.mapUtils = mapUtils;
    }

    public Point getStartPoint() {
        return mapUtils.splitStart;
    }

    public Point getEndPoint() {
        return mapUtils.splitEnd;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int fallback = (int) DensityUtil.dp(getContext(), 300);
        setMeasuredDimension(size(widthMeasureSpec, fallback), size(heightMeasureSpec, fallback));
    }

    private static int size(int spec, int fallback) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? fallback : MeasureSpec.getSize(spec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mapUtils.draw(canvas, getWidth(), getHeight());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mapUtils.touch(event, getWidth(), getHeight());
    }
}
