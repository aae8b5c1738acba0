package com.ixsavo.module_robot.ui.map

import android.content.DialogInterface
import android.widget.TextView
import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.ixsavo.module_base.alapi.bean.IPanelEntity
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_base.view.dialog.base.OnDialogDismissListener
import com.ixsavo.module_robot.R
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

/**
 * The names, parameter orders and function types under which MapManagerActivity calls the helpers
 * of this package.
 */
suspend fun IPanelEntity?.saveNewMapResult(activity: MapManagerActivity) = activity.handleSaveNewMapResult(this)

/**
 * Same pattern as saveNewMapResult: the receiver entity, which may be null, goes to the activity's
 * handler.
 */
suspend fun IPanelEntity?.saveAndDeleteMapResult(activity: MapManagerActivity) = activity.handleSaveAndDeleteMapResult(this)

/**
 * The success flag is discarded here. DeleteMapCloudResult gets only the entity and the activity,
 * and runs in a coroutine in the activity's lifecycleScope.
 */
internal fun deleteMapOnline(activity: MapManagerActivity): (Boolean, IPanelEntity?) -> Unit =
    { _, entity -> activity.lifecycleScope.launch { DeleteMapCloudResult(entity, activity)() } }

/**
 * Same shape as deleteMapOnline, routed to DeleteMapLocalResult.
 */
internal fun deleteMapOffline(activity: MapManagerActivity): (Boolean, IPanelEntity?) -> Unit =
    { _, entity -> activity.lifecycleScope.launch { DeleteMapLocalResult(entity, activity)() } }

/**
 * The response, which may be null, is passed to DeleteLocalMapResult and the object is invoked at
 * once.
 */
internal suspend fun IoTResponse?.deletelocalMapResult(activity: MapManagerActivity) = DeleteLocalMapResult(this, activity)()

internal suspend fun IPanelEntity?.loadingMapResult(activity: MapManagerActivity) = LoadMapResult(activity, this)()

/**
 * Returns the callback object itself, not the result of calling it.
 */
internal fun loadingMapSaved(activity: MapManagerActivity) = LoadMapCallback(activity)

/**
 * Builds the object and invokes it in the same call.
 */
internal suspend fun setMapDone(activity: MapManagerActivity) = CreateObserverHideLoading(activity)()

internal fun mCollectSaveOne(activity: MapManagerActivity) = MapSaveOneDialogInit(activity)

internal fun mCollectSaveFour(activity: MapManagerActivity) = MapSaveFourDialogInit(activity)

internal fun renameMapDialog(oldName: String?, activity: MapManagerActivity, mapId: Int, isLocal: Boolean) =
    RenameMapDialogInit(oldName, activity, mapId, isLocal)

/** Confirming the first save of a map saves it. */
internal fun mCollectPositive(activity: MapManagerActivity): (OneTextDialog, String) -> Unit =
    { dialog, _ -> dialog.dismiss(); activity.saveNewMap() }

/** The map tips: cancel closes them, create opens the robot's details to build a map. */
internal fun mapTipsDialog(activity: MapManagerActivity, dialog: AlertDialog) {
    dialog.findViewById<TextView>(R.id.mCancel)?.click { dialog.dismiss() }
    dialog.findViewById<TextView>(R.id.mCreate)?.click(OpenRobotDetailsAction(dialog, activity))
}

/**
 * A dismiss listener whose onDismiss does nothing.
 */
internal fun showEditDismiss1() = object : OnDialogDismissListener() {
    override fun onDismiss(dialog: DialogInterface?) {}
}

/**
 * Each call builds a new no-op listener rather than sharing one instance.
 */
internal fun showEditDismiss2() = showEditDismiss1()

/** Hides the loading view once the robot has had time to save the map. */
class SaveNewMapTimerTask(private val activity: MapManagerActivity, private val timer: Timer) : TimerTask() {
    // Runs on the timer's thread. Cancelling afterwards ends that Timer, so its thread can stop.
    override fun run() {
        activity.hideLoading()
        timer.cancel()
    }
}

/**
 * A no-argument action that only dismisses the alert it was built with.
 */
class RenameMapDialogCancel(private val alert: AlertDialog) : () -> Unit {
    override fun invoke() = alert.dismiss()
}
