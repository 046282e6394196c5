/*
 * Lombok data holder of an app id and an openId.
 */
package com.brivevan.open.auth.vo;

@lombok.Data
public class LoginWechatRequest {
    private String appId, openId;
}
