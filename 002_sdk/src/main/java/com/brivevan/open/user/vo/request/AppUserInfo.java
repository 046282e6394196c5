package com.brivevan.open.user.vo.request;

import lombok.Data;

@Data
public class AppUserInfo {
    private String appId;
    private String appUserId;
}
