package com.brivevan.icap.open.sdk.kit;

import com.brivevan.icap.open.sdk.exception.OpenApiClientException;
import org.bouncycastle.util.encoders.Hex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要
 */
public class DigestKit {

    public static byte[] sha256(String text) {
        return digest("SHA-256", text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * MD5摘要的小写十六进制
     */
    public static String md5Hex(byte[] data) {
        return Hex.toHexString(digest("MD5", data));
    }

    private static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new OpenApiClientException(e.getMessage());
        }
    }
}
