package com.brivevan.icap.open.sdk.api;

/**
 * 接口级别：应用级或用户级
 */
public enum OpenApiLevel {
    APP, USER
}
