package com.brivevan.open.user.vo.wechat.request;

import lombok.Data;

@Data
public class UnbindByUserIdDTO {
    private Long userId;
    private String appId;
}
