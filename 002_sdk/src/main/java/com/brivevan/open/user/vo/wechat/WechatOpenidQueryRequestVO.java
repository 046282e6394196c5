/*
 * Lombok data holder of an app id and a user id.
 */
package com.brivevan.open.user.vo.wechat;

@lombok.Data
public class WechatOpenidQueryRequestVO {
    private String appId;
    private Long userId;
}
