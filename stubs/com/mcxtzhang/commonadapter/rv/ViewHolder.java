/*
 * Stand-in for mcxtzhang's all-base-adapter (com.mcxtzhang.commonadapter.rv), which no registry serves: holds
 * one item's view.
 */
package com.mcxtzhang.commonadapter.rv;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
