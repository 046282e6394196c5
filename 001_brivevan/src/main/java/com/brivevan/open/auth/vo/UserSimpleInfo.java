/*
 * Lombok data holder of a user id, login name and nickname.
 */
package com.brivevan.open.auth.vo;

@lombok.Data
public class UserSimpleInfo {
    private Long userId;
    private String loginName, nickName;
}
