/*
 * Stand-in for SwipeRecyclerView (com.yanzhenjie.recyclerview), whose served version (1.3.2) lacks members the
 * app calls (SwipeMenuItem.setOrientation, setTextPadding). A RecyclerView whose items get, from the
 * SwipeMenuCreator, a left and a right menu that a sideways drag shows; a click on a menu button goes to the
 * OnItemMenuClickListener with the item's adapter position. The adapter set is wrapped to put each item view
 * in its menu layout; getAdapter() returns the wrapper.
 */
package com.yanzhenjie.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.List;

public class SwipeRecyclerView extends RecyclerView {
    private SwipeMenuCreator menuCreator;
    private OnItemMenuClickListener menuClickListener;

    public SwipeRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike the library, which throws IllegalStateException when this is called after setAdapter,
     * this stub takes the creator at any time; holders the wrapper made while it was null stay
     * unwrapped and get no menus.
     */
    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        menuCreator = creator;
    }

    /**
     * Also accepted after setAdapter, where the library throws IllegalStateException; the listener
     * is read at click time, so a late one still gets clicks.
     */
    public void setOnItemMenuClickListener(OnItemMenuClickListener listener) {
        menuClickListener = listener;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter == null ? null : new Wrapper(adapter));
    }

    /** Puts holder's item view into a menu layout, which becomes the view the list shows. */
    private static void wrap(ViewHolder holder) {
        View item = holder.itemView;
        SwipeMenuLayout layout = new SwipeMenuLayout(item.getContext(), item);
        ViewGroup.LayoutParams params = item.getLayoutParams();
        layout.setLayoutParams(params instanceof LayoutParams ? new LayoutParams((LayoutParams) params)
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height));
        try {
            Field field = ViewHolder.class.getDeclaredField("itemView");
            field.setAccessible(true);
            field.set(holder, layout);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't put the item into its swipe menu", e);
        }
    }

    private final class Wrapper<VH extends ViewHolder> extends Adapter<VH> {
        private final Adapter<VH> inner;

        Wrapper(Adapter<VH> inner) {
            this.inner = inner;
            setHasStableIds(inner.hasStableIds());
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override public void onChanged() { notifyDataSetChanged(); }
                @Override public void onItemRangeChanged(int start, int count) { notifyItemRangeChanged(start, count); }
                @Override public void onItemRangeChanged(int start, int count, @Nullable Object payload) { notifyItemRangeChanged(start, count, payload); }
                @Override public void onItemRangeInserted(int start, int count) { notifyItemRangeInserted(start, count); }
                @Override public void onItemRangeRemoved(int start, int count) { notifyItemRangeRemoved(start, count); }
                @Override public void onItemRangeMoved(int from, int to, int count) {
                    for (int i = 0; i < count; i++) notifyItemMoved(from + i, to + i);
                }
            });
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            VH holder = inner.onCreateViewHolder(parent, viewType);
            if (menuCreator != null) wrap(holder);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            bindMenus(holder, position);
            inner.onBindViewHolder(holder, position);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
            bindMenus(holder, position);
            inner.onBindViewHolder(holder, position, payloads);
        }

        private void bindMenus(VH holder, int position) {
            if (!(holder.itemView instanceof SwipeMenuLayout) || menuCreator == null) return;
            SwipeMenu left = new SwipeMenu();
            SwipeMenu right = new SwipeMenu();
            menuCreator.onCreateMenu(left, right, position);
            ((SwipeMenuLayout) holder.itemView).setMenus(left, right, bridge -> {
                if (menuClickListener != null) menuClickListener.onItemClick(bridge, holder.getBindingAdapterPosition());
            });
        }

        @Override public int getItemCount() { return inner.getItemCount(); }
        @Override public int getItemViewType(int position) { return inner.getItemViewType(position); }
        @Override public long getItemId(int position) { return inner.getItemId(position); }
        @Override public void onViewRecycled(@NonNull VH holder) { inner.onViewRecycled(holder); }
        @Override public boolean onFailedToRecycleView(@NonNull VH holder) { return inner.onFailedToRecycleView(holder); }
        @Override public void onViewAttachedToWindow(@NonNull VH holder) { inner.onViewAttachedToWindow(holder); }
        @Override public void onViewDetachedFromWindow(@NonNull VH holder) { inner.onViewDetachedFromWindow(holder); }
        @Override public void onAttachedToRecyclerView(@NonNull RecyclerView rv) { inner.onAttachedToRecyclerView(rv); }
        @Override public void onDetachedFromRecyclerView(@NonNull RecyclerView rv) { inner.onDetachedFromRecyclerView(rv); }
    }
}
