package com.ixsavo.module_robot.ali.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the add-device list, bound to one entry. */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void onBind(T data, int position) {
    }
}
