package com.adobe.engagementsdk;

/**
 * Adobe Engagement Error/Exception class.
 */
public final class AdobeEngagementException extends Exception {

    /**
     * Initialize the exception with error codes.
     *
     * @param code        The error code
     * @param type        The error type
     * @param description The error description
     */
    AdobeEngagementException(int code, String type, String description) {
        // The description is also passed to super, so getMessage() and getDescription() return the
        // same text.
        super(description);
        this.code = code;
        this.type = type;
        this.description = description;
    }

    /**
     * @param code The error code
     * @param e    The cause for the error exception
     */
    AdobeEngagementException(int code, Exception e) {
        // The cause is kept for its stack trace. The type becomes the cause's fully qualified
        // class name, and the description is its message, which may be null. The argument e must
        // not be null.
        super(e.getMessage(), e);
        this.code = code;
        this.type = e.getClass().getName();
        this.description = e.getMessage();
    }

    /**
     * The numeric error identification code.
     */
    int code;

    /**
     * The error description.
     */
    String description;

    /**
     * The error type.
     */
    String type;

    /**
     * Error code.
     *
     * @return The numeric error identification code.
     */
    public int getCode() {
        return code;
    }

    /**
     * Error type
     *
     * @return The error type.
     */
    public String getType() {
        return type;
    }

    /**
     * Error Description
     *
     * @return The error description.
     */
    public String getDescription() {
        return description;
    }
}
