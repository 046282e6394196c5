/*
 * Lombok data holder with a single openId field.
 */
package com.brivevan.open.user.vo.wechat;

@lombok.Data
public class WechatOpenidQueryResponseVO {
    private String openId;
}
