package com.brivevan.icap.open.sdk.client;

import com.brivevan.icap.open.sdk.api.ApiParam;
import com.brivevan.icap.open.sdk.api.BaseOpenApi;
import com.brivevan.icap.open.sdk.api.OpenApi;
import com.brivevan.icap.open.sdk.api.OpenApiLevel;
import com.brivevan.icap.open.sdk.api.OpenApiService;
import com.brivevan.icap.open.sdk.encipher.IEncipherStrategy;
import com.brivevan.icap.open.sdk.encipher.impl.DefaultEncipherStrategyImpl;
import com.brivevan.icap.open.sdk.exception.OpenApiClientException;
import com.brivevan.open.auth.sdk.AccessTokenApi;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import org.bouncycastle.util.io.Streams;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import static com.brivevan.icap.open.sdk.constant.OpenApiConstants.*;

/**
 * OpenApi客户端：把接口方法的调用变为签名、加密的HTTP请求，并把应答解密为方法的返回类型
 */
public class OpenApiClient {

    private static final Gson GSON = new Gson();
    private final String serverUrl;
    private final String appId;
    private final String appKey;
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
        return (T) Proxy.newProxyInstance(apiClass.getClassLoader(), new Class<?>[]{apiClass},
                (proxy, method, args) -> invoke(method, args));
    }

    private Object invoke(Method method, Object[] args) {
        Class<?> api = method.getDeclaringClass();
        OpenApiService service = findService(api);
        OpenApi openApi = method.getAnnotation(OpenApi.class);
        String path = openApi != null && !openApi.path().isEmpty() ? openApi.path()
                : "/" + api.getSimpleName() + "/" + method.getName();
        JsonObject params = new JsonObject();
        for (int i = 0; args != null && i < args.length; i++) {
            ApiParam apiParam = method.getParameters()[i].getAnnotation(ApiParam.class);
            if (apiParam == null || apiParam.value().isEmpty()) {
                GSON.toJsonTree(args[i]).getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
            } else {
                params.add(apiParam.value(), GSON.toJsonTree(args[i]));
            }
        }
        String content = encipherStrategy.encrypt(appKey, args == null ? BODY_IS_NULL : GSON.toJson(params));
        String requestId = UUID.randomUUID().toString();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + "/" + service.name() + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", DEFAULT_CONTEXT_TYPE.getContextType());
            connection.setRequestProperty("appId", appId);
            connection.setRequestProperty("signAlgorithm", encipherStrategy.getSignAlgorithm().getCode());
            connection.setRequestProperty("encryptAlgorithm", encipherStrategy.getEncryptAlgorithm().getCode());
            if (!encipherStrategy.isSignAlgorithmSM2AndEncryptAlgorithmSM4()) {
                connection.setRequestProperty("sign", encipherStrategy.getSign(requestId + content + appKey));
            }
            if (openApi != null) {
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
            if (connection.getResponseCode() != 200) {
                throw new OpenApiClientException("HTTP状态：" + connection.getResponseCode());
            }
            String text = encipherStrategy.decrypt(appKey,
                    new String(Streams.readAll(connection.getInputStream()), StandardCharsets.UTF_8), true);
            return toResult(method, text);
        } catch (IOException e) {
            throw new OpenApiClientException("请求失败：" + e.getMessage());
        }
    }

    /**
     * 返回OpenApiResponse时原样返回应答；否则失败时抛出异常，成功时返回data
     */
    private static Object toResult(Method method, String text) {
        Type returnType = method.getGenericReturnType();
        if (method.getReturnType() == OpenApiResponse.class) {
            return GSON.fromJson(text, returnType);
        }
        Type dataType = method.getReturnType() == void.class ? Object.class : returnType;
        OpenApiResponse<?> response = GSON.fromJson(text, TypeToken.getParameterized(OpenApiResponse.class, dataType).getType());
        if (response.getCode() != 0) {
            throw new OpenApiClientException(response.getMessage());
        }
        return response.getData();
    }

    private static OpenApiService findService(Class<?> api) {
        OpenApiService service = api.getAnnotation(OpenApiService.class);
        for (Class<?> parent : api.getInterfaces()) {
            service = service != null ? service : findService(parent);
        }
        return service;
    }
}
