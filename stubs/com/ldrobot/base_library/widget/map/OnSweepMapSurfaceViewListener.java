// Stand-in for the robot maker's map library: what a map view reports to the screen hosting it.
package com.ldrobot.base_library.widget.map;

import com.ldrobot.base_library.bean.SweepArea;

public interface OnSweepMapSurfaceViewListener {
    /** a drawn area was tapped; selected is true when it became the area being edited */
    void clickSweepArea(SweepArea sweepArea, boolean selected);

    /** a room was tapped; selected is true when it is selected now */
    void autoClickSweepArea(int autoId, boolean selected);

    /** the area being edited was deleted through its delete mark */
    void onDeleteSweepArea();

    /** the set of selected areas or rooms changed */
    void changeSelectAreaState();

    /** 9003: more rooms were tapped than the selection allows */
    void onError(int errorCode);

    /** a map given to setSweepMap has been decoded and drawn */
    void onSetMapComplete();
}
