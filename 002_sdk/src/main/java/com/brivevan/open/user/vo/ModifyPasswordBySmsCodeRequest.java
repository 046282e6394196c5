/*
 * Lombok data holder of a mobile, an SMS code and a new password.
 */
package com.brivevan.open.user.vo;

@lombok.Data
public class ModifyPasswordBySmsCodeRequest {
    private String mobile, smsCode, newPassword;
}
