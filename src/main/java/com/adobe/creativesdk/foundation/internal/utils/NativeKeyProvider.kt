package com.adobe.creativesdk.foundation.internal.utils

/**
 * The key that apps of one maker share to encrypt the sign-in values they pass each other. It
 * comes from the maker's native library, which this app doesn't have: no key is held, so every
 * encryption or decryption with it fails and no sign-in value crosses between apps.
 */
object NativeKeyProvider {
    @JvmStatic
    fun getSecretKey(): String = ""
}
