/*
 * Declares one APP-level operation, loginWechat, that takes a LoginWechatRequest under an empty
 * @ApiParam name and returns LoginWechatResponse, the same types WechatUserApi.login uses.
 */
package com.brivevan.open.auth.sdk;

import com.brivevan.icap.open.sdk.api.ApiParam;
import com.brivevan.icap.open.sdk.api.AuthBaseOpenApi;
import com.brivevan.icap.open.sdk.api.OpenApi;
import com.brivevan.icap.open.sdk.api.OpenApiLevel;
import com.brivevan.open.auth.vo.LoginWechatRequest;
import com.brivevan.open.auth.vo.LoginWechatResponse;

public interface WechatApi extends AuthBaseOpenApi {

    @OpenApi(name = "微信登录接口", level =  OpenApiLevel.APP)
    LoginWechatResponse loginWechat(@ApiParam("") LoginWechatRequest loginWechatRequest);
}
