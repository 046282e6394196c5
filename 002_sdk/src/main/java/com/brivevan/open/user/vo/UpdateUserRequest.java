/*
 * Lombok data holder of a user id with nickname and mobile.
 */
package com.brivevan.open.user.vo;

@lombok.Data
public class UpdateUserRequest {
    private Long userId;
    private String nickName, mobile;
}
