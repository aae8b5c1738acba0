/*
 * Forwards the item view to the untyped BaseViewHolder and keeps no state or binding logic of its
 * own.
 */
package com.ixsavo.module_robot.ali.viewholder;

import android.view.View;

import com.ixsavo.module_robot.ali.adapter.BaseViewHolder;

/**
 * 本地扫描设备项
 */
public class LocalScanDeviceTitleViewHolder extends BaseViewHolder {


    public LocalScanDeviceTitleViewHolder(View itemView) {
        super(itemView);
    }

}
