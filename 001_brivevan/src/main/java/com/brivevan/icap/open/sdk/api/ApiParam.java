/*
 * Names a method argument in the request parameters; when absent or empty, OpenApiClient merges
 * the argument's JSON fields in instead.
 */
package com.brivevan.icap.open.sdk.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 接口参数名，为空时参数的字段直接作为请求内容
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiParam {
    String value();
}
