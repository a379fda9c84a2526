package com.adobe.creativesdk.foundation.internal.utils

/**
 * Hides most of an e-mail address before it is stored or shared: the first two characters of the
 * name stay, the rest of the name becomes '*', and the domain stays, so "johndoe@example.com"
 * becomes "jo*****@example.com". Text without '@' is masked the same way as a name.
 */
object EmailObfuscator {
    @JvmStatic
    fun obfuscate(email: String): String {
        val at = email.indexOf('@')
        val name = if (at >= 0) email.substring(0, at) else email
        val domain = if (at >= 0) email.substring(at) else ""
        val kept = name.take(2)
        return kept + "*".repeat(name.length - kept.length) + domain
    }
}
