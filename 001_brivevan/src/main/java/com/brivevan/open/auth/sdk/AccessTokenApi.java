/*
 * Declares access-token operations: getting an AccessToken by provider app id alone or by user
 * token plus app id, and validating a token into AccessTokenInfo.
 */
package com.brivevan.open.auth.sdk;

import com.brivevan.icap.open.sdk.api.ApiParam;
import com.brivevan.icap.open.sdk.api.AuthBaseOpenApi;
import com.brivevan.icap.open.sdk.auth.vo.AccessToken;
import com.brivevan.open.auth.vo.AccessTokenInfo;

public interface AccessTokenApi extends AuthBaseOpenApi {

    AccessToken getByApp(@ApiParam("providerAppId") String providerAppId);

    AccessToken getByUserToken(@ApiParam("userToken") String userToken,
                               @ApiParam("providerAppId") String providerAppId);

    AccessTokenInfo validate(@ApiParam("accessToken") String accessToken);

}
