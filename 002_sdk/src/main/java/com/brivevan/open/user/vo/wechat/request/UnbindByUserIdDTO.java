/*
 * Lombok data holder of a user id and an app id.
 */
package com.brivevan.open.user.vo.wechat.request;

@lombok.Data
public class UnbindByUserIdDTO {
    private Long userId;
    private String appId;
}
