package com.brivevan.open.user.vo.user.request;

import lombok.Data;

@Data
public class ModifyUserPasswordDTO {
    private Long userId;
    private String password;
}
