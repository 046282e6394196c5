package com.brivevan.icap.open.sdk.auth.vo;

import lombok.Data;

@Data
public class AccessToken {
    private String accessToken;
}
