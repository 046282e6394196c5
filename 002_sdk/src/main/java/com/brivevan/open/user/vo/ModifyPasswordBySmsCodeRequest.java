package com.brivevan.open.user.vo;

import lombok.Data;

@Data
public class ModifyPasswordBySmsCodeRequest {
    private String mobile;
    private String smsCode;
    private String newPassword;
}
