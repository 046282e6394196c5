/*
 * Lombok data holder of app id, openId, unionId and nickname.
 */
package com.brivevan.open.user.vo.wechat;

@lombok.Data
public class WxInfo {
    private String appId, openId, unionId, nickName;
}
