/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize): the design size an activity asks to be scaled to. The
 * stand-in AutoSize leaves sizes alone, so nothing reads it.
 */
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
