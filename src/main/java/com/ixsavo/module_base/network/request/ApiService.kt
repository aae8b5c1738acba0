/*
 * Declares the app's HTTP endpoints as a Retrofit interface whose suspend methods each send one
 * POST and resume with the parsed ApiResponse envelope. All but two methods send a JSON @Body; the
 * form-encoded username/password login and the multipart avatar upload are the exceptions. The
 * interface holds no state, and the client set up in NetworkApi.kt adds headers, cookies, cache
 * and the Gson converter. Several paths are declared by more than one method. In those cases, the
 * method called decides which body type is serialized and which result type the reply is parsed
 * into.
 */
package com.ixsavo.module_base.network.request

import com.ixsavo.module_base.AliIdentityIdEmailReq
import com.ixsavo.module_base.AliIdentityIdReq
import com.ixsavo.module_base.BatchUserAvatarBean
import com.ixsavo.module_base.BatchUserAvatarByUserName
import com.ixsavo.module_base.CleanRcordEntiy
import com.ixsavo.module_base.CleanRecordReq
import com.ixsavo.module_base.CommonReq
import com.ixsavo.module_base.ConsumablesDetails
import com.ixsavo.module_base.ConsumablesDetailsEntity
import com.ixsavo.module_base.ConsumablesList
import com.ixsavo.module_base.ConsumablesListEntity
import com.ixsavo.module_base.DeviceStsByUserReq
import com.ixsavo.module_base.GetErrorReq
import com.ixsavo.module_base.GetUSNByCSNRes
import com.ixsavo.module_base.LoginInfo
import com.ixsavo.module_base.LoginReq
import com.ixsavo.module_base.MsgErrorDetail
import com.ixsavo.module_base.NPS
import com.ixsavo.module_base.NPSEntity
import com.ixsavo.module_base.OtaUpdateBean
import com.ixsavo.module_base.OtaVersionEntity
import com.ixsavo.module_base.ProblemBean
import com.ixsavo.module_base.StsOss
import com.ixsavo.module_base.SubmitNPS
import com.ixsavo.module_base.SubmitNPSEntity
import com.ixsavo.module_base.SynchronizeAppInfoReq
import com.ixsavo.module_base.SystemSettingEntity
import com.ixsavo.module_base.SystemSettingListEntity
import com.ixsavo.module_base.ThiedLoginInfo
import com.ixsavo.module_base.ThiredsendCode
import com.ixsavo.module_base.UserInfo
import com.ixsavo.module_base.VersionnReq
import com.ixsavo.module_base.ZbVersion
import com.ixsavo.module_base.data.ApiResponse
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
import com.ixsavo.module_user.data.GetUSNByCSNReq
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

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * function: 产品请求接口
 */
interface ApiService {

    /**
     * Compile-time constants only; neither this interface nor the client setup in NetworkApi.kt
     * reads them, so changing one has no effect unless other code hands it to Retrofit.
     */
    companion object {

        //Server URL
        const val API_BASE_URL = "https://api.example"

        //正式的测试环境地址 tmp
        const val API_BASE_URL_TEST = "http://203.0.113.10:10021"

        /**
         * 地址
         */
        const val SERVER_URL = "http://test.example:10021"
        /**
         * SERVER_URL1 holds exactly the same string as SERVER_URL, so switching between the two
         * reaches the same host.
         */
        const val SERVER_URL1 = "http://test.example:10021"


        /**
         * 主机线上环境key
         */
        const val IS_PROD_URL = "IS_PROD_URL"
    }

    /**
     * 登录
     */
    @POST("/api/login")
    suspend fun login(@Body data: LoginReq): ApiResponse<LoginInfo>


    /**
     * WXLgoinCode, getQQloginCodeToIndo, qqThreadToken and WXCodeToken all post to
     * /api/thirdPartyLogins and all parse ThiedLoginInfo; only the body class differs, so the JSON
     * sent is whatever fields that class holds.
     */
    @POST("/api/thirdPartyLogins")
    suspend fun WXLgoinCode(
        @Body data: CodeLoginWeiXin,
    ): ApiResponse<ThiedLoginInfo>


    /**
     * Retrofit allows the same path on several methods; what reaches the server is only the JSON
     * Gson builds from QQLoginTokenLogin, with null fields left out under Gson's default settings.
     */
    @POST("/api/thirdPartyLogins")
    suspend fun getQQloginCodeToIndo(
        @Body data: QQLoginTokenLogin
    ): ApiResponse<ThiedLoginInfo>

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("user/login")
    suspend fun login(
        @Field("username") username: String, @Field(
            "password"
        ) pwd: String
    ): ApiResponse<UserInfo>

    /**
     *获取QQ第三方返回Token code
     *
     */
    @POST("/api/thirdPartyLogins")
    suspend fun qqThreadToken(
        @Body data: QQTokenLogin
    ): ApiResponse<ThiedLoginInfo>

    /**
     * 解绑第三方账号
     */
    @POST("/api/unBindThirdPart")
    suspend fun unBindThirdPartDTO(
        @Body data: unBindThirdPartDTO
    ): ApiResponse<UserInfo>

    /**
     * 微信升级的登录
     */
    @POST("/api/thirdPartyLogins")
    suspend fun WXCodeToken(@Body data: CodeLogin): ApiResponse<ThiedLoginInfo>

    /**
     * 第三方注册的密码
     */
    @POST("/api/setPassword")
    suspend fun setThirdPassWord(@Body data: ThirdPassWordBean): ApiResponse<LoginInfo>

    /**
     * 第三方注册的验证手机码 ThiredsendCode
     */
    @POST("/api/verifyPhoneCode")
    suspend fun verifyThirdPhoneCode(@Body data: VerifyhirdPhoneCodeReq): ApiResponse<ThiredsendCode>

    /**
     * 第三方的提交手机验证码
     */
    @POST("/api/checkPhoneCodeForThird")
    suspend fun checkThirdPhoneCode(@Body data: CheckthridPhoneCodeReq): ApiResponse<Any>

    /**
     * 第三方已存在账户的验证码
     */
    @POST("/api/checkPhoneCode")
    suspend fun checkExitPhoneCode(@Body data: CheckthridPhoneCodeReq): ApiResponse<LoginInfo>

    /**
     * 获取用户设备的STS凭证
     */
    @POST("/api/getDeviceStsByUser")
    suspend fun getDeviceStsByUser(@Body data: DeviceStsByUserReq): ApiResponse<StsOss>

    /**
     * 绑定用户资料
     */
    @POST("/api/bindUserInfo")
    suspend fun bindUserInfo(@Body data: BindUserInfoReq): ApiResponse<Any>

    /**
     * 解绑用户资料
     */
    @POST("/api/unbindUserInfo")
    suspend fun unbindUserInfo(@Body data: UnBindUserInfoReq): ApiResponse<Any>

    /**
     * 修改用户资料
     */
    @POST("/api/editUserInfo")
    suspend fun editUserInfo(@Body data: EditUserInfoReq): ApiResponse<UserInfo>

    @Multipart
    @POST("/api/uploadAvatarFile")
    suspend fun uploadAvatarFile(@Part body: List<MultipartBody.Part>): ApiResponse<Any>


    /**
     * 验证手机号
     */
    @POST("/api/verifyPhoneCode")
    suspend fun verifyPhoneCode(@Body data: VerifyPhoneCodeReq): ApiResponse<Any>

    /**
     * 验证邮箱
     */
    @POST("/api/verifyEmailCode")
    suspend fun verifyEmailCode(@Body data: VerifyEmailCodeReq): ApiResponse<Any>

    /**
     * 验证手机号
     */
    @POST("/api/checkPhoneCode")
    suspend fun checkPhoneCode(@Body data: CheckPhoneCodeReq): ApiResponse<Any>

    /**
     * 验证邮箱
     */
    @POST("/api/checkEmailCode")
    suspend fun checkEmailCode(@Body data: CheckEmailCodeReq): ApiResponse<Any>

    /**
     * 修改密码
     */
    @POST("/api/editPassword")
    suspend fun editPassword(@Body data: EditPasswordReq): ApiResponse<LoginInfo>

    /**
     * 用户反馈
     */
    @POST("/api/addFeedback")
    suspend fun addFeedback(@Body data: FeedBackAdd): ApiResponse<Any>

    /**
     * 反馈列表
     */
    @POST("/api/getFeedBackByUserId")
    suspend fun getFeedBackByUserId(@Body data: CommonReq): ApiResponse<List<FeedBackDetailZb>>

    /**
    注销原因接口（/api/getCancelFeedBackByUserId）
     */
    @POST("/api/getCancelFeedBackByUserId")
    suspend fun getCancelFeedBackByUserId(@Body data: CommonReq): ApiResponse<List<LogoutReason>>

    /**
     * 删除用户
     */
    @POST("/api/cancelUserInfo")
    suspend fun removeUser(@Body data: RemoveUserReq): ApiResponse<Any>


////////////register

    /**
     * 手机注册
     */
    @POST("/api/registerByPhone")
    suspend fun registerByPhone(@Body data: RegisterByPhoneReq): ApiResponse<LoginInfo>


    /**
     * 邮件
     */
    @POST("/api/registerByEmail")
    suspend fun registerByEmail(@Body data: RegisterByPhoneReq): ApiResponse<LoginInfo>

    /**
     * 发送短信
     */
    @POST("/api/getAliIdentityId")
    suspend fun getAliIdentityId(@Body data: AliIdentityIdReq): ApiResponse<String>

    /**
     * 发送邮件
     */
    @POST("/api/getAliIdentityId")
    suspend fun getAliIdentityIdEmail(@Body data: AliIdentityIdEmailReq): ApiResponse<String>

    /**
     * 手机快速登录
     */
    @POST("api/loginByPhone")
    suspend fun phoneLogin(@Body data: VerifyPhoneCodeLoginReq): ApiResponse<LoginInfo>

    /**
     * 忘记密码
     */
    @POST("/api/forgetPassword")
    suspend fun forgetPassword(@Body data: ForgetPasswordReq): ApiResponse<Any>

    /**
     * 获取用户设备账号
     */
    @POST("/api/getUSNByCSN")
    suspend fun getUSNByCSN(@Body data: GetUSNByCSNReq): ApiResponse<GetUSNByCSNRes>


    ///////////////ota api
    @POST("/ota/getOtaVersionForApp")
    suspend fun getOtaVersionForApp(@Body data: OtaVersionEntity): ApiResponse<OtaUpdateBean>

    /**
     * 批量获取用户头像信息
     */
    @POST("/api/getBatchUserAvatarByUserName")
    suspend fun getBatchUserAvatarByUserName(@Body data: BatchUserAvatarByUserName): ApiResponse<List<BatchUserAvatarBean>>


    /**
     * Gson reads the envelope's payload into ConsumablesListEntity here, so any change to the
     * server's field names must be mirrored in that class.
     */
    @POST("/api/getConsumablesList")
    suspend fun getConsumablesList(
        @Body data: ConsumablesList
    ): ApiResponse<ConsumablesListEntity>

    /**
     * The Kotlin name requestGetConsumablesDetails differs from the path getConsumableDetailById;
     * match server logs by path.
     */
    @POST("/api/getConsumableDetailById")
    suspend fun requestGetConsumablesDetails(
        @Body data: ConsumablesDetails
    ): ApiResponse<ConsumablesDetailsEntity>

    /**
     * Because the path starts with '/', Retrofit resolves it from the host root and drops any path
     * segment in the base URL.
     */
    @POST("/clean/getCleanRecord")
    suspend fun getCleanRecord(
        @Body data: CleanRecordReq
    ): ApiResponse<CleanRcordEntiy>

    /**
     * requestGetNps reads NPSEntity, while submitNps below sends SubmitNPS and parses
     * SubmitNPSEntity; both use the /nps prefix.
     */
    @POST("/nps/getNps")
    suspend fun requestGetNps(
        @Body data: NPS
    ): ApiResponse<NPSEntity>

    /**
     * With suspend methods, a non-2xx status is thrown as an HttpException and a failed connection
     * as an IOException, so transport failures must be caught rather than read from ApiResponse.
     */
    @POST("/nps/submitNpsCollect")
    suspend fun submitNps(
        @Body data: SubmitNPS
    ): ApiResponse<SubmitNPSEntity>

    /**
     * This version check is separate from getOtaVersionForApp: the two use different paths and
     * different result types (ZbVersion here, OtaUpdateBean there).
     */
    @POST("/version/getVersion")
    suspend fun getVersion(
        @Body data: VersionnReq
    ): ApiResponse<ZbVersion>

    @POST("/api/getInfoByErrorCode")
    suspend fun getErrorRecord(
        @Body data: GetErrorReq?
    ): ApiResponse<MsgErrorDetail>

    /**
     * With no leading '/', Retrofit resolves this path against the base URL's own path; for
     * example, a base ending in /v1/ gives /v1/Instruction/getProblemList. The '/'-prefixed paths
     * always start at the host root, and the same relative rule applies to user/login and
     * api/loginByPhone.
     */
    @POST("Instruction/getProblemList")
    suspend fun getProblemList(
        @Body data: CommonReq
    ): ApiResponse<List<ProblemBean>>

    /**
     * getSystemSetting and getListBindingByAccount share SystemSettingEntity and
     * SystemSettingListEntity, so a field added for one endpoint is also sent to the other unless
     * it is null.
     */
    @POST("/system/getSystemSetting")
    suspend fun getSystemSetting(
        @Body data: SystemSettingEntity
    ): ApiResponse<SystemSettingListEntity>

    @POST("/uc/listBindingByAccount")
    suspend fun getListBindingByAccount(
        @Body data: SystemSettingEntity
    ): ApiResponse<SystemSettingListEntity>

    /**
     * ApiResponse<Any> leaves whatever payload arrives as Gson's generic maps, lists or
     * primitives, with no fixed type to parse into.
     */
    @POST("/api/synchronizeAppInfo")
    suspend fun synchronizeAppInfo(
        @Body data: SynchronizeAppInfoReq
    ): ApiResponse<Any>



}
