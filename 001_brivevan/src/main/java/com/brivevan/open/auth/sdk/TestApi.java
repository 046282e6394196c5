/*
 * Declares two test operations with the same @OpenApi name but different levels. testApp runs at
 * APP level with no arguments, and testUser runs at USER level and takes a userToken.
 */
package com.brivevan.open.auth.sdk;

import com.brivevan.icap.open.sdk.api.ApiParam;
import com.brivevan.icap.open.sdk.api.AuthBaseOpenApi;
import com.brivevan.icap.open.sdk.api.OpenApi;
import com.brivevan.icap.open.sdk.api.OpenApiLevel;

/**
 * 测试OpenApi
 */
public interface TestApi extends AuthBaseOpenApi {

    @OpenApi(name = "测试", level = OpenApiLevel.APP)
    void testApp();

    @OpenApi(name = "测试", level = OpenApiLevel.USER)
    void testUser(@ApiParam("userToken") String userToken);

}
