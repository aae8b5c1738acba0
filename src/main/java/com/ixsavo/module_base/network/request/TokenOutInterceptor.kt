/*
 * Checks each HTTP response after it comes back. When the JSON body decodes to an ApiResponse with
 * code 10050 or 10061, it reports an analytics event with user details. It then shows a dialog on
 * the top activity; once confirmed, the dialog clears the stored login and opens a login screen
 * chosen by region. Responses with no body or no content type are returned untouched.
 */
package com.ixsavo.module_base.network.request

import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.umeng.analytics.MobclickAgent
import com.ixsavo.module_base.ELContext
import com.ixsavo.module_base.Ktx
import com.ixsavo.module_base.R
import com.ixsavo.module_base.appContext
import com.ixsavo.module_base.data.ApiResponse
import com.ixsavo.module_base.util.DateJavaUtil
import com.ixsavo.module_base.util.getLastOnlineTime
import com.ixsavo.module_base.util.getUUID
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.router.JumpUtils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class TokenOutInterceptor : Interceptor {

    val gson: Gson by lazy {
        Gson()
    }


    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val responseBody = response.body()
        responseBody?.run {
            if (contentType() != null) {
                val contentType = contentType()
                // string() reads the body, which can be read only once. The body is therefore
                // rebuilt from the same text on the next line and returned at the end, so later
                // readers still get the content.
                val body = string()
                val createResponseBody = ResponseBody.create(contentType, body)

                val bodyBean = GsonWrapper.fromJson(body, ApiResponse::class.java)
                // If the body fails to parse, bodyBean is null and both comparisons are false, so
                // the response passes through with no dialog.
                if (bodyBean?.code == 10050 || bodyBean?.code == 10061) {


                    //发送事件
                    try {
                        // Stays empty when no user info is stored, so the event is still sent,
                        // just without user fields. Any exception while building or sending it is
                        // swallowed, so the dialog still appears.
                        var data: HashMap<String, Any> = hashMapOf()
                        if (getUserInfo()?.userInfo != null) {
                            val phoneOrEmail =
                                if (getUserInfo()?.userInfo?.phone.isNullOrEmpty()) getUserInfo()?.userInfo?.email else getUserInfo()?.userInfo?.phone
                            // A null snowId becomes the key "null".
                            var uid = getUserInfo()?.userInfo?.snowId.toString()
                            // Comma-joined fields, in order: last online time (or "0"),
                            // lastUpdate, current date string, aliUserId, phone (or email when
                            // phone is empty), UUID (or "0"), app version and request URL.
                            var str =
                                (getLastOnlineTime() ?: "0") + "," + getUserInfo()?.userInfo?.lastUpdate + "," + DateJavaUtil.getStringDate3() + "," + getUserInfo()?.userInfo?.aliUserId + "," + phoneOrEmail + "," + (getUUID() ?: "0") + "," + AppUtils.getAppVersionName() + "," + response.request().url().url()
                            data[uid] = str
                        }


                        when (bodyBean?.code) {
                            10050 -> {
                                //10050（发送JKC_login_10050）

                                MobclickAgent.onEventObject(appContext, "JKC_login_10050", data)
                            }
                            10061 -> {
                                //10061（发送JKC_login_10061）
                                MobclickAgent.onEventObject(appContext, "JKC_login_10061", data)
                            }
                        }


                    } catch (e: Exception) {

                    }

                    // Only 10050 gets its own message; 10061 falls to the generic re-login text.
                    val msg = when (bodyBean?.code) {
                        10050 -> {
                            ELContext.getContext().getString(R.string.resource_2ed8560a86c5d0266f7f587e5504f08e)
                        }
                        else -> {
                            ELContext.getContext().getString(R.string.Please_log_in_again)
                        }

                    }
                    //登录过期
                    Ktx.getTopActivity().runOnUiThread {
                        // Built inside runOnUiThread because intercept runs on the network call's
                        // thread.
                        OneTextDialog.Builder(Ktx.getTopActivity())
                            .message(msg)
                            .yes(ELContext.getContext().getString(R.string.resource_2fabe2025c7ce897d17094f7b20d72f3))
                            .setPositiveButton { dialog, _ ->
                                dialog.dismiss()
                                Hawk.delete("LOGIN_INFO")
                                //判断国内国外登录
                                if (Hawk.get<String>("REGION") == "CN") {
                                    JumpUtils.JumpActivity(appContext.applicationContext, "/User/LoginFragment")
                                } else {
                                    JumpUtils.JumpActivity(appContext.applicationContext, "/User/InternationalLoginActivity")
                                }
                                Ktx.getTopActivity().finish()
                            }
                            .build()?.run {
                                if (!isShowing)
                                    show()
                            }
                    }
                }

                // Returned for every response that had a body and content type, whatever its code.
                return response.newBuilder().body(createResponseBody).build()
            }
        }
        return response
    }


}
