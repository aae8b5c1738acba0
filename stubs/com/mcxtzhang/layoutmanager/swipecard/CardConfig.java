/*
 * Stand-in for mcxtzhang's swipe-card layout (com.mcxtzhang.layoutmanager.swipecard), which no registry serves:
 * how many cards of the stack show, and how much smaller and lower each card under the top one is.
 */
package com.mcxtzhang.layoutmanager.swipecard;

import android.content.Context;

public final class CardConfig {
    public static int MAX_SHOW_COUNT = 4;
    public static float SCALE_GAP = 0.05f;
    public static int TRANS_Y_GAP = 30;

    private CardConfig() {
    }

    public static void initConfig(Context context) {
        MAX_SHOW_COUNT = 4;
        SCALE_GAP = 0.05f;
        TRANS_Y_GAP = (int) (15 * context.getResources().getDisplayMetrics().density);
    }
}
