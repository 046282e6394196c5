package com.brivevan.open.user.vo;

import lombok.Data;

@Data
public class UserRegistration {
    private String loginName;
    private String password;
    private String nickName;
    private String mobile;
    private String encode;
    private String taxpayerId;
}
