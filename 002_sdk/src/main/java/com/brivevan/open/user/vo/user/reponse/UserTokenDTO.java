package com.brivevan.open.user.vo.user.reponse;

import lombok.Data;

@Data
public class UserTokenDTO {
    private String userToken;
}
