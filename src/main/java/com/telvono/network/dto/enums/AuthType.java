package com.telvono.network.dto.enums;

public enum AuthType {
	SOCIAL_APPLE;
}
