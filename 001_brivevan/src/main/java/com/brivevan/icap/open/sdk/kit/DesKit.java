/*
 * DES shortcuts over CipherKit with the key as IV; decryptAndDecompress always gunzips after
 * decrypting.
 */
package com.brivevan.icap.open.sdk.kit;

import java.nio.charset.StandardCharsets;

public class DesKit {

    public static String encrypt(String key, String text) {
        return CipherKit.encrypt("DES", key, text.getBytes(StandardCharsets.UTF_8));
    }

    public static String decryptAndDecompress(String key, String base64) {
        return CipherKit.decrypt("DES", key, key, base64, true);
    }
}
