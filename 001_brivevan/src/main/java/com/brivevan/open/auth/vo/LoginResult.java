package com.brivevan.open.auth.vo;

import lombok.Data;

@Data
public class LoginResult {
    private Long userId;
    private String userToken;
}
