package com.brivevan.open.auth.vo;

import lombok.Data;

@Data
public class CodeInfo {
    private Long userId;
    private String appId;
}
