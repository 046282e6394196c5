/*
 * Lombok data holder of a user's id, guid, names, mobile, encode and taxpayerId.
 */
package com.brivevan.open.user.vo;

@lombok.Data
public class UserInfo {
    private Long userId;
    private String guid, loginName, nickName, mobile, encode, taxpayerId;
}
