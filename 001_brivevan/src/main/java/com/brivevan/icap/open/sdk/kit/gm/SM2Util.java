/*
 * Encrypts text to a hex-encoded public key with Bouncy Castle's SM2Engine and a fresh
 * SecureRandom, so the same input gives different ciphertext on each call. The key text is decoded
 * as a curve point, which throws on text that is not hex or not a point on the curve.
 */
package com.brivevan.icap.open.sdk.kit.gm;

import com.brivevan.icap.open.sdk.exception.OpenApiClientException;
import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.*;
import org.bouncycastle.util.encoders.Hex;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

/**
 * SM2加密（sm2p256v1曲线，公钥为未压缩点的十六进制），密文为Base64
 */
public class SM2Util {

    public static String encrypt(String publicKeyHex, String text) {
        X9ECParameters curve = GMNamedCurves.getByName("sm2p256v1");
        ECPublicKeyParameters publicKey = new ECPublicKeyParameters(curve.getCurve().decodePoint(Hex.decode(publicKeyHex)),
                new ECDomainParameters(curve));
        SM2Engine engine = new SM2Engine();
        // true selects encryption; the random source supplies the per-call ephemeral key.
        engine.init(true, new ParametersWithRandom(publicKey, new SecureRandom()));
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        try {
            // The engine's default ciphertext layout is used, so the decrypting side must use the
            // same mode, as the test's default SM2Engine does.
            return Base64.getEncoder().encodeToString(engine.processBlock(data, 0, data.length));
        } catch (InvalidCipherTextException e) {
            throw new OpenApiClientException(e.getMessage());
        }
    }
}
