/*
 * 开放平台auth与usercenter服务的内存替身：真实平台在此无法获得。记录均为Map，不预置任何数据。
 */
package com.brivevan.icap.open.stub;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

/**
 * 按路径登记的服务接口，共用一份内存数据
 */
public class PlatformServices {

    final Map<String, Function<Map<String, Object>, Object>> handlers = new HashMap<>();
    private final Map<Object, Object> userTokens = new HashMap<>();
    private final Map<Object, Map<String, Object>> accessTokens = new HashMap<>();

    PlatformServices() {
        on("/auth/AccessTokenApi/getByApp", p -> accessToken(p.get("providerAppId"), null));
        on("/auth/AccessTokenApi/getByUserToken", p -> accessToken(p.get("providerAppId"), found(userTokens.get(p.get("userToken")))));
        on("/auth/AccessTokenApi/validate", p -> found(accessTokens.get(p.get("accessToken"))));
        on("/auth/TestApi/testApp", p -> null);
    }

    private void on(String path, Function<Map<String, Object>, Object> handler) {
        handlers.put(path, handler);
    }

    private Map<String, Object> accessToken(Object providerAppId, Object userId) {
        String token = UUID.randomUUID().toString();
        accessTokens.put(token, map("providerAppId", providerAppId, "userId", userId));
        return map("accessToken", token);
    }

    private static <T> T found(T value) {
        if (value == null) {
            throw new IllegalArgumentException("not found");
        }
        return value;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
