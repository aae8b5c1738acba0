/*
 * Access key pair, security token, endpoint and bucket name, each nullable.
 */
package com.ixsavo.module_base

data class StsOss(
    val accessKeyId: String?,
    val accessKeySecret: String?,
    val securityToken: String?,
    val endpoint: String?,
    val bucketName: String?
)
