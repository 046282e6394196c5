/*
 * Declares login, which takes a LoginParam under an empty @ApiParam name and returns LoginResult,
 * and logout, which takes a userToken.
 */
package com.brivevan.open.auth.sdk;

import com.brivevan.icap.open.sdk.api.ApiParam;
import com.brivevan.icap.open.sdk.api.AuthBaseOpenApi;
import com.brivevan.open.auth.vo.LoginParam;
import com.brivevan.open.auth.vo.LoginResult;

public interface UserApi extends AuthBaseOpenApi {

    LoginResult login(@ApiParam("") LoginParam loginParam);

    void logout(@ApiParam("userToken") String userToken);

}
