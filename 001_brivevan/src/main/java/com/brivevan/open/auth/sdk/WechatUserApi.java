/*
 * Declares one APP-level operation, login, that takes a LoginWechatRequest under an empty
 * @ApiParam name and returns LoginWechatResponse, the same types WechatApi.loginWechat uses.
 */
package com.brivevan.open.auth.sdk;

import com.brivevan.icap.open.sdk.api.ApiParam;
import com.brivevan.icap.open.sdk.api.AuthBaseOpenApi;
import com.brivevan.icap.open.sdk.api.OpenApi;
import com.brivevan.icap.open.sdk.api.OpenApiLevel;
import com.brivevan.open.auth.vo.LoginWechatRequest;
import com.brivevan.open.auth.vo.LoginWechatResponse;

public interface WechatUserApi extends AuthBaseOpenApi {


    @OpenApi(name = "微信用户登录接口", level =  OpenApiLevel.APP)
    LoginWechatResponse login(@ApiParam("") LoginWechatRequest loginWechatRequest);
}
