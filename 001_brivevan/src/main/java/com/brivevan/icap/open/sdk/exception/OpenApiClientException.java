package com.brivevan.icap.open.sdk.exception;

/**
 * 客户端调用异常
 */
public class OpenApiClientException extends RuntimeException {
    public OpenApiClientException(String message) {
        super(message);
    }
}
