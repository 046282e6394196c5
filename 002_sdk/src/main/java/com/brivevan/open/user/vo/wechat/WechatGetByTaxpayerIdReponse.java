/*
 * Lombok data holder wrapping a list of WechatSimpleInfo entries.
 */
package com.brivevan.open.user.vo.wechat;

import java.util.List;

@lombok.Data
public class WechatGetByTaxpayerIdReponse {
    private List<WechatSimpleInfo> list;
}
