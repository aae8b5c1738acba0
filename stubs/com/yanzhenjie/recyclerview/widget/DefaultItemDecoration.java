/*
 * Stand-in for SwipeRecyclerView's divider (com.yanzhenjie.recyclerview.widget): a line of one colour under
 * every item but the last, dividerHeight pixels high, as wide as the item (dividerWidth -1) or dividerWidth.
 */
package com.yanzhenjie.recyclerview.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DefaultItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int width;
    private final int height;

    public DefaultItemDecoration(int color) {
        this(color, -1, 1);
    }

    public DefaultItemDecoration(int color, int dividerWidth, int dividerHeight) {
        paint.setColor(color);
        width = dividerWidth;
        height = dividerHeight;
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        return adapter == null || position == RecyclerView.NO_POSITION || position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : height);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) continue;
            int right = width < 0 ? child.getRight() : child.getLeft() + width;
            c.drawRect(child.getLeft(), child.getBottom(), right, child.getBottom() + height, paint);
        }
    }
}
