/*
 * Lombok data holder carrying a user token and an app id.
 */
package com.brivevan.open.auth.vo;

@lombok.Data
public class CodeIn {
    private String userToken, appId;
}
