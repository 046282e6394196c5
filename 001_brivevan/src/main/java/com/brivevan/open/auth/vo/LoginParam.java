/*
 * Lombok data holder of a login name and a password.
 */
package com.brivevan.open.auth.vo;

@lombok.Data
public class LoginParam {
    private String loginName, password;
}
