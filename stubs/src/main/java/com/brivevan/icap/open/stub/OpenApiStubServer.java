/* 开放平台（网关、auth、usercenter、短信）的内存替身：真实平台在此无法获得。 */
package com.brivevan.icap.open.stub;

import com.brivevan.icap.open.sdk.constant.OpenApiConstants.EncryptAlgorithm;
import com.brivevan.icap.open.sdk.constant.OpenApiConstants.SignAlgorithm;
import com.brivevan.icap.open.sdk.encipher.impl.DefaultEncipherStrategyImpl;
import com.brivevan.icap.open.sdk.kit.CipherKit;
import com.google.gson.*;
import com.sun.net.httpserver.*;
import org.bouncycastle.util.io.Streams;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.Collectors;
import java.util.zip.GZIPOutputStream;

import static com.brivevan.icap.open.sdk.constant.OpenApiConstants.*;

/**
 * 网关校验签名并解密，交给按路径登记的服务
 */
public class OpenApiStubServer {

    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    /** 发出的短信验证码，代替手机 */
    public final Map<Object, String> smsCodes = new HashMap<>();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final List<Map<String, Object>> users = new ArrayList<>(), bindings = new ArrayList<>();
    private final Map<Object, Object> userTokens = new HashMap<>(), accessTokens = new HashMap<>(), codes = new HashMap<>();
    private final Map<Object, Map<String, Object>> wechatConfigs = new HashMap<>();
    private final String appId, appKey;
    private final HttpServer server;

    private interface Handler extends Function<Map<String, Object>, Object> {
    }

    public OpenApiStubServer(int port, String appId, String appKey) throws IOException {
        this.appId = appId;
        this.appKey = appKey;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        String auth = "/auth/", userApi = "/usercenter/UserApi/", wechatUserApi = "/usercenter/WechatUserApi/";
        on(auth + "AccessTokenApi/getByApp", p -> map("accessToken", issue(accessTokens, map("providerAppId", p.get("providerAppId")))));
        on(auth + "AccessTokenApi/getByUserToken", p -> map("accessToken", issue(accessTokens,
                map("providerAppId", p.get("providerAppId"), "userId", userOf(p).get("userId")))));
        on(auth + "AccessTokenApi/validate", p -> found(accessTokens.get(p.get("accessToken"))));
        on(auth + "TestApi/testApp", p -> null);
        onVoid(auth + "TestApi/testUser", this::userOf);
        on(auth + "UserApi/login", p -> login(authenticate(user(p, "loginName"), p.get("password"))));
        onVoid(auth + "UserApi/logout", p -> userTokens.remove(p.get("userToken")));
        on(auth + "UserTokenApi/validate", this::userOf);
        on(auth + "v1/oauth/code/getByUserToken", p -> map("code", issue(codes, map("userId", userOf(p).get("userId"), "appId", p.get("appId")))));
        on(auth + "v1/oauth/code/validate", p -> found(codes.remove(p.get("code"))));
        onVoid(auth + "SmsCodeApi/send", p -> {
            smsCodes.put(p.get("mobile"), String.format("%06d", new Random().nextInt(1000000)));
            System.out.println(p.get("mobile") + ": " + smsCodes.get(p.get("mobile")));
        });
        onVoid(auth + "SmsCodeApi/validate", this::checkSmsCode);
        Handler wechatLogin = p -> login(find(bindings, "openId", p.get("openId")));
        on(auth + "WechatApi/loginWechat", wechatLogin);
        on(auth + "WechatUserApi/login", wechatLogin);
        Handler register = p -> {
            Map<String, Object> user = new HashMap<>(p);
            user.put("userId", users.size() + 1L);
            user.put("guid", UUID.randomUUID().toString());
            users.add(user);
            return user;
        };
        on(userApi + "register", register);
        on(userApi + "create", register);
        on(userApi + "getByUserId", p -> user(p, "userId"));
        on(userApi + "getHeadImage", p -> user(p, "userId"));
        on(userApi + "getByLoginName", p -> user(p, "loginName"));
        on(userApi + "getUserByLoginName", p -> user(p, "loginName"));
        on(userApi + "getByGuid", p -> user(p, "guid"));
        on(userApi + "getUserIdByExternalUserId", p -> find(users, "guid", p.get("externalUserId")));
        on(userApi + "getUserByToken", p -> find(users, "userId", found(userTokens.get(p.get("token")))));
        onVoid(userApi + "update", p -> user(p, "userId").putAll(p));
        on(userApi + "setHeadImage", p -> {
            user(p, "userId").putAll(p);
            return p;
        });
        onVoid(userApi + "modifyPassword", p -> authenticate(user(p, "userId"), p.get("oldPassword")).put("password", p.get("newPassword")));
        onVoid(userApi + "modifyPasswordByGuid", p -> authenticate(user(p, "guid"), p.get("oldPassword")).put("password", p.get("newPassword")));
        onVoid(userApi + "modifyUserPassword", p -> user(p, "userId").put("password", p.get("password")));
        onVoid(userApi + "modifyPasswordBySmsCode", p -> {
            checkSmsCode(p);
            user(p, "mobile").put("password", p.get("newPassword"));
        });
        on(userApi + "loginByAppUserId", p -> login(find(users, "guid", p.get("appUserId"))));
        on(userApi + "getTokenByLoginName", p -> login(user(p, "loginName")));
        Handler userByOpenId = p -> find(users, "userId", find(bindings, "openId", p.get("openId")).get("userId"));
        on(userApi + "getByOpenId", userByOpenId);
        on(wechatUserApi + "getByOpenId", userByOpenId);
        on(wechatUserApi + "login", p -> {
            if (where(bindings, "openId", p.get("openId")).isEmpty()) {
                bindings.add(p);
            }
            Map<String, Object> binding = new HashMap<>(find(bindings, "openId", p.get("openId")));
            binding.putAll(login(binding));
            return binding;
        });
        on(wechatUserApi + "getOpenidByAppidAndUserid", p -> find(where(bindings, "appId", p.get("appId")), "userId", p.get("userId")));
        on(wechatUserApi + "queryOpenIdByEncode", p -> wechatOf(p, "encode"));
        on(wechatUserApi + "getByTaxpayerId", p -> wechatOf(p, "taxpayerId"));
        on(wechatUserApi + "getByUnionId", p -> find(users, "userId", find(bindings, "unionId", p.get("unionId")).get("userId")));
        on(wechatUserApi + "getWxInfoByUserId", p -> find(bindings, "userId", find(users, "guid", p.get("userId")).get("userId")));
        on(wechatUserApi + "getByUserId", p -> find(bindings, "userId", p.get("userId")));
        onVoid(wechatUserApi + "unbind", p -> bindings.removeAll(where(bindings, "openId", p.get("openId"))));
        onVoid(wechatUserApi + "unbindByUserId", p -> bindings.removeAll(where(bindings, "userId", p.get("userId"))));
        on("/usercenter/WechatApi/createOrUpdate", p -> {
            wechatConfigs.computeIfAbsent(p.get("appId"), k -> new HashMap<>()).putAll(p);
            return wechatConfigs.get(p.get("appId"));
        });
    }

    private void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    private void onVoid(String path, Consumer<Map<String, Object>> handler) {
        on(path, p -> {
            handler.accept(p);
            return null;
        });
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        OpenApiStubServer server = new OpenApiStubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "demo", args.length > 2 ? args[2] : "0123456789abcdef");
        System.out.println("stand-in listening on http://127.0.0.1:" + server.getPort());
    }

    @SuppressWarnings("unchecked")
    private void handle(HttpExchange exchange) throws IOException {
        Headers headers = exchange.getRequestHeaders();
        if (!appId.equals(headers.getFirst("appId"))) {
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_FORBIDDEN, -1);
            exchange.close();
            return;
        }
        DefaultEncipherStrategyImpl strategy = new DefaultEncipherStrategyImpl();
        strategy.setSignAlgorithm(SignAlgorithm.getSignAlgorithmByCode(headers.getFirst("signAlgorithm")));
        strategy.setEncryptAlgorithm(EncryptAlgorithm.getEncryptAlgorithmByCode(headers.getFirst("encryptAlgorithm")));
        String algorithm = strategy.getEncryptAlgorithm().getCode();
        Map<String, Object> answer;
        try {
            Map<String, Object> request = GSON.fromJson(new String(Streams.readAll(exchange.getRequestBody()), "UTF-8"), Map.class);
            String content = (String) request.get(P_CONTENT);
            if (!strategy.isSignAlgorithmSM2AndEncryptAlgorithmSM4()
                    && !strategy.getSign(request.get(P_REQUEST_ID) + content + appKey).equals(headers.getFirst("sign"))) {
                throw new IllegalArgumentException("wrong sign");
            }
            Map<String, Object> params = GSON.fromJson(CipherKit.decrypt(algorithm, appKey, appKey, content, false), Map.class);
            answer = map("code", 0, "data", handlers.get(exchange.getRequestURI().getPath()).apply(params));
        } catch (RuntimeException e) {
            answer = map("code", 1, "message", e.getMessage());
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (OutputStream out = new GZIPOutputStream(zipped)) {
            out.write(GSON.toJson(answer).getBytes("UTF-8"));
        }
        byte[] body = CipherKit.encrypt(algorithm, appKey, zipped.toByteArray()).getBytes("UTF-8");
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String issue(Map<Object, Object> tokens, Object record) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, record);
        return token;
    }

    private Map<String, Object> login(Map<String, Object> user) {
        return map("userId", user.get("userId"), "userToken", issue(userTokens, user.get("userId")));
    }

    private Map<String, Object> userOf(Map<String, Object> params) {
        return find(users, "userId", found(userTokens.get(params.get("userToken"))));
    }

    private Map<String, Object> user(Map<String, Object> params, String key) {
        return find(users, key, params.get(key));
    }

    private static Map<String, Object> authenticate(Map<String, Object> user, Object password) {
        if (!user.get("password").equals(password)) {
            throw new IllegalArgumentException("wrong password");
        }
        return user;
    }

    private void checkSmsCode(Map<String, Object> params) {
        if (!params.get("smsCode").equals(smsCodes.get(params.get("mobile")))) {
            throw new IllegalArgumentException("wrong SMS code");
        }
    }

    private Map<String, Object> wechatOf(Map<String, Object> params, String key) {
        List<Map<String, Object>> list = new ArrayList<>();
        where(users, key, params.get(key)).forEach(user -> list.addAll(where(bindings, "userId", user.get("userId"))));
        return map("list", list);
    }

    private static List<Map<String, Object>> where(List<Map<String, Object>> records, String key, Object value) {
        return records.stream().filter(r -> value != null && value.equals(r.get(key))).collect(Collectors.toList());
    }

    private static Map<String, Object> find(List<Map<String, Object>> records, String key, Object value) {
        return found(where(records, key, value).stream().findFirst().orElse(null));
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
