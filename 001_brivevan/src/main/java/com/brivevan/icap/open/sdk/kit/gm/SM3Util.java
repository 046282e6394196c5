/*
 * Returns the raw 32-byte SM3 hash of a string's UTF-8 bytes through DigestKit.digest.
 */
package com.brivevan.icap.open.sdk.kit.gm;

import com.brivevan.icap.open.sdk.kit.DigestKit;
import org.bouncycastle.crypto.digests.SM3Digest;

import java.nio.charset.StandardCharsets;

public class SM3Util {

    public static byte[] hash(String text) {
        return DigestKit.digest(new SM3Digest(), text.getBytes(StandardCharsets.UTF_8));
    }
}
