/*
 * Base for interfaces under the "auth" service; OpenApiClient reads this annotation from a direct
 * parent interface when the declaring one has none.
 */
package com.brivevan.icap.open.sdk.api;

@OpenApiService(name = "auth", appId = "auth")
public interface AuthBaseOpenApi extends BaseOpenApi {
}
