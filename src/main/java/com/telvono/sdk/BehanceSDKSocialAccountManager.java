package com.telvono.sdk;

import android.content.Context;

import com.telvono.sdk.dto.BehanceSDKSocialAccountDTO;
import com.telvono.sdk.enums.BehanceSDKSocialAccountType;

import java.util.EnumMap;
import java.util.Map;

/**
 * The social accounts the user has linked for sharing during this run: one account per network.
 */
public class BehanceSDKSocialAccountManager {

    private static BehanceSDKSocialAccountManager instance;

    private final Map<BehanceSDKSocialAccountType, BehanceSDKSocialAccountDTO> accounts =
            new EnumMap<BehanceSDKSocialAccountType, BehanceSDKSocialAccountDTO>(BehanceSDKSocialAccountType.class);

    private BehanceSDKSocialAccountManager() {
    }

    /**
     * Sets up the shared instance, if it isn't already.
     */
    public static synchronized void initialize() {
        if (instance == null) {
            instance = new BehanceSDKSocialAccountManager();
        }
    }

    public static synchronized BehanceSDKSocialAccountManager getInstance() {
        initialize();
        return instance;
    }

    public static BehanceSDKSocialAccountManager getInstance(Context context) {
        return getInstance();
    }

    /**
     * The linked account of that network, or null when none is linked.
     */
    public synchronized BehanceSDKSocialAccountDTO getAccount(BehanceSDKSocialAccountType type) {
        return accounts.get(type);
    }

    /**
     * Forgets the linked account of that network.
     */
    public synchronized void revokeAccountAccess(BehanceSDKSocialAccountType type, Context context) {
        accounts.remove(type);
    }
}
