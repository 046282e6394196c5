package com.brivevan.icap.open.sdk.encipher.impl;

import com.brivevan.icap.open.sdk.constant.OpenApiConstants.EncryptAlgorithm;
import com.brivevan.icap.open.sdk.constant.OpenApiConstants.SignAlgorithm;
import com.brivevan.icap.open.sdk.exception.OpenApiClientException;
import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

import java.security.SecureRandom;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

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
        assertThrows(RuntimeException.class, () -> strategy.getSign("abc"));
    }

    @Test
    public void encryptsWithSM2AndRefusesNone() throws Exception {
        ECKeyPairGenerator generator = new ECKeyPairGenerator();
        generator.init(new ECKeyGenerationParameters(new ECDomainParameters(GMNamedCurves.getByName("sm2p256v1")),
                new SecureRandom()));
        AsymmetricCipherKeyPair keyPair = generator.generateKeyPair();
        String publicKey = Hex.toHexString(((ECPublicKeyParameters) keyPair.getPublic()).getQ().getEncoded(false));
        strategy.setEncryptAlgorithm(EncryptAlgorithm.SM2);
        byte[] cipherText = Base64.getDecoder().decode(strategy.encrypt(publicKey, "{\"a\":\"中文\"}"));
        SM2Engine engine = new SM2Engine();
        engine.init(false, keyPair.getPrivate());
        assertEquals("{\"a\":\"中文\"}", new String(engine.processBlock(cipherText, 0, cipherText.length), "UTF-8"));
        strategy.setEncryptAlgorithm(EncryptAlgorithm.NONE);
        assertThrows(OpenApiClientException.class, () -> strategy.encrypt("0123456789abcdef", "{}"));
    }
}
