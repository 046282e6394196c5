/*
 * Shared by DesKit, SM4Util and OpenApiStubServer: encrypt reuses the key as IV, decrypt takes the
 * IV separately and can gunzip the result, and both go through doFinal, which truncates key and IV
 * to the block size.
 */
package com.brivevan.icap.open.sdk.kit;

import com.brivevan.icap.open.sdk.exception.OpenApiClientException;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.io.Streams;

import javax.crypto.Cipher;
import javax.crypto.spec.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.security.*;
import java.util.Base64;
import java.util.zip.GZIPInputStream;

/**
 * CBC/PKCS5Padding对称加解密，密钥与IV取UTF-8字节，密文为Base64
 */
public class CipherKit {

    static {
        // Registered when the class loads, because getInstance names the Bouncy Castle provider
        // and fails without it.
        Security.addProvider(new BouncyCastleProvider());
    }

    public static String encrypt(String algorithm, String key, byte[] data) {
        return Base64.getEncoder().encodeToString(doFinal(algorithm, Cipher.ENCRYPT_MODE, key, key, data));
    }

    /**
     * 解密，zip为true时再做gzip解压
     */
    public static String decrypt(String algorithm, String key, String iv, String base64, boolean zip) {
        byte[] data = doFinal(algorithm, Cipher.DECRYPT_MODE, key, iv, Base64.getDecoder().decode(base64));
        try {
            // With zip set the decrypted bytes must be gzip data; a bad stream surfaces as
            // OpenApiClientException with the IO message.
            return new String(zip ? Streams.readAll(new GZIPInputStream(new ByteArrayInputStream(data))) : data,
                    StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new OpenApiClientException(e.getMessage());
        }
    }

    private static byte[] doFinal(String algorithm, int mode, String key, String iv, byte[] data) {
        // Only the first size bytes of key and IV are used: 8 for DES, 16 for any other name.
        // Example: key "0123456789abcdef" uses all 16 bytes for SM4 but only "01234567" for DES. A
        // key or IV shorter than size in UTF-8 bytes makes the spec constructors throw
        // IllegalArgumentException, which is not wrapped.
        int size = "DES".equals(algorithm) ? 8 : 16;
        try {
            Cipher cipher = Cipher.getInstance(algorithm + "/CBC/PKCS5Padding", BouncyCastleProvider.PROVIDER_NAME);
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), 0, size, algorithm),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8), 0, size));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new OpenApiClientException(e.getMessage());
        }
    }
}
