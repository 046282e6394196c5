package com.brivevan.open.auth.vo;

import lombok.Data;

@Data
public class LoginWechatRequest {
    private String appId;
    private String openId;
}
