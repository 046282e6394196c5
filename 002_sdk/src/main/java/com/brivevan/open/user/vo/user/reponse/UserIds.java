package com.brivevan.open.user.vo.user.reponse;

import lombok.Data;

@Data
public class UserIds {
    private Long userId;
    private String guid;
}
