/*
 * Three user authentication states, including a transitional in-progress one.
 */
package com.telvono.common.user.enums;

public enum BehanceUserAuthenticationState {
    IN_PROGRESS, SIGNED_IN, NOT_SIGNED_IN
}
