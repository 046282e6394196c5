/*
 * Runs the SDK clients end to end against one OpenApiStubServer on a free port, with the same app
 * id and key as the shared client, so every call goes through signing, encryption, HTTP and
 * response unwrapping. The server's in-memory state lasts for the whole class, and each test uses
 * its own login names. Helpers build request objects from lenient JSON, log in, and turn a user
 * token into its user id. Unqualified UserApi, WechatUserApi and WechatApi resolve to this test's
 * own package, so the auth variants are written fully qualified.
 */
package com.brivevan.open.user.sdk;

import com.brivevan.icap.open.sdk.client.OpenApiClient;
import com.brivevan.icap.open.sdk.constant.OpenApiConstants.*;
import com.brivevan.icap.open.sdk.exception.OpenApiClientException;
import com.brivevan.icap.open.stub.OpenApiStubServer;
import com.brivevan.open.auth.sdk.*;
import com.brivevan.open.user.vo.Uid;
import com.brivevan.open.user.vo.user.reponse.UserIds;
import com.google.gson.Gson;
import org.junit.*;
import org.junit.function.ThrowingRunnable;

import static org.junit.Assert.*;

public class OpenApiClientTest {

    static OpenApiStubServer server;
    static String url;
    static OpenApiClient client;
    static UserApi userApi;

    @BeforeClass
    public static void start() throws Exception {
        server = new OpenApiStubServer(0, "demo", "0123456789abcdef");
        url = "http://127.0.0.1:" + server.getPort();
        client = new OpenApiClient(url, "demo", "0123456789abcdef");
        userApi = client.getApi(UserApi.class);
    }

    // 由JSON构造值对象，类型由调用处推断
    @SafeVarargs
    @SuppressWarnings("unchecked")
    static <T> T vo(String json, T... type) {
        // The empty varargs array carries the caller's target type: vo(json) passed where a Uid is
        // expected creates a Uid[0], whose component type Gson parses into.
        return new Gson().fromJson(json, (Class<T>) type.getClass().getComponentType());
    }

    static UserIds register(String json) {
        // This UserApi returns the OpenApiResponse envelope whole, so the UserIds are taken from
        // its data.
        return userApi.register(vo(json)).getData();
    }

    static String login(String loginName, String password) {
        // The auth UserApi returns the payload directly, so a wrong password surfaces as an
        // exception rather than a code.
        return client.getApi(com.brivevan.open.auth.sdk.UserApi.class)
                .login(vo("{loginName:" + loginName + ",password:" + password + "}")).getUserToken();
    }

    static void fails(ThrowingRunnable call) {
        assertThrows(OpenApiClientException.class, call);
    }

    static Long userOf(String userToken) {
        return client.getApi(UserTokenApi.class).validate(userToken).getUserId();
    }

    @Test
    public void callsWithEachPairingAndRefusesWrongKeyOrApp() {
        // Each pairing gets a fresh client, so the shared client's strategy keeps its defaults for
        // the other tests.
        for (String pairing : new String[]{"SHA256 DES", "MD5 SM4", "SM3 DES", "SM2 SM4"}) {
            OpenApiClient paired = new OpenApiClient(url, "demo", "0123456789abcdef");
            paired.getEncipherStrategy().setSignAlgorithm(SignAlgorithm.valueOf(pairing.split(" ")[0]));
            paired.getEncipherStrategy().setEncryptAlgorithm(EncryptAlgorithm.valueOf(pairing.split(" ")[1]));
            paired.getApi(TestApi.class).testApp();
        }
        // A wrong key and a wrong app id must both fail; the server answers the wrong app id with
        // HTTP 403 before any decryption.
        fails(() -> new OpenApiClient(url, "demo", "fedcba9876543210").getApi(TestApi.class).testApp());
        fails(() -> new OpenApiClient(url, "other", "0123456789abcdef").getApi(TestApi.class).testApp());
        AccessTokenApi api = client.getApi(AccessTokenApi.class);
        // getByApp issues a token that validate maps back to the provider app id passed in.
        assertEquals("YOUR_APP_ID", api.validate(api.getByApp("YOUR_APP_ID").getAccessToken()).getProviderAppId());
        fails(() -> api.validate("unknown"));
    }

    @Test
    public void registersUpdatesAndLooksUpUsers() {
        // update merges the given fields into the stored user, so only nickName changes.
        UserIds ids = register("{loginName:ann}");
        Uid uid = vo("{userId:" + ids.getUserId() + "}");
        userApi.update(vo("{userId:" + ids.getUserId() + ",nickName:Ann}"));
        assertEquals("Ann", userApi.getByUserId(uid).getData().getNickName());
        assertEquals(ids.getGuid(), userApi.getByLoginName(vo("{loginName:ann}")).getData().getGuid());
        // This equality relies on Lombok's generated equals for Uid.
        assertEquals(uid, userApi.getUserIdByExternalUserId(ids.getGuid()).getData());
        // An unknown user comes back as code 1 inside the envelope, not as an exception.
        assertEquals(1, userApi.getByUserId(vo("{userId:999}")).getCode());
        userApi.setHeadImage(ids.getUserId(), "aGVhZA==", "png");
        assertEquals("aGVhZA==", userApi.getHeadImage(ids.getUserId()).getData().getHeadImage());
    }

    @Test
    public void changesPasswordEachWay() {
        UserIds ids = register("{loginName:dan,password:p1,mobile:'2'}");
        // Common fields for every request below; each vo call keeps only the fields its target
        // class declares, as Gson skips unknown ones.
        String user = "{userId:" + ids.getUserId() + ",guid:'" + ids.getGuid() + "',mobile:'2',";
        // A wrong old password returns code 1 and leaves the password at p1.
        assertEquals(1, userApi.modifyPassword(vo(user + "oldPassword:x,newPassword:p2}")).getCode());
        // Sets p2 without an old password, then two changes each check the previous one: p2 to p3,
        // then p3 to p4.
        userApi.modifyUserPassword(vo(user + "password:p2}"));
        userApi.modifyPassword(vo(user + "oldPassword:p2,newPassword:p3}"));
        userApi.modifyPasswordByGuid(vo(user + "oldPassword:p3,newPassword:p4}"));
        login("dan", "p4");
        SmsCodeApi smsCodeApi = client.getApi(SmsCodeApi.class);
        smsCodeApi.send(vo("{mobile:'2'}"));
        fails(() -> smsCodeApi.validate(vo(user + "smsCode:x}")));
        // The code is read from the server's smsCodes map, which its send handler fills with a
        // six-digit number.
        userApi.modifyPasswordBySmsCode(vo(user + "newPassword:p5,smsCode:'" + server.smsCodes.get("2") + "'}"));
        login("dan", "p5");
    }

    @Test
    public void issuesAndDropsUserTokensAndCodes() {
        UserIds ids = register("{loginName:eve,password:p1}");
        String token = login("eve", "p1");
        TestApi testApi = client.getApi(TestApi.class);
        testApi.testUser(token);
        CodeApi codeApi = client.getApi(CodeApi.class);
        String code = codeApi.getByUserToken(vo("{userToken:'" + token + "'}")).getCode();
        assertEquals(ids.getUserId(), codeApi.validate(code).getUserId());
        // A code is single use, so validating it a second time fails.
        fails(() -> codeApi.validate(code));
        assertEquals(ids.getUserId(), userOf(token));
        client.getApi(com.brivevan.open.auth.sdk.UserApi.class).logout(token);
        // After logout the same token is refused.
        fails(() -> testApi.testUser(token));
        fails(() -> login("eve", "x"));
        // The guid from registration serves as appUserId and yields a token for the same user.
        assertEquals(ids.getUserId(), userOf(userApi.loginByAppUserId(vo("{appUserId:'" + ids.getGuid() + "'}")).getData().getUserToken()));
        String byName = userApi.getTokenByLoginName(vo("{loginName:eve}")).getData().getUserToken();
        assertEquals("eve", userApi.getUserByToken(byName).getData().getLoginName());
    }

    @Test
    public void bindsQueriesAndUnbindsWechatUsers() {
        WechatUserApi api = client.getApi(WechatUserApi.class);
        UserIds one = register("{loginName:wa,encode:e1}");
        Long two = register("{loginName:wb}").getUserId();
        // Binding openId o1 for user wa under app a returns a user token that resolves back to wa.
        assertEquals(one.getUserId(), userOf(api.login(vo("{appId:a,openId:o1,userId:" + one.getUserId() + "}")).getData().getUserToken()));
        // This binding has no appId, so the lookup by app a below finds only o1.
        api.login(vo("{openId:o2,userId:" + two + "}"));
        assertEquals("o1", api.getOpenidByAppidAndUserid(vo("{appId:a,userId:" + one.getUserId() + "}")).getData().getOpenId());
        // Goes from encode e1 to its user and then to that user's bindings.
        assertEquals("o1", api.queryOpenIdByEncode("e1").getData().getList().get(0).getOpenId());
        assertEquals("o1", api.getWxInfoByUserId(one.getGuid()).getData().getOpenId());
        assertEquals(two, api.getByOpenId(vo("{openId:o2}")).getData().getUserId());
        assertEquals(two, userOf(client.getApi(com.brivevan.open.auth.sdk.WechatUserApi.class).login(vo("{openId:o2}")).getUserToken()));
        api.unbind(vo("{openId:o1}"));
        api.unbindByUserId(vo("{userId:" + two + "}"));
        // After both unbinds no binding is left for e1's user.
        assertTrue(api.queryOpenIdByEncode("e1").getData().getList().isEmpty());
        // The auth WechatApi login fails once o2 is unbound.
        fails(() -> client.getApi(com.brivevan.open.auth.sdk.WechatApi.class).loginWechat(vo("{openId:o2}")));
        WechatApi wechatApi = client.getApi(WechatApi.class);
        wechatApi.createOrUpdate(vo("{appId:a,wechatAppId:w,wechatAppSecret:s1}"));
        // The second call merges into the stored config, keeping wechatAppId w while replacing the
        // secret.
        Object kept = wechatApi.createOrUpdate(vo("{appId:a,wechatAppSecret:s2}")).getData();
        // vo infers Object here, so the expected value is a Gson map compared by map equality.
        assertEquals(vo("{appId:a,wechatAppId:w,wechatAppSecret:s2}"), kept);
    }
}
