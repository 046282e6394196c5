package com.brivevan.open.user.sdk;

import com.brivevan.icap.open.sdk.api.BaseOpenApi;
import com.brivevan.icap.open.sdk.api.OpenApiService;

/**
 * 用户服务对外接口
 *
 * @Description 这里配置用户服务的name跟appid, 便于{@link com.brivevan.icap.open.sdk.client.OpenApiClient}调用
 */
@OpenApiService(name = "usercenter", appId = "YOUR_APP_ID")
public interface UserBaseOpenApi extends BaseOpenApi {
}
