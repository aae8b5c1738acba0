package com.ixsavo.module_base.util;

/**
 * The colours rooms are drawn in on the maps, by room id (id 1 takes the first): light when shown,
 * stronger when selected.
 */
public class MapColor {
    public static final String[] mapNormalColor = {
            "#BFD9FF", "#FFE0B2", "#C8E6C9", "#F8BBD0", "#D1C4E9", "#B2EBF2", "#FFF59D", "#FFCCBC",
            "#DCEDC8", "#CFD8DC", "#B3E5FC", "#F0F4C3", "#E1BEE7", "#FFE082", "#B2DFDB", "#D7CCC8"
    };
    public static final String[] mapSelectColor = {
            "#5C9DFF", "#FFA726", "#66BB6A", "#EC407A", "#7E57C2", "#26C6DA", "#FDD835", "#FF7043",
            "#9CCC65", "#78909C", "#29B6F6", "#C0CA33", "#AB47BC", "#FFB300", "#26A69A", "#8D6E63"
    };

    public static String[] getMapNormalColor() {
        return mapNormalColor;
    }
}
