// Stand-in for the robot maker's map library: which kind of area an editing map works on.
package com.ldrobot.base_library.widget.map;

public enum AreaEditType {
    /** forbidden zones and virtual walls (active "forbid") */
    FORBID,
    /** obstacles (active "obstacle") */
    OBSTACLE
}
