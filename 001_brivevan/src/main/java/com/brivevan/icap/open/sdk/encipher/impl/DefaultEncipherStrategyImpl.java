/*
 * Signs, encrypts and decrypts text with algorithms chosen through two mutable fields, one for
 * signing and one for encryption, both seeded from the OpenApiConstants defaults. Each operation
 * reads the fields at call time, so the setters must run before the first call that should use a
 * new algorithm. SM2 signing combined with SM4 encryption is a special case. Encrypt and decrypt
 * check it first, and isSignAlgorithmSM2AndEncryptAlgorithmSM4 reports it.
 */
package com.brivevan.icap.open.sdk.encipher.impl;

import com.brivevan.icap.open.sdk.constant.OpenApiConstants.EncryptAlgorithm;
import com.brivevan.icap.open.sdk.constant.OpenApiConstants.SignAlgorithm;
import com.brivevan.icap.open.sdk.encipher.IEncipherStrategy;
import com.brivevan.icap.open.sdk.exception.OpenApiClientException;
import com.brivevan.icap.open.sdk.kit.DesKit;
import com.brivevan.icap.open.sdk.kit.DigestKit;
import com.brivevan.icap.open.sdk.kit.gm.SM2Util;
import com.brivevan.icap.open.sdk.kit.gm.SM3Util;
import com.brivevan.icap.open.sdk.kit.gm.SM4Util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static com.brivevan.icap.open.sdk.constant.OpenApiConstants.DEFAULT_ENCRYPT_ALGORITHM;
import static com.brivevan.icap.open.sdk.constant.OpenApiConstants.DEFAULT_SIGN_ALGORITHM;

public class DefaultEncipherStrategyImpl implements IEncipherStrategy {

    /**
     * 加密算法
     */
    private EncryptAlgorithm encryptAlgorithm = DEFAULT_ENCRYPT_ALGORITHM;
    /**
     * 签名算法,默认使用SHA-256
     */
    private SignAlgorithm signAlgorithm = DEFAULT_SIGN_ALGORITHM;
    private static final Logger LOGGER = LoggerFactory.getLogger(DefaultEncipherStrategyImpl.class);

    @Override
    public final void setEncryptAlgorithm(EncryptAlgorithm encryptAlgorithm) {
        this.encryptAlgorithm = encryptAlgorithm;
    }

    @Override
    public final EncryptAlgorithm getEncryptAlgorithm() {
        return encryptAlgorithm;
    }

    @Override
    public final SignAlgorithm getSignAlgorithm() {
        return signAlgorithm;
    }

    @Override
    public final void setSignAlgorithm(SignAlgorithm signAlgorithm) {
        this.signAlgorithm = signAlgorithm;
    }

    /**
     * Each branch computes a digest of the text, passes it through DigestKit.md5Hex and
     * upper-cases the result. The MD5 branch hashes the bytes from getBytes(), which uses the
     * platform default charset. NONE, SM2 or a null algorithm falls through to the
     * RuntimeException.
     */
    @Override
    public String getSign(String messageText) {
        if (signAlgorithm == SignAlgorithm.SHA256) {
            return DigestKit.md5Hex(DigestKit.sha256(messageText)).toUpperCase();
        } else if (signAlgorithm == SignAlgorithm.MD5) {
            return DigestKit.md5Hex(messageText.getBytes()).toUpperCase();
        } else if (signAlgorithm == SignAlgorithm.SM3) {
            return DigestKit.md5Hex(SM3Util.hash(messageText)).toUpperCase();
        } else {
            throw new RuntimeException("未知的签名算法：" + signAlgorithm);
        }
    }

    /**
     * The result depends on both fields: SM2 signing with SM4 encryption goes to SM4 CBC before
     * the encryption field alone is consulted. NONE or null encryption throws
     * OpenApiClientException.
     */
    @Override
    public String encrypt(String encryptKey, String requestData) {
        if (signAlgorithm == SignAlgorithm.SM2 && encryptAlgorithm == EncryptAlgorithm.SM4) {
            requestData = SM4Util.encryptDataCBC(encryptKey, requestData);
        } else {
            if (encryptAlgorithm == EncryptAlgorithm.DES) {
                requestData = DesKit.encrypt(encryptKey, requestData);
            } else if (encryptAlgorithm == EncryptAlgorithm.SM4) {
                requestData = SM4Util.encryptDataCBC(encryptKey, requestData);
            } else if (encryptAlgorithm == EncryptAlgorithm.SM2) {
                requestData = SM2Util.encrypt(encryptKey, requestData);
            } else {
                throw new OpenApiClientException("未知的加密算法：" + encryptAlgorithm);
            }
        }
        return requestData;
    }

    /**
     * Only DES and SM4 are decrypted here. NONE, SM2 and null encryption values throw
     * OpenApiClientException.
     */
    @Override
    public String decrypt(String decryptKey, String responseText, boolean zip) {
        if (signAlgorithm == SignAlgorithm.SM2 && encryptAlgorithm == EncryptAlgorithm.SM4) {
            // In the SM2-with-SM4 case decryptKey is passed in two argument positions, unlike the
            // plain SM4 branch below.
            responseText = SM4Util.decryptDataCBC(decryptKey, decryptKey, responseText, true);
        } else {
            if (encryptAlgorithm == EncryptAlgorithm.DES) {
                responseText = DesKit.decryptAndDecompress(decryptKey, responseText);
            } else if (encryptAlgorithm == EncryptAlgorithm.SM4) {
                responseText = SM4Util.decryptDataCBC(decryptKey, responseText, true);
            } else {
                throw new OpenApiClientException("未知的加密算法：" + encryptAlgorithm);
            }
        }
        return responseText;
    }

    /**
     * Reads through the getters and gives the same test that encrypt and decrypt make on the
     * fields directly.
     */
    @Override
    public boolean isSignAlgorithmSM2AndEncryptAlgorithmSM4() {
        return getSignAlgorithm() == SignAlgorithm.SM2 && getEncryptAlgorithm() == EncryptAlgorithm.SM4;
    }
}
