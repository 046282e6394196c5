package com.brivevan.open.user.vo.wechat;

import lombok.Data;

@Data
public class WechatGetByTaxpayerIdRequest {
    private String taxpayerId;
}
