/*
 * Turns the IoTResponse of a device share into updates on MyShareInputActicity. On code 200 it
 * rebuilds mList from the just-shared account followed by the cached accounts without duplicates,
 * clears the input and requests avatars. The activity's byUserName observer then shows the rows
 * and writes them back to the cache. Codes 2087, 2088, 2096 and 2106 each show their own toast,
 * and any other code or a null response does nothing.
 */
package com.ixsavo.module_robot.ui.share

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.ixsavo.module_base.HisBean
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.getSharedList
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

// Handles the result of a device share request
internal class ShareResponseHandler(
    private val response: IoTResponse?,
    private val acticity: MyShareInputActicity?
) {
    fun handle() {
        if (response?.code == 200) {
            val userNames = mutableListOf<String>()
            acticity?.mList?.clear()
            userNames.add(acticity?.inputText!!)

            val sharedList = acticity?.deviceBinded?.iotId.getSharedList()
            if (sharedList != null) {
                if (sharedList.list != null && sharedList.list!!.isNotEmpty())
                    sharedList.list?.forEach {
                        userNames.add(it.userName)
                    }
                else
                    userNames.addAll(listOf())
            } else {
                userNames.addAll(listOf())
            }
            // Entries start with empty image and name; the avatar response fills them in.
            userNames.distinct().forEach {
                acticity?.mList?.add(
                    HisBean(
                        it,
                        "",
                        ""
                    )
                )
            }
            ToastUtil.showTextToas(
                acticity!!,
                ELContext.getContext().getString(R.string.resource_927cf293e39974259f6acf19711588ad)
            )
            // Clearing the field also triggers the text watcher, which disables Next.
            acticity.mDatabind.mAccount.setText("")
            val userNames2 = mutableListOf<String>()
            for (item in acticity.mList) userNames2.add(item.userName)
            // This avatar request is what leads the new account to be written into the cache,
            // through the activity's byUserName observer.
            acticity.requestSharedManagerViewModel.getBatchUserAvatarByUserName(userNames2)
        } else if (response?.code == 2087) {
            ToastUtil.showTextToas(
                acticity!!,
                ELContext.getContext().getString(R.string.resource_d7f8c784c491927805ffab3543075ce4)
            )
        } else if (response?.code == 2088) {
            ToastUtil.showTextToas(
                acticity!!,
                ELContext.getContext().getString(R.string.resource_dd6b4e2f787aa007b8c68677ccdc55a1)
            )
        } else if (response?.code == 2096) {
            ToastUtil.showTextToas(
                acticity!!,
                ELContext.getContext().getString(R.string.resource_f6b37ab6881fab8a22f3098fb7f14575)
            )
        } else if (response?.code == 2106) {
            ToastUtil.showTextToas(
                acticity!!,
                ELContext.getContext().getString(R.string.resource_9b5d2e8fcabafcc4dd8c6f83478f2078)
            )
        }
    }
}
