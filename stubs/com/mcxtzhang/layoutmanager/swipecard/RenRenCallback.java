/*
 * Stand-in for mcxtzhang's swipe-card layout (com.mcxtzhang.layoutmanager.swipecard), which no registry serves:
 * the top card of an OverLayCardLayoutManager stack can be swiped away in any direction; it then goes to the
 * bottom of the stack (the front of the shared list), so the cards come round again.
 */
package com.mcxtzhang.layoutmanager.swipecard;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RenRenCallback extends ItemTouchHelper.SimpleCallback {
    protected final RecyclerView mRv;
    protected final RecyclerView.Adapter<?> mAdapter;
    protected final List<?> mDatas;

    public RenRenCallback(RecyclerView rv, RecyclerView.Adapter<?> adapter, List<?> datas) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN);
        mRv = rv;
        mAdapter = adapter;
        mDatas = datas;
    }

    /** Only the top card moves. */
    @Override
    public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        boolean top = viewHolder.getLayoutPosition() == mAdapter.getItemCount() - 1;
        return top ? super.getSwipeDirs(recyclerView, viewHolder) : 0;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getLayoutPosition();
        if (position < 0 || position >= mDatas.size()) return;
        List<Object> datas = (List<Object>) mDatas;
        datas.add(0, datas.remove(position));
        mAdapter.notifyDataSetChanged();
    }
}
