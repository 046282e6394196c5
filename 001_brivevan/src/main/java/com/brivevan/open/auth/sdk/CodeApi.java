/*
 * Declares authorization-code operations, each tagged by @OpenApi with a name and a path. One
 * validates a code string into CodeInfo, and one gets a Code from a CodeIn passed under an empty
 * @ApiParam name.
 */
package com.brivevan.open.auth.sdk;

import com.brivevan.icap.open.sdk.api.ApiParam;
import com.brivevan.icap.open.sdk.api.AuthBaseOpenApi;
import com.brivevan.icap.open.sdk.api.OpenApi;
import com.brivevan.open.auth.vo.Code;
import com.brivevan.open.auth.vo.CodeIn;
import com.brivevan.open.auth.vo.CodeInfo;

public interface CodeApi extends AuthBaseOpenApi {

    @OpenApi(name = "验证授权码", path = "/v1/oauth/code/validate")
    CodeInfo validate(@ApiParam("code") String code);

    @OpenApi(name = "根据Token获取授权码", path = "/v1/oauth/code/getByUserToken")
    Code getByUserToken(@ApiParam("") CodeIn codeIn);

}
