package com.brivevan.open.auth.vo;

import lombok.Data;

@Data
public class CodeIn {
    private String userToken;
    private String appId;
}
