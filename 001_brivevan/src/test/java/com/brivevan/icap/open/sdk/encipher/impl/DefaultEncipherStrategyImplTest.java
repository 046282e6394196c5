/*
 * Checks DefaultEncipherStrategyImpl on one instance whose settings carry over within each test:
 * signing "abc" under the default, MD5 and SM3 algorithms against fixed uppercase hex, refusing
 * SM2 signing, round-tripping SM2 encryption through a Bouncy Castle decrypt, and refusing NONE
 * encryption.
 */
package com.brivevan.icap.open.sdk.encipher.impl;

import com.brivevan.icap.open.sdk.constant.OpenApiConstants.*;
import com.brivevan.icap.open.sdk.exception.OpenApiClientException;
import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.*;
import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

import java.math.BigInteger;
import java.util.Base64;

import static org.junit.Assert.*;

public class DefaultEncipherStrategyImplTest {

    private final DefaultEncipherStrategyImpl strategy = new DefaultEncipherStrategyImpl();

    @Test
    public void signsWithEachDigestAndRefusesSM2() {
        assertEquals("6758BDECB9389DB85FA950E7FA2FCE82", strategy.getSign("abc"));
        strategy.setSignAlgorithm(SignAlgorithm.MD5);
        assertEquals("900150983CD24FB0D6963F7D28E17F72", strategy.getSign("abc"));
        strategy.setSignAlgorithm(SignAlgorithm.SM3);
        // MD5 of the published SM3 digest of "abc"
        assertEquals("BF4BDFE780E65AF4C9779C1B0CA1F528", strategy.getSign("abc"));
        strategy.setSignAlgorithm(SignAlgorithm.SM2);
        // For SM2 any RuntimeException from getSign satisfies the test.
        assertThrows(RuntimeException.class, () -> strategy.getSign("abc"));
    }

    @Test
    public void encryptsWithSM2AndRefusesNone() throws Exception {
        assertEquals(EncryptAlgorithm.SM4, strategy.getEncryptAlgorithm());
        X9ECParameters curve = GMNamedCurves.getByName("sm2p256v1");
        // A fixed private key makes the public key reproducible; it is derived as the curve
        // generator times this key, encoded uncompressed in hex, the form SM2Util decodes.
        BigInteger privateKey = new BigInteger("123456789abcdef0123456789abcdef", 16);
        strategy.setEncryptAlgorithm(EncryptAlgorithm.SM2);
        String publicKey = Hex.toHexString(curve.getG().multiply(privateKey).getEncoded(false));
        // encrypt returns Base64, so it is decoded before decryption with the matching private
        // key.
        byte[] sealed = Base64.getDecoder().decode(strategy.encrypt(publicKey, "中文"));
        SM2Engine engine = new SM2Engine();
        engine.init(false, new ECPrivateKeyParameters(privateKey, new ECDomainParameters(curve)));
        assertEquals("中文", new String(engine.processBlock(sealed, 0, sealed.length), "UTF-8"));
        strategy.setEncryptAlgorithm(EncryptAlgorithm.NONE);
        // NONE must raise the client exception rather than return the text unchanged.
        assertThrows(OpenApiClientException.class, () -> strategy.encrypt("0123456789abcdef", "{}"));
    }
}
