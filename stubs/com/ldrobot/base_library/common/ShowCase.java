// Stand-in for the robot maker's map library: the per-room settings a map shows as icons.
package com.ldrobot.base_library.common;

public enum ShowCase {
    CLEAN_TIME, FAN, WATER
}
