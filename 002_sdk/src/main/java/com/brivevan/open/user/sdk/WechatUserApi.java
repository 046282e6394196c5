package com.brivevan.open.user.sdk;

import com.brivevan.icap.open.sdk.api.ApiParam;
import com.brivevan.icap.open.sdk.api.OpenApi;
import com.brivevan.icap.open.sdk.api.OpenApiLevel;
import com.brivevan.icap.open.sdk.client.OpenApiResponse;
import com.brivevan.open.user.vo.GetUserByOpenIdRequest;
import com.brivevan.open.user.vo.UserBaseInfo;
import com.brivevan.open.user.vo.user.reponse.UserIds;
import com.brivevan.open.user.vo.wechat.WechatGetByTaxpayerIdReponse;
import com.brivevan.open.user.vo.wechat.WechatGetByTaxpayerIdRequest;
import com.brivevan.open.user.vo.wechat.WechatOpenidQueryRequestVO;
import com.brivevan.open.user.vo.wechat.WechatOpenidQueryResponseVO;
import com.brivevan.open.user.vo.wechat.WechatSimpleInfo;
import com.brivevan.open.user.vo.wechat.WechatSimpleInfoList;
import com.brivevan.open.user.vo.wechat.WechatUserInfo;
import com.brivevan.open.user.vo.wechat.WechatUserLoginParam;
import com.brivevan.open.user.vo.wechat.WxInfo;
import com.brivevan.open.user.vo.wechat.request.UnbindByUserIdDTO;

/**
 * 微信用户服务
 */
public interface WechatUserApi extends UserBaseOpenApi {

    /**
     * 凭借应用ID和用户ID获取微信用户标识
     *
     * @param wechatOpenidQueryRequestVO {@link WechatOpenidQueryRequestVO}
     * @return {@link com.brivevan.icap.open.sdk.client.OpenApiResponse<WechatOpenidQueryResponseVO>}
     */
    @OpenApi(name = "凭应用ID和用户ID获取微信用户标识", level = OpenApiLevel.APP)
    OpenApiResponse<WechatOpenidQueryResponseVO> getOpenidByAppidAndUserid(@ApiParam("") WechatOpenidQueryRequestVO wechatOpenidQueryRequestVO);

    /**
     * 微信用户登陆
     *
     * @param wechatUserLoginParam {@link WechatUserLoginParam}
     * @return {@link com.brivevan.icap.open.sdk.client.OpenApiResponse<WechatUserInfo>}
     */
    @OpenApi(name = "微信用户登陆", level = OpenApiLevel.APP)
    OpenApiResponse<WechatUserInfo> login(@ApiParam("") WechatUserLoginParam wechatUserLoginParam);

    /**
     * 通过易号码查询微信信息
     *
     * @param encode 易号码
     * @return WechatSimpleInfoList
     */
    @OpenApi(name = "通过易号码查询微信信息", level = OpenApiLevel.APP)
    OpenApiResponse<WechatSimpleInfoList> queryOpenIdByEncode(@ApiParam("encode") String encode);

    /**
     * 通过openId解绑微信信息
     *
     * @return 错误信息
     */
    @OpenApi(name = "通过openId解绑微信信息", level = OpenApiLevel.APP)
    OpenApiResponse<String> unbind(WechatSimpleInfo wechatSimpleInfo);

    /**
     * 通过openId获取用户信息
     *
     * @param getUserByOpenIdRequest {@link GetUserByOpenIdRequest}
     * @return {@link com.brivevan.icap.open.sdk.client.OpenApiResponse<UserBaseInfo>}
     */
    @OpenApi(name = "通过openId获取用户信息", level = OpenApiLevel.APP)
    OpenApiResponse<UserBaseInfo> getByOpenId(@ApiParam("") GetUserByOpenIdRequest getUserByOpenIdRequest);

    /**
     * 凭unionId查询用户id
     *
     * @param unionId 微信unionId
     * @return 用户id
     */
    @OpenApi(name = "凭unionId查询用户id", level = OpenApiLevel.APP)
    OpenApiResponse<UserIds> getByUnionId(@ApiParam("unionId") String unionId);

    /**
     * 凭纳税人识别号查询联系人的微信信息
     *
     * @param wechatGetByTaxpayerIdRequest {@link WechatGetByTaxpayerIdRequest}
     * @return WechatGetByTaxpayerIdReponse
     */
    @OpenApi(name = "凭纳税人识别号查询联系人的微信信息", level = OpenApiLevel.APP)
    OpenApiResponse<WechatGetByTaxpayerIdReponse> getByTaxpayerId(WechatGetByTaxpayerIdRequest wechatGetByTaxpayerIdRequest);
    
    /**
     * 根据userId获取微信信息
     */
    @OpenApi(name = "根据userId获取微信信息", level = OpenApiLevel.APP)
    OpenApiResponse<WxInfo> getWxInfoByUserId(@ApiParam("userId")String userId);
    
    /**
     * 解绑用户与微信绑定关系
     * 
     * @param unbindByUserIdDTO {@link UnbindByUserIdDTO}
     * @return OpenApiResponse
     */
    @OpenApi(name = "解绑用户与微信绑定关系", level = OpenApiLevel.APP)
    OpenApiResponse unbindByUserId(UnbindByUserIdDTO unbindByUserIdDTO);

    /**
     * 根据uId获取微信信息
     */
    @OpenApi(name = "根据uId获取微信信息", level = OpenApiLevel.APP)
    OpenApiResponse<WxInfo> getByUserId(@ApiParam("userId")Long userId);
    
}
