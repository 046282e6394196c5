/*
 * Lombok data holder of a provider app id and a user id.
 */
package com.brivevan.open.auth.vo;

@lombok.Data
public class AccessTokenInfo {
    private String providerAppId;
    private Long userId;
}
