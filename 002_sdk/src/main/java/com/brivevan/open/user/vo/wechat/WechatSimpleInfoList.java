package com.brivevan.open.user.vo.wechat;

import lombok.Data;

import java.util.List;

@Data
public class WechatSimpleInfoList {
    private List<WechatSimpleInfo> list;
}
