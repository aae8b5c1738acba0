// Stand-in for the robot maker's map library (not served by any registry): which sweep areas a
// map view lets the user edit.
package com.ldrobot.base_library.common;

public enum HideActiveArea {
    /** every area (forbidden zones, walls, obstacles, clean areas) can be edited */
    ALL,
    /** only clean areas (active "normal") can be edited */
    AREA,
    /** no area can be edited */
    NONE
}
