/*
 * Lombok data holder pairing a user id with a user token.
 */
package com.brivevan.open.auth.vo;

@lombok.Data
public class LoginResult {
    private Long userId;
    private String userToken;
}
