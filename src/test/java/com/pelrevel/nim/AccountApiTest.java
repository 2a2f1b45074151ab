package com.pelrevel.nim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.pelrevel.nim.api.result.ApiResult;
import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.net.FrontEndApi;
import com.pelrevel.nim.net.RetrofitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/**
 * The account calls of the app's API layer against the server stand-in: an SMS code, a register
 * that needs it, a login, and a wrong password that the app is told about.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountApiTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @Test
    public void registersWithSmsCodeThenLogsIn() {
        FrontEndApi api = RetrofitClient.getApi();
        String phone = "13800000001";
        ApiResult<EmptyData> sms = api.sendSmsVerificationCode(phone, "", "").blockingFirst();
        assertEquals("0000", sms.getReturnCode());

        ApiResult<LoginEntity> wrongCode = api.registerUser(phone, phone, "secret1", "Tom", "", "000000x").blockingFirst();
        assertFalse("0000".equals(wrongCode.getReturnCode()));

        String code = server.state.lastSmsCode(phone);
        ApiResult<LoginEntity> reg = api.registerUser(phone, phone, "secret1", "Tom", "", code).blockingFirst();
        assertEquals(reg.getReturnMessage(), "0000", reg.getReturnCode());

        ApiResult<LoginEntity> login = api.loginByPhone(phone, "secret1", "Android", "", "").blockingFirst();
        assertEquals("0000", login.getReturnCode());
        assertNotNull(login.getReturnMap().getToken());
        assertNotNull(login.getReturnMap().getUserInfo().getThirdAccId());

        ApiResult<LoginEntity> wrong = api.loginByPhone(phone, "secret2", "Android", "", "").blockingFirst();
        assertEquals("0001", wrong.getReturnCode());
        assertEquals("账号或密码错误", wrong.getReturnMessage());
    }
}
