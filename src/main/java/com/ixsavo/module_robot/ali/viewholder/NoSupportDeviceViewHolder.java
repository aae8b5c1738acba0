/*
 * Forwards the item view to a BaseViewHolder typed on FoundDevice, so an adapter can hand this
 * holder FoundDevice items.
 */
package com.ixsavo.module_robot.ali.viewholder;

import android.view.View;

import com.ixsavo.module_robot.ali.adapter.BaseViewHolder;
import com.ixsavo.module_robot.ali.bean.FoundDevice;

/**
 * 未开通品类
 */
public class NoSupportDeviceViewHolder extends BaseViewHolder<FoundDevice> {
    public NoSupportDeviceViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Overrides only to call the base onBind with the same item and position; nothing here reads
     * the data.
     */
    @Override
    public void onBind(FoundDevice data, int position) {
        super.onBind(data, position);
    }
}
