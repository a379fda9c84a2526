/*
 * Runs a Facebook sign-in and hands the resulting access token to the Adobe auth manager, which
 * opens a social session. onCreate sets up the Facebook SDK from string resources, logs out of any
 * earlier Facebook session, registers a callback and starts the login. Results come back through
 * onActivityResult. Request code 2001 goes to the Adobe session helper, and any other code goes to
 * the Facebook callback manager. A cancel or an error shows a toast and finishes with
 * RESULT_CANCELED, and the session helper follows the resume, pause and destroy calls.
 */
package com.telvono.network.social.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeAuthSocialSessionLauncher
import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeFacebookLoginParams
import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeUXAuthManagerRestricted
import com.adobe.creativesdk.foundation.auth.AdobeAuthSessionHelper
import com.telvono.behance.R
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.internal.CallbackManagerImpl
import com.facebook.internal.Validate
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class FacebookSocialLoginActivity : BaseSocialLoginActivity() {
    /**
     * Inside the anonymous FacebookCallback, `this` is the callback, so this field supplies the
     * activity as Context and Activity.
     */
    private lateinit var activity: FacebookSocialLoginActivity
    private lateinit var callbackManager: CallbackManagerImpl
    private lateinit var sessionHelper: AdobeAuthSessionHelper
    lateinit var authManager: AdobeUXAuthManagerRestricted

    override fun startLogin() {
        // Clears any current Facebook login before onCreate starts a new one.
        LoginManager.getInstance().logOut()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authManager = AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted()
        // Must be set before onResume, onPause, onDestroy and onActivityResult use it.
        sessionHelper = AdobeAuthSessionHelper(authStatusCallback)
        activity = this
        setContentView(R.layout.activity_fb)

        val applicationId = getString(R.string.com_facebook_sdk_application_id)
        // Throws on an empty application id, before the SDK is given any value.
        Validate.notNullOrEmpty(applicationId, "applicationId")
        FacebookSdk.setApplicationId(applicationId)
        FacebookSdk.setClientToken(getString(R.string.com_facebook_sdk_client_token))

        startLogin()

        // Has to exist before registerCallback below and before any Facebook result reaches
        // onActivityResult.
        callbackManager = CallbackManagerImpl()

        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                val accessToken: String = result.accessToken.token
                // An empty token only shows a toast, so the activity neither sets a result nor
                // finishes.
                if (accessToken.isNotEmpty()) {
                    val params = AdobeFacebookLoginParams(accessToken)
                    val builder = AdobeAuthSocialSessionLauncher.Builder(params)
                    builder.withActivity(activity)
                    builder.withContext(null)
                    // 2001 is the code that onActivityResult checks to send the Adobe result to
                    // sessionHelper, so the two values must stay equal.
                    builder.withRequestCode(2001)
                    val sessionLauncher = builder.build()
                    authManager.loginWithSocialProvider(sessionLauncher)
                } else {
                    Toast.makeText(activity, "Access-Token returned by FB is null", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onCancel() {
                Toast.makeText(activity, R.string.facebook_failed, Toast.LENGTH_SHORT).show()
                setResult(RESULT_CANCELED)
                finish()
            }

            override fun onError(error: FacebookException) {
                Log.e("Facebook", error.toString())
                Toast.makeText(activity, getString(R.string.error_social_network, error.toString()), Toast.LENGTH_SHORT).show()
                setResult(RESULT_CANCELED)
                finish()
            }
        })

        // Asks for public_profile and email. The result returns through onActivityResult to
        // callbackManager, which calls onSuccess, onCancel or onError above.
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2001 marks the Adobe social session result, and any other code is treated as a Facebook
        // login result.
        if (requestCode == 2001) {
            sessionHelper.onActivityResult(requestCode, data)
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        sessionHelper.onResume()
    }

    override fun onPause() {
        super.onPause()
        sessionHelper.onPause()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        sessionHelper.onDestroy()
    }
}
