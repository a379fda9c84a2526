/*
 * Five plain constants naming error cases; none carries data or behaviour.
 */
package com.telvono.network.dto.enums;

/**
 * Tumblr Error Type
 */
public enum TumblrErrorType {

    GETAUTHURLERROR, RETRIEVETOKENERROR, RETRIEVEBLOGLISTERROR, PUBLISHPROJECTERROR, USERAUTHENTICATIONERROR

}
