/*
 * SM4 wrappers over CipherKit; encryption always uses the key as IV, and the three-argument
 * decrypt matches that.
 */
package com.brivevan.icap.open.sdk.kit.gm;

import com.brivevan.icap.open.sdk.kit.CipherKit;

import java.nio.charset.StandardCharsets;

public class SM4Util {

    public static String encryptDataCBC(String key, String text) {
        return CipherKit.encrypt("SM4", key, text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Takes a separate IV for data encrypted with an IV other than the key.
     */
    public static String decryptDataCBC(String key, String iv, String base64, boolean zip) {
        return CipherKit.decrypt("SM4", key, iv, base64, zip);
    }

    public static String decryptDataCBC(String key, String base64, boolean zip) {
        return decryptDataCBC(key, key, base64, zip);
    }
}
