/*
 * Lombok data holder of an app id and an appUserId.
 */
package com.brivevan.open.user.vo.request;

@lombok.Data
public class AppUserInfo {
    private String appId, appUserId;
}
