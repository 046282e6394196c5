package com.brivevan.open.user.vo.wechat;

import lombok.Data;

@Data
public class CreateOrUpdateRequest {
    private String appId;
    private String wechatAppId;
    private String wechatAppSecret;
}
