package com.brivevan.open.user.vo;

import lombok.Data;

@Data
public class UserInfo {
    private Long userId;
    private String guid;
    private String loginName;
    private String nickName;
    private String mobile;
    private String encode;
    private String taxpayerId;
}
