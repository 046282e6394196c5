package com.brivevan.open.auth.vo;

import lombok.Data;

@Data
public class AccessTokenInfo {
    private Long providerAppId;
    private Long userId;
}
