/*
 * Lets the signed-in user view and edit profile settings: avatar, nickname, phone and email
 * binding, password change and third-party login unbinding. Initial values come from the stored
 * LoginInfo copy held in loginInfo. Edits go through RequestLoginViewModel, and its results arrive
 * in createObserver. Those results are saved with setUserInfo and then rebroadcast on LiveEventBus
 * keys that observers registered in initView use to refresh the rows. Avatar changes run from the
 * camera permission request through a picker dialog, PictureSelector with request code 188,
 * onActivityResult and upload.
 */
package com.ixsavo.user.ui

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.google.gson.GsonBuilder
import com.orhanobut.hawk.Hawk
import com.permissionx.guolindev.PermissionX
import com.ixsavo.module_base.LoginInfo
import com.ixsavo.module_base.UserInfo
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.util.circle
import com.ixsavo.module_base.util.compressBmpFileToTargetSize
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.util.isNetworkAvailable
import com.ixsavo.module_base.util.setUserInfo
import com.ixsavo.module_base.util.showCustomAlertDialog
import com.ixsavo.module_base.util.ShowAlertDialog
import com.ixsavo.module_base.util.Text
import com.ixsavo.module_base.util.TextNoTrim
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.module_user.data.EditUserInfoReq
import com.ixsavo.module_user.data.UploadReq
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentMySettingBinding
import com.ixsavo.user.ui.utils.CustomDialogFragment
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * initView registers both bus observers before calling initEvent, so the click handlers are
 * attached only after the initial row state has been set.
 */
class MySettingActivity : BaseActivity1<UserViewModel, FragmentMySettingBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // titleBar makes ImmersionBar adjust the mViewBind.ll bar for the status bar, and the dark
        // font keeps status icons readable on a light header.
        val immersionBar = ImmersionBar.with(this).titleBar(mViewBind.ll)
        immersionBar.statusBarDarkFont(true).init()
        mViewBind.mActionBar.setLeftClick {
            finish()
        }
        // Reloads the stored user here, so every later branch in this method reads the same
        // snapshot.
        loginInfo = getUserInfo()

        val region = Hawk.get<String>("REGION")

        if (loginInfo?.userInfo?.phone?.isEmpty() == true) {
            mViewBind.mPhone.visibility=View.VISIBLE
        }else{
            mViewBind.mPhone.visibility=View.VISIBLE
        }
        if (loginInfo?.userInfo?.email?.isEmpty() == true) {
            mViewBind.mEmail.visibility=View.VISIBLE
        }else{
            mViewBind.mEmail.visibility=View.VISIBLE
        }
        if (region == "CN") {
            findViewById<RelativeLayout>(R.id.mOtherLogin).visibility=View.GONE
        }else{
            findViewById<RelativeLayout>(R.id.mOtherLogin).visibility=View.GONE
        }
        // circle loads the avatar into mHeadIv and uses the launcher icon as the fallback
        // resource.
        mViewBind.mHeadIv?.circle( loginInfo?.userInfo?.avatar,R.mipmap.ic_launcher_round)
        mViewBind.mUserNameTv?.text = loginInfo?.userInfo?.nickName
        mViewBind.mAccountTv?.text = loginInfo?.userInfo?.snowId?.toString()
        // 如果用户没绑定手机
        if (loginInfo?.userInfo?.phone.isNullOrBlank()) {
            // When no phone is bound, the row shows a placeholder string and stays clickable, so a
            // tap leads to the bind screen.
            mViewBind.mPhoneTv?.text = ELContext.getContext().getString(R.string.resource_7dde173a256efde66ebe09c97fb347f5)
            mViewBind.mPhone.isEnabled = true
            mViewBind.mPhoneIvArrow?.visibility = View.VISIBLE
        } else {
            mViewBind.mPhoneTv?.text = loginInfo?.userInfo?.phone // 显示电话号码
            mViewBind.mPhoneIvArrow?.visibility = View.VISIBLE
            mViewBind.mPhone.isEnabled = true
            // 如果用户没有绑定邮箱，电话号码不能取消绑定
            if (loginInfo?.userInfo?.email.isNullOrBlank()) {
                mViewBind.mPhoneIvArrow?.visibility = View.GONE
                mViewBind.mPhone.isEnabled = false // 电话号码不能点击取消绑定
            }
        }

        // 检查邮箱状态
        if (loginInfo?.userInfo?.email.isNullOrBlank()) {
            mViewBind.mEmailTv?.text = ELContext.getContext().getString(R.string.resource_7dde173a256efde66ebe09c97fb347f5)
            mViewBind.mEmail.isEnabled = true
            mViewBind.mEmailIvArrow?.visibility = View.VISIBLE
        } else {
            mViewBind.mEmailTv?.text = loginInfo?.userInfo?.email // 显示邮箱地址
            mViewBind.mEmail.isEnabled = true
            mViewBind.mEmailIvArrow?.visibility = View.VISIBLE
            // 如果用户没有绑定手机号，邮箱地址不能取消绑定
            if (loginInfo?.userInfo?.phone.isNullOrBlank()) {
                mViewBind.mEmailIvArrow?.visibility = View.GONE
                mViewBind.mEmail.isEnabled = false // 邮箱地址不能点击取消绑定
            }
        }
        // Receives the avatar string that createObserver posts after a successful upload. The
        // observer updates the image and saves the new avatar into the stored user.
        LiveEventBus.get("UPLOAD_SUCCESS", String::class.java).observe(this) { avatar ->
            if (avatar != null) {
                mViewBind.mHeadIv?.circle(avatar, R.mipmap.ic_launcher_round)
                loginInfo?.userInfo?.avatar = avatar
                setUserInfo(loginInfo)
                // This re-applies the lock rule, so the email row is clickable only while a phone
                // exists and the phone row only while an email exists.
                mViewBind.mEmail?.isEnabled = loginInfo?.userInfo?.phone.isNullOrBlank() != true
                mViewBind.mPhone?.isEnabled = loginInfo?.userInfo?.email.isNullOrBlank() != true

            }
        }
        // Fires after createObserver has already saved the edited user. Rereading storage here
        // gives the row checks below the fresh phone and email values.
        LiveEventBus.get("EDIT_USERINFO_SUCCESS", UserInfo::class.java).observe(this) { userInfo ->
            if (userInfo != null) {
                // 处理 userInfo 数据
                loginInfo = getUserInfo()
                // Row text and arrows come from the posted userInfo, while the lock checks read
                // the reloaded loginInfo. Both hold the same data because the save happens before
                // the post.
                if (userInfo.phone.isNullOrBlank()) {
                    mViewBind.mPhoneTv?.text = ELContext.getContext().getString(R.string.resource_7dde173a256efde66ebe09c97fb347f5)
                    mViewBind.mPhone.isEnabled = true
                    mViewBind.mPhoneIvArrow?.visibility = View.VISIBLE
                } else {
                    mViewBind.mPhoneTv?.text = userInfo.phone // 显示电话号码
                    mViewBind.mPhone.isEnabled = true
                    mViewBind.mPhoneIvArrow?.visibility = View.VISIBLE
                    // 如果用户没有绑定邮箱，电话号码不能取消绑定
                    if (loginInfo?.userInfo?.email.isNullOrBlank()) {
                        mViewBind.mPhone.isEnabled = false // 电话号码不能点击取消绑定
                        mViewBind.mPhoneIvArrow?.visibility = View.GONE
                    }
                }

                // 处理邮箱
                if (userInfo.email.isNullOrBlank()) {
                    mViewBind.mEmailTv?.text = ELContext.getContext().getString(R.string.resource_7dde173a256efde66ebe09c97fb347f5)
                    mViewBind.mEmail.isEnabled = true
                    mViewBind.mEmailIvArrow?.visibility = View.VISIBLE
                } else {
                    mViewBind.mEmailTv?.text = userInfo.email // 显示邮箱地址
                    mViewBind.mEmail.isEnabled = true
                    mViewBind.mEmailIvArrow?.visibility =  View.VISIBLE
                    // 如果用户没有绑定手机号，邮箱地址不能取消绑定
                    if (loginInfo?.userInfo?.phone.isNullOrBlank()) {
                        mViewBind.mEmailIvArrow?.visibility =  View.GONE
                        mViewBind.mEmail.isEnabled = false // 邮箱地址不能点击取消绑定
                    }
                }

            }
        }
        initEvent()
    }
    /**
     * Cached copy of the stored login. Avatar and edit results change it in place and then write
     * it back with setUserInfo.
     */
    var loginInfo: LoginInfo? = null
    private fun initPermissionX() {
        // Only CAMERA is requested. The picker dialog opens only when every permission is granted,
        // and a denial does nothing beyond the dialogs PermissionX shows.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.CAMERA,
            )
            .setDialogTintColor(Color.parseColor("#1972e8"), Color.parseColor("#8ab6f5"))
            .onExplainRequestReason { scope, deniedList, beforeRequest ->
                val permissionContent = getString(R.string.resource_16b2653f55cbb6858e66616726d06d04)
                val permissonTitle = getString(R.string.resource_906c72ea22f3954c1291b57337083635)
                scope.showRequestReasonDialog(
                    deniedList,
                    permissionContent,
                    permissonTitle,
                    getString(R.string.resource_f737abc2b51798d285f512590b0d7d36)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                val permissionContent = getString(R.string.resource_16b2653f55cbb6858e66616726d06d04)
                scope.showForwardToSettingsDialog(
                    CustomDialogFragment(
                        permissionContent,
                        deniedList
                    )
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Each option dismisses the dialog before it starts the picker, so the dialog
                    // does not stay open behind the picker screen.
                    _mActivity?.let { it.ShowAlertDialog(R.layout.dialog_head, {
                        it.findViewById<TextView>(R.id.album)?.click{
                            it?.dismiss()
                            selectPhoto()
                        }
                        it.findViewById<TextView>(R.id.takePhone)?.click{
                            it?.dismiss()
                            takePhoto()
                        }
                        it.findViewById<AppCompatTextView>(R.id.cancel)?.click{
                            it?.dismiss()
                        }
                    })
                    }
                }
            }
    }
    /**
     * Saving the data with setUserInfo before posting EDIT_USERINFO_SUCCESS matters because the
     * bus observer in initView rereads storage. With the order reversed, it would apply the old
     * phone and email lock rules.
     */
    override fun createObserver() {
        super.createObserver()
        requestLoginViewModel.editUserInfoDataState.observe(this) {
            if (it.isSucces()) {
                toast(ELContext.getContext().getString(R.string.resource_893b5ab697bbbf9f44c06b336a3a812b))

                mViewBind.mUserNameTv?.text = it?.data?.nickName
                // The returned user replaces the whole userInfo object, not only the nickname
                // field.
                loginInfo?.userInfo = it.data
                setUserInfo(loginInfo)
                LiveEventBus.get("EDIT_USERINFO_SUCCESS").post(it.data)
            } else {
                toast(it.message)
            }
        }
        // A successful upload only forwards the returned avatar string to the UPLOAD_SUCCESS
        // observer. That observer does the display update and the save.
        requestLoginViewModel.uploadAvatarFileDataState.observe(this) {
            if (it.isSucces()) {
                LiveEventBus.get("UPLOAD_SUCCESS").post(it.data)
            }else{
                toast(ELContext.getContext().getString(R.string.resource_ff7abaf9ed04dcc4933f6d8cc78cfe9d))
            }
        }
    }


    /**
     * Scoped to this activity through viewModels, so initEvent, createObserver and upload all
     * share one instance and its LiveData states.
     */
    internal val requestLoginViewModel: RequestLoginViewModel by viewModels()
    fun initEvent() {
        // Each profile action checks the network first. When offline the tap is ignored without
        // any message.
        findViewById<RelativeLayout>(R.id.mUserName)?.click {
            if (!isNetworkAvailable(this)) {
                return@click
            }
            _mActivity.showCustomAlertDialog(layoutId =R.layout.dialog_rename_user) {
                val name = it.findViewById<EditText>(R.id.mName)
                val tpis = it.findViewById<TextView>(R.id.mTpis)
                // Re-validates the field on every change and colours the hint and border red or
                // gray. It also truncates to 12 characters: pasting 15 characters resets the text
                // to the first 12, which calls this watcher again with length 12.
                val watcher: DefaultTextWatcher = object : DefaultTextWatcher() {
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        super.onTextChanged(s, start, before, count)
                        val validate = ValidatorUtil.isChineseOrEnNum(Text(name))
                        if (!validate){
                            tpis?.setTextColor(resources.getColor(R.color.text_red))
                            name?.setBackgroundResource(R.drawable.btn_bg_red_stroke6)
                        }else{
                            tpis?.setTextColor(resources.getColor(R.color.color_FF888888))
                            name?.setBackgroundResource(R.drawable.btn_bg_gray_stroke6)
                        }
                        // 昵称最多 12 个字符
                        if ((s?.length ?: 0) > 12) {
                            name?.Text(s?.subSequence(0, 12)?.toString())
                        }
                    }
                }
                // The watcher is attached before the current nickname is filled in, so the
                // starting name is validated and coloured as soon as the dialog opens.
                name?.addTextChangedListener(watcher);
                name.Text(loginInfo?.userInfo?.nickName)
                it.findViewById<TextView>(R.id.mNo)?.click {
                    it.dismiss()
                }
                it.findViewById<TextView>(R.id.mOk)?.click {
                    // Confirm rejects empty or blank input and anything over 12 characters, marks
                    // the field red, and keeps the dialog open.
                    if (TextNoTrim(name)?.length!! > 12 || TextNoTrim(name)?.isNullOrBlank() == true){
                        tpis?.setTextColor(resources.getColor(R.color.text_red))
                        name?.setBackgroundResource(R.drawable.btn_bg_red_stroke6)
                        return@click
                    }
                    val nickName = loginInfo?.userInfo?.nickName
                    // An unchanged nickname closes the dialog without sending a request.
                    if(nickName == TextNoTrim(name)) {
                        it.dismiss()
                        return@click
                    }
                    val token = getUserToken()
                    val userId = com.ixsavo.module_base.util.getUserId()
                    // Request with type 1 carrying the untrimmed text from the field, along with
                    // the stored user id and token.
                    val req = EditUserInfoReq(
                        type = 1,
                        nickName = TextNoTrim(name),
                        userId = userId,
                        token = token
                    )
                    // The request is sent only when the name passes the same validator the watcher
                    // uses. The dialog closes first, and the result then arrives in
                    // editUserInfoDataState.
                    val validate = ValidatorUtil.isChineseOrEnNum(TextNoTrim(name))
                    if (validate) {
                        it.dismiss()
                        requestLoginViewModel.editUserInfo(req)
                    }else{
                        tpis?.setTextColor(resources.getColor(R.color.text_red))
                        name?.setBackgroundResource(R.drawable.btn_bg_red_stroke6)
                    }

                }
                // Detaches the watcher when the dialog closes, so it no longer holds the EditText
                // or the dialog views.
                it.setOnDismissListener { name?.removeTextChangedListener(watcher); }
            }
        }
        mViewBind.mHead?.click {
            if (!isNetworkAvailable(this)) {
                return@click
            }
            // The avatar flow starts with the camera permission. The picker dialog is reached only
            // through the permission callback.
            initPermissionX()
        }
        mViewBind.mChangePwd?.click {
            // Password change passes the only bound contact: the phone when only a phone exists,
            // or the email when only an email exists. When both are bound it passes userName, and
            // when neither is bound the tap does nothing.
            if (loginInfo?.userInfo?.phone?.isBlank() == false  && loginInfo?.userInfo?.email.isNullOrBlank()) {
                JumpUtils.JumpActivity(
                    _mActivity,
                    "/User/EditPassWordFragment",
                    loginInfo?.userInfo?.phone
                )
                return@click
            }
            if (loginInfo?.userInfo?.phone.isNullOrBlank()  && loginInfo?.userInfo?.email?.isBlank() == false) {
                JumpUtils.JumpActivity(
                    _mActivity,
                    "/User/EditPassWordFragment",
                    loginInfo?.userInfo?.email
                )
                return@click
            }
            if (loginInfo?.userInfo?.phone?.isBlank() == false  && loginInfo?.userInfo?.email?.isBlank() == false) {
                JumpUtils.JumpActivity(
                    _mActivity,
                    "/User/EditPassWordFragment",
                    loginInfo?.userInfo?.userName
                )
                return@click
            }

        }

        // This runs after the bind-state block in initView, so this enabled value replaces the one
        // set there. The phone row ends up clickable only when an email is bound.
        findViewById<RelativeLayout?>(R.id.mPhone)?.let {
            it.isEnabled = loginInfo?.userInfo?.email?.isBlank() == false
            it.click {
                if (!isNetworkAvailable(this)) {
                    return@click
                }
                // The branch depends on the row's displayed text. A valid mobile number leads to
                // unbinding with type 1, and only when an email exists. The placeholder fails
                // isMobile, so it leads to the bind screen.
                val tvContent = findViewById<AppCompatTextView>(R.id.mPhoneTv).text?.toString() ?: ""
                val isMobile = ValidatorUtil.isMobile(tvContent)
                if (isMobile) {
                    if (loginInfo?.userInfo?.email?.isNotBlank() == true) {
                        JumpUtils.JumpActivity(
                            _mActivity,
                            "/User/UnBindPhoneEmailFragment",
                            findViewById<AppCompatTextView>(R.id.mPhoneTv).text?.toString(),
                            1
                        )
                    }
                }else{
                    JumpUtils.JumpActivity(
                        _mActivity,
                        "/User/BindPhoneEmailFragment",
                        1,
                        ""
                    )
                }
            }
        }

        // Mirror of the phone row. The email row is clickable only when a phone is bound, and a
        // valid email in mEmailTv leads to unbinding with type 2.
        findViewById<RelativeLayout>(R.id.mEmail)?.let {
            it.isEnabled = loginInfo?.userInfo?.phone?.isBlank() == false
            it.click {
                if (!isNetworkAvailable(this)) {
                    return@click
                }
                val tvContent = findViewById<AppCompatTextView>(R.id.mEmailTv).text?.toString() ?: ""
                val isEmail = ValidatorUtil.isEmail(tvContent)
                if (isEmail) {
                    if (loginInfo?.userInfo?.phone?.isNotBlank() == true) {
                        JumpUtils.JumpActivity(
                            _mActivity,
                            "/User/UnBindPhoneEmailFragment",
                            findViewById<AppCompatTextView>(R.id.mEmailTv).text?.toString() ?: "",
                            2
                        )
                    }
                }else{
                    JumpUtils.JumpActivity(
                        _mActivity,
                        "/User/BindPhoneEmailFragment",
                        2,
                        ""
                    )
                }
            }
        }
        findViewById<RelativeLayout>(R.id.mOtherLogin)?.click {
            JumpUtils.JumpActivity(
                _mActivity,
                "/User/OtherLoginUnbindFragment"
            )
        }

    }


    /**
     * Clearing selectedList before opening means no earlier pick is passed in as preselected
     * media. Camera and gallery both use request code 188, so onActivityResult handles them in one
     * path.
     */
    internal fun takePhoto() {
        selectedList.clear()
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .imageFormat(".png")
            .isZoomAnim(true)
            .sizeMultiplier(0.5f)
            .enableCrop(true)
            .compress(true)
            .freeStyleCropEnabled(false)
            .circleDimmedLayer(true)
            .showCropFrame(false)
            .showCropGrid(false)
            .openClickSound(false)
            .selectionMedia(selectedList)
            .previewEggs(true)
            .cropCompressQuality(5)
            .minimumCompressSize(100)
            .synOrAsy(true)
            .isDragFrame(true)
            .forResult(188)
    }
    /**
     * The gallery is limited to one image in selection mode 1 and allows taking a photo from
     * inside the grid. Its other crop settings match takePhoto except for cropCompressQuality.
     */
    internal fun selectPhoto() {

        selectedList.clear()
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(1)
            .previewImage(true)
            .previewVideo(false)
            .enablePreviewAudio(false)
            .isCamera(true)
            .imageFormat(".png")
            .isZoomAnim(true)
            .sizeMultiplier(0.5f)
            .enableCrop(true)
            .compress(true)
            .freeStyleCropEnabled(false)
            .circleDimmedLayer(true)
            .showCropFrame(false)
            .showCropGrid(false)
            .openClickSound(false)
            .selectionMedia(selectedList)
            .previewEggs(true)
            .cropCompressQuality(10)
            .minimumCompressSize(100)
            .synOrAsy(true)
            .isDragFrame(true)
            .forResult(188)
    }
    //用户选择的相册之后返回数据
    private val selectedList: MutableList<LocalMedia> = mutableListOf()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, so a tap that is backed out of changes nothing.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                188 -> {
                    selectedList.clear()
                    val list = PictureSelector.obtainMultipleResult(data)
                    selectedList.addAll(list)
                    // Upload runs only when the first item was actually cropped. An uncropped
                    // result leaves the avatar unchanged.
                    if(selectedList.size>0 && selectedList[0].isCut){
                        upload()
                    }
                }
            }
        }
    }

    private fun upload() {
        val builder: MultipartBody.Builder =
            MultipartBody.Builder().setType(MultipartBody.FORM)
        // The request body below reads this same File object, so it is built after the compress
        // helper has run on the cropped file.
        val file = File(selectedList[0].cutPath)
        compressBmpFileToTargetSize(file, 12880);
        val avatarFile =
            RequestBody.create(
                MediaType.parse("image/png"),
                file
            )
        val token =  getUserToken()
        val userId = com.ixsavo.module_base.util.getUserId()
        // Only the user id goes into the JSON data part, and the token travels as its own form
        // field.
        val req = UploadReq(
        m_uID = userId
        )
        // disableHtmlEscaping keeps characters such as < and = literal in the JSON instead of
        // writing them as unicode escapes.
        val createGson = GsonBuilder()
            .disableHtmlEscaping()
            .create()
        // The form has three parts: the PNG file under avatarFile, the JSON under data, and the
        // token.
        builder.addFormDataPart("avatarFile", file.name, avatarFile)
        builder.addFormDataPart("data", createGson.toJson(req))
        builder.addFormDataPart("token",token)
        val requestBody: MultipartBody = builder.build()
        // The view model receives the list of parts, not the built body, and its result comes back
        // through uploadAvatarFileDataState.
        val parts = requestBody.parts()
        requestLoginViewModel.uploadAvatarFile(parts)
    }
    override fun initData() {
    }
}
