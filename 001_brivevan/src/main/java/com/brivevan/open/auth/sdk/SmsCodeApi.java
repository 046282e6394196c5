/*
 * Declares two void SMS-code operations, send and validate, each taking one request object without
 * an @ApiParam tag.
 */
package com.brivevan.open.auth.sdk;

import com.brivevan.icap.open.sdk.api.AuthBaseOpenApi;
import com.brivevan.open.auth.vo.SendSmsCodeRequestVO;
import com.brivevan.open.auth.vo.ValidateSmsCodeRequestVO;

public interface SmsCodeApi extends AuthBaseOpenApi {

    void send(SendSmsCodeRequestVO requestVO);

    void validate(ValidateSmsCodeRequestVO requestVO);

}
