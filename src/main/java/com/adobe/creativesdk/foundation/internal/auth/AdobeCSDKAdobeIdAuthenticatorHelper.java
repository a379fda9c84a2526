/*
 * Keeps one shared sign-in in the system AccountManager under ACCOUNT_TYPE. The access token is
 * stored as the account's password, and the device id, device token and expiration are stored as
 * string user data. storeTokenDetails writes them, FetchAuthTokenInBackground reads them back
 * through getAuthToken on the foundation's executor, and the static checks only look at whether
 * the account and its device token exist. Whenever several accounts of the type are present, only
 * the first one returned is used.
 */
package com.adobe.creativesdk.foundation.internal.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

/**
 * Reads and writes the Adobe ID that the apps of one signer share through the system's account
 * manager (the account type of the CC authenticator), so a user signed in in one app is signed in
 * in the others.
 */
public class AdobeCSDKAdobeIdAuthenticatorHelper {
    public static final String ACCOUNT_TYPE = "com.adobe.creativesdk.foundation.auth.adobeID.CC";
    public static final String AUTH_TOKEN_TYPE = "AdobeID access";
    private static final String DEVICE_ID = "adbAuth_device_id";
    private static final String DEVICE_TOKEN = "adbAuth_device_token";
    private static final String EXPIRATION = "adbAuth_expiration";
    private static final AdobeCSDKAdobeIdAuthenticatorHelper sharedInstance = new AdobeCSDKAdobeIdAuthenticatorHelper();

    /** The shared sign-in: the user's email (the account's name) and the tokens. */
    public static class TokenDetails {
        public String email;
        public String accessToken;
        public String deviceId;
        public String deviceToken;
        /** Milliseconds since the epoch; 0 when not known. */
        public long expiration;
    }

    public static class SharedAccountRequestResultData {
        public boolean failed;
        public TokenDetails tokenDetails;
    }

    public interface ICSDKAdobeIdAuthTokenResultHandler {
        void onResult(SharedAccountRequestResultData sharedAccountRequestResultData);
    }

    public static AdobeCSDKAdobeIdAuthenticatorHelper getInstance() {
        return sharedInstance;
    }

    private static Account sharedAccount(Context context) {
        Account[] accounts = AccountManager.get(context).getAccountsByType(ACCOUNT_TYPE);
        return accounts.length > 0 ? accounts[0] : null;
    }

    public static boolean isSharedAccountAvailable(Context context) {
        // A null context counts as no shared account rather than failing.
        return context != null && sharedAccount(context) != null;
    }

    /** Whether a sign-in is already shared for auto registration: the shared account holds a device token. */
    public static boolean isTokenAutoRegistered(Context context) {
        Account account = context == null ? null : sharedAccount(context);
        return account != null && AccountManager.get(context).getUserData(account, DEVICE_TOKEN) != null;
    }

    public static boolean isTokenExpired(TokenDetails tokenDetails) {
        // An expiration of 0 counts as not expired; for example expiration 1000 with a clock of
        // 2000 is expired, while 0 never is.
        return tokenDetails.expiration != 0 && tokenDetails.expiration < System.currentTimeMillis();
    }

    /** Forgets the shared access token; the account itself stays. */
    public static void removeSharedAccountToken(Context context) {
        Account account = context == null ? null : sharedAccount(context);
        if (account != null) {
            AccountManager accountManager = AccountManager.get(context);
            // Invalidating drops the token from the account manager's cache so getAuthToken does
            // not hand it out again, and clearing the password removes the copy stored as the
            // password.
            accountManager.invalidateAuthToken(ACCOUNT_TYPE, accountManager.peekAuthToken(account, AUTH_TOKEN_TYPE));
            accountManager.setPassword(account, null);
        }
    }

    /** Shares this sign-in with the other apps: the account is added when it is missing. */
    public void storeTokenDetails(Context context, TokenDetails tokenDetails) {
        AccountManager accountManager = AccountManager.get(context);
        Account account = sharedAccount(context);
        // Accounts are matched by email ignoring case: a kept "User@x" with a new "user@x" keeps
        // the account and updates its password, while a different user replaces the old account
        // along with its user data.
        if (account == null || !account.name.equalsIgnoreCase(tokenDetails.email)) {
            if (account != null) {
                accountManager.removeAccountExplicitly(account);
            }
            account = new Account(tokenDetails.email, ACCOUNT_TYPE);
            // When the account cannot be added, the token is set as the password of the account
            // instead.
            if (!accountManager.addAccountExplicitly(account, tokenDetails.accessToken, null)) {
                accountManager.setPassword(account, tokenDetails.accessToken);
            }
        } else {
            accountManager.setPassword(account, tokenDetails.accessToken);
        }
        accountManager.setUserData(account, DEVICE_ID, tokenDetails.deviceId);
        accountManager.setUserData(account, DEVICE_TOKEN, tokenDetails.deviceToken);
        // The expiration is kept as a decimal string, which the fetch parses back with
        // Long.parseLong.
        accountManager.setUserData(account, EXPIRATION, String.valueOf(tokenDetails.expiration));
    }

    /** Asks the account manager for the shared token off the main thread; the result comes on the main thread. */
    public class FetchAuthTokenInBackground {
        private final Activity activity;
        private final Bundle options;
        private final ICSDKAdobeIdAuthTokenResultHandler resultHandler;

        public FetchAuthTokenInBackground(Activity activity, Bundle options, ICSDKAdobeIdAuthTokenResultHandler resultHandler) {
            this.activity = activity;
            this.options = options;
            this.resultHandler = resultHandler;
        }

        public void execute() {
            // The work runs on the shared executor because future.getResult blocks, and the
            // account manager refuses to block on the main thread.
            AdobeCSDKFoundation.executor.execute(new Runnable() {
                @Override
                public void run() {
                    final SharedAccountRequestResultData result = new SharedAccountRequestResultData();
                    Account account = sharedAccount(activity);
                    if (account != null) {
                        try {
                            AccountManager accountManager = AccountManager.get(activity);
                            // Passing the activity lets the account's authenticator show its own
                            // screen when it needs the user; the options go to it unchanged.
                            AccountManagerFuture<Bundle> future = accountManager.getAuthToken(account, AUTH_TOKEN_TYPE, options, activity, null, null);
                            Bundle bundle = future.getResult();
                            String token = bundle.getString(AccountManager.KEY_AUTHTOKEN);
                            // A null token leaves tokenDetails null with failed false, the same
                            // result as when no shared account exists.
                            if (token != null) {
                                TokenDetails details = new TokenDetails();
                                details.email = account.name;
                                details.accessToken = token;
                                details.deviceId = accountManager.getUserData(account, DEVICE_ID);
                                details.deviceToken = accountManager.getUserData(account, DEVICE_TOKEN);
                                String expiration = accountManager.getUserData(account, EXPIRATION);
                                // A missing expiration becomes 0, the value isTokenExpired treats
                                // as unknown.
                                details.expiration = expiration == null ? 0 : Long.parseLong(expiration);
                                result.tokenDetails = details;
                            }
                        } catch (Exception e) {
                            AdobeLogger.log(Level.ERROR, "AdobeIdAuthenticator", "Shared token request failed", e);
                            // Any exception, including a cancelled request or an expiration that
                            // does not parse, marks the request failed; tokenDetails is set only
                            // after every read succeeded, so it stays null.
                            result.failed = true;
                        }
                    }
                    // The result, filled or empty, is posted to the main looper so the handler
                    // runs on the main thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            resultHandler.onResult(result);
                        }
                    });
                }
            });
        }
    }
}
