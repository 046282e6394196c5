/*
 * Selects sign and encrypt algorithms and applies them with a given key; OpenApiClient keeps one
 * instance per client to sign and encrypt requests and to decrypt responses.
 */
package com.brivevan.icap.open.sdk.encipher;

import com.brivevan.icap.open.sdk.constant.OpenApiConstants.EncryptAlgorithm;
import com.brivevan.icap.open.sdk.constant.OpenApiConstants.SignAlgorithm;

public interface IEncipherStrategy {
    void setEncryptAlgorithm(EncryptAlgorithm encryptAlgorithm);

    EncryptAlgorithm getEncryptAlgorithm();

    SignAlgorithm getSignAlgorithm();

    void setSignAlgorithm(SignAlgorithm signAlgorithm);

    String getSign(String messageText);

    String encrypt(String encryptKey, String requestData);

    /**
     * OpenApiClient always passes zip as true when decrypting responses.
     */
    String decrypt(String decryptKey, String responseText, boolean zip);

    /**
     * When this is true, OpenApiClient sends no sign header.
     */
    boolean isSignAlgorithmSM2AndEncryptAlgorithmSM4();
}
