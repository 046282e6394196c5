/*
 * Lombok data holder with one login name field.
 */
package com.brivevan.open.user.vo.user.request;

@lombok.Data
public class LoginNameDTO {
    private String loginName;
}
