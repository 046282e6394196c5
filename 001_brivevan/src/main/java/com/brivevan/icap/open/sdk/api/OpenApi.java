/*
 * Marks a method whose request also carries an accessToken header, which OpenApiClient fetches
 * through AccessTokenApi before sending.
 */
package com.brivevan.icap.open.sdk.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 需要accessToken的开放接口
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface OpenApi {
    String name();

    OpenApiLevel level() default OpenApiLevel.APP;

    /**
     * 接口路径，为空时为"/接口名/方法名"
     */
    String path() default "";
}
