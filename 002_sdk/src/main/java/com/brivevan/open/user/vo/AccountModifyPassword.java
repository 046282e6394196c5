/*
 * Lombok data holder of a user id plus old and new passwords.
 */
package com.brivevan.open.user.vo;

@lombok.Data
public class AccountModifyPassword {
    private Long userId;
    private String oldPassword, newPassword;
}
