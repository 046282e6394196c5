package com.brivevan.open.user.vo.wechat;

import lombok.Data;

@Data
public class WechatOpenidQueryRequestVO {
    private String appId;
    private Long userId;
}
