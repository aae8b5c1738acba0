/*
 * Sends login, registration, verification-code, account-binding, profile and feedback requests
 * through apiService and publishes each outcome on a MutableLiveData that the view layer observes.
 * Every public method hands requestNoCheck three lambdas: the service call, a success callback
 * that builds a new ApiResponse from the reply's code, message, language and data, and an error
 * callback. Most methods write every reply, accepted or rejected, to their own holder, while a few
 * test isSucces() first and send a rejected reply's message to networkExceptionDataState, which
 * they all share. wxLoginDataState is also written by two methods, so its observers cannot tell
 * wxThreadToken results from WXLoginCode results.
 */
package com.ixsavo.user.ui.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.ixsavo.module_base.CommonReq
import com.ixsavo.module_base.LoginInfo
import com.ixsavo.module_base.LoginReq
import com.ixsavo.module_base.ProblemBean
import com.ixsavo.module_base.SynchronizeAppInfoReq
import com.ixsavo.module_base.ThiedLoginInfo
import com.ixsavo.module_base.ThiredsendCode
import com.ixsavo.module_base.UserInfo
import com.ixsavo.module_base.data.ApiResponse
import com.ixsavo.module_base.ext.requestNoCheck
import com.ixsavo.module_base.network.apiService
import com.ixsavo.module_base.viewmodel.BaseViewModel
import com.ixsavo.module_user.data.BindUserInfoReq
import com.ixsavo.module_user.data.CheckEmailCodeReq
import com.ixsavo.module_user.data.CheckPhoneCodeReq
import com.ixsavo.module_user.data.CheckthridPhoneCodeReq
import com.ixsavo.module_user.data.CodeLogin
import com.ixsavo.module_user.data.CodeLoginWeiXin
import com.ixsavo.module_user.data.EditPasswordReq
import com.ixsavo.module_user.data.EditUserInfoReq
import com.ixsavo.module_user.data.FeedBackAdd
import com.ixsavo.module_user.data.FeedBackDetailZb
import com.ixsavo.module_user.data.ForgetPasswordReq
import com.ixsavo.module_user.data.LogoutReason
import com.ixsavo.module_user.data.QQLoginTokenLogin
import com.ixsavo.module_user.data.QQTokenLogin
import com.ixsavo.module_user.data.RegisterByPhoneReq
import com.ixsavo.module_user.data.RemoveUserReq
import com.ixsavo.module_user.data.ThirdPassWordBean
import com.ixsavo.module_user.data.UnBindUserInfoReq
import com.ixsavo.module_user.data.VerifyEmailCodeReq
import com.ixsavo.module_user.data.VerifyPhoneCodeLoginReq
import com.ixsavo.module_user.data.VerifyPhoneCodeReq
import com.ixsavo.module_user.data.VerifyhirdPhoneCodeReq
import com.ixsavo.module_user.data.unBindThirdPartDTO

import okhttp3.MultipartBody

/**
 * 描述　: 和登录注册相关的的接口请求 viewModel，通过 LiveData 的形式，暴露给View层
 * 在这里请求，请求结果添加到 LiveData 并暴露出去，给View 层监听
 */
class RequestLoginViewModel : BaseViewModel() {

    /**
     * Each holder is a var, so assigning a new MutableLiveData to one leaves observers registered
     * on the old instance without further updates. A holder keeps only its latest value, and an
     * observer attached later receives that value at once.
     */
    var loginDataState = MutableLiveData<ApiResponse<LoginInfo>>()
    var setPassWordDataState = MutableLiveData<ApiResponse<LoginInfo>>()
    var forgetPasswordDataState = MutableLiveData<ApiResponse<Any>>()
    /**
     * Only qqThreadToken writes here; getQQLoginThirdUserInfo returns the same ThiedLoginInfo type
     * but writes to qqLoginThirdUserInfoDataState instead.
     */
    var qqLoginDataState = MutableLiveData<ApiResponse<ThiedLoginInfo>>()
    /**
     * Written by both wxThreadToken and WXLoginCode, so whichever reply arrives last is the one
     * observers see.
     */
    var wxLoginDataState = MutableLiveData<ApiResponse<ThiedLoginInfo>>()
    var phoneCodeDataState = MutableLiveData<ApiResponse<LoginInfo>>()
    var synchronizeAppInfoDataState = MutableLiveData<ApiResponse<Any>>()
    var verifyPhoneCodeDataState = MutableLiveData<ApiResponse<Any>>()
    var checkEmailCodeDataState = MutableLiveData<ApiResponse<Any>>()
    var checkPhoneCodeDataState = MutableLiveData<ApiResponse<Any>>()
    var verifyEmailCodeDataState = MutableLiveData<ApiResponse<Any>>()
    /**
     * bindUserInfoDataState and bindPhoneUserInfoDataState are both fed by
     * apiService.bindUserInfo; which one updates depends only on whether the caller used
     * bindUserInfo or bindPhoneUserInfo.
     */
    var bindUserInfoDataState = MutableLiveData<ApiResponse<Any>>()
    var bindPhoneUserInfoDataState = MutableLiveData<ApiResponse<Any>>()
    var checkthirdPhoneCodeDataState= MutableLiveData<ApiResponse<Any>>()
    var addFeedbackDataState= MutableLiveData<ApiResponse<Any>>()
    var registerByEmailDataState = MutableLiveData<ApiResponse<LoginInfo>>()
    var registerByPhoneDataState = MutableLiveData<ApiResponse<LoginInfo>>()
    var editUserInfoDataState = MutableLiveData<ApiResponse<UserInfo>>()
    var uploadAvatarFileDataState = MutableLiveData<ApiResponse<Any>>()
    var unbindUserInfoDataState = MutableLiveData<ApiResponse<Any>>()
    var unbindPhoneUserInfoDataState = MutableLiveData<ApiResponse<Any>>()
    var unBindThirdPartDataState = MutableLiveData<ApiResponse<UserInfo>>()
    var qqLoginThirdUserInfoDataState = MutableLiveData<ApiResponse<ThiedLoginInfo>>()
    /**
     * checkExitPhoneCode does not filter on isSucces(), so this holder also receives rejected
     * replies and observers must inspect the code themselves.
     */
    var checkExitPhoneCodeDataState=MutableLiveData<ApiResponse<LoginInfo>>()
    var verifyThirdPhoneCodeDataState=MutableLiveData<ApiResponse<ThiredsendCode>>()
    var editPasswordDataState=MutableLiveData<ApiResponse<LoginInfo>>()
    var getCancelFeedDataState=MutableLiveData<ApiResponse<List<LogoutReason>>>()
    var removeUserDataState=MutableLiveData<ApiResponse<Any>>()


    var getProblemListDataState=MutableLiveData<ApiResponse<List<ProblemBean>>>()
    var feedBackByUserIdDataState=MutableLiveData<ApiResponse<List<FeedBackDetailZb>>>()




    /**
     * Carries bare message text rather than an ApiResponse. Login, loginByCode, verifyPhoneCode,
     * verifyEmailCode, checkEmailCode, checkPhoneCode, registerByEmail, registerByPhone,
     * checkExitPhoneCode and checkthirdPhoneCode all write here, so an observer cannot tell which
     * request a message came from.
     */
    var networkExceptionDataState = MutableLiveData<String>()

    /**
     * Login, loginByCode, registerByEmail, registerByPhone, checkExitPhoneCode and
     * checkthirdPhoneCode are the only requests whose error lambdas also write to
     * networkExceptionDataState. Every other method passes an empty error lambda, so a request that
     * fails before a response arrives emits nothing on any holder.
     */
    fun login(data: LoginReq){
        requestNoCheck(
            { apiService.login(data) },
            {
                // The rebuilt ApiResponse reaches loginDataState only when isSucces() is true, so
                // an observer of loginDataState never sees a rejected login.
                if (it.isSucces()) {
                    val response = ApiResponse(it.code, it.message,it.language, it.data)
                    // Setting value on a MutableLiveData is only allowed on the main thread, so
                    // this and every similar assignment below relies on requestNoCheck running its
                    // callbacks there.
                    loginDataState.value = response
                } else {
                    // For a rejected login only the message text survives; the code, language and
                    // data of the reply are dropped.
                    networkExceptionDataState.value = it.message


                }

            },
            {
                // A request error is reduced to its message and lands on the same holder as a
                // rejected reply, so observers cannot distinguish the two.
                networkExceptionDataState.value = it.message

            },
            false
        )
    }

    /**
     * Successes are filtered here as in login. A request error is sent to networkExceptionDataState
     * as text.
     */
    fun loginByCode(data: VerifyPhoneCodeLoginReq) {
        requestNoCheck(
            { apiService.phoneLogin(data) },
            {
                if (it.isSucces()) {
                    val response = ApiResponse(it.code, it.message,it.language, it.data)
                    // Success goes to phoneCodeDataState, not loginDataState, so a screen
                    // observing only loginDataState misses logins made by code.
                    phoneCodeDataState.value = response
                } else {
                    networkExceptionDataState.value = it.message


                }
            },
            {
                networkExceptionDataState.value = it.message
            },
            false
        )
    }

    fun qqThreadToken(data: QQTokenLogin){
        requestNoCheck(
            { apiService.qqThreadToken(data) },
            {
                // No isSucces() check here: every reply reaches qqLoginDataState, and a request
                // error leaves it unchanged.
                val response= ApiResponse(it.code, it.message,it.language, it.data)
                qqLoginDataState.value = response
            },
            { },
            false
        )

    }

    fun wxThreadToken(data: CodeLogin){
        requestNoCheck(
            { apiService.WXCodeToken(data) },
            {
                // Shares wxLoginDataState with WXLoginCode; an observer sees whichever of the two
                // replies arrived last.
                val response= ApiResponse(it.code, it.message,it.language, it.data)
                wxLoginDataState.value = response
            },
            { },
            false
        )

    }

    fun synchronizeAppInfo(data: SynchronizeAppInfoReq){
        requestNoCheck(
            { apiService.synchronizeAppInfo(data) },
            {
                // Every reply reaches synchronizeAppInfoDataState; the error lambda is empty, so a
                // failed request updates nothing.
                val response= ApiResponse(it.code, it.message,it.language, it.data)
                synchronizeAppInfoDataState.value = response
            },
            { },
            false
        )
    }

    /**
     * This is filtered like login: its state only receives successes, and failures go to
     * networkExceptionDataState as text. verifyEmailCode, checkEmailCode, checkPhoneCode,
     * registerByEmail and checkthirdPhoneCode follow the same pattern.
     */
    fun verifyPhoneCode(data: VerifyPhoneCodeReq){
        requestNoCheck(
            { apiService.verifyPhoneCode(data) },
            {
                // The error lambda below is empty, so unlike login a request error does not reach
                // networkExceptionDataState; only a reply whose isSucces() is false does.
                if (it.isSucces()){
                    val response= ApiResponse(it.code, it.message,it.language, it.data)
                    verifyPhoneCodeDataState.value = response
                }else{
                    networkExceptionDataState.value = it.message
                }
            },
            { },
            false
        )

    }

    fun verifyEmailCode(data: VerifyEmailCodeReq){
        requestNoCheck(
            { apiService.verifyEmailCode(data) },
            {
                // Rejected replies never reach verifyEmailCodeDataState, so an observer waiting on
                // it alone gets no signal when the code is refused.
                if (it.isSucces()){
                    val response= ApiResponse(it.code, it.message,it.language, it.data)
                    verifyEmailCodeDataState.value = response
                }else{
                    networkExceptionDataState.value = it.message
                }
            },
            { },
            false
        )

    }

    fun checkEmailCode(data: CheckEmailCodeReq){
        requestNoCheck(
            { apiService.checkEmailCode(data) },
            {
                // Same filtering as verifyEmailCode: checkEmailCodeDataState only ever holds
                // accepted replies.
                if (it.isSucces()){
                    val response =  ApiResponse(it.code, it.message,it.language, it.data)
                    checkEmailCodeDataState.value = response
                }else{
                    networkExceptionDataState.value = it.message
                }

            },
            { },
            false
        )

    }

    fun checkPhoneCode(data: CheckPhoneCodeReq){
        requestNoCheck(
            { apiService.checkPhoneCode(data) },
            {
                // Same filtering for phone codes: rejected replies surface only as text on
                // networkExceptionDataState.
                if (it.isSucces()){
                    val response =  ApiResponse(it.code, it.message,it.language, it.data)
                    checkPhoneCodeDataState.value = response
                }else{
                    networkExceptionDataState.value = it.message
                }

            },
            { },
            false
        )

    }

    /**
     * Takes RegisterByPhoneReq, the same request type as registerByPhone; only the endpoint and
     * the handling of rejected replies differ.
     */
    fun registerByEmail(data: RegisterByPhoneReq){
        requestNoCheck(
            { apiService.registerByEmail(data) },
            {
                if (it.isSucces()){
                    val response= ApiResponse(it.code, it.message,it.language, it.data)
                    registerByEmailDataState.value = response
                }else{
                    networkExceptionDataState.value = it.message
                }
            },
            {
                // Both request errors and rejected replies end on networkExceptionDataState, so
                // registerByEmailDataState holds only accepted registrations.
                networkExceptionDataState.value = it.message
            },
            false
        )

    }

    /**
     * Unlike registerByEmail, failed responses land in registerByPhoneDataState; only a request
     * error goes to networkExceptionDataState.
     */
    fun registerByPhone(data: RegisterByPhoneReq){
        requestNoCheck(
            { apiService.registerByPhone(data) },
            {
                val response= ApiResponse(it.code, it.message,it.language, it.data)
                registerByPhoneDataState.value = response
            },
            {
                networkExceptionDataState.value = it.message
            },
            false
        )

    }

    /**
     * Every reply, including rejected ones, goes to editUserInfoDataState with its UserInfo data;
     * a request error updates nothing.
     */
    fun editUserInfo(data: EditUserInfoReq){
        requestNoCheck(
            { apiService.editUserInfo(data) },
            {
                val response= ApiResponse(it.code, it.message,it.language, it.data)
                editUserInfoDataState.value = response
            },
            { },
            false
        )

    }

    /**
     * The multipart parts are passed to apiService.uploadAvatarFile unchanged; an empty list is
     * still sent.
     */
    fun uploadAvatarFile(body: List<MultipartBody.Part>){
        requestNoCheck(
            { apiService.uploadAvatarFile(body) },
            {
                val response= ApiResponse(it.code, it.message,it.language, it.data)
                uploadAvatarFileDataState.value = response
            },
            { },
            false
        )

    }
    /**
     * This shares UnBindUserInfoReq and the service call with unBindPhoneUserInfo; only the target
     * state differs.
     */
    fun unBindUserInfo(data: UnBindUserInfoReq){
        requestNoCheck(
            { apiService.unbindUserInfo(data) },
            {
                val response= ApiResponse(it.code, it.message,it.language, it.data)
                unbindUserInfoDataState.value = response
            },
            { },
            false
        )

    }

    fun unBindPhoneUserInfo(data: UnBindUserInfoReq){
        requestNoCheck(
            { apiService.unbindUserInfo(data) },
            {
                val response= ApiResponse(it.code, it.message,it.language, it.data)
                unbindPhoneUserInfoDataState.value = response
            },
            { },
            false
        )

    }
    
    /**
     * Calls apiService.WXLgoinCode and writes to wxLoginDataState, the same holder wxThreadToken
     * uses, so the two flows cannot run side by side without mixing results.
     */
    fun WXLoginCode(data: CodeLoginWeiXin){
        requestNoCheck(
            { apiService.WXLgoinCode(data) },
            {
                val response= ApiResponse(it.code, it.message,it.language, it.data)
                wxLoginDataState.value = response
            },
            { },
            false
        )

    }

    /**
     * The reply's data is typed UserInfo; every reply reaches unBindThirdPartDataState and a
     * request error updates nothing.
     */
    fun unBindThirdPartDTO(data: unBindThirdPartDTO){
        requestNoCheck(
            { apiService.unBindThirdPartDTO(data) },
            {
                val response= ApiResponse(it.code, it.message,it.language, it.data)
                unBindThirdPartDataState.value = response
            },
            { },
            false
        )
    }

    /**
     * Calls apiService.getQQloginCodeToIndo; every reply reaches qqLoginThirdUserInfoDataState,
     * and a request error updates nothing.
     */
    fun getQQLoginThirdUserInfo(data: QQLoginTokenLogin){
        requestNoCheck(
            { apiService.getQQloginCodeToIndo(data) },
            {
                val response= ApiResponse(it.code, it.message,it.language, it.data)
                qqLoginThirdUserInfoDataState.value = response
            },
            { },
            false
        )

    }

    fun checkExitPhoneCode(data: CheckthridPhoneCodeReq){
        requestNoCheck(
            { apiService.checkExitPhoneCode(data) },
            {
                val response= ApiResponse(it.code, it.message,it.language, it.data)
                checkExitPhoneCodeDataState.value = response
            },
            {
                // Request errors still go to networkExceptionDataState, so this method reports
                // failures on two holders depending on where they arise.
                networkExceptionDataState.value = it.message
            },
            false
        )

    }

    fun bindUserInfo(data:BindUserInfoReq){
        requestNoCheck(
            { apiService.bindUserInfo(data) },
            {
                val response= ApiResponse(it.code, it.message,it.language, it.data)
                bindUserInfoDataState.value = response
            },
            { },
            false
        )

    }
    
    /**
     * Same service call and request type as bindUserInfo; only the holder written differs.
     */
    fun bindPhoneUserInfo(data:BindUserInfoReq){
        requestNoCheck(
            { apiService.bindUserInfo(data) },
            {
                val response= ApiResponse(it.code, it.message,it.language, it.data)
                bindPhoneUserInfoDataState.value = response
            },
            { },
            false
        )

    }

    /**
     * Unlike checkExitPhoneCode, failed results go to networkExceptionDataState instead of this
     * method's own state.
     */
    fun checkthirdPhoneCode(data: CheckthridPhoneCodeReq){
        requestNoCheck(
            { apiService.checkThirdPhoneCode(data) },
            {
                // Both request errors and rejected replies surface as text on
                // networkExceptionDataState, so checkthirdPhoneCodeDataState holds only accepted
                // replies.
                if (it.isSucces()){
                    val response= ApiResponse(it.code, it.message,it.language, it.data)
                    checkthirdPhoneCodeDataState.value = response
                }else{
                    networkExceptionDataState.value = it.message
                }
            },
            {
                networkExceptionDataState.value = it.message
            },
            false
        )

    }

    /**
     * The reply's data is typed ThiredsendCode; every reply reaches verifyThirdPhoneCodeDataState,
     * and a request error updates nothing.
     */
    fun verifyThirdPhoneCode(data: VerifyhirdPhoneCodeReq){
        requestNoCheck(
            { apiService.verifyThirdPhoneCode(data) },
            {
                val response= ApiResponse(it.code, it.message,it.language, it.data)
                verifyThirdPhoneCodeDataState.value = response
            },
            { },
            false
        )

    }

    /**
     * The reply's data is typed LoginInfo; observers must check the code, since rejected password
     * changes land on editPasswordDataState too.
     */
    fun editPassword(data: EditPasswordReq){
        requestNoCheck(
            { apiService.editPassword(data) },
            {
                val response= ApiResponse(it.code, it.message,it.language, it.data)
                editPasswordDataState.value = response
            },
            { },
            false
        )

    }

    /**
     * Takes the same CommonReq as getProblemList and getFeedBackByUserId; the reply is a list of
     * LogoutReason.
     */
    fun getCancelFeedBackByUserId(data:CommonReq){
        requestNoCheck(
            { apiService.getCancelFeedBackByUserId(data) },
            {
                val response= ApiResponse(it.code, it.message,it.language, it.data)
                getCancelFeedDataState.value = response
            },
            { },
            false
        )

    }

    /**
     * Every reply, accepted or not, reaches removeUserDataState; a request error updates nothing.
     */
    fun removeUser(data: RemoveUserReq){
        requestNoCheck(
            { apiService.removeUser(data) },
            {
                val response= ApiResponse(it.code, it.message,it.language, it.data)
                removeUserDataState.value = response
            },
            { },
            false
        )

    }

    /**
     * The reply's data is a list of ProblemBean; a request error leaves getProblemListDataState
     * unchanged.
     */
    fun getProblemList(data:CommonReq){
        requestNoCheck(
            { apiService.getProblemList(data) },
            {
                val response= ApiResponse(it.code, it.message,it.language, it.data)
                getProblemListDataState.value = response
            },
            { },
            false
        )

    }

    /**
     * Every reply from apiService.addFeedback reaches addFeedbackDataState, whatever its code.
     */
    fun addFeedback(data:FeedBackAdd){
        requestNoCheck(
            { apiService.addFeedback(data) },
            {
                val response= ApiResponse(it.code, it.message,it.language, it.data)
                addFeedbackDataState.value = response
            },
            { },
            false
        )

    }

    /**
     * The reply's data is a list of FeedBackDetailZb delivered to feedBackByUserIdDataState;
     * request errors update nothing.
     */
    fun getFeedBackByUserId(data:CommonReq){
        requestNoCheck(
            { apiService.getFeedBackByUserId(data)},
            {
                val response= ApiResponse(it.code, it.message,it.language, it.data)
                feedBackByUserIdDataState.value = response
            },
            { },
            false
        )

    }

    /**
     * Calls apiService.setThirdPassWord and publishes its LoginInfo reply, accepted or not, on
     * setPassWordDataState.
     */
    fun setPassWord(data:ThirdPassWordBean){
        requestNoCheck(
            { apiService.setThirdPassWord(data) },
            {
                val response= ApiResponse(it.code, it.message,it.language, it.data)
                setPassWordDataState.value = response
            },
            { },
            false
        )

    }

    /**
     * Every reply reaches forgetPasswordDataState, so observers must check its code to tell a
     * reset from a rejection; a request error updates nothing.
     */
    fun forgetPassword(data: ForgetPasswordReq){
        requestNoCheck(
            { apiService.forgetPassword(data) },
            {
                val response= ApiResponse(it.code, it.message,it.language, it.data)
                forgetPasswordDataState.value = response
            },
            { },
            false
        )

    }
}
