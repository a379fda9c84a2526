package com.telvono.sdk.dto.search;

import java.io.Serializable;

/**
 * The user's browsing settings as the settings task posts them to the server; the task sends the
 * safe-browsing flag that the server expects.
 */
public class BehanceSDKUserSettingsOnServerDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
