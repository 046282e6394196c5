/*
 * Lombok data holder of an app id with a WeChat app id and secret.
 */
package com.brivevan.open.user.vo.wechat;

@lombok.Data
public class CreateOrUpdateRequest {
    private String appId, wechatAppId, wechatAppSecret;
}
