/*
 * Declares, as a Retrofit service interface, the HTTP calls the client makes to its backend. The
 * calls cover login and registration, user profile, red packets and the room, group and betting
 * games built on them, team (group chat) settings, moments, tasks, the goods shop and wallet
 * operations. Retrofit turns each method into a request, and each method returns an RxJava
 * Observable that emits the decoded response body. Methods that take arguments are mostly
 * form-encoded POSTs; methods without arguments are POSTs with an empty body. No state is kept
 * here, so any order of calls, such as login before the session-bound queries, is left to the
 * callers.
 */
package com.pelrevel.nim.net;

import com.pelrevel.nim.api.result.ApiListResult;
import com.pelrevel.nim.api.result.ApiResult;
import com.pelrevel.nim.api.result.entity.ActivityNumAndChannelEntity;
import com.pelrevel.nim.api.result.entity.AgreementInfo;
import com.pelrevel.nim.api.result.entity.AmountLimit;
import com.pelrevel.nim.api.result.entity.AnnouncementInfo;
import com.pelrevel.nim.api.result.entity.ArticleInfo;
import com.pelrevel.nim.api.result.entity.ArticleType;
import com.pelrevel.nim.api.result.entity.BannerInfo;
import com.pelrevel.nim.api.result.entity.BullfightRedEntity;
import com.pelrevel.nim.api.result.entity.CheckUpdateInfo;
import com.pelrevel.nim.api.result.entity.CheckUpdateInfo2;
import com.pelrevel.nim.api.result.entity.CirceUnreadCountEntity;
import com.pelrevel.nim.api.result.entity.ConnectInfo;
import com.pelrevel.nim.api.result.entity.CustomerAndSubscribleEntity;
import com.pelrevel.nim.api.result.entity.DeviceStatusEntity;
import com.pelrevel.nim.api.result.entity.DynamicEntity;
import com.pelrevel.nim.api.result.entity.EmptyData;
import com.pelrevel.nim.api.result.entity.ExchangeMallEntity;
import com.pelrevel.nim.api.result.entity.FavoriteInfo;
import com.pelrevel.nim.api.result.entity.FavourableActivityListEntity;
import com.pelrevel.nim.api.result.entity.FavourableApplyRecordEntity;
import com.pelrevel.nim.api.result.entity.FeedBackInfo;
import com.pelrevel.nim.api.result.entity.FriendArticleNewEntity;
import com.pelrevel.nim.api.result.entity.GameGetRedPackEntity;
import com.pelrevel.nim.api.result.entity.GameHallEntity;
import com.pelrevel.nim.api.result.entity.GameHelpListEntity;
import com.pelrevel.nim.api.result.entity.GameRateEntity;
import com.pelrevel.nim.api.result.entity.GameRedPackageConfigEntity;
import com.pelrevel.nim.api.result.entity.GameRedSummaryEntity;
import com.pelrevel.nim.api.result.entity.GameRoomEntity;
import com.pelrevel.nim.api.result.entity.GameXSummaryEntity;
import com.pelrevel.nim.api.result.entity.GameXTypeEntity;
import com.pelrevel.nim.api.result.entity.HelpInfo;
import com.pelrevel.nim.api.result.entity.InviteInfo;
import com.pelrevel.nim.api.result.entity.InviteInfoEntity;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.api.result.entity.LoginSwitchEntity;
import com.pelrevel.nim.api.result.entity.LotteryRecordEntity;
import com.pelrevel.nim.api.result.entity.MenuTabEntity;
import com.pelrevel.nim.api.result.entity.MineOrderEntity;
import com.pelrevel.nim.api.result.entity.MyBettingEntity;
import com.pelrevel.nim.api.result.entity.MyTaskEntity;
import com.pelrevel.nim.api.result.entity.NoticeInfo;
import com.pelrevel.nim.api.result.entity.PayPassage;
import com.pelrevel.nim.api.result.entity.ProfitAndLossEntity;
import com.pelrevel.nim.api.result.entity.PwdErrorEntity;
import com.pelrevel.nim.api.result.entity.QNYInfo;
import com.pelrevel.nim.api.result.entity.RateAndTimeEntity;
import com.pelrevel.nim.api.result.entity.ReceiveRedInfo;
import com.pelrevel.nim.api.result.entity.RedGameChatEntity;
import com.pelrevel.nim.api.result.entity.RedGameHelpTypeEntity;
import com.pelrevel.nim.api.result.entity.RedGameSendRedPackageEntity;
import com.pelrevel.nim.api.result.entity.RedInInfo;
import com.pelrevel.nim.api.result.entity.RedOutInfo;
import com.pelrevel.nim.api.result.entity.RedPackageGameBannerEntity;
import com.pelrevel.nim.api.result.entity.RedPackageGameTypeEntity;
import com.pelrevel.nim.api.result.entity.RedPacketHeadInfo;
import com.pelrevel.nim.api.result.entity.RedPacketInfo;
import com.pelrevel.nim.api.result.entity.RedPakageGameEntity;
import com.pelrevel.nim.api.result.entity.RedRainConfigEntity;
import com.pelrevel.nim.api.result.entity.RedRainReceiveEntity;
import com.pelrevel.nim.api.result.entity.SelectBankInfo;
import com.pelrevel.nim.api.result.entity.SignInfo;
import com.pelrevel.nim.api.result.entity.SquarePermissionEntity;
import com.pelrevel.nim.api.result.entity.StateEnableEntity;
import com.pelrevel.nim.api.result.entity.SubNumInfo;
import com.pelrevel.nim.api.result.entity.SystemInfoEntity;
import com.pelrevel.nim.api.result.entity.SystemNoticeInfo;
import com.pelrevel.nim.api.result.entity.TaksDetailEntity;
import com.pelrevel.nim.api.result.entity.TaskCenterEntity;
import com.pelrevel.nim.api.result.entity.TaskCenterScrollEntity;
import com.pelrevel.nim.api.result.entity.TaskConfigEntity;
import com.pelrevel.nim.api.result.entity.TeamBoardMsg;
import com.pelrevel.nim.api.result.entity.TeamCustomerListEntity;
import com.pelrevel.nim.api.result.entity.TeamFunctionStateEntity;
import com.pelrevel.nim.api.result.entity.TeamMemberInfoEntity;
import com.pelrevel.nim.api.result.entity.TeamNotice;
import com.pelrevel.nim.api.result.entity.TeamPowerEntity;
import com.pelrevel.nim.api.result.entity.TeamRedGameSendRedPackageEntity;
import com.pelrevel.nim.api.result.entity.TeamRedPackGameMineClearanceDetailEntity;
import com.pelrevel.nim.api.result.entity.TeamRedPackRecordDetailEntity;
import com.pelrevel.nim.api.result.entity.TeamRedPackTotalInfoEntity;
import com.pelrevel.nim.api.result.entity.TeamRedpackGameEntity;
import com.pelrevel.nim.api.result.entity.TeamTabAviliableEntity;
import com.pelrevel.nim.api.result.entity.TeamTabInfoEntity;
import com.pelrevel.nim.api.result.entity.TeamUrlListEntity;
import com.pelrevel.nim.api.result.entity.TeamWhiteBoardPowerListEntity;
import com.pelrevel.nim.api.result.entity.TimeRedInfo;
import com.pelrevel.nim.api.result.entity.UnreadInfo;
import com.pelrevel.nim.api.result.entity.UserInfo;
import com.pelrevel.nim.api.result.entity.UserPosterEntity;
import com.pelrevel.nim.api.result.entity.UserSendMsgEntity;
import com.pelrevel.nim.api.result.entity.UserStatisticMoneyEntity;
import com.pelrevel.nim.api.result.entity.WalletDetail;
import com.pelrevel.nim.api.result.entity.WalletType;
import com.pelrevel.nim.api.result.entity.WordFilterEntity;
import com.pelrevel.nim.api.result.entity.XGameMoneyEntity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FrontEndApi {

    /*登录*/
    @FormUrlEncoded
    @POST("frontEnd/login")
    Observable<ApiResult<LoginEntity>> loginByPhone(@Field("phoneNumber") String phoneNumber,
                                           @Field("password") String password,
                                           @Field("browerType") String browerType,
                                           @Field("deviceId") String deviceId,
                                           @Field("deviceName") String deviceName);


    /*注册*/
    @FormUrlEncoded
    @POST("frontEnd/userReg")
    Observable<ApiResult<LoginEntity>> registerUser(@Field("userId") String userId,
                                           @Field("phone") String phone,
                                           @Field("password") String password,
                                           @Field("userName") String userName,
                                           @Field("invitationCode") String invitationCode,
                                           @Field("attach") String attach);


    /*发送短信验证码*/
    @FormUrlEncoded
    @POST("frontEnd/sendSMVerificationCode")
    Observable<ApiResult<EmptyData>> sendSmsVerificationCode(@Field("mobile") String mobile,
                                                    @Field("id") String id,
                                                    @Field("attachCode") String attachCode);


    /*短信登录*/
    @FormUrlEncoded
    @POST("frontEnd/smsLogin")
    Observable<ApiResult<LoginEntity>> loginBySms(@Field("mobileNum") String mobileNum,
                                         @Field("attach") String attach,
                                         @Field("browerType") String browerType,
                                         @Field("deviceId") String deviceId,
                                         @Field("deviceName") String deviceName);



    /*判定注册用户*/
    @FormUrlEncoded
    @POST("frontEnd/userRegCheck")
    Observable<ApiResult<EmptyData>> checkUserRegistration(@Field("userId") String userId,
                                                  @Field("attach") String attach,
                                                  @Field("invitationCode") String invitationCode);


    /*修改登录密码*/
    @FormUrlEncoded
    @POST("frontEnd/updateUserPassword")
    Observable<ApiResult<EmptyData>> updateUserPassword(@Field("userId") String userId,
                                               @Field("phone") String phone,
                                               @Field("attach") String attach,
                                               @Field("password") String password,
                                               @Field("confirmPassword") String confirmPassword);


    /**
     * Takes no arguments, so the request carries no invitation code of its own. Whatever the
     * server checks must come from the session or headers added elsewhere, and the answer is
     * decoded into InviteInfoEntity.
     */
    @POST("frontEnd/userRegCheckInvitationCode")
    Observable<ApiResult<InviteInfoEntity>> checkInvitationCode();


    /*登录开关接口*/
    @POST("frontEnd/queryLoginSwitch")
    Observable<ApiResult<LoginSwitchEntity>> queryLoginSwitch();


    /*查询系统信息*/
    @POST("frontEnd/querySystemInfo")
    Observable<ApiResult<SystemInfoEntity>> querySystemInfo();


    /**
     * The path ends in .API, unlike the other paths, and must be kept exactly as written because
     * the server matches the string literally.
     */
    @POST("frontEnd/getQNYInfo.API")
    Observable<ApiResult<QNYInfo>> getQnyInfo();


    @FormUrlEncoded
    @POST("frontEnd/querySubArticleList")
    Observable<ApiListResult<ArticleInfo>> querySubArticleList(@FieldMap Map<String, String> map);


    /*查询协议*/
    @FormUrlEncoded
    @POST("frontEnd/queryExplainWordByType")
    Observable<ApiResult<AgreementInfo>> queryExplainWordByType(@Field("type") String type);


    /*下载文件*/
    @Streaming    // 大文件需要加入这个判断，防止下载过程中写入到内存中
    @GET
    Observable<ResponseBody> downloadStream(@Url String url);



    /*查询用户信息*/
    @POST("frontEnd/queryUserCommonInfo")
    Observable<ApiResult<UserInfo>> queryUserCommonInfo();

    /**
     * placeType is passed through unchanged as a string; the set of accepted values is decided by
     * the server.
     */
    @FormUrlEncoded
    @POST("frontEnd/userExtendFindItems")
    Observable<ApiListResult<DynamicEntity>> findUserExtendItems(@Field("placeType") String placeType);

    /**
     * Unlike its neighbours, the response is not wrapped in ApiResult; the whole body is decoded
     * straight into ConnectInfo, so any envelope fields must live in that class.
     */
    @POST("frontEnd/sendWhileOrBlack")
    Observable<ConnectInfo> sendWhiteOrBlackList();


    /**
     * roomId is an int here, while receiveRedPackRain below takes it as a String. Callers fetching
     * the config and then receiving the rain must convert between the two forms.
     */
    @FormUrlEncoded
    @POST("frontEnd/queryRedPackRainConfig")
    Observable<ApiResult<RedRainConfigEntity>> queryRedPackRainConfig(@Field("roomId") int roomId);

    /**
     * Both identifiers travel as strings. sendId identifies the rain event being claimed, and the
     * result entity carries what was received.
     */
    @FormUrlEncoded
    @POST("frontEnd/receiveRedPackRain")
    Observable<ApiResult<RedRainReceiveEntity>> receiveRedPackRain(@Field("roomId") String roomId,
                                                          @Field("sendId") String sendId);

    /*公告*/
    @FormUrlEncoded
    @POST("frontEnd/queryUserNoticeList")
    Observable<ApiListResult<NoticeInfo>> queryUserNoticeList(@Field("startRow") int startRow,
                                                     @Field("pageSize") int pageSize);


    /*获取广告信息*/
    @FormUrlEncoded
    @POST("frontEnd/queryBannerAd")
    Observable<ApiListResult<BannerInfo>> queryBannerAd(@Field("location") String location);



    /*游戏列表*/
    @POST("frontEnd/Game/getGameList")
    Observable<ApiListResult<GameHallEntity>> getGameList();

    /*开始游戏*/
    @FormUrlEncoded
    @POST("frontEnd/startGameJL")
    Observable<ApiResult<EmptyData>> startGame(@Field("roomId") int roomId);



    /*红包游戏配置*/
    @FormUrlEncoded
    @POST("frontEnd/selectGameConfig")
    Observable<ApiResult<GameRedPackageConfigEntity>> selectGameConfig(@Field("roomId") int roomId);


    /*查询可以进入的游戏*/
    @FormUrlEncoded
    @POST("frontEnd/getRoomGame")
    Observable<ApiListResult<GameRoomEntity>> getRoomGames(@Field("gameType") String gameType);


    /*加入游戏房*/
    @FormUrlEncoded
    @POST("frontEnd/goInRoom")
    Observable<ApiResult<EmptyData>> goInRoom(@Field("gameId") int gameId);

    /*发送红包*/
    @FormUrlEncoded
    @POST("frontEnd/sendRedPack")
    Observable<ApiResult<RedPacketInfo>> sendRedPack(@Field("receiveId") String receiveId,
                                            @Field("money") String money,
                                            @Field("num") int num,
                                            @Field("receiveType") int receiveType,
                                            @Field("sendType") int sendType,
                                            @Field("title") String title,
                                            @Field("password") String password);


    /*抢红包*/
    @FormUrlEncoded
    @POST("frontEnd/receiveRedPack")
    Observable<ApiResult<ReceiveRedInfo>> receiveRedPack(@Field("redPackRecordId") String redPackRecordId);


    /*查询游戏*/
    @FormUrlEncoded
    @POST("frontEnd/getGame")
    Observable<ApiListResult<RedPakageGameEntity>> getGame(@Field("parentId") int parentId);


    /*游戏类型*/
    @POST("frontEnd/getGameType")
    Observable<ApiListResult<RedPackageGameTypeEntity>> getGameTypes();

    /*游戏banner*/
    @POST("frontEnd/getGameBanner")
    Observable<ApiListResult<RedPackageGameBannerEntity>> getGameBanners();


    /*领取游戏红包*/
    @FormUrlEncoded
    @POST("frontEnd/receiveGameRedPack")
    Observable<ApiResult<EmptyData>> receiveGameRedPack(@Field("redId") int redId,
                                               @Field("roomId") int roomId);


    /*游戏红包*/
    @FormUrlEncoded
    @POST("frontEnd/queryGameRedPackInfo")
    Observable<ApiResult<GameGetRedPackEntity>> queryGameRedPackInfo(@Field("redId") int redId);


    /*游戏帮助*/
    @POST("frontEnd/queryClassifyNameList")
    Observable<ApiListResult<RedGameHelpTypeEntity>> queryClassifyNames();


    /*游戏帮助*/
    @FormUrlEncoded
    @POST("frontEnd/queryArticleByClassifyId")
    Observable<ApiListResult<GameHelpListEntity>> queryArticlesByClassify(@Field("classifyId") int classifyId,
                                                                 @Field("pageSize") int pageSize,
                                                                 @Field("startRow") int startRow);


    /**
     * Despite the plural method name, the body decodes into a single TimeRedInfo object rather
     * than a list.
     */
    @POST("frontEnd/queryTimeRedPack")
    Observable<ApiResult<TimeRedInfo>> queryTimeRedPacks();

    /**
     * Only a count, num, is sent and no startRow, so this call cannot page. It returns list
     * entries of the same RedInInfo type used by queryReceiveRedPackList.
     */
    @FormUrlEncoded
    @POST("frontEnd/queryReceiveTimeRedPackList")
    Observable<ApiListResult<RedInInfo>> queryReceiveTimeRedPacks(@Field("num") int num);

    /*查询下注*/
    @POST("frontEnd/Game/selectBetMoneyList")
    Observable<ApiListResult<XGameMoneyEntity>> selectBetMoneyList();

    /*查询游戏类型*/
    @POST("frontEnd/getXGameType")
    Observable<ApiListResult<GameXTypeEntity>> getXGameTypes();

    /*获取玩法和赔率*/
    @FormUrlEncoded
    @POST("frontEnd/Game/getProTypeAndRate")
    Observable<ApiListResult<GameRateEntity>> getProTypeAndRate(@Field("gameType") String gameType);

    /**
     * The dates are free-form strings, so their format must match what the server parses. No
     * paging arithmetic happens here: the caller supplies startRow and pageSize directly.
     */
    @FormUrlEncoded
    @POST("frontEnd/getXGameOrder")
    Observable<ApiResult<GameXSummaryEntity>> getXGameOrders(@Field("gameType") String gameType,
                                                    @Field("orderState") String orderState,
                                                    @Field("startDate") String startDate,
                                                    @Field("endDate") String endDate,
                                                    @Field("startRow") int startRow,
                                                    @Field("pageSize") int pageSize);

    /**
     * The argument order is pageSize then startRow, the reverse of several other paged calls. Both
     * are int, so swapped arguments compile silently; for example, passing (type, 0, 20) asks for
     * pageSize 0.
     */
    @FormUrlEncoded
    @POST("frontEnd/Game/getGameResult")
    Observable<ApiListResult<LotteryRecordEntity>> getGameResult(@Field("gameType") String gameType,
                                                        @Field("pageSize") int pageSize,
                                                        @Field("startRow") int startRow);

    /**
     * Returns a single entity with the current issue and its timing for one gameType. addGameOrder
     * needs that issue identifier.
     */
    @FormUrlEncoded
    @POST("frontEnd/Game/getIssueIDAndTime")
    Observable<ApiResult<RateAndTimeEntity>> getIssueIdAndTime(@Field("gameType") String gameType);

    /**
     * Three int parameters in a row (pageSize, startRow, queryOrderType) make positional mistakes
     * easy and invisible to the compiler. queryOrderType selects which orders the server returns.
     */
    @FormUrlEncoded
    @POST("frontEnd/Game/getOrderListByUserId")
    Observable<ApiListResult<MyBettingEntity>> getOrderListByUserId(@Field("gameType") String gameType,
                                                           @Field("pageSize") int pageSize,
                                                           @Field("startRow") int startRow,
                                                           @Field("queryOrderType") int queryOrderType);

    /**
     * batchOrder is a single string, so several bets must be serialised by the caller into one
     * value. issueId should come from getIssueIdAndTime for the same gameType.
     */
    @FormUrlEncoded
    @POST("frontEnd/Game/addOrder")
    Observable<ApiResult<EmptyData>> addGameOrder(@Field("gameType") String gameType,
                                         @Field("issueId") String issueId,
                                         @Field("batchOrder") String batchOrder);


    /*======================================================================================================*/
    /*微聊*/

    //搜索联系人
    @FormUrlEncoded
    @POST("frontEnd/search")
    Observable<ApiResult<CustomerAndSubscribleEntity>> searchCustomers(@Field("userName") String userName);

    //收藏夹
    @FormUrlEncoded
    @POST("frontEnd/queryFavoriteList")
    Observable<ApiListResult<FavoriteInfo>> queryFavoriteList(@Field("state") int state,
                                                     @Field("startRow") int startRow,
                                                     @Field("pageSize") int pageSize);


    /**
     * Takes the favourite's own id, not the msgId that addFavorite was given. A favourite
     * therefore has to be listed through queryFavoriteList before it can be deleted.
     */
    @FormUrlEncoded
    @POST("frontEnd/delFavorite")
    Observable<ApiResult<EmptyData>> deleteFavorite(@Field("id") String id);


    //收藏
    @FormUrlEncoded
    @POST("frontEnd/addFavorite")
    Observable<ApiResult<EmptyData>> addFavorite(@Field("msgId") String msgId,
                                        @Field("source") String source,
                                        @Field("type") int type,
                                        @Field("content") String content);


    /**
     * Carries no payload (EmptyData); the permission outcome can only be read from the ApiResult
     * envelope that wraps it.
     */
    @POST("frontEnd/queryJoinTeamForcePer")
    Observable<ApiResult<EmptyData>> queryJoinTeamForcePer();


    /**
     * accIds is one string field, so several account ids must be joined by the caller into the
     * format the server expects before sending.
     */
    @FormUrlEncoded
    @POST("frontEnd/joinTeamForce")
    Observable<ApiResult<EmptyData>> joinTeamForce(@Field("accIds") String accIds,
                                          @Field("tid") String tid);


    //设置TeamLink
    @FormUrlEncoded
    @POST("frontEnd/TeamLink_setByTeamID")
    Observable<ApiResult<EmptyData>> setTeamLink(@Field("teamId") String teamId,
                                        @Field("userId") String userId,
                                        @Field("teamLinkId") String teamLinkId,
                                        @Field("enable") int enable);


    //根据群id 查询群功能状态
    @FormUrlEncoded
    @POST("frontEnd/queryTeamFunctionByTeamId")
    Observable<ApiResult<TeamFunctionStateEntity>> queryTeamFunctionState(@Field("tid") String tid);

    /**
     * The key MomentId is capitalised on the wire even though the Java parameter is momentId, and
     * form keys are matched case-sensitively. setSquarePointRatio posts the identical form to the
     * same path but decodes into EmptyData, so the two differ only in how much of the reply is
     * parsed.
     */
    @FormUrlEncoded
    @POST("frontEnd/Circle/pointRatioSet")
    Observable<ApiResult<FriendArticleNewEntity>> setCirclePointRatio(@Field("pointRatioState") int pointRatioState,
                                                             @Field("MomentId") String momentId);

    // 与上面同一接口，广场点赞，结果不解析
    @FormUrlEncoded
    @POST("frontEnd/Circle/pointRatioSet")
    Observable<ApiResult<EmptyData>> setSquarePointRatio(@Field("pointRatioState") int pointRatioState,
                                                         @Field("MomentId") String momentId);


    //近期群白板
    @FormUrlEncoded
    @POST("frontEnd/queryLatelyWhileBoardRecordByTeamId")
    Observable<ApiResult<TeamBoardMsg>> queryLatestWhiteBoardRecord(@Field("tid") String tid);


    //根据群id 设置群白板
    @FormUrlEncoded
    @POST("frontEnd/setWhileBoardStateByTeamId")
    Observable<ApiResult<EmptyData>> setWhiteBoardState(@Field("state") int state,
                                               @Field("tid") String tid);

    //发送群白板记录
    @FormUrlEncoded
    @POST("frontEnd/sendWhiteBoardRecord")
    Observable<ApiResult<EmptyData>> sendWhiteBoardRecord(@Field("sendUrl") String sendUrl,
                                                 @Field("sendRecord") String sendRecord,
                                                 @Field("tid") String tid);

    //获取海报信息
    @POST("frontEnd/getPosterInfo")
    Observable<ApiResult<UserPosterEntity>> getPosterInfo();


    //设置禁言时间
    @FormUrlEncoded
    @POST("frontEnd/muteMember")
    Observable<ApiResult<EmptyData>> muteMember(@Field("tid") String tid,
                                       @Field("accid") String accid,
                                       @Field("minute") int minute);


    //查询客服状态
    @FormUrlEncoded
    @POST("frontEnd/getTeamCustomerFunctionByTeamID")
    Observable<ApiListResult<StateEnableEntity>> getTeamCustomerFunction(@Field("userId") String userId,
                                                                @Field("teamId") String teamId);


    //查询TeamLink状态
    @FormUrlEncoded
    @POST("frontEnd/TeamLink_getFunctionByTeamID")
    Observable<ApiListResult<StateEnableEntity>> getTeamLinkFunction(@Field("teamId") String teamId,
                                                            @Field("userId") String userId);


    //设置用户信息
    @FormUrlEncoded
    @POST("frontEnd/updateUserInfoForFront")
    Observable<ApiResult<EmptyData>> updateUserInfo(@Field("updateUserName") String updateUserName,
                                           @Field("realName") String realName,
                                           @Field("gender") String gender,
                                           @Field("userPic") String userPic);


    //更新群成员
    @FormUrlEncoded
    @POST("frontEnd/updateGroupUser")
    Observable<ApiResult<EmptyData>> updateGroupUser(@Field("groupId") String groupId,
                                            @Field("updateUserId") String updateUserId);


    //设置群客服
    @FormUrlEncoded
    @POST("frontEnd/setTeamCustomerByTeamID")
    Observable<ApiResult<EmptyData>> setTeamCustomer(@Field("teamId") String teamId,
                                            @Field("userId") String userId,
                                            @Field("teamCustomerId") String teamCustomerId,
                                            @Field("enable") int enable);


    /**
     * A bodyless permission check like queryJoinTeamForcePer; only the envelope result is
     * meaningful because the data type is EmptyData.
     */
    @POST("frontEnd/queryAddTeamForcePer")
    Observable<ApiResult<EmptyData>> queryAddTeamForcePer();


    //查询TAB
    @FormUrlEncoded
    @POST("frontEnd/queryNoTeamTabByTeamId")
    Observable<ApiListResult<TeamTabAviliableEntity>> queryNoTeamTabs(@Field("tid") String tid);


    /**
     * The tab id is sent as a String here, while deleteTeamTab takes tabId as an int; callers
     * holding one form must convert it for the other call.
     */
    @FormUrlEncoded
    @POST("frontEnd/setTeamTabByTeamIdV2")
    Observable<ApiResult<EmptyData>> setTeamTab(@Field("teamTabId") String teamTabId,
                                       @Field("tid") String tid);

    /**
     * Switches the tab feature for the group as a whole, independently of which tabs are set
     * through setTeamTab.
     */
    @FormUrlEncoded
    @POST("frontEnd/setTeamTabStateByTeamId")
    Observable<ApiResult<EmptyData>> setTeamTabState(@Field("state") int state,
                                            @Field("tid") String tid);


    /**
     * Paired with queryNoTeamTabs: this one lists the tabs the group already has as
     * TeamTabInfoEntity, and the other lists tabs it does not have as TeamTabAviliableEntity.
     */
    @FormUrlEncoded
    @POST("frontEnd/queryTeamTabByTeamIdV2")
    Observable<ApiListResult<TeamTabInfoEntity>> queryTeamTabs(@Field("tid") String tid);


    /**
     * Uses the key teamId where the other tab calls use tid, so the same group id is sent under a
     * different field name for this endpoint.
     */
    @FormUrlEncoded
    @POST("frontEnd/deleteTabByTeamIdAndTabIdV2")
    Observable<ApiResult<EmptyData>> deleteTeamTab(@Field("teamId") String teamId,
                                          @Field("tabId") int tabId);


    //查询优惠活动申请列表
    @FormUrlEncoded
    @POST("frontEnd/queryActivityApplicationRecordList")
    Observable<ApiListResult<FavourableApplyRecordEntity>> queryActivityApplyRecords(@Field("startRow") int startRow,
                                                                            @Field("pageSize") int pageSize,
                                                                            @Field("type") int type);


    //投诉
    @FormUrlEncoded
    @POST("frontEnd/insertComplaint")
    Observable<ApiResult<EmptyData>> insertComplaint(@Field("complaintObject") String complaintObject,
                                            @Field("contact") String contact,
                                            @Field("content") String content,
                                            @Field("picList") String picList,
                                            @Field("type") String type,
                                            @Field("problemUrl") String problemUrl,
                                            @Field("deviceInfo") String deviceInfo);

    //申请优惠
    @FormUrlEncoded
    @POST("frontEnd/activityApply")
    Observable<ApiResult<EmptyData>> applyActivity(@Field("id") int id);


    /**
     * Another bodyless permission query returning EmptyData; callers act on the envelope's outcome
     * alone.
     */
    @POST("frontEnd/queryTeamPer")
    Observable<ApiResult<EmptyData>> queryTeamPermission();


    //退出群
    @FormUrlEncoded
    @POST("frontEnd/queryGroupDropout")
    Observable<ApiResult<EmptyData>> queryGroupDropout(@Field("groupId") String groupId);


    //添加群白板权限用户
    @FormUrlEncoded
    @POST("frontEnd/addTeamWhiteBoardPowerUser")
    Observable<ApiResult<EmptyData>> addTeamWhiteBoardPowerUsers(@Field("addUserList") String addUserList,
                                                        @Field("tid") String tid);

    //删除群白板权限用户
    @FormUrlEncoded
    @POST("frontEnd/delTeamWhiteBoardPowerUser")
    Observable<ApiResult<EmptyData>> deleteTeamWhiteBoardPowerUser(@Field("id") String id);

    //根据群id 查询 群白板使用者
    @FormUrlEncoded
    @POST("frontEnd/queryTeamWhiteBoardUserByTeamId")
    Observable<ApiListResult<TeamWhiteBoardPowerListEntity>> queryTeamWhiteBoardUsers(@Field("tid") String tid);

    //根据群id 查询 群白板权限用户
    @FormUrlEncoded
    @POST("frontEnd/queryTeamWhiteBoardPowerUserByTeamId")
    Observable<ApiListResult<TeamWhiteBoardPowerListEntity>> queryTeamWhiteBoardPowerUsers(@Field("tid") String tid);


    //查询客服列表
    @POST("frontEnd/queryCustomerList")
    Observable<ApiListResult<UserInfo>> queryCustomers();

    /**
     * starId is sent as a string and the menu entries come back as a list of MenuTabEntity.
     */
    @FormUrlEncoded
    @POST("frontEnd/queryUserMenu")
    Observable<ApiListResult<MenuTabEntity>> queryUserMenu(@Field("starId") String starId);

    /**
     * Bodyless check with no payload. checkAddFriendForce below hits a separate path, so the two
     * permissions are checked independently.
     */
    @POST("frontEnd/checkPerAddFriend")
    Observable<ApiResult<EmptyData>> checkAddFriend();

    /**
     * Same shape as checkAddFriend but a different endpoint; neither call changes anything, both
     * only report the envelope outcome.
     */
    @POST("frontEnd/checkPerAddFriendForce")
    Observable<ApiResult<EmptyData>> checkAddFriendForce();


    /**
     * Deletes by the announcement's own id, which callers obtain from queryTeamAnnouncementsByTid.
     */
    @FormUrlEncoded
    @POST("frontEnd/deleteYxTeamAnnouncementById")
    Observable<ApiResult<EmptyData>> deleteTeamAnnouncement(@Field("id") String id);


    /**
     * Lists the announcements of one group; each item's id feeds queryTeamAnnouncementById,
     * updateTeamAnnouncement and deleteTeamAnnouncement.
     */
    @FormUrlEncoded
    @POST("frontEnd/queryYxTeamAnnouncementsByTid")
    Observable<ApiListResult<AnnouncementInfo>> queryTeamAnnouncementsByTid(@Field("tid") String tid);


    /**
     * The path string must stay exactly as written, because the server matches it literally. imgs
     * is one string field, so multiple images must be joined by the caller.
     */
    @FormUrlEncoded
    @POST("frontEnd/addTeamAnnoucement")
    Observable<ApiResult<EmptyData>> addTeamAnnouncement(@Field("tid") String tid,
                                                @Field("title") String title,
                                                @Field("announcement") String announcement,
                                                @Field("imgs") String imgs);

    /**
     * Same fields as addTeamAnnouncement plus id inserted second. All five parameters are Strings,
     * so an argument placed in the wrong position compiles without error.
     */
    @FormUrlEncoded
    @POST("frontEnd/updateTeamAnnoucement")
    Observable<ApiResult<EmptyData>> updateTeamAnnouncement(@Field("tid") String tid,
                                                   @Field("id") String id,
                                                   @Field("title") String title,
                                                   @Field("announcement") String announcement,
                                                   @Field("imgs") String imgs);


    /**
     * Returns one AnnouncementInfo, the same type as the items in queryTeamAnnouncementsByTid.
     */
    @FormUrlEncoded
    @POST("frontEnd/queryYxTeamAnnouncementById")
    Observable<ApiResult<AnnouncementInfo>> queryTeamAnnouncementById(@Field("id") String id);

    /**
     * Reads the sign-in state into SignInfo; setUserSignIn is the matching write.
     */
    @POST("frontEnd/queryUserSignIn")
    Observable<ApiResult<SignInfo>> queryUserSignInInfo();

    /**
     * Bodyless; the server decides which user signs in from the session, not from any argument.
     */
    @POST("frontEnd/setUserSignIn")
    Observable<ApiResult<EmptyData>> setUserSignIn();


    //新闻
    @FormUrlEncoded
    @POST("frontEnd/queryUserNewsList")
    Observable<ApiListResult<NoticeInfo>> queryUserNewsList(@Field("startRow") int startRow,
                                                   @Field("pageSize") int pageSize);


    /**
     * Decodes into NoticeInfo, the same type used for notice items, so news and notices share one
     * model class.
     */
    @FormUrlEncoded
    @POST("frontEnd/queryUserNewsById")
    Observable<ApiResult<NoticeInfo>> queryUserNewsById(@Field("id") String id);


    //数据统计
    @FormUrlEncoded
    @POST("frontEnd/profitAndLoss")
    Observable<ApiResult<ProfitAndLossEntity>> queryProfitAndLoss(@Field("startDate") String startDate,
                                                         @Field("endDate") String endDate);

    //红点状态
    @POST("frontEnd/queryUserNotViewCount")
    Observable<ApiResult<UnreadInfo>> queryUnviewedCount();

    /**
     * star is an int flag whose accepted values are defined by the server; the result tells the
     * caller what the user may do in the square.
     */
    @FormUrlEncoded
    @POST("frontEnd/Square/getRight")
    Observable<ApiResult<SquarePermissionEntity>> getSquarePermission(@Field("star") int star);

    /**
     * Supplies the type values that insertFeedBack expects in its type field.
     */
    @POST("frontEnd/queryFeedBackType")
    Observable<ApiListResult<FeedBackInfo>> queryFeedBackTypes();

    /**
     * picList is one string, so several picture references must be joined by the caller.
     * deviceInfo is free text gathered on the client.
     */
    @FormUrlEncoded
    @POST("frontEnd/insertFeedBack")
    Observable<ApiResult<EmptyData>> insertFeedBack(@Field("type") String type,
                                           @Field("content") String content,
                                           @Field("contact") String contact,
                                           @Field("picList") String picList,
                                           @Field("deviceInfo") String deviceInfo);


    /**
     * Used where no logged-in session can identify the sender, so the phone number and queryUserId
     * travel in the form. This form carries no type field, unlike insertFeedBack.
     */
    @FormUrlEncoded
    @POST("frontEnd/insertFeedBackLogin")
    Observable<ApiResult<EmptyData>> insertFeedBackLogin(@Field("content") String content,
                                                @Field("picList") String picList,
                                                @Field("userPhone") String userPhone,
                                                @Field("deviceInfo") String deviceInfo,
                                                @Field("queryUserId") String queryUserId);


    /**
     * Square and circle lists share FriendArticleNewEntity, so one adapter can show either; only
     * the path differs.
     */
    @FormUrlEncoded
    @POST("frontEnd/Square/getListByPage")
    Observable<ApiListResult<FriendArticleNewEntity>> getSquareArticleList(@Field("startRow") int startRow,
                                                                  @Field("pageSize") int pageSize);


    /**
     * The circle counterpart of getSquareArticleList, with the same startRow/pageSize order and
     * the same entity.
     */
    @FormUrlEncoded
    @POST("frontEnd/Circle/getListByPage")
    Observable<ApiListResult<FriendArticleNewEntity>> getCircleArticleList(@Field("startRow") int startRow,
                                                                  @Field("pageSize") int pageSize);


    /**
     * pubToCircle and pubToSquare are separate int flags, so one post can go to the circle, the
     * square, both or neither, depending on the values.
     */
    @FormUrlEncoded
    @POST("frontEnd/Moment/add")
    Observable<ApiResult<EmptyData>> addMoment(@Field("info") String info,
                                      @Field("pubToCircle") int pubToCircle,
                                      @Field("pubToSquare") int pubToSquare,
                                      @Field("imgs") String imgs);


    /**
     * Returns the updated moment as FriendArticleNewEntity, which lets a caller refresh the item
     * from the reply instead of reloading the list.
     */
    @FormUrlEncoded
    @POST("frontEnd/Circle/addReplyInfo")
    Observable<ApiResult<FriendArticleNewEntity>> addCircleReply(@Field("reply") String reply,
                                                        @Field("MomentId") String momentId);


    /**
     * Needs both the reply id and the MomentId; the reply returns the moment as it stands after
     * the deletion.
     */
    @FormUrlEncoded
    @POST("frontEnd/Circle/delReplyInfo")
    Observable<ApiResult<FriendArticleNewEntity>> deleteCircleReply(@Field("replyId") String replyId,
                                                           @Field("MomentId") String momentId);


    /**
     * Deletes by a field named id, not MomentId, even though it refers to the same moment the
     * circle calls address as MomentId.
     */
    @FormUrlEncoded
    @POST("frontEnd/Moment/delById")
    Observable<ApiResult<EmptyData>> deleteMoment(@Field("id") String id);

    /**
     * Both timestamps are strings sent as given; the server counts new items relative to them, so
     * their format must match what it parses.
     */
    @FormUrlEncoded
    @POST("frontEnd/Circle/getListCountByPage")
    Observable<ApiResult<CirceUnreadCountEntity>> getCircleListCount(@Field("queryDateTime") String queryDateTime,
                                                            @Field("queryDateTimeArticle") String queryDateTimeArticle);


    /**
     * status is an int flag recorded against the given device id and name; queryUserDeviceStatus
     * reads the stored state back.
     */
    @FormUrlEncoded
    @POST("frontEnd/userDeviceid")
    Observable<ApiResult<EmptyData>> updateUserDeviceStatus(@Field("status") int status,
                                                   @Field("deviceId") String deviceId,
                                                   @Field("deviceName") String deviceName);

    /**
     * Bodyless read of the device state written by updateUserDeviceStatus.
     */
    @POST("frontEnd/queryuserDeviceid")
    Observable<ApiResult<DeviceStatusEntity>> queryUserDeviceStatus();


    //设置TeamLink功能
    @FormUrlEncoded
    @POST("frontEnd/TeamLink_setFunctionByTeamID")
    Observable<ApiResult<EmptyData>> setTeamLinkFunction(@Field("enable") int enable,
                                                @Field("userId") String userId,
                                                @Field("teamId") String teamId);


    //设置群客服功能
    @FormUrlEncoded
    @POST("frontEnd/setTeamCustomerFunctionByTeamID")
    Observable<ApiResult<EmptyData>> setTeamCustomerFunction(@Field("enable") int enable,
                                                    @Field("userId") String userId,
                                                    @Field("teamId") String teamId);


    //群红包大厅
    @FormUrlEncoded
    @POST("frontEnd/getGroupRedEnvelopeHall")
    Observable<ApiResult<GameRedSummaryEntity>> getGroupRedEnvelopeHall(@Field("gameType") String gameType,
                                                               @Field("packageType") String packageType,
                                                               @Field("groupId") String groupId,
                                                               @Field("startDate") String startDate,
                                                               @Field("endDate") String endDate,
                                                               @Field("startRow") int startRow,
                                                               @Field("pageSize") int pageSize);


    //房间红包大厅
    @FormUrlEncoded
    @POST("frontEnd/getRoomRedEnvelopeHall")
    Observable<ApiResult<GameRedSummaryEntity>> getRoomRedEnvelopeHall(@Field("gameType") String gameType,
                                                              @Field("packageType") String packageType,
                                                              @Field("roomId") String roomId,
                                                              @Field("startDate") String startDate,
                                                              @Field("endDate") String endDate,
                                                              @Field("startRow") int startRow,
                                                              @Field("pageSize") int pageSize);


    /**
     * Returns a list of the detail type nested inside GameRedSummaryEntity, so room hall summaries
     * and their per-packet details share one model.
     */
    @FormUrlEncoded
    @POST("frontEnd/getRoomReceiveDetails")
    Observable<ApiListResult<GameRedSummaryEntity.ResultListBean.GameRedSummaryDetailEntity>> getRoomReceiveDetails(@Field("redId") String redId);


    /**
     * The same path is also declared by queryRedGameChatList below, which decodes the reply as
     * RedGameChatEntity items; both send identical redId and roomId fields.
     */
    @FormUrlEncoded
    @POST("frontEnd/querySendRedPackListPage")
    Observable<ApiListResult<BullfightRedEntity>> querySendRedPackListPage(@Field("redId") String redId,
                                                                  @Field("roomId") int roomId);


    // 与上面同一接口，按聊天消息解析
    @FormUrlEncoded
    @POST("frontEnd/querySendRedPackListPage")
    Observable<ApiListResult<RedGameChatEntity>> queryRedGameChatList(@Field("redId") String redId,
                                                             @Field("roomId") int roomId);


    /**
     * Same form as querySendRedPackListPage but a separate NN endpoint, decoded into the same
     * BullfightRedEntity list type.
     */
    @FormUrlEncoded
    @POST("frontEnd/querySendRedPackNNListPage")
    Observable<ApiListResult<BullfightRedEntity>> querySendRedPackNNListPage(@Field("redId") String redId,
                                                                    @Field("roomId") int roomId);


    /**
     * The Java parameter is redPackId, but it is sent under the key redPackRecordId, the same key
     * receiveRedPack uses.
     */
    @FormUrlEncoded
    @POST("frontEnd/querySendRedPackById")
    Observable<ApiResult<RedPacketInfo>> querySendRedPackById(@Field("redPackRecordId") String redPackId);


    /**
     * Lists the user's sent packets page by page; querySendRedPackTotal gives the matching summary
     * header.
     */
    @FormUrlEncoded
    @POST("frontEnd/querySendRedPackList")
    Observable<ApiListResult<RedOutInfo>> querySendRedPackList(@Field("startRow") int startRow,
                                                      @Field("pageSize") int pageSize);

    /**
     * Received packets use the same RedInInfo type as queryReceiveTimeRedPacks, so both lists can
     * share display code.
     */
    @FormUrlEncoded
    @POST("frontEnd/queryReceiveRedPackList")
    Observable<ApiListResult<RedInInfo>> queryReceiveRedPackList(@Field("startRow") int startRow,
                                                        @Field("pageSize") int pageSize);


    /**
     * Returns RedPacketHeadInfo, the same type as queryReceiveRedPackTotal; only the path decides
     * whether sent or received totals come back.
     */
    @POST("frontEnd/querySendRedPackTotal")
    Observable<ApiResult<RedPacketHeadInfo>> querySendRedPackTotal();

    /**
     * The received-side counterpart of querySendRedPackTotal, decoded into the same
     * RedPacketHeadInfo.
     */
    @POST("frontEnd/queryReceiveRedPackTotal")
    Observable<ApiResult<RedPacketHeadInfo>> queryReceiveRedPackTotal();


    /**
     * userId is sent explicitly rather than taken from the session, and paging uses startRow with
     * pageSize in that order.
     */
    @FormUrlEncoded
    @POST("frontEnd/Goods/getAllList")
    Observable<ApiListResult<ExchangeMallEntity>> getGoodsList(@Field("userId") String userId,
                                                      @Field("startRow") int startRow,
                                                      @Field("pageSize") int pageSize);


    /**
     * Although it looks up one goods id, the reply is decoded as a list, so callers take the first
     * entry.
     */
    @FormUrlEncoded
    @POST("frontEnd/Goods/getById")
    Observable<ApiListResult<ExchangeMallEntity>> getGoodsById(@Field("userId") String userId,
                                                      @Field("goodsId") int goodsId);


    /**
     * price is sent as a String and is not checked here; the address fields are passed through
     * exactly as the caller gives them.
     */
    @FormUrlEncoded
    @POST("frontEnd/Goods/buyByID")
    Observable<ApiResult<EmptyData>> buyGoodsById(@Field("goodsId") int goodsId,
                                         @Field("receiveAddr") String receiveAddr,
                                         @Field("receiveName") String receiveName,
                                         @Field("receivePhone") String receivePhone,
                                         @Field("memo") String memo,
                                         @Field("price") String price);


    /**
     * num is a String here but an int in sendRedPack. The field order also differs from
     * sendGroupGameRedPack, and since all the text fields are Strings, reordering mistakes compile
     * silently.
     */
    @FormUrlEncoded
    @POST("frontEnd/sendGameRedPack")
    Observable<ApiResult<RedGameSendRedPackageEntity>> sendGameRedPack(@Field("roomId") int roomId,
                                                              @Field("money") String money,
                                                              @Field("title") String title,
                                                              @Field("num") String num,
                                                              @Field("mine") String mine,
                                                              @Field("rateType") String rateType);


    /**
     * Parameter order (mine, money, num, rateType, title) differs from sendGameRedPack, so code
     * shared between the two must map every argument by name, not by position.
     */
    @FormUrlEncoded
    @POST("frontEnd/sendGroupGameRedPack")
    Observable<ApiResult<TeamRedGameSendRedPackageEntity>> sendGroupGameRedPack(@Field("groupId") String groupId,
                                                                       @Field("mine") String mine,
                                                                       @Field("money") String money,
                                                                       @Field("num") String num,
                                                                       @Field("rateType") String rateType,
                                                                       @Field("title") String title);


    /**
     * redId is a String here, while receiveGameRedPack takes an int redId, so room and group
     * packets carry their ids in different Java types.
     */
    @FormUrlEncoded
    @POST("frontEnd/receiveGroupGameRedPack")
    Observable<ApiResult<EmptyData>> receiveGroupGameRedPack(@Field("redId") String redId);


    /**
     * Returns the group's game settings as one TeamRedpackGameEntity, looked up by groupId.
     */
    @FormUrlEncoded
    @POST("frontEnd/selectGroupGame")
    Observable<ApiResult<TeamRedpackGameEntity>> selectGroupGame(@Field("groupId") String groupId);


    /**
     * The Java parameters userId and teamId are sent as queryUserId and groupId; only the
     * annotation names reach the server.
     */
    @FormUrlEncoded
    @POST("frontEnd/queryGroupSendRedPack")
    Observable<ApiResult<TeamRedPackRecordDetailEntity>> queryGroupSendRedPack(@Field("queryUserId") String userId,
                                                                      @Field("groupId") String teamId,
                                                                      @Field("startDate") String startDate,
                                                                      @Field("endDate") String endDate,
                                                                      @Field("startRow") int startRow,
                                                                      @Field("pageSize") int pageSize);


    /**
     * The detail for a single group game packet, decoded into its own entity rather than a list.
     */
    @FormUrlEncoded
    @POST("frontEnd/queryGroupGameRedPackInfo")
    Observable<ApiResult<TeamRedPackGameMineClearanceDetailEntity>> queryGroupGameRedPackInfo(@Field("redId") String redId);

    /**
     * Mirrors queryGroupSendRedPack field for field, with the received side on a different path
     * and the same TeamRedPackRecordDetailEntity result.
     */
    @FormUrlEncoded
    @POST("frontEnd/queryGroupReceiveRedPack")
    Observable<ApiResult<TeamRedPackRecordDetailEntity>> queryGroupReceiveRedPack(@Field("queryUserId") String userId,
                                                                         @Field("groupId") String teamId,
                                                                         @Field("startDate") String startDate,
                                                                         @Field("endDate") String endDate,
                                                                         @Field("startRow") int startRow,
                                                                         @Field("pageSize") int pageSize);


    /**
     * Returns a list of the content type nested in TeamRedPackRecordDetailEntity, so detail rows
     * reuse the record's own inner model. sendPackId is an int.
     */
    @FormUrlEncoded
    @POST("frontEnd/queryGroupRedPack")
    Observable<ApiListResult<TeamRedPackRecordDetailEntity.GroupGameRedPackSendRecordsBean.TeamRedPackRecordDetailContentEntity>> queryGroupRedPack(@Field("sendPackId") int sendPackId);


    /**
     * Totals for one group over a date range given as strings; no paging fields are sent.
     */
    @FormUrlEncoded
    @POST("frontEnd/countGroupGameMoney")
    Observable<ApiResult<TeamRedPackTotalInfoEntity>> countGroupGameMoney(@Field("groupId") String groupId,
                                                                 @Field("startDate") String startDate,
                                                                 @Field("endDate") String endDate);


    //撤回消息
    @FormUrlEncoded
    @POST("frontEnd/recallMessage")
    Observable<ApiResult<EmptyData>> recallMessage(@Field("msgIdClient") String msgIdClient);


    //撤回消息
    @FormUrlEncoded
    @POST("frontEnd/recallMessageV2")
    Observable<ApiResult<EmptyData>> recallMessageV2(@Field("convType") String convType,
                                            @Field("fromAccount") String fromAccount,
                                            @Field("msgId") String msgId,
                                            @Field("msgTime") String msgTime,
                                            @Field("toUser") String toUser);


    /**
     * The Java parameter teamId is sent as groupId, matching the naming of the other group game
     * calls.
     */
    @FormUrlEncoded
    @POST("frontEnd/selectGroupUser")
    Observable<ApiResult<TeamMemberInfoEntity>> getTeamMemberInfo(@Field("groupId") String teamId,
                                                         @Field("queryUserId") String queryUserId);

    //删除群客服
    @FormUrlEncoded
    @POST("frontEnd/delTeamCustomerByTeamID")
    Observable<ApiResult<EmptyData>> deleteTeamCustomer(@Field("teamId") String teamId,
                                               @Field("userId") String userId,
                                               @Field("teamCustomerId") String teamCustomerId);

    //添加群客服
    @FormUrlEncoded
    @POST("frontEnd/addTeamCustomerListByTeamID")
    Observable<ApiResult<EmptyData>> addTeamCustomerListByTeamID(@Field("teamCustomerIdList") String teamCustomerIdList,
                                                        @Field("userId") String queryUserId,
                                                        @Field("teamId") String teamId);

    /**
     * The Java parameter queryUserId is sent under the key userId. teamLinkIdList is one string,
     * so several ids must be joined by the caller.
     */
    @FormUrlEncoded
    @POST("frontEnd/TeamLink_addListByTeamID")
    Observable<ApiResult<EmptyData>> addTeamLinkListByTeamID(@Field("teamLinkIdList") String teamLinkIdList,
                                                    @Field("userId") String queryUserId,
                                                    @Field("teamId") String teamId);


    /**
     * Removes one link. As in the add call, the Java parameter queryUserId is sent as userId.
     */
    @FormUrlEncoded
    @POST("frontEnd/TeamLink_delByTeamID")
    Observable<ApiResult<EmptyData>> deleteTeamLink(@Field("teamId") String teamId,
                                           @Field("userId") String queryUserId,
                                           @Field("teamLinkId") String teamLinkId);


    /**
     * Takes userId before teamId, the reverse of getTeamCustomerList and the available-list calls.
     * Both are Strings, so swapped arguments are not caught by the compiler.
     */
    @FormUrlEncoded
    @POST("frontEnd/TeamLink_getListByTeamID")
    Observable<ApiListResult<TeamUrlListEntity>> getTeamLinkList(@Field("userId") String userId,
                                                        @Field("teamId") String teamId);

    /**
     * Lists the group's current customer-service entries; getAvailableTeamCustomerList lists the
     * candidates that can still be added.
     */
    @FormUrlEncoded
    @POST("frontEnd/getTeamCustomerListByTeamID")
    Observable<ApiListResult<TeamCustomerListEntity>> getTeamCustomerList(@Field("teamId") String teamId,
                                                                 @Field("userId") String userId);


    /**
     * Candidate links for the group, in the same TeamUrlListEntity type as getTeamLinkList so both
     * lists share one model.
     */
    @FormUrlEncoded
    @POST("frontEnd/AvailableTeamLink_getListByTeamID")
    Observable<ApiListResult<TeamUrlListEntity>> getAvailableTeamLinkList(@Field("teamId") String teamId,
                                                                 @Field("userId") String userId);

    /**
     * Candidates for addTeamCustomerListByTeamID, returned in the same type as the current-entry
     * list.
     */
    @FormUrlEncoded
    @POST("frontEnd/getAvailableTeamCustomerListByTeamID")
    Observable<ApiListResult<TeamCustomerListEntity>> getAvailableTeamCustomerList(@Field("teamId") String teamId,
                                                                          @Field("userId") String userId);

    @POST
    Observable<ApiResult<CheckUpdateInfo2>> checkAppUpdate(@Url String url,
                                                  @Query("appType") String appType);


    /**
     * Pages by pageNum rather than startRow, so callers must pass a page number here and not a row
     * offset.
     */
    @FormUrlEncoded
    @POST("frontEnd/extendTaskItems")
    Observable<ApiListResult<TaskCenterEntity>> queryExtendTaskItems(@Field("pageNum") int pageNum,
                                                            @Field("pageSize") int pageSize);


    /**
     * Fetches one task by its id as TaksDetailEntity; commitTaskFinished later submits proof
     * against the same id as taskId.
     */
    @FormUrlEncoded
    @POST("frontEnd/extendTaskItemDetails")
    Observable<ApiResult<TaksDetailEntity>> extendTaskItemDetails(@Field("id") String id);


    /**
     * imgs is one string field, so several images must be joined by the caller before submitting.
     */
    @FormUrlEncoded
    @POST("frontEnd/extendTaskFinishedCommit")
    Observable<ApiResult<EmptyData>> commitTaskFinished(@Field("desc") String desc,
                                               @Field("imgs") String imgs,
                                               @Field("taskId") String taskId);


    //查询账户类型
    @POST("frontEnd/queryAccTypeList")
    Observable<ApiListResult<WalletType>> queryAccountTypes();

    //查询账户限额
    @FormUrlEncoded
    @POST("frontEnd/queryAccAmountLimitForFront")
    Observable<ApiResult<AmountLimit>> queryAccountAmountLimit(@Field("accType") int accType);


    //查询账户银行列表
    @POST("frontEnd/queryAccInBankListForType")
    Observable<ApiListResult<PayPassage>> queryAccountBankList();

    //查询所有银行
    @POST("frontEnd/selectAllBankList")
    Observable<ApiListResult<SelectBankInfo>> selectAllBankList();

    //提现
    @FormUrlEncoded
    @POST("frontEnd/userAccOut")
    Observable<ApiResult<PwdErrorEntity>> submitAccountOut(@FieldMap Map<String, String> map);


    //查询账户明细
    @FormUrlEncoded
    @POST("frontEnd/queryUserAccInfoListForPage")
    Observable<ApiListResult<WalletDetail>> queryUserAccountInfoPage(@FieldMap Map<String, String> map);


    /**
     * Like queryExtendTaskItems, this call pages with pageNum and pageSize.
     */
    @FormUrlEncoded
    @POST("frontEnd/extendTaskUserItems")
    Observable<ApiListResult<MyTaskEntity>> queryUserTaskItems(@Field("pageNum") int pageNum,
                                                      @Field("pageSize") int pageSize);


    /**
     * Bodyless summary of the user's task earnings, decoded into UserStatisticMoneyEntity.
     */
    @POST("frontEnd/extendTaskUserStatistic")
    Observable<ApiResult<UserStatisticMoneyEntity>> queryUserTaskStatistic();


    /**
     * id is an int activity id, the same kind of value that applyActivity sends.
     */
    @FormUrlEncoded
    @POST("frontEnd/queryActivityNumAndChannel")
    Observable<ApiResult<ActivityNumAndChannelEntity>> queryActivityNumAndChannel(@Field("id") int id);


    /**
     * Paged list of activities; each item's id feeds queryActivityNumAndChannel and applyActivity.
     */
    @FormUrlEncoded
    @POST("frontEnd/queryActivityListForApp")
    Observable<ApiListResult<FavourableActivityListEntity>> queryActivityList(@Field("startRow") int startRow,
                                                                     @Field("pageSize") int pageSize);

    /**
     * Returns a list even though it asks for one order id, so callers read the entries of the
     * list.
     */
    @FormUrlEncoded
    @POST("frontEnd/ShopOrder/getDetailByID")
    Observable<ApiListResult<MineOrderEntity>> getShopOrderDetail(@Field("shopOrderId") String shopOrderId);


    /**
     * Paged order history using the same MineOrderEntity type as the detail call.
     */
    @FormUrlEncoded
    @POST("frontEnd/ShopOrder/getAllList")
    Observable<ApiListResult<MineOrderEntity>> getShopOrderList(@Field("startRow") int startRow,
                                                       @Field("pageSize") int pageSize);


    /**
     * Uses the key teamId rather than tid for the group id.
     */
    @FormUrlEncoded
    @POST("frontEnd/queryTeamNotice")
    Observable<ApiResult<TeamNotice>> queryTeamNotice(@Field("teamId") String teamId);


    /**
     * Bodyless list of help documents; each id feeds getHelpDocumentDetail.
     */
    @POST("frontEnd/getHelpDocument")
    Observable<ApiListResult<HelpInfo>> getHelpDocuments();

    /**
     * Detail is decoded into the same HelpInfo type as the list items.
     */
    @FormUrlEncoded
    @POST("frontEnd/getHelpDocumentDetail")
    Observable<ApiResult<HelpInfo>> getHelpDocumentDetail(@Field("id") String id);


    /**
     * Bodyless list of all article types.
     */
    @POST("frontEnd/queryAllArticleType")
    Observable<ApiListResult<ArticleType>> queryAllArticleTypes();


    //查询直属下级
    @FormUrlEncoded
    @POST("frontEnd/queryUserSubNumList")
    Observable<ApiListResult<SubNumInfo>> queryUserSubNumList(@Field("startRow") int startRow,
                                                     @Field("pageSize") int pageSize);

    /**
     * Looks up one SubNumInfo by id, the same type as the items returned by queryUserSubNumList.
     */
    @FormUrlEncoded
    @POST("frontEnd/querySubNum")
    Observable<ApiResult<SubNumInfo>> querySubNum(@Field("id") String id);


    /**
     * isForce is an int flag sent with the id; what the server forces is decided by that value.
     */
    @FormUrlEncoded
    @POST("frontEnd/addSubNumForce")
    Observable<ApiResult<EmptyData>> addSubNumForce(@Field("id") String id,
                                           @Field("isForce") int isForce);


    //查询版本列表
    @FormUrlEncoded
    @POST("frontEnd/queryVersionControlList")
    Observable<ApiListResult<CheckUpdateInfo>> queryVersionControlList(@Field("appType") String appType);


    /**
     * Bodyless read decoded into InviteInfo.
     */
    @POST("frontEnd/queryUserInviteIn")
    Observable<ApiResult<InviteInfo>> queryUserInvitations();

    /**
     * Separate from queryJoinTeamForcePer; both return only the envelope with EmptyData.
     */
    @POST("frontEnd/queryJoinTeamPer")
    Observable<ApiResult<EmptyData>> queryJoinTeamPer();


    /**
     * Returns a SystemNoticeInfo object, unlike the NoticeInfo used by the other notice calls.
     */
    @POST("frontEnd/queryUserNoticeNew")
    Observable<ApiResult<SystemNoticeInfo>> queryNewUserNotice();


    /**
     * Single notice by id, in the same NoticeInfo type as the list items.
     */
    @FormUrlEncoded
    @POST("frontEnd/queryUserNoticeById")
    Observable<ApiResult<NoticeInfo>> queryUserNoticeById(@Field("id") String id);


    /**
     * The Java parameter id is sent under the key noticeId, while queryUserNoticeById sends the
     * same value as id.
     */
    @FormUrlEncoded
    @POST("frontEnd/deleteUserNoticeById")
    Observable<ApiResult<EmptyData>> deleteUserNotice(@Field("noticeId") String id);


    /**
     * Bodyless read of the user's messaging limits into UserSendMsgEntity.
     */
    @POST("frontEnd/queryUserMessageLimit")
    Observable<ApiResult<UserSendMsgEntity>> queryUserMessageLimit();

    /**
     * Sends only the new password and no old one, unlike updateAccountPassword, which sends both.
     */
    @FormUrlEncoded
    @POST("frontEnd/updateWithdrawPassword")
    Observable<ApiResult<EmptyData>> updateWithdrawPassword(@Field("newAccountPassword") String newAccountPassword);

    /**
     * Returns PwdErrorEntity, the same type submitAccountOut returns, so a failed check and a
     * failed withdrawal can be handled alike.
     */
    @FormUrlEncoded
    @POST("frontEnd/checkAccountPassword")
    Observable<ApiResult<PwdErrorEntity>> checkAccountPassword(@Field("accountPassword") String accountPassword);

    /**
     * Sends old and new passwords together. Both are Strings, so swapped arguments compile
     * silently.
     */
    @FormUrlEncoded
    @POST("frontEnd/updateAccountPassword")
    Observable<ApiResult<EmptyData>> updateAccountPassword(@Field("oldAccountPassword") String oldAccountPassword,
                                                  @Field("newAccountPassword") String newAccountPassword);

    /**
     * Bodyless list of finished task items, decoded into TaskCenterScrollEntity.
     */
    @POST("frontEnd/extendUserFinishedTaskItems")
    Observable<ApiListResult<TaskCenterScrollEntity>> queryUserFinishedTaskItems();


    /**
     * Bodyless read of task settings as one TaskConfigEntity.
     */
    @POST("frontEnd/extendTaskConfig")
    Observable<ApiResult<TaskConfigEntity>> queryTaskConfig();

    /**
     * Like sendWhiteOrBlackList, the body is decoded straight into WordFilterEntity without the
     * ApiResult wrapper.
     */
    @POST("frontEnd/getWordFilterList")
    Observable<WordFilterEntity> getWordFilterList();


    //创建离线充值
    @FormUrlEncoded
    @POST("frontEnd/createAccountInByOffLine")
    Observable<ApiResult<EmptyData>> createOfflineAccountIn(@FieldMap Map<String, String> params);


    //查询群权限
    @FormUrlEncoded
    @POST("frontEnd/queryTeamPowerByTeamId")
    Observable<ApiResult<TeamPowerEntity>> queryTeamPower(@Field("tid") String tid);


    //群红包游戏
    @FormUrlEncoded
    @POST("frontEnd/startGroupGameJL")
    Observable<ApiResult<EmptyData>> startGroupGame(@Field("groupId") String groupId);


    //退出登录
    @POST("frontEnd/logout")
    Observable<ApiResult<EmptyData>> logout();


    //更新群信息
    @FormUrlEncoded
    @POST("frontEnd/updateTeamInfo")
    Observable<ApiResult<EmptyData>> updateTeamInfo(@Field("tid") String tid,
                                                    @Field("value") String value,
                                                    @Field("type") String type);

}
