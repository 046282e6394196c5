package com.brivevan.open.auth.vo;

import lombok.Data;

@Data
public class LoginWechatResponse {
    private Long userId;
    private String userToken;
}
