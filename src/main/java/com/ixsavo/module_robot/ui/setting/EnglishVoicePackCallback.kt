package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.alapi.bean.IPanelEntity

/**
 * The answer to the English voice pack request: closes the loading dialog and, when the robot took
 * it, marks English as the selected voice.
 */
internal class EnglishVoicePackCallback(
    private val activity: VoicePacketActivity,
) : (Boolean, IPanelEntity?) -> Unit {
    override fun invoke(isSuccess: Boolean, entity: IPanelEntity?) {
        activity.runOnUiThread {
            activity.hideLoading()
            if (isSuccess && entity?.code == 200) activity.ui("en")
        }
    }
}
