package com.brivevan.open.user.vo.wechat;

import lombok.Data;

@Data
public class WechatSimpleInfo {
    private String appId;
    private String openId;
    private String nickName;
}
