/*
 * Lombok data holder of a user id, login name and nickname.
 */
package com.brivevan.open.user.vo;

@lombok.Data
public class UserBaseInfo {
    private Long userId;
    private String loginName, nickName;
}
