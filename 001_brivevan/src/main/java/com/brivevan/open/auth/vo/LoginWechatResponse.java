/*
 * Lombok data holder of a user id and its user token.
 */
package com.brivevan.open.auth.vo;

@lombok.Data
public class LoginWechatResponse {
    private Long userId;
    private String userToken;
}
