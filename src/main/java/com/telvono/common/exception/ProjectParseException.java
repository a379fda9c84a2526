package com.telvono.common.exception;

/**
 * Exception to be raised if there is an error while parsing the json response of the project to the project DTO.
 */
public class ProjectParseException extends Exception {

    private static final long serialVersionUID = -805345721703598604L;
    
    /**
     * The numeric code becomes the message text, so code 404 gives the message "404".
     */
    public ProjectParseException(int errorCode){
        super(String.valueOf(errorCode));
    }
    
    public ProjectParseException(int errorCode, Throwable throwable) {
        super(String.valueOf(errorCode), throwable);
    }
    
    public ProjectParseException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
