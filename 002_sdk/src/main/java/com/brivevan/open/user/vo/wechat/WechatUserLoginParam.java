package com.brivevan.open.user.vo.wechat;

import lombok.Data;

@Data
public class WechatUserLoginParam {
    private String appId;
    private Long userId;
    private String openId;
    private String unionId;
    private String nickName;
}
