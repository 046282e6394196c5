/*
 * Marker that OpenApiClient.getApi requires of every interface it proxies.
 */
package com.brivevan.icap.open.sdk.api;

public interface BaseOpenApi {
}
