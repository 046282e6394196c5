package com.brivevan.open.user.vo.user.request;

import lombok.Data;

@Data
public class LoginNameDTO {
    private String loginName;
}
