package com.brivevan.open.user.sdk;

import com.brivevan.icap.open.sdk.client.OpenApiClient;
import com.brivevan.icap.open.sdk.constant.OpenApiConstants.EncryptAlgorithm;
import com.brivevan.icap.open.sdk.constant.OpenApiConstants.SignAlgorithm;
import com.brivevan.icap.open.sdk.exception.OpenApiClientException;
import com.brivevan.icap.open.stub.OpenApiStubServer;
import com.brivevan.open.auth.sdk.AccessTokenApi;
import com.brivevan.open.auth.sdk.TestApi;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class OpenApiClientTest {

    private static final String KEY = "0123456789abcdef";
    private static OpenApiStubServer server;
    private static String url;
    private static OpenApiClient client;

    @BeforeClass
    public static void start() throws Exception {
        server = new OpenApiStubServer(0, "demo", KEY);
        url = "http://127.0.0.1:" + server.getPort();
        client = new OpenApiClient(url, "demo", KEY);
    }

    @Test
    public void callsWithEachPairingAndRefusesWrongKeyOrApp() {
        String[][] pairings = {{"SHA256", "DES"}, {"MD5", "SM4"}, {"SM3", "DES"}, {"SM2", "SM4"}};
        for (String[] pairing : pairings) {
            OpenApiClient paired = new OpenApiClient(url, "demo", KEY);
            paired.getEncipherStrategy().setSignAlgorithm(SignAlgorithm.valueOf(pairing[0]));
            paired.getEncipherStrategy().setEncryptAlgorithm(EncryptAlgorithm.valueOf(pairing[1]));
            paired.getApi(TestApi.class).testApp();
        }
        assertThrows(OpenApiClientException.class, () -> new OpenApiClient(url, "demo", "fedcba9876543210").getApi(TestApi.class).testApp());
        assertThrows(OpenApiClientException.class, () -> new OpenApiClient(url, "other", KEY).getApi(TestApi.class).testApp());
    }

    @Test
    public void validatesIssuedAccessTokens() {
        AccessTokenApi api = client.getApi(AccessTokenApi.class);
        assertEquals("YOUR_APP_ID", api.validate(api.getByApp("YOUR_APP_ID").getAccessToken()).getProviderAppId());
        assertThrows(OpenApiClientException.class, () -> api.validate("unknown"));
    }
}
