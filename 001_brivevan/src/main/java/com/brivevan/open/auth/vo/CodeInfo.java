/*
 * Lombok data holder pairing a user id with an app id.
 */
package com.brivevan.open.auth.vo;

@lombok.Data
public class CodeInfo {
    private Long userId;
    private String appId;
}
