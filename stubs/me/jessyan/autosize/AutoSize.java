/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves. The real library rescales the
 * display density so that layouts keep their design size on every screen; here sizes are left as the system
 * gives them, which only changes how large things look.
 */
package me.jessyan.autosize;

import android.content.Context;

public final class AutoSize {
    private AutoSize() {
    }

    /** Nothing to set up: densities are left alone. */
    public static void initCompatMultiProcess(Context context) {
    }
}
