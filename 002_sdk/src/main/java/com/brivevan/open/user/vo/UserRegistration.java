/*
 * Lombok data holder of login name, password, nickname, mobile, encode and taxpayerId.
 */
package com.brivevan.open.user.vo;

@lombok.Data
public class UserRegistration {
    private String loginName, password, nickName, mobile, encode, taxpayerId;
}
