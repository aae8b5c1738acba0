/*
 * Keeps one shared OSS client for reading from buckets. init builds that client from temporary STS
 * credentials and stores it in oss, and get and getDir both use the stored client, so init must
 * run before either of them. Both readers start asynchronous SDK calls and return at once. Each
 * delivers its result only through the caller's lambda, which runs on success and on failure
 * alike, with an empty string or an empty list standing for a failure. Calling init again replaces
 * the client for every later call.
 */
package com.ixsavo.module_base.util

import android.app.Activity
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.alibaba.sdk.android.oss.model.ListObjectsRequest
import com.alibaba.sdk.android.oss.model.ListObjectsResult
import java.io.IOException
import java.io.InputStream

object OssUtil {

    /**
     * Null until init runs, and each init call overwrites it.
     */
    var oss: OSS? = null

    /**
     * 使用临时AK和SK以及securityToken进行构造
     */
    fun init(context: Activity?, accessKeyId: String, secretKeyId: String, securityToken: String, endpoint: String): OSS? {
        // The token provider signs every request with this fixed key pair and session token.
        val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(accessKeyId, secretKeyId, securityToken)
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时，15秒
        conf.socketTimeout = 15 * 1000 // socket超时，15秒
        conf.maxConcurrentRequest = 5 // 最大并发请求数，5个
        conf.maxErrorRetry = 2 // 失败后最大重试次数，2次
        // The new client is both stored in oss for get and getDir and returned to the caller.
        oss = OSSClient(context, endpoint, credentialProvider,conf)
        return oss
    }

    /**
     * aliyun oss sdk 获取bucket下某个文件的内容
     *
     * @param bucketName bucket名称
     * @param objectName bucket下的某个文件对象
     * @param data       回调回去数据
     */
    fun get(bucketName: String, objectName: String, data: (String) -> Unit) {
        val get = GetObjectRequest(bucketName, objectName)
        // Progress is only written to the SDK debug log, and the caller receives no progress
        // updates.
        get.setProgressListener(OSSProgressCallback { _, currentSize, totalSize ->
            OSSLog.logDebug("getobj_progress: $currentSize  total_size: $totalSize", false)
        })
        // This throws NullPointerException if init has not set oss; data is called later from the
        // SDK callback, not during this call.
        oss!!.asyncGetObject(
            get,
            object : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
                override fun onSuccess(request: GetObjectRequest?, result: GetObjectResult) {
                    var inputStream: InputStream? = null
                    // 读取失败时回调空字符串
                    var content = ""
                    try {
                        inputStream = result.objectContent
                        content = FileUtils.ReadFile(inputStream)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } finally {
                        // Calling data in finally gives the caller a value even when reading
                        // throws IOException, and the stream is closed only after data returns.
                        data(content)
                        inputStream?.close()
                    }
                }

                override fun onFailure(
                    request: GetObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?,
                ) {
                    // data is invoked with "" on this path, as on a read error, when the
                    // download fails.
                    data("")
                    // Only the client-side exception is printed; serviceException is ignored.
                    clientException?.printStackTrace()
                }
            })
    }

    /**
     * aliyun oss sdk 枚举某个文件夹下的文件对象
     *
     * @param bucketName bucket名称
     * @param prefix     文件夹
     * @param data       回调回去数据
     */
    fun getDir(bucketName: String, prefix: String, data: (List<String>) -> Unit) {
        val listObjects = ListObjectsRequest(bucketName)
        // At most 20 keys are requested, and this method sends a single listing request, so a
        // folder with more objects yields a partial list.
        listObjects.maxKeys = 20
        listObjects.prefix = prefix
        // A new list is made for each call, so separate getDir calls never share results.
        val dataList: MutableList<String> = ArrayList()
        oss!!.asyncListObjects(
            listObjects,
            object : OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> {
                override fun onSuccess(
                    request: ListObjectsRequest?,
                    result: ListObjectsResult,
                ) {
                    val objs = result.objectSummaries
                    for (`object` in objs) {
                        // Each key is the full object name, including the prefix.
                        dataList.add(`object`.key)
                    }
                    data(dataList)
                }

                override fun onFailure(
                    request: ListObjectsRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?,
                ) {
                    // A failure yields the same empty list as a prefix that matches no objects.
                    data(emptyList())
                    clientException?.printStackTrace()
                }
            }
        )
    }
}
