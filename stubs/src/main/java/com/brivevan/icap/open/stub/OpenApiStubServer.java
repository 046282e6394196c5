/*
 * 开放平台网关的内存替身：真实平台（网关、auth与usercenter服务、短信发送）在此无法获得。
 */
package com.brivevan.icap.open.stub;

import com.brivevan.icap.open.sdk.constant.OpenApiConstants.EncryptAlgorithm;
import com.brivevan.icap.open.sdk.constant.OpenApiConstants.SignAlgorithm;
import com.brivevan.icap.open.sdk.encipher.impl.DefaultEncipherStrategyImpl;
import com.brivevan.icap.open.sdk.kit.CipherKit;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.bouncycastle.util.io.Streams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import static com.brivevan.icap.open.sdk.constant.OpenApiConstants.*;

/**
 * 网关：校验appId与签名，解密请求内容，交给按路径登记的服务，应答压缩加密后返回
 */
public class OpenApiStubServer {

    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    public final PlatformServices services = new PlatformServices();
    private final String appId;
    private final String appKey;
    private final HttpServer server;

    public OpenApiStubServer(int port, String appId, String appKey) throws IOException {
        this.appId = appId;
        this.appKey = appKey;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        OpenApiStubServer server = new OpenApiStubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "demo", args.length > 2 ? args[2] : "0123456789abcdef");
        System.out.println("open API stand-in listening on http://127.0.0.1:" + server.getPort());
    }

    @SuppressWarnings("unchecked")
    private void handle(HttpExchange exchange) throws IOException {
        Headers headers = exchange.getRequestHeaders();
        if (!appId.equals(headers.getFirst("appId"))) {
            exchange.sendResponseHeaders(403, -1);
            exchange.close();
            return;
        }
        DefaultEncipherStrategyImpl strategy = new DefaultEncipherStrategyImpl();
        strategy.setSignAlgorithm(SignAlgorithm.getSignAlgorithmByCode(headers.getFirst("signAlgorithm")));
        strategy.setEncryptAlgorithm(EncryptAlgorithm.getEncryptAlgorithmByCode(headers.getFirst("encryptAlgorithm")));
        String algorithm = strategy.getEncryptAlgorithm().getCode();
        Map<String, Object> answer = new HashMap<>();
        try {
            Map<String, Object> request = GSON.fromJson(new String(Streams.readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), Map.class);
            String content = (String) request.get(P_CONTENT);
            if (!strategy.isSignAlgorithmSM2AndEncryptAlgorithmSM4()
                    && !strategy.getSign(request.get(P_REQUEST_ID) + content + appKey).equals(headers.getFirst("sign"))) {
                throw new IllegalArgumentException("wrong sign");
            }
            Map<String, Object> params = GSON.fromJson(CipherKit.decrypt(algorithm, appKey, appKey, content, false), Map.class);
            answer.put("data", services.handlers.get(exchange.getRequestURI().getPath()).apply(params));
            answer.put("code", 0);
        } catch (RuntimeException e) {
            answer.put("code", 1);
            answer.put("message", e.getMessage());
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (OutputStream out = new GZIPOutputStream(zipped)) {
            out.write(GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
        byte[] body = CipherKit.encrypt(algorithm, appKey, zipped.toByteArray()).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
