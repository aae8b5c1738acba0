// Stand-in for the robot maker's map library: library-wide settings, chiefly the room colours
// ("#RRGGBB" or "#AARRGGBB"; room id n takes entry (n - 1) modulo the length).
package com.ldrobot.base_library;

public class LDSdkInit {
    private static String[] mapNormalColors = {"#C2CEE6", "#F6D8A8", "#BFE3C8", "#E8C4D8", "#CFC6EE", "#F3E3A1"};
    private static String[] mapSelectColors = {"#598CF9"};
    private static String[] cleaningMapNormalColors;
    private static String[] autoAreaSelectedInnerColors;
    private static boolean debug;

    public static void setMapColor(String[] normal, String[] select) {
        if (normal != null && normal.length > 0) mapNormalColors = normal;
        if (select != null && select.length > 0) mapSelectColors = select;
    }

    /** kept for the robot's cleaning view; this plain map draws rooms in their normal colours */
    public static void setCleaningMapNormalColor(String[] colors) {
        cleaningMapNormalColors = colors;
    }

    /** colours of selected rooms; the select colours when unset */
    public static void setAutoAreaSelectedInnerColors(String[] colors) {
        autoAreaSelectedInnerColors = colors;
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    /** the colour of room id, selected or not */
    public static String roomColor(int id, boolean selected) {
        String[] colors = !selected ? mapNormalColors
                : autoAreaSelectedInnerColors != null && autoAreaSelectedInnerColors.length > 0 ? autoAreaSelectedInnerColors : mapSelectColors;
        return colors[Math.floorMod(id - 1, colors.length)];
    }
}
