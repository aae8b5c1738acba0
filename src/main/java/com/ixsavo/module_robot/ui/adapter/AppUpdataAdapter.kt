/*
 * Binds a list of Ota records into update rows and drives firmware upgrades for them. Each bind
 * fills in the labels and queries the OTA status of the record's device once. If the device is
 * already upgrading, it starts a one-second poll that writes the percentage onto the row's button.
 * An upgrade starts from a click on that button, or automatically on bind when isAllUpdata is set,
 * and only after the battery and work-mode checks pass; when a check fails, ROBOT_POST_SHOW_DIALOG
 * is posted instead. SUCCEEDED posts true on ROBOT_UPDATA, FAILED stops the poll and shows a
 * failure label, and all polls share the single disposable field.
 */
package com.ixsavo.module_robot.ui.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.Ota
import com.ixsavo.module_base.OtaStep
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.view.setAdapterAnimation
import com.ixsavo.module_base.util.applySchedulers
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.runOnUiThread

/**
 * Each row is bound to one Ota record. The item type is chosen per position from the record's size
 * field, and both types inflate the same layout, so the type only decides whether convert fills
 * the row.
 */
class AppUpdataAdapter(data: MutableList<Ota>) : BaseDelegateMultiAdapter<Ota, BaseViewHolder>(data) {

    /**
     * Item type for records whose size is non-empty; convert fills in only rows of this type.
     */
    private val itemTypeWithSize = 1
    private val itemTypeWithoutSize = 2
    /**
     * Holds the callback given to setJumpClick and starts as a no-op, so it is never null.
     */
    private var jumpAction: (Ota,Int) -> Unit = { _: Ota,_:Int -> }
    /**
     * One handle shared by every row. Each place that starts a poll disposes the current handle
     * before replacing it, so at most one status poll runs for the whole adapter at a time.
     */
    var disposable: Disposable? = null

    init {
        setAdapterAnimation(2)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Ota>() {
            override fun getItemType(data: List<Ota>, position: Int): Int {
                // A non-empty size maps to itemTypeWithSize (1) and an empty one to
                // itemTypeWithoutSize (2).
                return if (data[position].size.isNotEmpty())
                    itemTypeWithSize
                else itemTypeWithoutSize
            }
        })
        multiTypeDelegate
            ?.addItemType(
                itemTypeWithSize,
                com.ixsavo.module_robot.R.layout.updata_app_item
            )
            ?.addItemType(
                itemTypeWithoutSize,
                com.ixsavo.module_robot.R.layout.updata_app_item
            )
    }

    constructor(data: MutableList<Ota>, showTag: Boolean) : this(data)

    /**
     * Fills the row for one record, then sets up three paths that can change its button: the
     * one-off status query, the optional automatic start and the click handler. All of this runs
     * again each time the holder is rebound to a record.
     */
    override fun convert(holder: BaseViewHolder, item: Ota) {
        // Only rows with a non-empty size are bound; rows of the other type get no text, tag or
        // listener from this method.
        if (holder.itemViewType == itemTypeWithSize) {
            holder.setText(R.id.mRobotName, item.nickName)
            // The label is a resource string followed directly by the version, with no separator
            // added.
            holder.setText(R.id.mCurrenVersion, ELContext.getContext().getString(R.string.resource_b9098433bf179a24ac464d3e4f9fb6bf)+item.currentVersion)
            holder.setText(R.id.mUpdataversion, ELContext.getContext().getString(R.string.resource_38d0aef0cdf03e211ce7a7f4c07e75d6)+item.firmwareVersion)
            // Locale.US gets a fixed English body. Locale.CHINA, any other locale and a missing
            // LANGUAGE value all show the record's details.
            val lang = Hawk.get<Locale>("LANGUAGE")
            if (lang==Locale.CHINA)
            holder.setText(R.id.mBody, item.details)
            else if (lang==Locale.US){
                holder.setText(R.id.mBody, "Fixed issues and improved stability")
            }else{
                holder.setText(R.id.mBody, item.details)
            }

            val mUpdataTv = holder.getView<AppCompatTextView>(R.id.mUpdataTv)
            // Re-enabled on every bind because starting an upgrade disables the button, and
            // holders are reused for other records.
            mUpdataTv.isEnabled = true
            // The tag records which Ota this holder currently shows. The asynchronous callbacks
            // compare it by identity (!==), so a response that arrives after the holder was
            // rebound to another record does not write into the wrong row.
            holder.itemView.tag = item
            // When isAllUpdata is true, the next bind starts the upgrade without a click, with the
            // same battery and mode checks as the click handler. The flag is cleared, so a later
            // rebind sends nothing again.
            if (item.isAllUpdata == true) {
                item.isAllUpdata = false
                // The upgrade only starts above 30% battery and in work mode 3 or 14
                if ((item.batteryState?.value ?: 0)>30) {
                   // A null workMode compares unequal to both values, so it takes the dialog
                   // branch just like any other mode.
                   if (item.workMode?.value==3|| item.workMode?.value==14){
                       mUpdataTv.isEnabled = false
                       // setOtaUpdata takes a list of ids; here the list holds only this record's
                       // iotId as text.
                       val iotids = ArrayList<String>().apply {
                           add(item.iotId.toString())
                       }
                       // The poll starts only on a response code of 200; any other code, or a null
                       // response, starts nothing.
                       IPCManager.getInstance().getDevice(item.iotId).setOtaUpdata(iotids,
                           AliDefaultCallback { _, response ->
                               if (response?.code == 200 ) {
                                   // The first tick fires at once, then one fires every 1000 ms.
                                   // Polling only stops when a response reports SUCCEEDED or FAILED.
                                   disposable?.dispose()
                                   disposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                                       .compose(applySchedulers())
                                       .subscribe {
                                           // Each tick issues one status query, by deviceName, for
                                           // this record's device and handles the answer in its
                                           // own callback.
                                           IPCManager.getInstance().getDevice(item.iotId)
                                               .getOtaUpdata(
                                                   item.deviceName,
                                                   AliDefaultCallback { _, response ->
                                                       if (response?.code == 200 && response.data!=null) {
                                                           val data = response.data.toString()
                                                           // The response data is turned into text and parsed
                                                           // by Gson into OtaStep; a null parse result skips
                                                           // the whole update.
                                                           val otaStep = Gson().fromJson(
                                                               data,
                                                               OtaStep::class.java
                                                           )
                                                           otaStep?.let {
                                                               // View writes are posted to the main thread through
                                                               // the adapter's context, whatever thread the
                                                               // callback arrived on.
                                                               context.runOnUiThread {
                                                                   // FAILED ends the poll and shows the failure label.
                                                                   // Every other status except SUCCEEDED is shown as a
                                                                   // percentage and keeps the poll running.
                                                                   if (otaStep.status == "FAILED") {
                                                                       showFailed(holder, item)
                                                                   } else if (otaStep.status != "SUCCEEDED" ) {
                                                                       // Progress is dropped while the holder shows another
                                                                       // record, but the poll itself keeps running.
                                                                       if (holder.itemView.tag !== item) return@runOnUiThread
                                                                       // Step 100 is shown as 99%, so 100% never appears
                                                                       // before SUCCEEDED: step 42 shows "42%", step 100
                                                                       // shows "99%".
                                                                       if (it.step == 100){
                                                                           holder.setText(
                                                                               R.id.mUpdataTv,
                                                                              "99%"
                                                                           )
                                                                       }else{
                                                                           holder.setText(
                                                                               R.id.mUpdataTv,
                                                                               "${it.step}%"
                                                                           )
                                                                       }
                                                                   } else {
                                                                       // SUCCEEDED stops the poll and posts true on
                                                                       // ROBOT_UPDATA; the button text is not changed here.
                                                                       disposable?.dispose()
                                                                       LiveEventBus.get(
                                                                           "ROBOT_UPDATA",
                                                                           Boolean::class.java
                                                                       )
                                                                           .post(true)
                                                                   }
                                                               }
                                                           }
                                                       }
                                                   })
                                           }
                                   }
                           })
                   }else{
                       // A work mode other than 3 or 14 posts ROBOT_POST_SHOW_DIALOG instead of
                       // starting the upgrade.
                       LiveEventBus
                           .get("ROBOT_POST_SHOW_DIALOG", Boolean::class.java)
                           .post(true)
                   }
                }else {
                    // A battery value of 30 or less posts the same event, and so does a missing
                    // batteryState, which is read as 0. For example, 30 fails and 31 passes.
                    LiveEventBus
                        .get("ROBOT_POST_SHOW_DIALOG", Boolean::class.java)
                        .post(true)
                }
            }
            // Runs on every bind, whether or not an upgrade was started above, and restores the
            // button from the status the device reports.
            IPCManager.getInstance().getDevice(item.iotId).getOtaUpdata(
                item.deviceName,
                AliDefaultCallback { _, response ->
                    if (response?.code == 200 ) {
                        // A 200 response with null data changes nothing on the row.
                        if (response.data!=null) {
                            val data = response.data.toString()
                            val otaStep = Gson().fromJson(data, OtaStep::class.java)
                            otaStep?.let {
                                // Statuses other than the four matched here leave the button as
                                // bound.
                                when (otaStep.status) {
                                    "UPGRADING" -> {
                                        // The first percentage comes straight from this query,
                                        // before the poll's own first tick.
                                        context.runOnUiThread {
                                            if (holder.itemView.tag !== item) return@runOnUiThread
                                            if (it.step == 100){
                                                holder.setText(
                                                    R.id.mUpdataTv,
                                                    "99%"
                                                )
                                            }else{
                                                holder.setText(
                                                    R.id.mUpdataTv,
                                                    "${it.step}%"
                                                )
                                            }
                                        }
                                        // A device found upgrading on bind resumes polling with
                                        // the same handling as a freshly started upgrade, and it
                                        // replaces any poll another row was running.
                                        disposable?.dispose()
                                        disposable =
                                            Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                                                .compose(applySchedulers())
                                                .subscribe {
                                                    IPCManager.getInstance()
                                                        .getDevice(item.iotId).getOtaUpdata(
                                                            item.deviceName,
                                                            AliDefaultCallback { _, response ->
                                                                if (response?.code == 200 && response.data!=null) {
                                                                    val data =
                                                                        response.data.toString()
                                                                    val otaStep = Gson().fromJson(
                                                                        data,
                                                                        OtaStep::class.java
                                                                    )
                                                                    // Same parse and null check as the query above; the
                                                                    // branches below repeat the poll handling of the
                                                                    // automatic start.
                                                                    otaStep?.let {
                                                                        context.runOnUiThread {
                                                                            if (otaStep.status == "FAILED") {
                                                                                showFailed(holder, item)
                                                                            } else if (otaStep.status != "SUCCEEDED" ) {
                                                                                // Stale holders are skipped for progress only;
                                                                                // FAILED and SUCCEEDED still stop the shared poll.
                                                                                if (holder.itemView.tag !== item) return@runOnUiThread
                                                                                if (it.step == 100){
                                                                                    holder.setText(
                                                                                        R.id.mUpdataTv,
                                                                                        "99%"
                                                                                    )
                                                                                }else{
                                                                                    holder.setText(
                                                                                        R.id.mUpdataTv,
                                                                                        "${it.step}%"
                                                                                    )
                                                                                }
                                                                            } else {
                                                                                // Ends polling once the device reports SUCCEEDED and
                                                                                // tells ROBOT_UPDATA listeners.
                                                                                disposable?.dispose()
                                                                                LiveEventBus.get(
                                                                                    "ROBOT_UPDATA",
                                                                                    Boolean::class.java
                                                                                )
                                                                                    .post(true)
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            })
                                                }
                                    }
                                    "SUCCEEDED" -> {
                                        // A device that has already finished posts true on
                                        // ROBOT_UPDATA at once, without starting a poll.
                                        LiveEventBus.get(
                                            "ROBOT_UPDATA",
                                            Boolean::class.java
                                        )
                                            .post(true)
                                    }
                                    "TO_BE_UPGRADED" -> {
                                        // Shows a fixed resource label for this status, but only
                                        // while the holder still shows this record.
                                        context.runOnUiThread {
                                            if (holder.itemView.tag !== item) return@runOnUiThread
                                            holder.setText(
                                                R.id.mUpdataTv,
                                                ELContext.getContext().getString(R.string.resource_91ca752a39e8ac5c354ba2bb53a7da4f)
                                            )
                                        }
                                    }
                                    "FAILED" -> {
                                        // Sets the same failure label as showFailed but leaves the
                                        // shared poll handle alone.
                                        context.runOnUiThread {
                                            if (holder.itemView.tag !== item) return@runOnUiThread
                                            holder.setText(
                                                R.id.mUpdataTv,
                                                ELContext.getContext().getString(R.string.resource_2777879a4434501438adfc175a173220)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
            // Manual start: the same battery and work-mode checks, request and poll as the
            // automatic start above.
            mUpdataTv.click {
                // Same threshold as the automatic path: a null batteryState counts as 0, so only
                // values of 31 or more pass.
                if ((item.batteryState?.value ?: 0)>30) {
                    if (item.workMode?.value == 3 || item.workMode?.value==14) {
                        // The button stays disabled until the next bind of this holder re-enables
                        // it.
                        mUpdataTv.isEnabled = false
                        val iotids = ArrayList<String>().apply {
                            add(item.iotId.toString())
                        }

                        // The request is sent only for this record's device, through the same
                        // IPCManager device object used for the status queries.
                        IPCManager.getInstance().getDevice(item.iotId).setOtaUpdata(iotids, AliDefaultCallback { _, response ->
                            if (response?.code == 200 ) {
                                disposable?.dispose()
                                // Disposing first means a click on one row stops any poll that was
                                // showing progress for another row.
                                disposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                                    .compose(applySchedulers())
                                    .subscribe {
                                        // Each tick re-queries by deviceName; the answer is parsed
                                        // exactly as in the other two poll paths.
                                        IPCManager.getInstance().getDevice(item.iotId).getOtaUpdata(item.deviceName, AliDefaultCallback { _, response ->
                                            if (response?.code == 200 && response.data!=null) {
                                                val data = response.data.toString()
                                                val otaStep = Gson().fromJson(data, OtaStep::class.java)
                                                otaStep?.let {
                                                    context.runOnUiThread {
                                                        // FAILED goes through showFailed, which stops
                                                        // polling even if this holder now shows another
                                                        // record.
                                                        if (otaStep.status == "FAILED") {
                                                            showFailed(holder, item)
                                                        } else if (otaStep.status != "SUCCEEDED" ) {
                                                            // Progress for a stale holder is skipped; the next
                                                            // tick tries again.
                                                            if (holder.itemView.tag !== item) return@runOnUiThread
                                                            if (it.step == 100){
                                                                holder.setText(
                                                                    R.id.mUpdataTv,
                                                                    "99%"
                                                                )
                                                            }else{
                                                                holder.setText(
                                                                    R.id.mUpdataTv,
                                                                    "${it.step}%"
                                                                )
                                                            }
                                                        } else {
                                                            // Stops polling before notifying, so no further
                                                            // ticks run after SUCCEEDED.
                                                            disposable?.dispose()
                                                            LiveEventBus.get(
                                                                "ROBOT_UPDATA",
                                                                Boolean::class.java
                                                            )
                                                                .post(true)
                                                        }
                                                    }
                                                }
                                            }
                                        })
                                    }
                            }
                        })
                    }else{
                        // The work-mode check failed, so no request is sent and listeners of
                        // ROBOT_POST_SHOW_DIALOG are told instead.
                        LiveEventBus
                            .get("ROBOT_POST_SHOW_DIALOG", Boolean::class.java)
                            .post(true)
                    }
                }else{
                    // The battery check failed, so the same dialog event is posted.
                    LiveEventBus
                        .get("ROBOT_POST_SHOW_DIALOG", Boolean::class.java)
                        .post(true)
                }
            }
        }
    }

    /** FAILED ends the poll and, while the row still shows [item], shows the failure label. */
    private fun showFailed(holder: BaseViewHolder, item: Ota) {
        // The shared poll is stopped even when the holder has moved on to another record; only the
        // label write depends on the tag.
        disposable?.dispose()
        // Compared by identity, so the label is written only if this holder is still bound to this
        // exact Ota instance.
        if (holder.itemView.tag === item) {
            holder.setText(
                R.id.mUpdataTv,
                ELContext.getContext().getString(R.string.resource_2777879a4434501438adfc175a173220)
            )
        }
    }

    /**
     * Replaces the stored jump callback; it receives the record and an int.
     */
    fun setJumpClick(inputJumpAction: (item:Ota,fromType:Int) -> Unit) {
        jumpAction = inputJumpAction
    }
}
