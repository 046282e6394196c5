/*
 * Lombok data holder of a mobile number and an SMS code.
 */
package com.brivevan.open.auth.vo;

@lombok.Data
public class ValidateSmsCodeRequestVO {
    private String mobile, smsCode;
}
