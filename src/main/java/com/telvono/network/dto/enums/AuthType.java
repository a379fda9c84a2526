/*
 * How a user signs in: log-in, sign-up, or one of three social options.
 */
package com.telvono.network.dto.enums;

public enum AuthType {
	LOG_IN,
	SIGN_UP,
	SOCIAL_APPLE,
	SOCIAL_GOOG,
	SOCIAL_FB;
}
