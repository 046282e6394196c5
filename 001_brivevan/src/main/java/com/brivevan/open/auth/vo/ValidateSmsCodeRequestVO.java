package com.brivevan.open.auth.vo;

import lombok.Data;

@Data
public class ValidateSmsCodeRequestVO {
    private String mobile;
    private String smsCode;
}
