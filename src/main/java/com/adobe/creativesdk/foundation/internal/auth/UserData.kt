/*
 * Immutable pair of nullable email and provider strings with value equality.
 */
package com.adobe.creativesdk.foundation.internal.auth

data class UserData(val email: String?, val provider: String?)
