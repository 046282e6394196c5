/*
 * Turns calls on API interfaces into HTTP POSTs. getApi wraps an interface in a dynamic proxy, and
 * invoke builds a JSON parameter object from the arguments, encrypts it with the app key, signs it
 * with a fresh request id and posts it to serverUrl, service name and path. Methods marked OpenApi
 * first fetch an access token through a nested AccessTokenApi proxy, so each such call makes an
 * extra request. The response is decrypted with zip set to true, parsed into OpenApiResponse and
 * then either returned whole or unwrapped. One encipher strategy is shared by every proxy of a
 * client, so algorithm changes affect all later calls.
 */
package com.brivevan.icap.open.sdk.client;

import com.brivevan.icap.open.sdk.api.*;
import com.brivevan.icap.open.sdk.encipher.IEncipherStrategy;
import com.brivevan.icap.open.sdk.encipher.impl.DefaultEncipherStrategyImpl;
import com.brivevan.icap.open.sdk.exception.OpenApiClientException;
import com.brivevan.open.auth.sdk.AccessTokenApi;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import org.bouncycastle.util.io.Streams;

import java.io.*;
import java.lang.reflect.*;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import static com.brivevan.icap.open.sdk.constant.OpenApiConstants.*;

/**
 * 把接口方法的调用变为签名、加密的请求，应答解密为返回类型
 */
public class OpenApiClient {

    private static final Gson GSON = new Gson();
    /**
     * serverUrl is the base that service name and path are appended to; appKey is both the
     * encryption key and the last part of the signed text.
     */
    private final String serverUrl, appId, appKey;
    /**
     * Starts with DefaultEncipherStrategyImpl's defaults; change algorithms through
     * getEncipherStrategy, since each call reads them afresh.
     */
    private final IEncipherStrategy encipherStrategy = new DefaultEncipherStrategyImpl();

    public OpenApiClient(String serverUrl, String appId, String appKey) {
        this.serverUrl = serverUrl;
        this.appId = appId;
        this.appKey = appKey;
    }

    public IEncipherStrategy getEncipherStrategy() {
        return encipherStrategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseOpenApi> T getApi(Class<T> apiClass) {
        // Every call on the returned proxy is routed to invoke; the proxy holds no state beyond
        // this client.
        return (T) Proxy.newProxyInstance(apiClass.getClassLoader(), new Class<?>[]{apiClass}, this::invoke);
    }

    private Object invoke(Object proxy, Method method, Object[] args) {
        // The service annotation comes from the declaring interface, else from the first direct
        // parent that has one; parents of parents are not searched.
        Class<?> api = method.getDeclaringClass();
        OpenApiService service = api.getAnnotation(OpenApiService.class);
        for (Class<?> parent : api.getInterfaces()) {
            service = service != null ? service : parent.getAnnotation(OpenApiService.class);
        }
        OpenApi openApi = method.getAnnotation(OpenApi.class);
        // Example: a method getByUserId on interface UserApi with no OpenApi path gets
        // "/UserApi/getByUserId".
        String path = openApi != null && !openApi.path().isEmpty() ? openApi.path()
                : "/" + api.getSimpleName() + "/" + method.getName();
        JsonObject params = new JsonObject();
        // Each argument is merged field by field (no ApiParam or an empty value) or nested under
        // its ApiParam name; a merged argument must serialize to a JSON object, so a null or
        // primitive one makes getAsJsonObject throw, and a later field overwrites an earlier one
        // with the same key.
        for (int i = 0; args != null && i < args.length; i++) {
            ApiParam apiParam = method.getParameters()[i].getAnnotation(ApiParam.class);
            if (apiParam == null || apiParam.value().isEmpty()) {
                GSON.toJsonTree(args[i]).getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
            } else {
                params.add(apiParam.value(), GSON.toJsonTree(args[i]));
            }
        }
        // A method with no arguments gets a null args array from the proxy, so the fixed
        // BODY_IS_NULL text is encrypted instead of an empty object.
        String content = encipherStrategy.encrypt(appKey, args == null ? BODY_IS_NULL : GSON.toJson(params));
        // The same request id goes into the signed text and into the body as P_REQUEST_ID.
        String requestId = UUID.randomUUID().toString();
        String text;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + "/" + service.name() + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", DEFAULT_CONTEXT_TYPE.getContextType());
            connection.setRequestProperty("appId", appId);
            connection.setRequestProperty("signAlgorithm", encipherStrategy.getSignAlgorithm().getCode());
            connection.setRequestProperty("encryptAlgorithm", encipherStrategy.getEncryptAlgorithm().getCode());
            // The sign covers requestId, then the encrypted content, then appKey; for example id
            // "r", content "c", key "k" sign the text "rck".
            if (!encipherStrategy.isSignAlgorithmSM2AndEncryptAlgorithmSM4()) {
                connection.setRequestProperty("sign", encipherStrategy.getSign(requestId + content + appKey));
            }
            // The token is fetched before the body is written; USER level reads userToken from the
            // built params, so such a method needs a userToken field or ApiParam, or params.get
            // gives null and getAsString throws.
            if (openApi != null) {
                // This nested proxy shares this client's keys and strategy, so each token lookup
                // is itself a full signed, encrypted request.
                AccessTokenApi accessTokenApi = getApi(AccessTokenApi.class);
                connection.setRequestProperty("accessToken", (openApi.level() == OpenApiLevel.USER
                        ? accessTokenApi.getByUserToken(params.get("userToken").getAsString(), service.appId())
                        : accessTokenApi.getByApp(service.appId())).getAccessToken());
            }
            JsonObject body = new JsonObject();
            body.addProperty(P_REQUEST_ID, requestId);
            body.addProperty(P_CONTENT, content);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200 throws with only the code in the message; the response
            // body is not read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new OpenApiClientException("HTTP " + connection.getResponseCode());
            }
            text = encipherStrategy.decrypt(appKey,
                    new String(Streams.readAll(connection.getInputStream()), StandardCharsets.UTF_8), true);
        } catch (IOException e) {
            // toString keeps the IOException's class name in the message along with its text.
            throw new OpenApiClientException(e.toString());
        }
        // OpenApiResponse原样返回；否则失败抛出异常，成功返回data
        Type returnType = method.getGenericReturnType();
        // Checking the raw class still lets Gson use the generic return type, so
        // OpenApiResponse<UserIds> parses data as UserIds.
        if (method.getReturnType() == OpenApiResponse.class) {
            return GSON.fromJson(text, returnType);
        }
        // void methods parse data as Object; the proxy discards the returned value, but a nonzero
        // code still throws with the response message.
        Type dataType = method.getReturnType() == void.class ? Object.class : returnType;
        OpenApiResponse<?> response = GSON.fromJson(text, TypeToken.getParameterized(OpenApiResponse.class, dataType).getType());
        if (response.getCode() != 0) {
            throw new OpenApiClientException(response.getMessage());
        }
        return response.getData();
    }
}
