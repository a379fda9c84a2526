package com.telvono.sdk.dto;

/**
 * A linked social account: the user's id on that network and whether a sign-in token is held.
 */
public class BehanceSDKSocialAccountDTO {

    private final String userId;

    private final String accessToken;

    public BehanceSDKSocialAccountDTO(String userId, String accessToken) {
        this.userId = userId;
        this.accessToken = accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public boolean isUserAuthenticated() {
        return accessToken != null && accessToken.length() > 0;
    }
}
