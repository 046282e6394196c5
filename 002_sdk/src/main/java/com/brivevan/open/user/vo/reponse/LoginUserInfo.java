/*
 * Lombok data holder pairing a user id with a user token.
 */
package com.brivevan.open.user.vo.reponse;

@lombok.Data
public class LoginUserInfo {
    private Long userId;
    private String userToken;
}
