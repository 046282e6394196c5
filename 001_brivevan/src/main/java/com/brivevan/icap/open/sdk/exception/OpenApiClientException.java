/*
 * Unchecked exception thrown by the client and the cipher helpers for HTTP, IO, crypto and
 * nonzero-code failures.
 */
package com.brivevan.icap.open.sdk.exception;

public class OpenApiClientException extends RuntimeException {
    public OpenApiClientException(String message) {
        super(message);
    }
}
