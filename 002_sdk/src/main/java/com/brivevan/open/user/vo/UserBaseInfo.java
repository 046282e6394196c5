package com.brivevan.open.user.vo;

import lombok.Data;

@Data
public class UserBaseInfo {
    private Long userId;
    private String loginName;
    private String nickName;
}
