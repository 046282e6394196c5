package com.brivevan.open.user.vo;

import lombok.Data;

@Data
public class AccountModifyPassword {
    private Long userId;
    private String oldPassword;
    private String newPassword;
}
