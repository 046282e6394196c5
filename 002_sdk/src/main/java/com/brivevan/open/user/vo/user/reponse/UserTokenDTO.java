/*
 * Lombok data holder with a single user token field.
 */
package com.brivevan.open.user.vo.user.reponse;

@lombok.Data
public class UserTokenDTO {
    private String userToken;
}
