package com.ixsavo.module_base.util

import com.ldrobot.base_library.utils.AES
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** The login token as the login screens and CacheUtil handle it: decrypted, split on "@", re-encrypted for the server. */
class LoginTokenAesTest {

    private fun serverDecrypt(text: String, key: String, iv: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(iv.toByteArray()))
        return String(cipher.doFinal(Base64.getDecoder().decode(text)))
    }

    @Test
    fun tokenRoundTripsAsTheLoginCodeUsesIt() {
        val loginToken = AES.encrypt("tok123@4711@k1k2k3k4k5k6k7k8@i1i2i3i4i5i6i7i8")
        val split = AES.desEncrypt(loginToken)?.split("@")
        val localToken = AES.encrypt("${split?.get(0) ?: ""}@1700000000000", split?.get(2), split?.get(3))
        val localUserId = AES.encrypt(split?.get(1))
        assertEquals("tok123@1700000000000", serverDecrypt(localToken, "k1k2k3k4k5k6k7k8", "i1i2i3i4i5i6i7i8"))
        assertEquals("4711", AES.desEncrypt(localUserId))
    }

    @Test
    fun unreadableInputGivesNoTextInsteadOfThrowing() {
        assertNull(AES.desEncrypt("not a token"))
        assertNull(AES.desEncrypt(null))
        assertEquals("", AES.encrypt("tok@1", null, null))
    }
}
