/*
 * Passes the item view straight to the untyped BaseViewHolder and adds no fields or binding code
 * of its own.
 */
package com.ixsavo.module_robot.ali.viewholder;

import android.view.View;

import com.ixsavo.module_robot.ali.adapter.BaseViewHolder;

/**
 * 本地扫描设备项
 */
public class LocalDeviceTitleViewHolder extends BaseViewHolder {
    public LocalDeviceTitleViewHolder(View itemView) {
        super(itemView);
    }
}
