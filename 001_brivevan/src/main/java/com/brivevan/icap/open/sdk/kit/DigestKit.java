/*
 * Digest helpers over Bouncy Castle: digest feeds the whole array in one update and returns a
 * fresh hash array, which sha256, md5Hex and SM3Util all reuse.
 */
package com.brivevan.icap.open.sdk.kit;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.*;
import org.bouncycastle.util.encoders.Hex;

import java.nio.charset.StandardCharsets;

public class DigestKit {

    public static byte[] sha256(String text) {
        return digest(new SHA256Digest(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * MD5摘要的小写十六进制
     */
    public static String md5Hex(byte[] data) {
        return Hex.toHexString(digest(new MD5Digest(), data));
    }

    public static byte[] digest(Digest digest, byte[] data) {
        digest.update(data, 0, data.length);
        // The output length follows the digest: 32 bytes for SHA-256 and SM3, 16 for MD5.
        byte[] hash = new byte[digest.getDigestSize()];
        digest.doFinal(hash, 0);
        return hash;
    }
}
