package com.brivevan.open.user.vo.wechat;

import lombok.Data;

@Data
public class WechatOpenidQueryResponseVO {
    private String openId;
}
