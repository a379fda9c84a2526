/*
 * Acts as an Android account authenticator that stores an Adobe ID and its access token in
 * AccountManager for callers signed with the same certificate as this app. isCallerAuthorized
 * gates both addAccount and getAuthToken by comparing the signatures of this app's uid and the
 * callerUid in the options bundle. addAccount examines only the first account of the CC type,
 * reusing it when the name matches or removing it otherwise, and saves the token as the account's
 * password; getAuthToken reads it back with getPassword. The other operations return null or
 * report no features.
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
import android.widget.Toast;

import com.adobe.creativesdk.foundation.internal.auth.AdobeCSDKAuthSharedDeviceTokenAESKeyMgr;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

public class AdobeCSDKAdobeIDAuthenticatorCC extends AbstractAccountAuthenticator {
    /**
     * Used for resources, the package manager and AccountManager.
     */
    public final Context context;
    /**
     * Bound to the main looper so Toasts can be shown from whichever thread calls addAccount.
     */
    public final Handler handler;

    public AdobeCSDKAdobeIDAuthenticatorCC(Context context) {
        super(context);
        this.context = context;
        handler = new Handler(Looper.getMainLooper());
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
                        .checkSignatures(this.context.getApplicationInfo().uid, uid)
                        == PackageManager.SIGNATURE_MATCH);
            }
        }
        return false;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        final Bundle result = new Bundle();

        // Rejects unless the caller is authorized and both the Adobe ID and token keys are
        // present; isCallerAuthorized already returns false for null options.
        if (!isCallerAuthorized(options) || null == options || !options.containsKey("adbAuth_adobeId") || !options.containsKey("adbAuth_authtoken")) {
            //  reject the request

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
        } else {
            final String adobeID = options.getString("adbAuth_adobeId");
            final String authToken = options.getString("adbAuth_authtoken");

            Account newAccount = new Account(adobeID, accountType);
            Account existingAccount;
            AccountManager accountManager = AccountManager.get(this.context);
            AccountManager remover;
            boolean needToPreserveNewAccount = true;
            // Existing accounts are looked up under the fixed CC type, while the new account takes
            // the accountType passed in.
            Account[] accounts = accountManager.getAccountsByType("com.adobe.creativesdk.foundation.auth.adobeID.CC");
            if (null != accounts && accounts.length > 0) {
                // Names match case-insensitively, so "ABC" reuses an existing "abc" account, which
                // keeps its stored name, and nothing new is added.
                if (adobeID.equalsIgnoreCase(accounts[0].name)) {
                    newAccount = accounts[0];
                    needToPreserveNewAccount = false;
                } else {
                    existingAccount = accounts[0];
                    // A failed removal is only logged; the new account is still added below.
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

            if (needToPreserveNewAccount) {
                // preserve the new account
                boolean accountAdded = accountManager.addAccountExplicitly(newAccount, null, null);
                Boolean.toString(accountAdded);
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

        boolean isReqByAdobeApp = isCallerAuthorized(options);
        // Both checks must pass: a caller signed like this app, and the token type "AdobeID
        // access".
        if (isReqByAdobeApp && authTokenType.equals("AdobeID access")) {
            Bundle result = new Bundle();

            AccountManager accountManager = AccountManager.get(this.context);
            String authToken = accountManager.getPassword(account);

            // An empty or missing stored password yields ERROR_CODE_BAD_AUTHENTICATION instead of
            // a token.
            if (!TextUtils.isEmpty(authToken)) {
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
                result.putInt("errorCode", AccountManager.ERROR_CODE_BAD_AUTHENTICATION);
            }
            return result;
        }
        // If we get here, then we couldn't access the caller's specified account.

        Bundle result = new Bundle();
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
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        final Bundle result = new Bundle();
        // No features are reported as supported.
        result.putBoolean("booleanResult", false);
        return result;
    }
}
