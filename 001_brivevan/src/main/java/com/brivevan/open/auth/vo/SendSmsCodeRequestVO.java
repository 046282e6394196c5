package com.brivevan.open.auth.vo;

import lombok.Data;

@Data
public class SendSmsCodeRequestVO {
    private String mobile;
}
