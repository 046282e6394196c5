package com.brivevan.open.auth.vo;

import lombok.Data;

@Data
public class UserSimpleInfo {
    private Long userId;
    private String loginName;
    private String nickName;
}
