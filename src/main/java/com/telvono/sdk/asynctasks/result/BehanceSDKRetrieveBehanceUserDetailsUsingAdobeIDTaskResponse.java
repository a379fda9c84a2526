/*
 * Plain holder for a user lookup result and an exception, both initially null.
 */
package com.telvono.sdk.asynctasks.result;

import com.telvono.sdk.dto.search.BehanceSDKUserDTO;

public class BehanceSDKRetrieveBehanceUserDetailsUsingAdobeIDTaskResponse {
    public Exception exception;
    public BehanceSDKUserDTO user;
}
