/*
 * Declares the remote call that creates or updates a WeChat configuration in the user service
 * named by UserBaseOpenApi.
 */
package com.brivevan.open.user.sdk;

import com.brivevan.icap.open.sdk.api.OpenApi;
import com.brivevan.icap.open.sdk.api.OpenApiLevel;
import com.brivevan.icap.open.sdk.client.OpenApiResponse;
import com.brivevan.open.user.vo.wechat.CreateOrUpdateRequest;

/**
 * 微信服务
 */
public interface WechatApi extends UserBaseOpenApi {

    /**
     * One call covers both insert and update, and the raw response carries no typed payload.
     */
    @OpenApi(name = "微信配置新增或修改", level = OpenApiLevel.APP)
    OpenApiResponse createOrUpdate(CreateOrUpdateRequest createOrUpdateRequest);

}
