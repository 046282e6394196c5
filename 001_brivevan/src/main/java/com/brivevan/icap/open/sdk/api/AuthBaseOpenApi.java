package com.brivevan.icap.open.sdk.api;

/**
 * 认证服务对外接口
 */
@OpenApiService(name = "auth", appId = "auth")
public interface AuthBaseOpenApi extends BaseOpenApi {
}
