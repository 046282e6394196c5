/*
 * Lombok data holder with a single login name field.
 */
package com.brivevan.open.user.vo;

@lombok.Data
public class LoginName {
    private String loginName;
}
