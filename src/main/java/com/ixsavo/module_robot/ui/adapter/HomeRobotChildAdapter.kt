/*
 * Binds a RecyclerView list of bound robot devices, one card per device, and wires each card's
 * buttons. For every bind, convert starts asynchronous IPCManager requests for the device's
 * extended data (nickname) and its properties (battery, work mode, station state). It also shows a
 * locally stored name at once, so the card has text before any response arrives. Callback results
 * are posted to the main thread, and views carry the bound iotId as a tag so a recycled view is
 * not updated with another device's data. Rename and go-to-details clicks are handed to host
 * callbacks through the three setters, while share, settings and delete are handled here.
 */
package com.ixsavo.module_robot.ui.adapter

import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.module_base.Data
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.IsRobotInWorkingInterface
import com.ixsavo.module_base.NickListName
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.setAdapterAnimation
import com.ixsavo.module_base.isRobotInWorking
import com.ixsavo.module_base.util.StringUtill
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_base.util.getRobotName
import com.ixsavo.module_base.util.hide
import com.ixsavo.module_base.util.isNetworkAvailable
import com.ixsavo.module_base.util.setRobotName
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.view.BatteryView
import com.ixsavo.router.JumpUtils
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.runOnUiThread

/**
 * Single-layout adapter over DeviceBinded items; the data list may be null and the constructor's
 * showTag argument is accepted but not stored.
 */
class HomeRobotChildAdapter @JvmOverloads constructor(data: MutableList<DeviceBinded>? = null, showTag: Boolean = false) :
    BaseDelegateMultiAdapter<DeviceBinded, BaseViewHolder>(data) {
    /**
     * View type that convert binds; every row gets it from the delegate set up in init.
     */
    private val itemTypeRobot: Int = 1
    /**
     * Second registered view type that inflates the same layout as itemTypeRobot.
     */
    private val itemTypeRobotAlt: Int = 2

    var disposable: Disposable? = null
    /**
     * Shared by all rows: each properties response, from any item, overwrites this and
     * workStationState, so they hold whichever device answered last.
     */
    var mWorkModel: Int? = 0
    var workStationState: Int? = 0
    /**
     * Defaults to a no-op lambda so rows can be bound before the host registers handlers.
     */
    private var jumpAction: (DeviceBinded, Int) -> Unit = { _, _ -> }
    private var jumpNameAction: (DeviceBinded, Int) -> Unit = { _, _ -> }
    private var jumpDetailsAction: (DeviceBinded, Int) -> Unit = { _, _ -> }

    init {
        this.setAdapterAnimation(0)
        // The delegate returns itemTypeRobot for every position, so all rows inflate
        // item_new_robot_child and take the branch in convert.
        this.setMultiTypeDelegate(object : BaseMultiTypeDelegate<DeviceBinded>() {
            override fun getItemType(
                data: List<DeviceBinded>,
                position: Int,
            ): Int {
                return itemTypeRobot
            }
        })
        // Both types must be registered before any view holder is created, otherwise the layout
        // for a returned type cannot be found.
        this.multiTypeDelegate?.apply {
            this.addItemType(
                itemTypeRobot,
                R.layout.item_new_robot_child
            )
            this.addItemType(itemTypeRobotAlt, R.layout.item_new_robot_child)
        }
    }

    /**
     * Binding order matters: the nickname request is started first, but its result arrives later,
     * so the synchronous naming block below always runs before it and may later be overwritten.
     */
    override fun convert(holder: BaseViewHolder, item: DeviceBinded) {
        if (holder.itemViewType == itemTypeRobot) {
            val view: AppCompatTextView = holder.getView(R.id.mRobotName)
            // Tags the name view with this row's iotId so that asynchronous callbacks can check
            // whether the view still belongs to the same device after recycling.
            view.setTag(R.id.mRobotName, item.iotId)
            // 获取设备昵称
            IPCManager.getInstance().getDevice(item.iotId)
                .getExtendedData(AliDefaultCallback { request, response ->
                    if (null != response) {
                        // Only a 200 response with non-null data is parsed; any other outcome
                        // leaves the name chosen by the synchronous block untouched.
                        if (response.code == 200) {
                            if (response.data != null) {
                                try {
                                    // Any parse exception from this Gson call is caught below and
                                    // ends the callback silently.
                                    val execAction: NickListName? = Gson().fromJson(response.data.toString(),NickListName::class.java)
                                    // A missing or empty server nickname keeps the local name
                                    // rather than blanking the card.
                                    if (execAction == null || execAction.nickName.isNullOrEmpty()){
                                        return@AliDefaultCallback
                                    }
                                    item.nickName = execAction.nickName
                                    // Stores the server nickname locally and shows it on the main
                                    // thread, because view updates must happen there whatever
                                    // thread delivers the callback.
                                    context.runOnUiThread {
                                        setRobotName(
                                            item.iotId,
                                            item.nickName.toString()
                                        )
                                        // Skips the text update when the view has since been
                                        // rebound to a different iotId.
                                        if (view.getTag(R.id.mRobotName) == item.iotId) view.text = getRobotName(item.iotId)
                                    }
                                    // Writes the fetched nickname back through setDeviceName; both
                                    // callbacks are empty, so success and failure are not
                                    // observed.
                                    IPCManager.getInstance().getDevice(item.iotId).setDeviceName(execAction.nickName, object : IoTCallback{
                                        override fun onFailure(p0: IoTRequest?, p1: java.lang.Exception?) {
                                        }

                                        override fun onResponse(p0: IoTRequest?, p1: IoTResponse?) {
                                        }

                                    })
                                } catch (e: Exception) {
                                   return@AliDefaultCallback
                                }
                            }
                        }
                    }
                })

            // With no nickname yet, the row gets a default name built from a format string and the
            // one-based row position; for adapterPosition 0 the argument is 1.
            if (item.nickName.isNullOrEmpty()) {
                setRobotName(
                    item.iotId,
                    String.format(ELContext.getContext().getString(R.string.resource_75cea69901bf53754f2af32e35bdf13d), holder.adapterPosition + 1)
                )
                view.text = getRobotName(item.iotId)
                // Saving the name into the item makes later binds of the same item take the else
                // branch instead of generating a new default.
                item.nickName = getRobotName(item.iotId)
                // Pushes the same default name to the device with an empty callback, so the
                // outcome is not checked.
                IPCManager.getInstance().getDevice(item.iotId).setDeviceName(String.format(ELContext.getContext().getString(R.string.resource_75cea69901bf53754f2af32e35bdf13d), holder.adapterPosition + 1), object : IoTCallback{
                    override fun onFailure(request: IoTRequest?, e: java.lang.Exception?) {

                    }

                    override fun onResponse(request: IoTRequest?, response: IoTResponse?) {
                    }
                })
            } else {
                // A known nickname is saved locally and then read back, so the view shows whatever
                // getRobotName returns for this iotId.
                setRobotName(
                    item.iotId,
                    item.nickName.toString()
                )
                view.text = getRobotName(item.iotId)
            }

            val tvGotoDetails: AppCompatTextView = holder.getView(R.id.mGotoDetails)
            // 在线状态
            val viewOnLine: View = holder.getView(R.id.mStatusPoint)
            val tvPowerStatus: AppCompatTextView = holder.getView(R.id.mPwoer)
            val ivPowerStatus: BatteryView = holder.getView(R.id.mRobotPowerIm)
            // Same recycling guard as the name view, checked before the battery display is
            // updated.
            ivPowerStatus.setTag(R.id.mRobotPowerIm, item.iotId)
            // 在线
            if (item.status == 1) {
                // Status 1 selects the online look: selector button, online label and green dot;
                // any other value, including 0, gets the light-blue button, offline label and gray
                // dot.
                tvGotoDetails?.setBackgroundResource(R.drawable.button_selector)
                holder.setText(
                    R.id.mStatus,
                    ELContext.getContext().getString(R.string.resource_e0422ed7b549d4d1934d464576299bad)
                )
                viewOnLine?.setBackgroundResource(R.drawable.shape_green)
            } else {
                //灰色
                tvGotoDetails?.setBackgroundResource(R.drawable.btn_bg_lightblue_shape)
                holder.setText(
                    R.id.mStatus,
                    ELContext.getContext().getString(R.string.resource_bc0fd5ba1d16628d0912fb78f91d1987)
                )
                viewOnLine?.setBackgroundResource(R.drawable.shape_gray)
            }
            // Forwards the item and its current position to the callback registered through
            // setGoDetails.
            tvGotoDetails.click {
                jumpDetailsAction.invoke(item, holder.adapterPosition)
            }
            // 获取设备属性
            IPCManager.getInstance().getDevice(item.iotId)
                .getRobotProperties(AliDefaultCallback { request, response ->
                    if (null != response) {
                        if (response.code == 200) { // 查询掃地機設備狀態
                            // Parses the property payload into Data; unlike the nickname path this
                            // parse is not wrapped in a try block.
                            val execAction: Data? = Gson().fromJson(response.data.toString(),Data::class.java)
                            if (execAction != null){
                                // Each property is nullable, so a payload without batteryState
                                // leaves the battery view as it was.
                                val batteryState: Int? = execAction.batteryState?.value
                                mWorkModel = execAction.workMode?.value
                                workStationState = execAction.workStationState?.value
                                if (batteryState != null) context.runOnUiThread {
                                    // Drops the update if the battery view now shows another
                                    // device.
                                    if (ivPowerStatus.getTag(R.id.mRobotPowerIm) != item.iotId) return@runOnUiThread
                                    ivPowerStatus.power = batteryState
                                    // Label text followed by the raw value and a percent sign; for
                                    // batteryState 85 the text ends in "85%".
                                    tvPowerStatus.text =
                                        ELContext.getContext().getString(R.string.resource_341a70f26b165ad5fcb822dae0442fe5) + batteryState + "%"
                                }
                                // A station state of 0 triggers a write of SyncWorkStation = 1 to
                                // the same device; the reply code is read but not acted on.
                                if (execAction.workStationState?.value == 0){
                                    val map = HashMap<String,Any>()
                                    map.put("SyncWorkStation",1)
                                    IPCManager.getInstance().getDevice(item.iotId).setRobotProperties(map,AliDefaultCallback { request, response ->
                                        // result is not used
                                        response?.code
                                    })
                                }
                            }
                        }
                    }
                })
            // Shared-status text, formatted with the item's description passed through hide(3, 7);
            // a null description gives a null format argument.
            holder.setText(
                R.id.mSharedTv,
                String.format(
                    ELContext.getContext().getString(R.string.resource_80c37901dd55eb3e48e0eab58c13ad85),
                    item.description?.hide(3, 7)
                )
            )
            // owned 0 hides the share button and owned 1 hides the shared text, so each owned
            // value shows exactly one of the two; any other value shows both.
            holder.setGone(
                R.id.mShare,
                item.owned == 0
            )
            holder.setGone(
                R.id.mSharedTv,
                item.owned == 1
            )
            // Opens the settings route with the item as an extra; the cast requires DeviceBinded
            // to implement Parcelable at runtime.
            holder.getView<View>(R.id.mDetails).click {
                JumpUtils.JumpActivityWithParceble(
                    "/robot/RobotSettingDetailsActivity",
                    item as Parcelable
                )
            }
            // Unlike the settings jump, this call also passes the adapter context.
            holder.getView<View>(R.id.mShare).click {
                JumpUtils.JumpActivityWithParceble(
                    context,
                    "/robot/MyShareListDetailsActivity",
                    item as Parcelable
                )
            }
            // Rename is delegated to the host via the callback set with setDeviceNameClick.
            holder.getView<View>(R.id.mRename).click {
                jumpNameAction.invoke(item, holder.adapterPosition)
            }
            
            // Delete flow: with network, a confirm dialog is shown; an online device is first
            // checked for activity, while an offline one is unbound right after confirmation.
            holder.getView<View>(R.id.mDeleteRobot).click {
                if (context.isNetworkAvailable()) {
                    if (item.status == 1){
                        // Online path: the dialog is dismissed only inside the work-state
                        // callbacks, so a null, non-200 or empty properties response leaves it
                        // open with no message.
                        val dialog = OneTextDialog.Builder(context)
                            .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                            .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                            .message(ELContext.getContext().getString(R.string.resource_2d078c208e6ab8463026eaeb33dfb33a))
                            .setPositiveButton { positiveDialog, _ ->
                                IPCManager.getInstance().getDevice(item.iotId)
                                    .getValidRobotProperties(AliDefaultCallback { request, response ->
                                        if (null != response) {
                                            if (response.code == 200) { // 查询掃地機設備狀態
                                                if (response.data != null) {
                                                    if (!StringUtill.isNullOrEmpty(response.data?.toString())) {
                                                        val execAction: Data? = Gson().fromJson(response.data.toString(),Data::class.java)
                                                        if (execAction != null){
                                                            mWorkModel = execAction.workMode?.value
                                                            workStationState = execAction.workStationState?.value
                                                            // isRobotInWorking chooses one of three callbacks
                                                            // from the work mode and station state; only
                                                            // bothNotWorking goes on to unbind.
                                                            isRobotInWorking(mWorkModel,workStationState,object : IsRobotInWorkingInterface{
                                                                // Robot busy: closes the dialog and shows the
                                                                // cannot-delete toast on the main thread.
                                                                override fun robotWork() {
                                                                    positiveDialog.dismiss()
                                                                    //設備工作中
                                                                    context.runOnUiThread {
                                                                        ToastUtil.showTextToas(context, ELContext.getContext().getString(R.string.resource_can_not_delete_robot))
                                                                    }
                                                                }

                                                                // Station busy: handled the same way as a busy
                                                                // robot.
                                                                override fun stationWork() {
                                                                    positiveDialog.dismiss()
                                                                    //設備工作中
                                                                    context.runOnUiThread {
                                                                        ToastUtil.showTextToas(context, ELContext.getContext().getString(R.string.resource_can_not_delete_robot))
                                                                    }
                                                                }

                                                                override fun bothNotWorking() {
                                                                    positiveDialog.dismiss()
                                                                    // Unbinds the account from the device; only a
                                                                    // non-null response with code 200 counts as success.
                                                                    IPCManager.getInstance().getDevice(item.iotId)
                                                                        .unbindAccountAndDev(
                                                                            AliDefaultCallback { request, response ->
                                                                                if (response != null && 200 == response.code) { // 设备解绑接口
                                                                                    context.runOnUiThread {
                                                                                        // Posts the removed iotId on the DELETE_DEVICE
                                                                                        // channel before navigating, so observers can update
                                                                                        // their lists.
                                                                                        LiveEventBus.get("DELETE_DEVICE", String::class.java).post(item.iotId)
                                                                                        JumpUtils.JumpActivity(
                                                                                            context,
                                                                                            "/Home/MainFragment"
                                                                                        )
                                                                                    }
                                                                                } else {
                                                                                    // Any unbind failure shows the same message resource
                                                                                    // that is used when the network check fails.
                                                                                    context.runOnUiThread {
                                                                                        ToastUtil.showTextToas(context, ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
                                                                                    }
                                                                                }
                                                                            }
                                                                        )
                                                                }
                                                            })
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    })
                            }
                            .setNegativeButton {
                                it.dismiss()
                            }.build()
                        dialog?.show()
                    }else{
                        // Offline path: the same dialog, but confirming dismisses it at once and
                        // unbinds without querying the work state.
                        val dialog = OneTextDialog.Builder(context)
                            .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                            .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                            .message(ELContext.getContext().getString(R.string.resource_2d078c208e6ab8463026eaeb33dfb33a))
                            .setPositiveButton { positiveDialog, _ ->
                                positiveDialog.dismiss()
                                // Success and failure handling here matches the online path:
                                // DELETE_DEVICE post plus navigation on 200, otherwise the shared
                                // error toast.
                                IPCManager.getInstance().getDevice(item.iotId)
                                    .unbindAccountAndDev(
                                        AliDefaultCallback { request, response ->
                                            if (response != null && 200 == response.code) { // 设备解绑接口
                                                context.runOnUiThread {
                                                    LiveEventBus.get("DELETE_DEVICE", String::class.java).post(item.iotId)
                                                    JumpUtils.JumpActivity(
                                                        context,
                                                        "/Home/MainFragment"
                                                    )
                                                }
                                            } else {
                                                context.runOnUiThread {
                                                    ToastUtil.showTextToas(context, ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
                                                }
                                            }
                                        }
                                    )
                            }
                            .setNegativeButton {
                                it.dismiss()
                            }.build()
                        dialog?.show()
                    }
                } else {
                    // Without a network connection, no dialog is built and only this toast
                    // appears.
                    ToastUtil.showTextToas(
                        context,
                        ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f)
                    )
                }
            }
        }
    }

    /**
     * Replaces the no-op default; only one callback is kept, so a second call overwrites the
     * first, and rows clicked before the call run the no-op.
     */
    fun setGoDetails(inputJumpAction: (DeviceBinded, Int) -> Unit) {
        this.jumpDetailsAction = inputJumpAction
    }

    /**
     * Stores the callback in jumpAction, replacing the no-op default.
     */
    fun setJumpClick(inputJumpAction: (DeviceBinded, Int) -> Unit) {
        this.jumpAction = inputJumpAction
    }

    /**
     * Sets the handler that the rename button calls with the item and its adapter position; a
     * later call replaces the earlier one.
     */
    fun setDeviceNameClick(inputJumpAction: (DeviceBinded, Int) -> Unit) {
        this.jumpNameAction = inputJumpAction
    }

}
