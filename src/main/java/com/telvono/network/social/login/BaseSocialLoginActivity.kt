package com.telvono.network.social.login

import androidx.appcompat.app.AppCompatActivity

/**
 * A screen that signs the user in with a social account and hands the account's token on to the
 * Adobe sign-in. Subclasses that need a separate start override startLogin.
 */
abstract class BaseSocialLoginActivity : AppCompatActivity() {

    open fun startLogin() {}
}
