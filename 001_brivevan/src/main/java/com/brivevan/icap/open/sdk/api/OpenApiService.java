/*
 * Gives an API interface its URL segment (name) and the appId used for access token lookups.
 */
package com.brivevan.icap.open.sdk.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OpenApiService {
    String name();

    String appId();
}
