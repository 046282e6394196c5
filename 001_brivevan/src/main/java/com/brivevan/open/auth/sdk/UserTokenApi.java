/*
 * Declares one APP-level operation that takes a userToken and returns UserSimpleInfo. Its @OpenApi
 * name labels it as a userToken check.
 */
package com.brivevan.open.auth.sdk;

import com.brivevan.icap.open.sdk.api.ApiParam;
import com.brivevan.icap.open.sdk.api.AuthBaseOpenApi;
import com.brivevan.icap.open.sdk.api.OpenApi;
import com.brivevan.icap.open.sdk.api.OpenApiLevel;
import com.brivevan.open.auth.vo.UserSimpleInfo;

public interface UserTokenApi extends AuthBaseOpenApi {

    @OpenApi(name = "检验userToken", level = OpenApiLevel.APP)
    UserSimpleInfo validate(@ApiParam("userToken") String userToken);

}
