// Stand-in for the robot maker's map library: a listener with empty callbacks, to override in part.
package com.ldrobot.base_library.widget.map;

import com.ldrobot.base_library.bean.SweepArea;

public class OnSweepMapSurfaceViewWrap implements OnSweepMapSurfaceViewListener {
    @Override
    public void clickSweepArea(SweepArea sweepArea, boolean selected) {
    }

    @Override
    public void autoClickSweepArea(int autoId, boolean selected) {
    }

    @Override
    public void onDeleteSweepArea() {
    }

    @Override
    public void changeSelectAreaState() {
    }

    @Override
    public void onError(int errorCode) {
    }

    @Override
    public void onSetMapComplete() {
    }
}
