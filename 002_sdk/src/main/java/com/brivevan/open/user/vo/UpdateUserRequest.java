package com.brivevan.open.user.vo;

import lombok.Data;

@Data
public class UpdateUserRequest {
    private Long userId;
    private String nickName;
    private String mobile;
}
