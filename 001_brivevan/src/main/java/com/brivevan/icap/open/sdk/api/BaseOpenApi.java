package com.brivevan.icap.open.sdk.api;

/**
 * 开放接口
 */
public interface BaseOpenApi {
}
