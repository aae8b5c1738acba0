package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.alapi.bean.IPanelEntity

/**
 * The answer to the Chinese voice pack request: closes the loading dialog and, when the robot took
 * it, marks Chinese as the selected voice.
 */
internal class ChineseVoicePackCallback(
    private val activity: VoicePacketActivity,
) : (Boolean, IPanelEntity?) -> Unit {
    override fun invoke(isSuccess: Boolean, entity: IPanelEntity?) {
        activity.runOnUiThread {
            activity.hideLoading()
            if (isSuccess && entity?.code == 200) activity.ui("zh")
        }
    }
}
