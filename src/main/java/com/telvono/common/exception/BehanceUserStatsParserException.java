package com.telvono.common.exception;

/**
 * Exception to be raised if the user stats response can't be parsed into the user stats DTO.
 */
public class BehanceUserStatsParserException extends Exception {

    private static final long serialVersionUID = 1L;

    public BehanceUserStatsParserException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
