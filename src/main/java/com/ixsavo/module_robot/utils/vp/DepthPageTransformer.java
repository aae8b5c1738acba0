/*
 * Gives a depth effect: the page to the right stays pinned behind the incoming page while it fades
 * and shrinks, and pages more than one width away are hidden.
 */
package com.ixsavo.module_robot.utils.vp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 深度PageTransformer
 */
public class DepthPageTransformer implements ViewPager2.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    // >= -1 && <=1
    // -1 左边 0 中间  1 右边
    @Override
    public void transformPage(@NonNull View view, float position) {
        int pageWidth = view.getWidth();
        if(position < -1){
            view.setAlpha(0.0f);
        }else if(position <= 0){
            view.setAlpha(1.0f);
            view.setTranslationX(0.0f);
            view.setTranslationZ(0f);
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
        }else if(position <= 1){
            //后一个页面  全程淡出
            view.setAlpha(1.0f - position);
            // Cancels the page's own slide so it stays in place while the left page moves over it.
            view.setTranslationX(pageWidth * -position);
            view.setTranslationZ(-1f);
            // Scale falls from 1 at position 0 to MIN_SCALE at 1; at 0.5, alpha is 0.5 and scale
            // is 0.75 + 0.25 * 0.5 = 0.875.
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        }else{
            view.setAlpha(0.0f);
        }
    }
}
