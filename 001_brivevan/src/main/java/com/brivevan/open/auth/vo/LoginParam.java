package com.brivevan.open.auth.vo;

import lombok.Data;

@Data
public class LoginParam {
    private String loginName;
    private String password;
}
