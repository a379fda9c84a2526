package com.adobe.creativesdk.foundation.internal.utils

import java.security.SecureRandom

/** The random source of the SDK's encryption (initialisation vectors). */
object EncryptionUtil {
    @JvmField
    val secureRandom = SecureRandom()
}
