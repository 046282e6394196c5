package com.brivevan.icap.open.sdk.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 开放服务的名称与appId
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface OpenApiService {
    String name();

    String appId();
}
