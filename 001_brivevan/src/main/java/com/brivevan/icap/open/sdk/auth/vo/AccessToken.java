/*
 * Lombok data holder whose single field carries an access token string.
 */
package com.brivevan.icap.open.sdk.auth.vo;

@lombok.Data
public class AccessToken {
    private String accessToken;
}
