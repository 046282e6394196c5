package com.brivevan.open.user.vo.reponse;

import lombok.Data;

@Data
public class LoginUserInfo {
    private Long userId;
    private String userToken;
}
