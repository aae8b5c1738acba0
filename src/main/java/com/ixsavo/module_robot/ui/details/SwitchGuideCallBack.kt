/*
 * Drives steps of a CurtainFlow guide. On every step, tapping mZDL pauses the buttonShow GifView
 * and calls push.
 */
package com.ixsavo.module_robot.ui.details

import androidx.appcompat.widget.AppCompatImageView
import com.cunoraz.gifview.library.GifView
import com.ixsavo.module_base.util.setSwitchGuideFirst
import com.ixsavo.module_base.view.guide.CurtainFlow
import com.ixsavo.module_base.view.guide.flow.CurtainFlowInterface
import com.ixsavo.module_robot.R

class SwitchGuideCallBack : CurtainFlow.CallBack {
    override fun onProcess(currentId: Int, curtainFlow: CurtainFlowInterface) {
        curtainFlow.findViewInCurrentCurtain<AppCompatImageView>(R.id.mZDL).setOnClickListener {
            curtainFlow.findViewInCurrentCurtain<GifView>(R.id.buttonShow).pause()
            curtainFlow.push()
        }
        // On step id 4 the GIF plays and the guide flag is cleared; onFinish clears it as well, so
        // reaching either point stops it being treated as first.
        if (currentId == 4) {
            curtainFlow.findViewInCurrentCurtain<GifView>(R.id.buttonShow).play()
            setSwitchGuideFirst(false)
        }
    }

    override fun onFinish() {
        setSwitchGuideFirst(false)
    }
}
