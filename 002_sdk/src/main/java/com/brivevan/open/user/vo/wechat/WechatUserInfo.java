package com.brivevan.open.user.vo.wechat;

import lombok.Data;

@Data
public class WechatUserInfo {
    private String appId;
    private Long userId;
    private String openId;
    private String unionId;
    private String nickName;
    private String userToken;
}
