package com.brivevan.open.user.vo;

import lombok.Data;

@Data
public class LoginName {
    private String loginName;
}
