package com.telvono.sdk.dto;

/**
 * One message of the server's answer to a publish, such as {"type": "error", "message": "..."}.
 */
public class BehanceSDKProjectPublishResponseMessageDTO {

    private String type;

    private String message;

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
