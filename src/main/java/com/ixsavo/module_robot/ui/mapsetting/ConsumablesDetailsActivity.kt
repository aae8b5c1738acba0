/*
 * Shows the details of one consumable for a bound device and lets the user buy a replacement or
 * reset its usage counter. The injected id_2 and deviceBinded.iotId drive every details request,
 * which is made on start, on pull-to-refresh and on retry from the load-status page.
 * createObserver routes each result into refeshUI and the load state, and keeps the entity in
 * bean. The purchase button and the reset and clean dialogs read bean, so they act on the last
 * successful response. Resetting writes a device property through IPCManager and, on a 200 reply,
 * sets the counters on screen without reloading.
 */
package com.ixsavo.module_robot.ui.mapsetting

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadService
import com.ixsavo.module_base.ConsumablesDetailsEntity
import com.ixsavo.module_base.DeviceBinded
import com.ixsavo.module_base.EventRobotBean
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.banner.HomeBannerAdapter
import com.ixsavo.module_base.bean.BannerResponse
import com.ixsavo.module_base.callback.AliDefaultCallback
import com.ixsavo.module_base.ext.init
import com.ixsavo.module_base.ext.loadServiceInit
import com.ixsavo.module_base.ext.showEmpty
import com.ixsavo.module_base.ext.showError
import com.ixsavo.module_base.ext.showLoading
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityConsumablesDetailsBinding
import com.ixsavo.module_robot.viewmodel.request.RequestConsumablesViewModel
import com.ixsavo.module_robot.viewmodel.state.ConsumablesViewModel
import com.ixsavo.router.JumpUtils
import com.zhpan.bannerview.BannerViewPager

class ConsumablesDetailsActivity :
    BaseActivity<ConsumablesViewModel, ActivityConsumablesDetailsBinding>() {

    /**
     * Last entity loaded successfully. It stays null until the first successful response and is
     * read by the purchase button and resetData.
     */
    var bean: ConsumablesDetailsEntity? = null
    private lateinit var loadsir: LoadService<Any>

    /**
     * Set by the Autowired injector from the launching intent. Its iotId selects the device both
     * for the details request and for resetData.
     */
    @JvmField
    var deviceBinded: DeviceBinded? = null

    /**
     * Consumable id passed with every details request; it keeps 0 when the launching intent has no
     * SECENDTAG extra.
     */
    @JvmField
    var id_2: Int? = 0

    override fun initView(savedInstanceState: Bundle?) {
        //使用状态栏填充
        ImmersionBar.with(this)
            .titleBar(mDatabind.head)
            .statusBarDarkFont(true)
            .init()
        // loadServiceInit wraps the refresh layout in a load-status page. Its lambda runs on
        // retry, showing loading again before repeating the same request.
        loadsir = mDatabind.mSmartRefreshLayout.loadServiceInit {
            // 点击重试时触发的操作
            loadsir.showLoading()
            requestConsumablesViewModel.getConsumablsesDetails(id_2, deviceBinded?.iotId)
        }
        // Pull-to-refresh repeats the same request; the observer ends the refresh animation
        // through finishRefresh whatever the outcome.
        mDatabind.mSmartRefreshLayout.init {
            requestConsumablesViewModel.getConsumablsesDetails(id_2, deviceBinded?.iotId)
        }
    }

    override fun initData() {
        // Initial request; its result arrives through the observer registered in createObserver.
        requestConsumablesViewModel.getConsumablsesDetails(id_2, deviceBinded?.iotId)
        initEvent()
    }

    /**
     * The viewModels delegate creates this lazily on first access, scoped to this activity.
     */
    private val requestConsumablesViewModel: RequestConsumablesViewModel by viewModels()

    override fun createObserver() {
        super.createObserver()
        // The callback is nullable, so if the view model exposes none, no result is ever observed.
        requestConsumablesViewModel.consumablsesDetailsCallback?.observe(this) {
            mDatabind.mSmartRefreshLayout.finishRefresh()
            if (it.isSuccess) {
                // Gson serializes a null value as the text null, which is not wrapped in braces. A
                // successful but empty response therefore ends on the empty page here, without
                // touching the views or bean.
                if (it.data == null) {
                    val data = Gson().toJson(it.data)
                    if (!isJson(data)) {
                        loadsir.showEmpty(ELContext.context.getString(R.string.resource_75c6a4fc3e3bbc752155ff24c263f665))
                        return@observe
                    }
                }
                refeshUI(it.data)
                loadsir.showSuccess()
                bean = it.data
            } else {
                loadsir.showError(ELContext.context.getString(R.string.resource_c344e60185a22bfbf851fa8bbedb30fb))
            }
        }
    }

    /**
     * Only the first and last characters are checked: {} or {a} pass, while null or [1] fail; the
     * content is never parsed.
     */
    fun isJson(string: String): Boolean {
        return string.startsWith("{") && string.endsWith("}")
    }

    /**
     * Does nothing for null. The treatmentMethod branch runs first, then the buyNow,
     * showProgressBar and cleanedUp branches, so later branches can override visibility set
     * earlier. Any value other than the ones listed leaves the affected views as they were.
     */
    private fun refeshUI(detailsEntity: ConsumablesDetailsEntity?) {
        if (detailsEntity != null) {
            mDatabind.mActionBar.setTitleText(detailsEntity.consumablesName)
            when (detailsEntity.treatmentMethod) {
                0 -> {//无
                    mDatabind.reset.visibility = View.GONE
                }
                1 -> {//复位
                    // With treatmentMethod 1, an equipmentReplacement of 0 hides the progress
                    // group and the reset button, and any other value shows them. showProgressBar
                    // below may still change the progress group again.
                    if (detailsEntity.equipmentReplacement == 0) {
                        mDatabind.constraintLayout?.visibility = View.GONE
                        mDatabind.appCompatTextView8?.visibility = View.GONE
                        mDatabind.constraintLayout1?.visibility = View.GONE
                        mDatabind.appCompatTextView0?.visibility = View.GONE
                        mDatabind.reset.visibility = View.GONE
                    } else {
                        mDatabind.constraintLayout?.visibility = View.VISIBLE
                        mDatabind.appCompatTextView8?.visibility = View.VISIBLE
                        mDatabind.constraintLayout1?.visibility = View.VISIBLE
                        mDatabind.appCompatTextView0?.visibility = View.VISIBLE
                        mDatabind.reset.visibility = View.VISIBLE
                    }

                    mDatabind.reset.text = ELContext.context.getString(R.string.resource_012a9ea89b61de830a7068cd008c5f8d)
                    mDatabind.mWorkTime.text = detailsEntity.iotUsed.toString()
                    // Remaining life is lifeDuration minus iotUsed. For example, lifeDuration 100,
                    // iotUsed 90 and remainingWhenRed 20 give 10, which is below 20, so the
                    // figures turn red; iotUsed 70 leaves 30, which keeps the dark colour.
                    if ((detailsEntity.lifeDuration.toInt() - detailsEntity.iotUsed) < detailsEntity.remainingWhenRed.toInt()) {
                        mDatabind.surplus?.setTextColor(get_mActivity().getColor(R.color.bg_red))
                        mDatabind.appCompatImageView3?.setTextColor(get_mActivity().getColor(R.color.bg_red))
                    } else {
                        mDatabind.surplus?.setTextColor(get_mActivity().getColor(R.color.color_FF222222))
                        mDatabind.appCompatImageView3?.setTextColor(get_mActivity().getColor(R.color.color_FF222222))
                    }
                    // The figure shown is percentageUsed as received, not the remaining value
                    // computed above.
                    mDatabind.surplus?.text = detailsEntity.percentageUsed.toString()
                }
                // Unlike branch 1, this branch leaves the reset button's visibility unchanged.
                2 -> {//消耗
                    mDatabind.constraintLayout?.visibility = View.VISIBLE
                    mDatabind.appCompatTextView8?.visibility = View.VISIBLE
                    mDatabind.constraintLayout1?.visibility = View.VISIBLE
                    mDatabind.appCompatTextView0?.visibility = View.VISIBLE
                    mDatabind.mClean.text = ELContext.context.getString(R.string.resource_ee3d5a16789c1300e38a806cb2b0c297)
                    mDatabind.mWorkTime.text = detailsEntity.iotUsed.toString()
                    if ((detailsEntity.lifeDuration.toInt() - detailsEntity.iotUsed) < detailsEntity.remainingWhenRed.toInt()) {
                        mDatabind.surplus?.setTextColor(get_mActivity().getColor(R.color.bg_red))
                        mDatabind.appCompatImageView3?.setTextColor(get_mActivity().getColor(R.color.bg_red))
                    } else {
                        mDatabind.surplus?.setTextColor(get_mActivity().getColor(R.color.color_FF222222))
                        mDatabind.appCompatImageView3?.setTextColor(get_mActivity().getColor(R.color.color_FF222222))
                    }
                    mDatabind.surplus?.text = detailsEntity.percentageUsed.toString()
                    // Only the blue outline style is applied here; with buyNow 0 the clean button
                    // keeps whatever style it already had.
                    if (detailsEntity.buyNow == 1) {
                        mDatabind.mClean.setBackgroundResource(R.drawable.bt_bg_blue_stroke)
                        mDatabind.mClean?.setTextColor(get_mActivity().getColor(R.color.color_598CF9))
                    }
                }
            }

            when (detailsEntity.buyNow) {
                0 -> {//无
                    mDatabind.purchase.visibility = View.GONE
                }
                1 -> {
                    mDatabind.purchase.visibility = View.VISIBLE
                }
            }
            // This runs after the treatmentMethod branch, so showProgressBar decides the final
            // visibility of the four progress views when it is 0 or 1.
            when (detailsEntity.showProgressBar) {
                0 -> {//无
                    mDatabind.constraintLayout?.visibility = View.GONE
                    mDatabind.appCompatTextView8?.visibility = View.GONE
                    mDatabind.constraintLayout1?.visibility = View.GONE
                    mDatabind.appCompatTextView0?.visibility = View.GONE
                }
                1 -> {
                    mDatabind.constraintLayout?.visibility = View.VISIBLE
                    mDatabind.appCompatTextView8?.visibility = View.VISIBLE
                    mDatabind.constraintLayout1?.visibility = View.VISIBLE
                    mDatabind.appCompatTextView0?.visibility = View.VISIBLE
                }
            }
            when (detailsEntity.cleanedUp) {
                0 -> {//无
                    mDatabind.mClean?.visibility = View.GONE
                }
                1 -> {//显示
                    mDatabind.mClean?.visibility = View.VISIBLE
                }
            }
            val bannerList = ArrayList<BannerResponse>()
            Log.e("pictureList", "isNullOrEmpty=" + detailsEntity.consumablesPictureBig)
            // A null or empty list falls back to consumablesPictureBig.
            if (detailsEntity.pictureList.isNullOrEmpty()) {
                bannerList.add(BannerResponse(detailsEntity.consumablesPictureBig))
            } else {
                detailsEntity.pictureList?.forEach {
                    bannerList.add(BannerResponse(it))
                }
            }
            // findViewById searches inside mImageView, so after the first load the existing banner
            // gets new data instead of a second banner being added.
            val existingBanner: BannerViewPager<BannerResponse>? =
                mDatabind.mImageView.findViewById(R.id.banner_view)
            if (existingBanner != null) {
                existingBanner.refreshData(bannerList)
            } else {
                val inflate = LayoutInflater.from(this).inflate(R.layout.include_banner, null)
                val norBannerView: BannerViewPager<BannerResponse> =
                    inflate.findViewById(R.id.banner_view)
                norBannerView.setAdapter(HomeBannerAdapter())
                norBannerView.setLifecycleRegistry(lifecycle)
                norBannerView.create(bannerList)
                // The first call to refeshUI inflates the banner layout and adds it to mImageView.
                mDatabind.mImageView.addView(inflate)
            }
            mDatabind.tvContent?.setText(detailsEntity.introduction)
        }
    }

    private fun initEvent() {
        mDatabind.mActionBar.setLeftClick {
            finish()
        }
        // If the shopping app is installed and bean has a productLink, the app's launch intent is
        // pointed at its detail activity with the link as data. Otherwise the in-app web page
        // opens, using productLink when present or a default shop address. Before the first
        // successful load bean is null, so the default address is used.
        mDatabind.purchase.click {
            val appInstalled = isAppInstalled(this, "com.taobao.taobao")
            if (appInstalled) { //淘宝应用已安装
                val intent = packageManager.getLaunchIntentForPackage("com.taobao.taobao")
                intent?.action = "android.intent.action.VIEW"
                intent?.setClassName(
                    "com.taobao.taobao",
                    "com.taobao.tao.detail.activity.DetailActivity"
                )
                if (bean?.productLink.isNullOrEmpty()) {
                    JumpUtils.JumpActivity(
                        get_mActivity(),
                        "/User/LoadWebViewActivity",
                        ELContext.context.getString(R.string.resource_ddf4eccc30d837cda381f8c5ef555ebc),
                        "https://shop.example/"
                    )
                } else {
                    val uri: Uri = Uri.parse(bean?.productLink)
                    intent?.data = uri
                    startActivity(intent)
                }
            } else { //应用未安装
                if (bean?.productLink.isNullOrEmpty()) {
                    JumpUtils.JumpActivity(
                        get_mActivity(),
                        "/User/LoadWebViewActivity",
                        ELContext.context.getString(R.string.resource_ddf4eccc30d837cda381f8c5ef555ebc),
                        "https://shop.example/"
                    )
                } else {
                    JumpUtils.JumpActivity(
                        get_mActivity(),
                        "/User/LoadWebViewActivity",
                        ELContext.context.getString(R.string.resource_ddf4eccc30d837cda381f8c5ef555ebc),
                        bean?.productLink
                    )
                }
            }
        }
        // Reset and clean both confirm with a dialog and then call the same resetData; only the
        // message differs.
        mDatabind.reset.click {
            OneTextDialog.Builder(get_mActivity())
                .yes(ELContext.context.getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                .no(ELContext.context.getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                .message(
                    ELContext.context.getString(R.string.resource_1ea04d942eafe874d6a145fee271ecb4)
                )
                .setPositiveButton { _, _ -> resetData() }
                .setNegativeButton { }
                .build()
                ?.show()
        }
        mDatabind.mClean.click {
            OneTextDialog.Builder(get_mActivity())
                .yes(ELContext.context.getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                .no(ELContext.context.getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                .message(
                    ELContext.context.getString(R.string.resource_94d5c29e64f6df25bd6051bcf5168027)
                )
                .setPositiveButton { _, _ -> resetData() }
                .setNegativeButton { }
                .build()
                ?.show()
        }
        // Observed with this activity as lifecycle owner; null events are dropped before
        // eventRefreshUI.
        LiveEventBus.get("ROBOT_EVENT", EventRobotBean::class.java)
            .observe(this) {
                if (null != it) {
                    eventRefreshUI(it)
                }
            }
    }

    private fun eventRefreshUI(it: EventRobotBean) {
    }

    /**
     * Writes 0 to the device property named by bean's identifier, on the device with
     * deviceBinded's iotId. The loading overlay is hidden on any reply, but the screen only
     * changes on code 200.
     */
    internal fun resetData() {
        showBlackLoading("")
        val properties: MutableMap<String, Any> = HashMap()
        properties[bean?.identifier.toString()] = 0
        IPCManager.getInstance().getDevice(deviceBinded?.iotId)
            .setRobotProperties(properties, AliDefaultCallback { _, response ->
                hideLoading()
                if (response != null && response.code == 200) {
                    // The callback may arrive off the main thread, so the views are updated
                    // through runOnUiThread. They show 100 and 0 locally rather than values reread
                    // from the server.
                    runOnUiThread {
                        mDatabind.surplus.text = "100"
                        mDatabind.mWorkTime.text = "0"
                    }
                }
            })
    }

    /**
     * 判断某一app是否安装
     */
    private fun isAppInstalled(context: Context, uri: String?): Boolean {
        // getPackageInfo throws NameNotFoundException when the package is absent, and that is
        // turned into false.
        val packageManager = context.packageManager
        var pInfo: PackageInfo? = null
        try {
            pInfo = packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            pInfo = null
        }
        return pInfo != null
    }
}
