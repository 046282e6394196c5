/*
 * Lombok data holder of an app id, openId and nickname.
 */
package com.brivevan.open.user.vo.wechat;

@lombok.Data
public class WechatSimpleInfo {
    private String appId, openId, nickName;
}
