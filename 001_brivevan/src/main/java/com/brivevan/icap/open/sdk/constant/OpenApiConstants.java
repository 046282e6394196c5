/*
 * Gathers shared SDK constants: enums of signature algorithms, encryption algorithms and request
 * content types, the defaults picked from them, and fixed parameter names and body text. Each
 * algorithm enum maps a constant to a string code and back.
 */
package com.brivevan.icap.open.sdk.constant;

public interface OpenApiConstants {

    public static enum SignAlgorithm {
        NONE("NONE"), MD5("MD5"), SHA256("SHA-256"), SM3("SM3"), SM2("SM2");
        private String code;

        private SignAlgorithm(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        /**
         * Lookup is exact and case-sensitive on the code, not the constant name: "SHA-256" gives
         * SHA256, while "SHA256" returns null. A null code gives NONE instead.
         */
        public static SignAlgorithm getSignAlgorithmByCode(String code) {
            if (code == null) {
                return NONE;
            }

            for (SignAlgorithm vs : SignAlgorithm.values()) {
                if (code.equals(vs.getCode())) {
                    return vs;
                }
            }
            return null;
        }
    }

    public static enum RequestContextType {
        JSON("application/json; charset=utf-8"), XML("application/xml; charset=utf-8");
        private String contextType;

        private RequestContextType(String contextType) {
            this.contextType = contextType;
        }

        public String getContextType() {
            return contextType;
        }
    }

    public static enum EncryptAlgorithm {
        NONE("NONE"), DES("DES"), SM4("SM4"), SM2("SM2");
        private String code;

        private EncryptAlgorithm(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        /**
         * Same rule as the signing lookup: a null code gives NONE, and an unmatched code gives
         * null.
         */
        public static EncryptAlgorithm getEncryptAlgorithmByCode(String code) {
            if (code == null) {
                return NONE;
            }

            for (EncryptAlgorithm vs : EncryptAlgorithm.values()) {
                if (code.equals(vs.getCode())) {
                    return vs;
                }
            }
            return null;
        }
    }

    /**
     * A new DefaultEncipherStrategyImpl starts from these defaults, signing with SHA256 and
     * encrypting with SM4.
     */
    SignAlgorithm DEFAULT_SIGN_ALGORITHM = SignAlgorithm.SHA256;
    EncryptAlgorithm DEFAULT_ENCRYPT_ALGORITHM = EncryptAlgorithm.SM4;
    RequestContextType DEFAULT_CONTEXT_TYPE = RequestContextType.JSON;
    String P_REQUEST_ID = "requestId";
    String P_CONTENT = "content";

    /**
     * Body text of an empty JSON object.
     */
    String BODY_IS_NULL = "{}";
}
