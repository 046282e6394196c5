/*
 * Lombok data holder with a single taxpayerId field.
 */
package com.brivevan.open.user.vo.wechat;

@lombok.Data
public class WechatGetByTaxpayerIdRequest {
    private String taxpayerId;
}
