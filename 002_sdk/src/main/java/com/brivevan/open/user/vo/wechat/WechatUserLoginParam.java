/*
 * Lombok data holder of app, user and WeChat ids with a nickname.
 */
package com.brivevan.open.user.vo.wechat;

@lombok.Data
public class WechatUserLoginParam {
    private String appId;
    private Long userId;
    private String openId, unionId, nickName;
}
