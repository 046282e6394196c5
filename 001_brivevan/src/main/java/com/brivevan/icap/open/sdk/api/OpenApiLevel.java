/*
 * Chooses the access token lookup: USER by the call's userToken parameter, APP by the service
 * appId.
 */
package com.brivevan.icap.open.sdk.api;

public enum OpenApiLevel {
    APP, USER
}
