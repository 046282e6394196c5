/*
 * Lombok data holder of a WechatSimpleInfo list, null until set.
 */
package com.brivevan.open.user.vo.wechat;

import java.util.List;

@lombok.Data
public class WechatSimpleInfoList {
    private List<WechatSimpleInfo> list;
}
