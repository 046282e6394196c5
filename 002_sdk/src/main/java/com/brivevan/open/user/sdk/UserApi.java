/*
 * Declares the user-center operations a client can call remotely. They cover registration and
 * creation, lookups by id, login name, external id, openId, guid or token, password changes, head
 * image get and set, profile update, and login by app user id. Each method carries @OpenApi with a
 * display name and the APP level. The service name and app id come from the @OpenApiService on
 * UserBaseOpenApi, so every call here goes to the same service. Whole request objects are bound
 * with an empty @ApiParam name, while scalar arguments such as userId, token or guid are bound
 * under their own names. Every result comes back wrapped in OpenApiResponse, and the interface
 * itself holds no state.
 */
package com.brivevan.open.user.sdk;

import com.brivevan.icap.open.sdk.api.ApiParam;
import com.brivevan.icap.open.sdk.api.OpenApi;
import com.brivevan.icap.open.sdk.api.OpenApiLevel;
import com.brivevan.icap.open.sdk.client.OpenApiResponse;
import com.brivevan.open.user.vo.AccountModifyPassword;
import com.brivevan.open.user.vo.GetUserByOpenIdRequest;
import com.brivevan.open.user.vo.HeadImage;
import com.brivevan.open.user.vo.LoginName;
import com.brivevan.open.user.vo.ModifyPasswordBySmsCodeRequest;
import com.brivevan.open.user.vo.Uid;
import com.brivevan.open.user.vo.UpdateUserRequest;
import com.brivevan.open.user.vo.UserBaseInfo;
import com.brivevan.open.user.vo.UserInfo;
import com.brivevan.open.user.vo.UserRegistration;
import com.brivevan.open.user.vo.reponse.LoginUserInfo;
import com.brivevan.open.user.vo.request.AppUserInfo;
import com.brivevan.open.user.vo.user.reponse.UserIds;
import com.brivevan.open.user.vo.user.reponse.UserTokenDTO;
import com.brivevan.open.user.vo.user.request.LoginNameDTO;
import com.brivevan.open.user.vo.user.request.ModifyPasswordByGuidDTO;
import com.brivevan.open.user.vo.user.request.ModifyUserPasswordDTO;

/**
 * 用户管理
 */
public interface UserApi extends UserBaseOpenApi {

    /**
     * 注册用户.
     *
     * @param userRegistration {@link UserRegistration}
     * @return {@link com.brivevan.icap.open.sdk.client.OpenApiResponse<UserIds>}
     */
    @OpenApi(name = "注册用户", level = OpenApiLevel.APP)
    OpenApiResponse<UserIds> register(@ApiParam("") UserRegistration userRegistration);

    /**
     * 创建用户
     *
     * @param userRegistration {@link UserRegistration}
     * @return {@link com.brivevan.icap.open.sdk.client.OpenApiResponse<UserIds>}
     */
    @OpenApi(name = "创建用户", level = OpenApiLevel.APP)
    OpenApiResponse<UserIds> create(@ApiParam("") UserRegistration userRegistration);

    /**
     * 凭借ID查询用户信息
     *
     * @return {@link com.brivevan.icap.open.sdk.client.OpenApiResponse}{@link com.brivevan.open.user.vo.UserInfo}
     */
    @OpenApi(name = "凭用户ID查询用户信息", level = OpenApiLevel.APP)
    OpenApiResponse<UserInfo> getByUserId(@ApiParam("") Uid uid);

    /**
     * 凭借登录账号查询用户信息
     *
     * @param loginName {@link LoginName}
     * @return {@link com.brivevan.icap.open.sdk.client.OpenApiResponse<UserInfo>}
     */
    @OpenApi(name = "凭登录账号查询用户信息", level = OpenApiLevel.APP)
    OpenApiResponse<UserInfo> getByLoginName(@ApiParam("") LoginName loginName);

    /**
     * 凭借旧密码修改用户密码
     *
     * @param accountModifyPassword {@link AccountModifyPassword}
     * @return {@link com.brivevan.icap.open.sdk.client.OpenApiResponse<String>}
     */
    @OpenApi(name = "凭旧密码修改用户密码", level = OpenApiLevel.APP)
    OpenApiResponse<String> modifyPassword(@ApiParam("") AccountModifyPassword accountModifyPassword);

    /**
     * 通过短信验证码修改密码
     *
     * @param modifyPasswordBySmsCodeRequest {@link ModifyPasswordBySmsCodeRequest }
     * @return 错误信息描述
     */
    @OpenApi(name = "凭短信验证码修改用户密码", level = OpenApiLevel.APP)
    OpenApiResponse<String> modifyPasswordBySmsCode(@ApiParam("") ModifyPasswordBySmsCodeRequest modifyPasswordBySmsCodeRequest);

    /**
     * 设置用户头像图片
     *
     * @param userId      用户id
     * @param headImage   头像的string 的形式
     * @param imageFormat 头像图片的类型
     * @return {@link HeadImage}
     */
    @OpenApi(name = "设置用户头像图片", level = OpenApiLevel.APP)
    OpenApiResponse<HeadImage> setHeadImage(@ApiParam("userId") Long userId, @ApiParam("headImage") String headImage, @ApiParam("imageFormat") String imageFormat);

    /**
     * 获取用户头像图片
     *
     * @param userId 用户id
     * @return {@link HeadImage}
     */
    @OpenApi(name = "获取用户头像图片", level = OpenApiLevel.APP)
    OpenApiResponse<HeadImage> getHeadImage(@ApiParam("userId") Long userId);

    /**
     * 更新用户基本信息
     *
     * @param updateUserRequest {@link UpdateUserRequest}
     * @return 错误信息描述
     */
    @OpenApi(name = "更新用户的基本信息", level = OpenApiLevel.APP)
    OpenApiResponse<String> update(@ApiParam("") UpdateUserRequest updateUserRequest);

    /**
     * 用String类型的用户id换取Long类型
     */
    @OpenApi(name = "用String类型的用户id换取Long类型", level = OpenApiLevel.APP)
    OpenApiResponse<Uid> getUserIdByExternalUserId(@ApiParam("externalUserId") String externalUserId);

    /**
     * 通过openId获取用户信息
     */
    @OpenApi(name = "通过openId获取用户信息", level = OpenApiLevel.APP)
    OpenApiResponse<UserBaseInfo> getByOpenId(@ApiParam("") GetUserByOpenIdRequest getUserByOpenIdRequest);

    /**
     * 凭借应用的用户ID登录
     *
     * @param appUserInfo {@link AppUserInfo}
     * @return {@link com.brivevan.icap.open.sdk.client.OpenApiResponse<LoginUserInfo>}
     */
    @OpenApi(name = "凭应用的用户ID登录", level = OpenApiLevel.APP)
    OpenApiResponse<LoginUserInfo> loginByAppUserId(@ApiParam("") AppUserInfo appUserInfo);


    /**
     * The token is passed as a single scalar bound under the name "token", not inside a request
     * object. The result is the same UserInfo type that getByUserId, getByLoginName and getByGuid
     * return, so callers can handle all four lookups alike.
     */
    @OpenApi(name = "通过token获取用户信息", level = OpenApiLevel.APP)
    OpenApiResponse<UserInfo> getUserByToken(@ApiParam("token") String token);

    /**
     * 根据登陆账号获取token
     */
    @OpenApi(name = "根据登陆账号获取token", level = OpenApiLevel.APP)
    OpenApiResponse<UserTokenDTO> getTokenByLoginName(LoginNameDTO loginNameDTO);

    /**
     * 根据登陆账号获取用户信息
     */
    @OpenApi(name = "根据登陆账号获取用户信息", level = OpenApiLevel.APP)
    OpenApiResponse<UserInfo> getUserByLoginName(LoginName loginName);

    /**
     * 凭借旧密码修改用户密码（通过guid）
     */
    @OpenApi(name = "凭旧密码修改用户密码（通过guid）", level = OpenApiLevel.APP)
    OpenApiResponse modifyPasswordByGuid(ModifyPasswordByGuidDTO modifyPasswordByGuidDTO);

    /**
     * 凭旧用户ID查询用户信息
     */
    @OpenApi(name = "凭旧用户ID查询用户信息", level = OpenApiLevel.APP)
    OpenApiResponse<UserInfo> getByGuid(@ApiParam("guid") String guid);


    @OpenApi(name ="修改用户的登陆密码", level = OpenApiLevel.APP)
    OpenApiResponse modifyUserPassword(ModifyUserPasswordDTO modifyUserPasswordDTO);


}
