package com.brivevan.icap.open.sdk.client;

import lombok.Data;

/**
 * 接口应答，code为0时成功
 */
@Data
public class OpenApiResponse<T> {
    private int code;
    private String message;
    private T data;
}
