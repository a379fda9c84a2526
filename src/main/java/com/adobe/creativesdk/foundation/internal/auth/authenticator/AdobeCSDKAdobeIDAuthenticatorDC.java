/*
 * Acts as an Android account authenticator for the DC account type, storing an Adobe ID and its
 * access token in AccountManager for callers signed with the same certificate as this app, and
 * tracing each step to logcat. isCallerAuthorized gates addAccount and getAuthToken by comparing
 * signatures of this app's uid and the callerUid in the options bundle. addAccount looks only at
 * the first account of the DC type, reusing it when the name matches or removing it otherwise,
 * then saves the token as the account's password. getAuthToken returns that password as the token;
 * the other operations return null or report no features.
 */
package com.adobe.creativesdk.foundation.internal.auth.authenticator;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.adobe.creativesdk.foundation.internal.auth.AdobeCSDKAuthSharedDeviceTokenAESKeyMgr;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

public class AdobeCSDKAdobeIDAuthenticatorDC extends AbstractAccountAuthenticator {

    /**
     * Used for resources, the package manager and AccountManager.
     */
    public final Context context;
    /**
     * Bound to the main looper so Toasts can be shown from whichever thread calls addAccount.
     */
    public final Handler handler;

    public AdobeCSDKAdobeIDAuthenticatorDC(Context context) {
        super(context);
        this.context = context;
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Writes a debug-level logcat line under a fixed tag, separate from AdobeLogger.
     */
    public static void logDebug(String message) {
        String TAG = "AdobeIdDCAuthenticator";
        Log.d(TAG, message);
    }

    /**
     * True only when options carry a callerUid and that uid's package signatures match this app's;
     * null options or a missing uid, read as -1, give false.
     */
    public final boolean isCallerAuthorized(Bundle options) {
        if (null != options) {
            int uid = options.getInt("callerUid", -1);
            if (uid != -1) {
                return (this.context.getPackageManager()
                        .checkSignatures(this.context.getApplicationInfo().uid, uid) == PackageManager.SIGNATURE_MATCH);
            }
        }
        return false;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        logDebug("in addAccount : Trying adding account ");
        Bundle result = new Bundle();

        // Rejects unless the caller is authorized and both the Adobe ID and token keys are
        // present; isCallerAuthorized already returns false for null options.
        if (!isCallerAuthorized(options) || null == options || !options.containsKey("adbAuth_adobeId") || !options.containsKey("adbAuth_authtoken")) {
            logDebug("in addAccount : Permission Denied Or Bad Request - FAIL ");

            // The rejection result carries only this error code; no account is touched.
            result.putInt("errorCode", 4);
            final String msg = this.context.getResources().
                    getString(R.string.adobe_csdk_micApp_errmsg_addAcc_unauthorized);

            // The Toast is posted to the main thread because a Toast needs a looper thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                }
            });

            // Returns at once, so the account logic below runs only for accepted requests.
            return result;
        } else {
            final String adobeID = options.getString("adbAuth_adobeId");
            final String authToken = options.getString("adbAuth_authtoken");
            Account newAccount = new Account(adobeID, accountType);
            Account existingAccount;
            AccountManager accountManager = AccountManager.get(this.context);
            AccountManager remover;
            boolean needToPreserveNewAccount = true;
            // Existing accounts are looked up under the fixed DC type, while the new account takes
            // the accountType passed in.
            Account[] accounts = accountManager.getAccountsByType("com.adobe.creativesdk.foundation.auth.adobeID.DC");
            if (null != accounts && accounts.length > 0) {
                logDebug("in addAccount : more than one account - remove the existing one");
                // Names match case-insensitively, so "ABC" reuses an existing "abc" account, which
                // keeps its stored name, and nothing new is added.
                if (adobeID.equalsIgnoreCase(accounts[0].name)) {
                    logDebug("in addAccount : existing one same as the new one - so just udpate");
                    newAccount = accounts[0];
                    needToPreserveNewAccount = false;
                } else {
                    existingAccount = accounts[0];
                    // remove the existing account
                    logDebug("in getAuthToken : Remove AdobeId account request - removing the account");
                    // The old account's token is invalidated and its password cleared before
                    // removal; any failure is only logged and the new account is still added.
                    try {
                        remover = AccountManager.get(this.context);
                        remover.invalidateAuthToken(existingAccount.type, null);
                        remover.setPassword(existingAccount, null);
                        AccountManager.get(this.context).removeAccount(existingAccount, null, null);
                    } catch (Exception ex) {
                        AdobeLogger.log(Level.ERROR, ex.getClass().getSimpleName(), ex.getMessage(), ex);
                    }
                    // create the new account
                    needToPreserveNewAccount = true;
                }
            }
            // Runs for a new name or when no DC account existed; a reused account keeps its entry.
            if (needToPreserveNewAccount) {
                logDebug("in addAccount : everything Ok . adding account to Account Manager " + adobeID);
                // preserve the new account

                boolean accountAdded = accountManager.addAccountExplicitly(newAccount, null, null);
                logDebug("in addAccount : Adding Account Manager  returned " + Boolean.toString(accountAdded));
            }
            // set the authToken
            accountManager = AccountManager.get(this.context);
            // The access token is kept as the account password, where getAuthToken reads it back;
            // the result echoes the requested Adobe ID even when a differently cased account was
            // reused.
            accountManager.setPassword(newAccount, authToken);

            result.putString(AccountManager.KEY_ACCOUNT_NAME, adobeID);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, accountType);
            result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
        }
        return result;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        // Not handled; returns null.
        return null;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        logDebug("in getAuthToken : fetch token");
        boolean isReqByAdobeApp = isCallerAuthorized(options);
        // Both checks must pass: a caller signed like this app, and the token type "AdobeID
        // access".
        if (isReqByAdobeApp && authTokenType.equals("AdobeID access")) {
            Bundle result = new Bundle();
            logDebug("in getAuthToken : Try getting authtoken from preference");

            AccountManager accountManager = AccountManager.get(this.context);
            String authToken = accountManager.getPassword(account);

            // An empty or missing stored password yields ERROR_CODE_BAD_AUTHENTICATION instead of
            // a token.
            if (!TextUtils.isEmpty(authToken)) {
                logDebug("in getAuthToken : seems to have a Valid Token");

                result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
                result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
                result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
                //adding device token
                if (null == AdobeCSDKAuthSharedDeviceTokenAESKeyMgr.sharedInstance) {
                    AdobeCSDKAuthSharedDeviceTokenAESKeyMgr.sharedInstance = new AdobeCSDKAuthSharedDeviceTokenAESKeyMgr();
                }
                result.putString("adbAuth_device_token_aes_key", null);

                int uid = this.context.getApplicationInfo().uid;
                // The authenticator's own uid is returned alongside the token.
                result.putInt("adbAuth_authenticator_uid", uid);
            } else {
                logDebug("in getAuthToken : auth Token not present in preference");
                result.putInt("errorCode", AccountManager.ERROR_CODE_BAD_AUTHENTICATION);
            }
            return result;
        }
        // If we get here, then we couldn't access the caller's specified account.
        logDebug("in getAuthToken : FAILING due to permission check");

        Bundle result = new Bundle();
        // Reached when either check fails; the caller gets an error bundle, not an exception.
        result.putInt("errorCode", AccountManager.ERROR_CODE_BAD_ARGUMENTS);
        String msg = "";
        // The message names the failing check: the caller's signature first, otherwise the token
        // type.
        if (!isReqByAdobeApp) {
            msg = "caller UID Different";
        } else {
            msg = "invalid authTokenType";
        }
        result.putString("errorMessage", msg);
        return result;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        // The same label is returned for every token type.
        return this.context.getResources().getString(R.string.adobe_csdk_authenticator_get_authtoken_desc);
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        // Not handled; returns null.
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        final Bundle result = new Bundle();
        result.putBoolean("booleanResult", false); //not supported
        return result;
    }
}
