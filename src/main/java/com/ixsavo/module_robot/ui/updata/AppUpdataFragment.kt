/*
 * Checks the server for a newer app version, shows its details, and downloads and installs the APK
 * through InstallUtils. lazyLoadData starts the refresh layout, and its refresh callback calls
 * checkVersion. The checkVersionCallBack observer compares the two versions and shows either the
 * update panel or the empty state, storing the download URL in mUrl. Tapping the progress bar
 * opens a confirmation dialog and then a permission check. onGranted downloads from mUrl, and
 * onComplete installs the file; onDenied prompts again, and onDestroy cancels the download.
 */
package com.ixsavo.module_robot.ui.updata

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.maning.updatelibrary.InstallUtils
import com.ixsavo.module_base.ext.init
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.fragment.BaseFragment
import com.ixsavo.module_base.util.getAppVersionName
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.FragmentAppUpdataBinding
import com.ixsavo.module_robot.ui.adapter.AppUpdataAdapter
import com.ixsavo.module_robot.viewmodel.request.RequestUpdataViewModel
import java.text.DecimalFormat

class AppUpdataFragment : BaseFragment<RequestUpdataViewModel, FragmentAppUpdataBinding>(),
    InstallUtils.InstallPermissionCallBack {
    /**
     * Set by the observer from the first versionTips entry and read only in onGranted; it stays
     * null if no tip arrives.
     */
    private var mUrl: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The refresh callback only sends the request; the observer calls finishRefresh when a
        // result arrives.
        mDatabind.mSmartRefreshLayout.init {
            requestUpdataViewModel.checkVersion()
        }
        initEvent()
    }

    private fun initEvent(){
        mDatabind.progressHorizontal.click {
            // Taps are ignored while a download runs, so a second download cannot be started on
            // top of it.
            if (InstallUtils.isDownloading()) {
                return@click
            }
            OneTextDialog.Builder(mActivity)
                .yes(ELContext.getContext().getString(R.string.resource_59d75435cbdae61cf2a55de7fdb8ea6a))
                .no(ELContext.getContext().getString(R.string.resource_6adf8dd15fd2d19eaef67631becf86fb))
                .title(ELContext.getContext().getString(R.string.resource_a5fe6dd0d7e65bdc3006aea6a1c2add3))
                .message(ELContext.getContext().getString(R.string.resource_50ba4dea816b0f123c10961ad96bc85e))
                .isBold(false)
                .setPositiveButton { dialog, message ->
                    dialog.dismiss()
                    // Downloading does not start here; it starts only after the permission check
                    // reports back through onGranted.
                    initInstaller()
                }.setNegativeButton {
                        dialog -> dialog.dismiss()
                }.build()?.show()
        }
        // Returns the product with two decimals, e.g. 0.5 and 100 give "50.00".
        mDatabind.progressHorizontal.setUpdateTextListener { hasShowProgress, progress ->
            DecimalFormat("0.00").format(hasShowProgress * progress);
        }

    }

    /**
     * The result comes back through this fragment's onGranted or onDenied callbacks.
     */
    private fun initInstaller() {
        //判断是否去过安装权限
        InstallUtils.checkInstallPermission(mActivity, this)
    }

    //下载apk文件
    fun downloadApk(url: String?) {
        InstallUtils.with(mActivity)
            //必须-下载地址
            .setApkUrl(url)
            .setCallBack(object : InstallUtils.DownloadCallBack {
                override fun onStart() {
                    // Animates the bar to 100 over a fixed 7000 ms, separate from real progress;
                    // the byte percentage appears only in mUpdataTv from onLoading.
                    mDatabind.progressHorizontal.setProgress(100,7000, object: AnimatorListenerAdapter() {
                        override fun onAnimationEnd( animation: Animator) {
                            super.onAnimationEnd(animation)
                        }
                    })

                }

                override fun onComplete(path: String) {
                    //下载完成后安装
                    mDatabind.mUpdataTv.text=ELContext.getContext().getString(R.string.resource_77fcbc3d58933076e745918c51d567b9)
                    installApk(path)
                }

                override fun onLoading(total: Long, current: Long) {
                    // Long division truncates, e.g. 512 of 2048 bytes gives 51200/2048 = 25; a
                    // total of 0 throws ArithmeticException.
                    val l = current*100/total
                    mDatabind.mUpdataTv.text=ELContext.getContext().getString(R.string.resource_980952ed023f3262f56d6a7aa12d9ac5)+l.toString()+"%"
                }

                override fun onFail(e: Exception) {
                    //下载失败
                    mDatabind.mUpdataTv.text=ELContext.getContext().getString(R.string.resource_70cd1bf82598e60681b72641726cea2e)
                }

                // Cancel shows the same message as a failure.
                override fun cancle() {
                    //下载取消
                    mDatabind.mUpdataTv.text=ELContext.getContext().getString(R.string.resource_70cd1bf82598e60681b72641726cea2e)
                }

            }).startDownload()
    }

    //安装apk
    fun installApk(path: String?) {
        InstallUtils.installAPK(mActivity, path, object : InstallUtils.InstallCallBack {
            override fun onSuccess() {
            }

            override fun onFail(e: Exception) {
            }
        })
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // autoRefresh fires the callback registered in initView, so initView must run first.
        mDatabind.mSmartRefreshLayout.autoRefresh()
    }

    override fun createObserver() {
        super.createObserver()
        requestUpdataViewModel.run {
            // Every result ends the refresh spinner, whether it succeeded or failed.
            checkVersionCallBack.observe(viewLifecycleOwner,{ state->
                mDatabind.mSmartRefreshLayout.finishRefresh()
                if(state.isSuccess&&state.data!=null){
                    try {
                        // Splits the version into parts, e.g. "1.2.10" gives ["1","2","10"]; a
                        // null versionName gives null here.
                        val lastVersion = state.data?.versionName?.split(".")
                        val currenVersion = mActivity.getAppVersionName()?.split(".")
                        // True only when the server version is strictly newer than the installed
                        // one.
                        val mBoolea = compareTo(currenVersion,lastVersion)
                        if (mBoolea){
                            mDatabind.mData.visibility=View.VISIBLE
                            mDatabind.mEmpty.visibility=View.GONE
                            mDatabind.progressHorizontal.visibility=View.VISIBLE
                            mDatabind.mCurrenVersion.text = ELContext.getContext().getString(R.string.resource_b9098433bf179a24ac464d3e4f9fb6bf)+mActivity.getAppVersionName()
                            mDatabind.mUpdataversion.text = ELContext.getContext().getString(R.string.resource_38d0aef0cdf03e211ce7a7f4c07e75d6)+state.data?.versionName
                            // Only the first tip supplies the URL, body and title.
                            if (!state.data?.versionTips.isNullOrEmpty()){
                                mUrl = state.data?.versionTips?.getOrNull(0)?.updateUrl
                                mDatabind.mBody.text = state.data?.versionTips?.getOrNull(0)?.languageDec?:""
                                mDatabind.title.text = state.data?.versionTips?.getOrNull(0)?.languageTitle?:""
                            }
                        }else{
                            mDatabind.mData.visibility=View.GONE
                            mDatabind.mEmpty.visibility=View.VISIBLE
                            mDatabind.progressHorizontal.visibility=View.GONE
                        }
                    }catch (e:Exception){
                        mDatabind.mData.visibility=View.GONE
                        mDatabind.mEmpty.visibility=View.VISIBLE
                        mDatabind.progressHorizontal.visibility=View.GONE
                    }
                }else{
                    mDatabind.mData.visibility=View.GONE
                    mDatabind.mEmpty.visibility=View.VISIBLE
                    mDatabind.progressHorizontal.visibility=View.GONE
                }
            })
        }
    }

    /**
     * Compares the versions part by part over the server version's length, counting missing or
     * non-numeric parts as 0. For "1.2" against "1.2.1", the first two parts match, then 0 < 1
     * returns true. For "1.10" against "1.9", 10 > 9 returns false. Parts of the current version
     * beyond the server's length are ignored, so "1.2.1" against "1.2" returns false.
     */
    fun compareTo(compareList:List<String>?,child :List<String>?): Boolean {
//        compareList 是当前版本
//        child 是需要更新版本
        for (i in child?.indices!!) {
            when{
                (compareList?.getOrNull(i)?.toIntOrNull()?:0)>(child?.get(i)?.toIntOrNull()?:0) ->{
                    return false
                }
                (compareList?.getOrNull(i)?.toIntOrNull()?:0)<(child?.get(i)?.toIntOrNull()?:0) ->{
                    return true
                }
                else -> {
                    // Equal parts at the server's last index mean the versions match, so no update
                    // is reported.
                    if ((compareList?.getOrNull(i)?.toIntOrNull()?:0) == (child?.get(i)?.toIntOrNull()?:0) && i == (child.size - 1)
                    ) {
                        return false
                    }
                }
            }
        }
        // Reached only when the server list is empty.
        return false
    }

    override fun onGranted() {
        // mUrl may still be null here if the server sent no versionTips.
        downloadApk(mUrl)
    }

    private val appUpdataAdapter: AppUpdataAdapter by lazy { AppUpdataAdapter(arrayListOf()) }
    /**
     * Scoped to this fragment, so the observer in createObserver and the refresh callback share
     * one instance.
     */
    private val requestUpdataViewModel by viewModels<RequestUpdataViewModel>()
    override fun onResume() {
        super.onResume()
        // Skipped during a download so that the onLoading progress text is not overwritten on
        // return.
        if (!InstallUtils.isDownloading()){
            mDatabind.mUpdataTv.text=ELContext.getContext().getString(R.string.resource_a5046f5d2498ff5766899a8fb8e6686b)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroying the fragment asks InstallUtils to cancel its download, so the download
        // callbacks stop touching this fragment's views.
        InstallUtils.cancleDownload()
    }

    override fun onDenied() {
        // The only button reruns the permission check, so the user is prompted again until
        // permission is granted.
        OneTextDialog.Builder(mActivity)
            .yes(ELContext.getContext().getString(R.string.resource_ca8b9a9484af96a2366b4f4b8ffa30a1))
            .message(ELContext.getContext().getString(R.string.resource_69fcb9d21dce1063407ad28824227c73))
            .setPositiveButton { dialog, message ->
                dialog.dismiss()
                initInstaller()
            }.build()?.show()
    }

    companion object {

        /**
         * Stores cid in the arguments under the key "cid".
         */
        fun newInstance(cid: Int): AppUpdataFragment {
            val args = Bundle()
            args.putInt("cid", cid)
            val fragment = AppUpdataFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
