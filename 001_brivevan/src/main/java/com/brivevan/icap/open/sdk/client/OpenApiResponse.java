/*
 * Response envelope; OpenApiClient returns it whole or, for other return types, throws on a
 * nonzero code and returns data.
 */
package com.brivevan.icap.open.sdk.client;

/**
 * 接口应答，code为0时成功
 */
@lombok.Data
public class OpenApiResponse<T> {
    private int code;
    private String message;
    private T data;
}
