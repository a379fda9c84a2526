package com.telvono.network.webservices;

/**
 * This class contains common json keys used across various apis
 */
public class SharedParams {
    /**
     * JSON key for a user's id, shared so every API uses one spelling.
     */
    public static final String USER_ID = "user_id";
}
