package com.brivevan.open.user.vo.wechat;

import lombok.Data;

@Data
public class WxInfo {
    private String appId;
    private String openId;
    private String unionId;
    private String nickName;
}
