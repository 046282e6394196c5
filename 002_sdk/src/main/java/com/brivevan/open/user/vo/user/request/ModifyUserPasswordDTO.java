/*
 * Lombok data holder of a user id and a password.
 */
package com.brivevan.open.user.vo.user.request;

@lombok.Data
public class ModifyUserPasswordDTO {
    private Long userId;
    private String password;
}
