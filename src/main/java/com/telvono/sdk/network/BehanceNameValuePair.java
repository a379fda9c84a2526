package com.telvono.sdk.network;

/**
 * A header or form field: a name with its value.
 */
public class BehanceNameValuePair {
    public final String name;
    public final String value;

    public BehanceNameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
