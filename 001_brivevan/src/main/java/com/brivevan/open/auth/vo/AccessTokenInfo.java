package com.brivevan.open.auth.vo;

import lombok.Data;

@Data
public class AccessTokenInfo {
    private String providerAppId;
    private Long userId;
}
