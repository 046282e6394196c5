package com.brivevan.open.user.vo;

import lombok.Data;

@Data
public class GetUserByOpenIdRequest {
    private String appId;
    private String openId;
}
