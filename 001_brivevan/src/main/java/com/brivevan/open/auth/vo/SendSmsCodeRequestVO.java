/*
 * Lombok data holder with a single mobile number field.
 */
package com.brivevan.open.auth.vo;

@lombok.Data
public class SendSmsCodeRequestVO {
    private String mobile;
}
