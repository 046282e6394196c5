/*
 * Lombok data holder of an app id and an openId.
 */
package com.brivevan.open.user.vo;

@lombok.Data
public class GetUserByOpenIdRequest {
    private String appId, openId;
}
