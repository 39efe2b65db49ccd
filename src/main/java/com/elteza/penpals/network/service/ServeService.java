/*
 * Declares the client side of the app's HTTP API as one Retrofit interface, covering login,
 * profile, penfriends, letters, postcards, albums, shop and payment, stamps, activities and
 * message boards. Retrofit turns each annotated method into a request against a base URL
 * configured elsewhere. Each method returns a Call whose payload is a BaseBean envelope around a
 * typed result, or a raw BaseBean where only the status matters. Nothing goes over the network
 * until the caller executes or enqueues that Call. Most methods take the session token as an
 * explicit query or form parameter, so callers must already hold a token before using anything
 * beyond the basic login and registration calls.
 */
package com.elteza.penpals.network.service;

import com.elteza.penpals.bean.AdvertisementBean;
import com.elteza.penpals.bean.AlipayBean;
import com.elteza.penpals.bean.AppConfigBean;
import com.elteza.penpals.bean.ApplyBean;
import com.elteza.penpals.bean.ApplyDetailBean;
import com.elteza.penpals.bean.ApplyListBean;
import com.elteza.penpals.bean.AreaListBean;
import com.elteza.penpals.bean.AssetsBean;
import com.elteza.penpals.bean.AutoSearchBean;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.BlacklistBean;
import com.elteza.penpals.bean.CircleNewsBean;
import com.elteza.penpals.bean.CircleUnreadBean;
import com.elteza.penpals.bean.CoinsBean;
import com.elteza.penpals.bean.CoinsOrderBean;
import com.elteza.penpals.bean.CommentDetailBean;
import com.elteza.penpals.bean.CommentListBean;
import com.elteza.penpals.bean.ConfirmOrderBean;
import com.elteza.penpals.bean.ConvertibleStampBean;
import com.elteza.penpals.bean.CountAmount;
import com.elteza.penpals.bean.CountInfoBean;
import com.elteza.penpals.bean.DetailInfoBean;
import com.elteza.penpals.bean.DetailLeaveMessageBean;
import com.elteza.penpals.bean.DetailPostcardBean;
import com.elteza.penpals.bean.DetailPraiseBean;
import com.elteza.penpals.bean.DraftsListBean;
import com.elteza.penpals.bean.FindHomeBean;
import com.elteza.penpals.bean.FriendCircleBean;
import com.elteza.penpals.bean.FriendPCHomeBean;
import com.elteza.penpals.bean.IntegraListBean;
import com.elteza.penpals.bean.InterestBean;
import com.elteza.penpals.bean.IntroInfoBean;
import com.elteza.penpals.bean.ListLeaveMessageBean;
import com.elteza.penpals.bean.LoveOrBeLoveBean;
import com.elteza.penpals.bean.MessageCountBean;
import com.elteza.penpals.bean.MessageListBean;
import com.elteza.penpals.bean.MomentLastBean;
import com.elteza.penpals.bean.MomentsBean;
import com.elteza.penpals.bean.OfficialBean;
import com.elteza.penpals.bean.OssAuthBean;
import com.elteza.penpals.bean.PenfriendListBean;
import com.elteza.penpals.bean.PenpalResultBean;
import com.elteza.penpals.bean.PenpalsBean;
import com.elteza.penpals.bean.PhotoAlbumBean;
import com.elteza.penpals.bean.PhotoListBean;
import com.elteza.penpals.bean.PraiseBean;
import com.elteza.penpals.bean.ProvinceCountInfoBean;
import com.elteza.penpals.bean.PurchaseRecordBean;
import com.elteza.penpals.bean.ReceiptListBean;
import com.elteza.penpals.bean.ReceiveBean;
import com.elteza.penpals.bean.ReceiverListBean;
import com.elteza.penpals.bean.ReceivingRecordsBean;
import com.elteza.penpals.bean.RecommendBean;
import com.elteza.penpals.bean.RecommendUserListBean;
import com.elteza.penpals.bean.RecommenduserBean;
import com.elteza.penpals.bean.ResultStatusBean;
import com.elteza.penpals.bean.SearchBean;
import com.elteza.penpals.bean.SecurityBean;
import com.elteza.penpals.bean.SessionBean;
import com.elteza.penpals.bean.SlowchatBean;
import com.elteza.penpals.bean.StatusBean;
import com.elteza.penpals.bean.SysListBean;
import com.elteza.penpals.bean.SystemNotifyBean;
import com.elteza.penpals.bean.UnreadBean;
import com.elteza.penpals.bean.VersionBean;
import com.elteza.penpals.bean.WechatBean;
import com.elteza.penpals.bean.account.AccountBean;
import com.elteza.penpals.bean.account.LanguageBean;
import com.elteza.penpals.bean.account.MBTIBean;
import com.elteza.penpals.bean.account.SdkLoginBean;
import com.elteza.penpals.bean.account.TianMapLocationBean;
import com.elteza.penpals.bean.address.AddressLimitBean;
import com.elteza.penpals.bean.address.AddressListBean;
import com.elteza.penpals.bean.letter.DriftLetterBean;
import com.elteza.penpals.bean.letter.DriftLetterCountBean;
import com.elteza.penpals.bean.letter.DriftLetterResultBean;
import com.elteza.penpals.bean.letter.LetterListBean;
import com.elteza.penpals.bean.letter.LetterboxDetailBean;
import com.elteza.penpals.bean.letter.MutualTrustBean;
import com.elteza.penpals.bean.letter.SendLetterDetailBean;
import com.elteza.penpals.bean.letter.SendLetterResultBean;
import com.elteza.penpals.bean.letter.SendMessageBean;
import com.elteza.penpals.bean.letter.SendingLetterBean;
import com.elteza.penpals.bean.mall.CartListBean;
import com.elteza.penpals.bean.mall.GoodsDetailsBean;
import com.elteza.penpals.bean.mall.MallDetailBean;
import com.elteza.penpals.bean.mall.MallExchangeBean;
import com.elteza.penpals.bean.mall.MallHomeBean;
import com.elteza.penpals.bean.mall.MallListBean;
import com.elteza.penpals.bean.mall.OtherAddressBean;
import com.elteza.penpals.bean.mall.ShopHomeBean;
import com.elteza.penpals.bean.mall.ShopMallBean;
import com.elteza.penpals.bean.messageboard.MessageBoardBean;
import com.elteza.penpals.bean.mine.MyActivationBean;
import com.elteza.penpals.bean.mine.MyCircleBean;
import com.elteza.penpals.bean.mine.MyIntegralBean;
import com.elteza.penpals.bean.mine.MyIntroBean;
import com.elteza.penpals.bean.mine.MyMomentsBean;
import com.elteza.penpals.bean.mine.MyPenpalBean;
import com.elteza.penpals.bean.mine.MyReceiveBean;
import com.elteza.penpals.bean.mine.MyStampBean;
import com.elteza.penpals.bean.mine.MyStampListBean;
import com.elteza.penpals.bean.mine.MyStampRecordBean;
import com.elteza.penpals.bean.order.OrderAmountBean;
import com.elteza.penpals.bean.order.OrderBean;
import com.elteza.penpals.bean.order.OrderDetaBean;
import com.elteza.penpals.bean.order.OrderDetailBean;
import com.elteza.penpals.bean.order.OrderListBean;
import com.elteza.penpals.bean.order.OrderStatusBean;
import com.elteza.penpals.bean.pc.PCAmountBean;
import com.elteza.penpals.bean.pc.PCAmountInfoBean;
import com.elteza.penpals.bean.pc.PostcardApplyBean;
import com.elteza.penpals.bean.pc.PostcardCountInfoBean;
import com.elteza.penpals.bean.pc.PostcardDetailBean;
import com.elteza.penpals.bean.pc.PostcardHomeBean;
import com.elteza.penpals.bean.pc.PostcardListBean;
import com.elteza.penpals.bean.pc.PostidAcquireBean;
import com.elteza.penpals.bean.pc.PostidListBean;
import com.elteza.penpals.bean.pc.PostidUseBean;
import com.elteza.penpals.bean.rr.RRApplyListBean;
import com.elteza.penpals.bean.rr.RRTypeListBean;
import com.elteza.penpals.bean.rr.RrDetailBean;
import com.elteza.penpals.bean.rr.RrFriendListBean;
import com.elteza.penpals.bean.rr.RrJoinBean;
import com.elteza.penpals.bean.rr.RrListBean;
import com.elteza.penpals.bean.rr.RrSureBean;
import com.elteza.penpals.bean.score.ScoreResultBean;
import com.elteza.penpals.bean.stamp.AllSeriesBean;
import com.elteza.penpals.bean.stamp.StampDetailBean;
import com.elteza.penpals.bean.stamp.StampDynamicBean;
import com.elteza.penpals.bean.stamp.StampListBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.bean.user.UserDetail;
import com.elteza.penpals.bean.user.UserDetailBean;
import com.elteza.penpals.bean.user.UserListBean;
import com.elteza.penpals.bean.user.UserLocationBean;
import com.elteza.penpals.bean.user.UserPCHomeBean;
import com.elteza.penpals.bean.user.UserPlusBean;
import com.elteza.penpals.bean.user.UserPostCardListBean;
import com.elteza.penpals.bean.user.UserPostcardFloorBean;
import com.elteza.penpals.bean.user.UserPraiseListBean;
import com.elteza.penpals.bean.user.UserSettingBean;
import com.elteza.penpals.bean.user.UserVistorBean;
import com.elteza.penpals.database.entity.WordEntity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ServeService {

    /*************************************** 公共接口 ***************************************/

    /**
     * 注册获取验证码
     */
    @GET("basic/smsCode")
    Call<BaseBean> smsCode(@Query("mobile") String mobile, @Query("type") String type, @Query("phoneCode") String phoneCode, @Query("countryCode") String countryCode);
    /**
     * Overload of the SMS-code request above on the same basic/smsCode path that sends only the
     * mobile number. The type, phoneCode and countryCode parameters are absent from the query
     * rather than empty, so the server applies its own defaults for them. Java picks this overload
     * purely by argument count. Adding another single-String overload would therefore not compile,
     * and changing this one's parameter type could silently route existing callers to a different
     * signature.
     */
    @GET("basic/smsCode")
    Call<BaseBean> smsCode(@Query("mobile") String mobile);
    /**
     * 校验验证码
     */
    @FormUrlEncoded
    @POST("basic/checkCode")
    Call<BaseBean> checkCode(@Field("mobile") String mobile, @Field("code") String code, @Field("phoneCode") String phoneCode, @Field("type") int type);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("basic/register")
    Call<BaseBean<UserBean>> register(@Field("mobile") String mobile, @Field("countryCode") String countryCode, @Field("phoneCode") String phoneCode, @Field("password") String password, @Field("code") String code, @Field("channel") String channel);

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("user/forgetLoginPassword")
    Call<BaseBean> forgetLoginPassword(@Field("mobile") String mobile, @Field("password") String password, @Field("smsCode") String smsCode, @Field("phoneCode") String phoneCode);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("user/forgetLoginPassword")
    Call<BaseBean> resetPassword(@Field("mobile") String mobile, @Field("phoneCode") String phoneCode, @Field("password") String password, @Field("smsCode") String smsCode);

    /**
     * 密码登录
     */
    @FormUrlEncoded
    @POST("basic/login/pass")
    Call<BaseBean<UserBean>> loginPwd(@Field("mobile") String mobile, @Field("phoneCode") String phoneCode, @Field("password") String password, @Field("clientId") String clientId, @Field("platform") String platform, @Field("type") String type);

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("basic/loginByCode")
    Call<BaseBean<UserBean>> loginByCode(@Field("mobile") String mobile, @Field("phoneCode") String phoneCode, @Field("smsCode") String smsCode, @Field("clientId") String clientId, @Field("type") String type, @Field("platform") String platform);

    /**
     * 设置登录密码
     */
    @FormUrlEncoded
    @POST("user/setLoginPassword")
    Call<BaseBean> setLoginPassword(@Field("token") String token, @Field("password") String password, @Field("smsCode") String smsCode);

    /**
     * Sets a password with only the token and the new password. setLoginPassword, in contrast,
     * also submits an SMS code. A caller therefore needs a logged-in session but no fresh
     * verification code to use this path. The response is a raw BaseBean, so success or failure
     * can only be read from the envelope's status fields, not from a typed payload. A null
     * password is left out of the form by Retrofit, and the request still goes out without it.
     */
    @FormUrlEncoded
    @POST("user/initPassword")
    Call<BaseBean> initPassword(@Field("token") String token, @Field("password") String password);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("basic/login")
    Call<BaseBean<UserBean>> login(@Field("mobile") String mobile, @Field("smsCode") String smsCode, @Field("clientId") String clientId, @Field("platform") String platform, @Field("type") String type);

    /**
     * 查询账号
     */
    @FormUrlEncoded
    @POST("basic/checkAccount")
    Call<BaseBean<AccountBean>> checkAccount(@Field("mobile") String mobile, @Field("phoneCode") String phoneCode);

    /**
     * 获取微信openId
     */
    @GET("user/wechat/id")
    Call<BaseBean<String>> getWechatOpenId(@Query("code") String code);

    /*************************************** 公共接口 ***************************************/



    /*************************************** 初始化 ***************************************/

    /**
     * 获取OSS授权
     */
    @GET("oss/auth/token")
    Call<BaseBean<OssAuthBean>> ossToken(@Query("token") String token);

    /**
     * 同意协议和隐私政策
     */
    @FormUrlEncoded
    @POST("mine/publish/protocol")
    Call<BaseBean> protocol(@Field("token") String token, @Field("status") String status);

    /**
     * 初始配置
     */
    @GET("user/appConfig")
    Call<BaseBean<AppConfigBean>> appConfig(@Query("token") String token);


    /**
     * 语言列表
     */
    @GET("basic/language/list")
    Call<BaseBean<List<LanguageBean>>> languageList(@Query("token") String token);


    /**
     * 版本信息
     */
    @GET("version/nversion")
    Call<BaseBean<VersionBean>> version(@Query("token") String token, @Query("platform") String platform);

    /**
     * 上传设备信息
     */
    @FormUrlEncoded
    @POST("mine/addPhoneType")
    Call<BaseBean> addPhoneType(@Field("token") String token, @Field("clientId") String clientId, @Field("platform") String platform, @Field("type") String type, @Field("languageCode") String languageCode);

    /**
     * 上传设备信息
     */
    @FormUrlEncoded
    @POST("mine/addPhoneType")
    Call<BaseBean> addAppInfo(@FieldMap Map<String, Object> params);

    /*************************************** 初始化 ***************************************/



    /*************************************** 首页 ***************************************/

    /**
     * 广告
     */
    @GET("basic/advertisement")
    Call<BaseBean<List<AdvertisementBean>>> advertisement(@Query("token") String token, @Query("code") String code);

    /**
     * 匹配
     */
    @GET("app/home/matchSearch")
    Call<BaseBean<List<RecommenduserBean>>> matchSearch(@Query("token") String token, @Query("reload") String reload,
                                                        @Query("isOnline") int isOnline, @Query("sex") String sex,
                                                        @Query("ageGroup") String ageGroup, @Query("interestId") String interestId,
                                                        @Query("isIntro") int isIntro, @Query("constellation") String constellation);

    /**
     * 自动搜索
     */
    @GET("app/home/autoSearch")
    Call<BaseBean<List<AutoSearchBean>>> autoSearch(@Query("token") String token, @Query("sameProvince") int sameProvince,
                                                    @Query("isOnline") int isOnline, @Query("sex") String sex,
                                                    @Query("ageGroup") String ageGroup, @Query("size") int size,
                                                    @Query("interestId") String interestId);

    /**
     * 首页数量统计
     */
    @GET("app/home/countAmount")
    Call<BaseBean<CountAmount>> countAmount(@Query("token") String token);

    /**
     * 慢聊列表
     */
    @GET("app/home/sessions")
    Call<BaseBean<List<SlowchatBean>>> slowchatList(@Query("token") String token);

    /**
     * 会话列表
     */
    @GET("session/list")
    Call<BaseBean<List<SessionBean>>> sessionList(@Query("token") String token);

    /**
     * 删除会话
     */
    @FormUrlEncoded
    @POST("session/delete")
    Call<BaseBean> deleteSession(@Field("token") String token, @Field("id") Long id, @Field("clear") boolean clear);

    /**
     * 慢聊
     */
    @FormUrlEncoded
    @POST("letterbox/chatup")
    Call<BaseBean> chatup(@Field("token") String token, @Field("userIds") String userIds, @Field("message") String message);

    /**
     *  首页筛选
     */
    @FormUrlEncoded
    @POST("app/home/filter")
    Call<BaseBean<List<PenpalsBean>>> filterPenpal(@FieldMap Map<String,Object> params);

    /**
     *  首页:推荐笔友
     */
    @GET("app/home/recommend/penpal")
    Call<BaseBean<List<PenpalsBean>>> findPenpal(@Query("token") String token, @Query("reload") String reload);

    /**
     *  发送中信件数
     */
    @GET("letterbox/sending/count")
    Call<BaseBean<Integer>> letterSendingCount();


    /**
     * 内容安全词
     */
    @GET("basic/contentSecurity")
    Call<BaseBean<List<SecurityBean>>> contentSecurity(@Query("token") String token);

    /**
     * 兴趣标签
     */
    @GET("interest/list")
    Call<BaseBean<List<InterestBean>>> interestList(@Query("token") String token, @Query("type") String type);

    /**
     * 添加兴趣
     */
    @FormUrlEncoded
    @POST("interest/add")
    Call<BaseBean> interestAdd(@Field("token") String token, @Field("interestId") String interestId);

    /**
     * 匹配笔友
     */
    @GET("app/home/random/penpal")
    Call<BaseBean<List<AutoSearchBean>>> randomPenpal(@QueryMap Map<String,Object> params);

    /*************************************** 首页 ***************************************/



    /*************************************** 发现 ***************************************/

    @GET("mine/my/intro")
    Call<BaseBean<MyIntroBean>> myIntro();

    /**
     * 发现
     */
    @GET("find/findHome")
    Call<BaseBean<FindHomeBean>> findHome(@Query("token") String token);

    /**
     * 最新动态
     */
    @GET("moment/newest")
    Call<BaseBean<List<MomentLastBean>>> newestMoment();

    /**
     * 发现推荐用户
     */
    @GET("penfriend/recommend/user")
    Call<BaseBean<List<PenpalsBean>>> findPenpals(@Query("token") String token, @Query("reload") String reload);

    /**
     * 推荐用户
     */
    @GET("penfriend/recommend/user")
    Call<BaseBean<List<RecommenduserBean>>> recommenduser(@Query("token") String token, @Query("reload") String reload);

    /**
     * 选择用户
     */
    @GET("penfriend/pickUser")
    Call<BaseBean<List<PenpalsBean>>> pickUser(@Query("token") String token);

    /**
     * 笔友介绍
     */
    @GET("mine/introInfo")
    Call<BaseBean<IntroInfoBean>> introInfo(@Query("token") String token);

    /**
     * 创建介绍
     */
    @FormUrlEncoded
    @POST("mine/createIntro")
    Call<BaseBean> createIntro(@Field("token") String token, @Field("introText") String introText, @Field("ossImages") String ossImages);

    /**
     * 保存介绍
     */
    @FormUrlEncoded
    @POST("mine/introInfo/save")
    Call<BaseBean> saveInfo(@Field("token") String token, @Field("introText") String introText, @Field("ossImages") String ossImages);

    /**
     * 随机位置
     */
    @GET("map/random/location")
    Call<BaseBean<TianMapLocationBean>> randomLocation();

    /**
     * 地理编码
     */
    @GET("map/geocoder")
    Call<BaseBean<TianMapLocationBean>> tianMapGeocoder(@Query("lat") String lat, @Query("lon") String lon);


    /*************************************** 发现 ***************************************/



    /*************************************** 朋友圈 ***************************************/

    /**
     * 发布朋友圈
     */
    @FormUrlEncoded
    @POST("circle/add")
    Call<BaseBean> addCircle(@Field("token") String token, @Field("content") String content, @Field("images") String images, @Field("showType") int showType, @Field("atList") String atList);

    /**
     * 发布动态
     */
    @FormUrlEncoded
    @POST("moment/create")
    Call<BaseBean<Integer>> createMoment(@Field("token") String token, @Field("content") String content, @Field("images") String images, @Field("showType") int showType, @Field("atList") String atList, @Field("dataType") int dataType, @Field("dataUrl") String dataUrl);

    /**
     * 关注用户记录
     * footmark/follow/user
     */
    @GET("footmark/follow/user")
    Call<BaseBean<List<UserPraiseListBean>>> followUser(@QueryMap Map<String, Object> header);

    /**
     * 评论动态记录
     */
    @GET("footmark/coment/momentList")
    Call<BaseBean<List<MomentsBean>>> comentMomentList(@QueryMap Map<String, Object> header);

    /**
     * 点赞动态记录
     */
    @GET("footmark/praise/momentList")
    Call<BaseBean<List<MomentsBean>>> praiseMomentList(@QueryMap Map<String, Object> header);

    /**
     * 查看用户记录
     * footmark/view/userList
     */
    @GET("footmark/view/userList")
    Call<BaseBean<List<UserVistorBean>>> visitUserList(@QueryMap Map<String, Object> header);

    /**
     * 赞用户记录
     * footmark/praise/userList
     */
    @GET("footmark/praise/userList")
    Call<BaseBean<List<UserPraiseListBean>>> praiseUserList(@QueryMap Map<String, Object> header);

    /**
     * 个人动态
     */
    @GET("circle/individual")
    Call<BaseBean<MyCircleBean>> individualCircle(@Query("token") String token, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * 他人动态
     */
    @GET("circle/other")
    Call<BaseBean<MyCircleBean>> otherCircle(@Query("token") String token, @Query("userId") String userId, @Query("dateTime") String dateTime);


    /**
     * 点赞
     */
    @GET("circle/circlePraise")
    Call<BaseBean> circlePraise(@Query("token") String token, @Query("circleId") String circleId, @Query("status") String status);

    /**
     * 点赞列表
     */
    @GET("circle/circilePraiseList")
    Call<BaseBean<List<MomentsBean.MomentPraiseBean>>> momentsPraiseList(@Query("token") String token, @Query("id") String id);

    /**
     * 评论
     */
    @FormUrlEncoded
    @POST("circle/comment")
    Call<BaseBean<MomentsBean.MomentsComment>> momentComment(@Field("token") String token, @Field("circleId") String circleId, @Field("commentId") String commentId, @Field("content") String content);

    /**
     * 评论列表
     */
    @GET("circle/circileCommentList")
    Call<BaseBean<List<MomentsBean.MomentsComment>>> momentCommentsList(@Query("token") String token, @Query("dateTime") String dateTime, @Query("id") String id);

    /**
     * 删除朋友圈评论
     */
    @FormUrlEncoded
    @POST("circle/deleteCircleComment")
    Call<BaseBean> deleteCircleComment(@Field("token") String token, @Field("id") String id);

    /**
     * 删除朋友圈
     */
    @GET("circle/circleDelete")
    Call<BaseBean> circleDelete(@Query("token") String token, @Query("circleId") String circleId);

    /**
     * 朋友圈列表
     */
    @GET("circle/circileList")
    Call<BaseBean<MyCircleBean>> circileList(@Query("token") String token, @Query("size") int size, @Query("dateTime") String dateTime);

    /**
     * 未读消息
     */
    @GET("circle/unreadMessage")
    Call<BaseBean<List<CircleNewsBean>>> unreadMessage(@Query("token") String token);

    /**
     * 新的故事
     */
    @GET("circle/circileMoments")
    Call<BaseBean<MyMomentsBean>> storyList(@Query("token") String token, @Query("dateTime") String dateTime);

    /**
     * 单个朋友圈
     */
    @GET("moment/detail")
    Call<BaseBean<FriendCircleBean>> circileDetail(@Query("token") String token, @Query("id") String id);

    /**
     * 评论朋友圈
     */
    @FormUrlEncoded
    @POST("circle/comment")
    Call<BaseBean<FriendCircleBean.CircleComment>> circileComment(@Field("token") String token, @Field("circleId") String circleId, @Field("commentId") String commentId, @Field("content") String content);


    /**
     * 朋友圈消息
     */
    @GET("circle/circleNews")
    Call<BaseBean<List<CircleNewsBean>>> circleNews(@Query("token") String token, @Query("size") int size, @Query("dateTime") String dateTime);

    /**
     * 朋友圈@消息清零
     */
    @GET("circle/clearAtList")
    Call<BaseBean> clearAtList(@Query("token") String token);

    /**
     * 热点
     */
    @GET("circle/heatCircleList")
    Call<BaseBean<List<FriendCircleBean>>> heatCircleList(@Query("token") String token, @Query("size") int size, @Query("dateTime") String dateTime);

    /**
     * 评论列表
     */
    @GET("comment/list")
    Call<BaseBean<List<CommentListBean>>> commentList(@Query("token") String token, @Query("type") String type, @Query("body") String body, @Query("commentId") String commentId, @Query("dateTime") String dateTime, @Query("size") int size);

    /**
     * 评论评论
     */
    @FormUrlEncoded
    @POST("comment/comment")
    Call<BaseBean> comment(@Field("token") String token, @Field("type") String type, @Field("body") String body, @Field("commentId") String commentId, @Field("content") String content, @Field("designatedUserId") String designatedUserId);

    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST("comment/deleteComment")
    Call<BaseBean> deleteComment(@Field("token") String token, @Field("id") String id);

    /**
     * 评论详情
     */
    @GET("comment/detail")
    Call<BaseBean<CommentDetailBean>> commentDetail(@Query("token") String token, @Query("id") String id);

    /**
     * 朋友圈列表
     */
    @GET("moment/list")
    Call<BaseBean<List<MomentsBean>>> momentList(@Query("token") String token, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 我发布的动态
     */
    @GET("moment/myPostList")
    Call<BaseBean<List<MomentsBean>>> myPostMoment(@Query("token") String token, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    /*************************************** 朋友圈 ***************************************/



    /*************************************** 赠言 ***************************************/

    /**
     * 我的赠言
     */
    @GET("leaveMessage/list")
    Call<BaseBean<List<ListLeaveMessageBean>>> listLeaveMessage(@Query("token") String token, @Query("type") String type, @Query("dateTime") String dateTime);

    /**
     * 赠言详情
     */
    @GET("leaveMessage/detail")
    Call<BaseBean<DetailLeaveMessageBean>> detailLeaveMessage(@Query("token") String token, @Query("userId") String userId, @Query("dateTime") String dateTime);

    /**
     * 增加赠言
     */
    @FormUrlEncoded
    @POST("leaveMessage/add")
    Call<BaseBean> addLeaveMessage(@Field("token") String token, @Field("receiver") String receiver, @Field("msgContent") String msgContent, @Field("pictureUrl") String pictureUrl, @Field("addressId") String addressId, @Field("type") int type);

    /**
     * 朋友圈未读
     */
    @GET("circle/getCircleUnread")
    Call<BaseBean<CircleUnreadBean>> getCircleUnread(@Query("token") String token);

    /*************************************我的**************************************************/
    /**
     * 我的信息
     */
    @GET("user/userDetail")
    Call<BaseBean<UserBean>> myInfoDetail(@Query("token") String token);

    /**
     * 退出登录
     */
    @GET("user/logOut")
    Call<BaseBean<String>> logOut(@Query("token") String token);

    /**
     * 未读消息条数
     */
    @GET("leaveMessage/getUnread")
    Call<BaseBean<UnreadBean>> getUnread(@Query("token") String token);

    /**
     * 个人信息
     */
    @GET("user/myProfile")
    Call<BaseBean<UserDetailBean>> myProfile(@Query("token") String token);

    /**
     * 统计信息
     */
    @GET("mine/countInfo")
    Call<BaseBean<CountInfoBean>> countInfo(@Query("token") String token);

    /**
     * 我的资产
     */
    @GET("mine/myAsset")
    Call<BaseBean<AssetsBean>> myAssets(@Query("token") String token);

    /**
     * 用户资料详情
     */
    @GET("user/detail/info")
    Call<BaseBean<DetailInfoBean>> detailInfo(@Query("token") String token, @Query("id") String id);

    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @POST("user/info/update")
    Call<BaseBean> updateUserInfo(@FieldMap Map<String, Object> params);

    /**
     * 设置头像
     */
    @FormUrlEncoded
    @POST("user/setupAvatar")
    Call<BaseBean<String>> setupAvatar(@Field("token") String token, @Field("avatar") String avatar);

    /**
     * 用户语言
     */
    @GET("user/language")
    Call<BaseBean<List<LanguageBean>>> userLanguage(@Query("token") String token);

    /**
     * 添加位置
     */
    @FormUrlEncoded
    @POST("mine/addLocation")
    Call<BaseBean> addLocation(@Field("token") String token, @Field("province") String province, @Field("city") String city, @Field("area") String area, @Field("address") String address, @Field("longitude") String longitude, @Field("latitude") String latitude);

    /**
     * 添加用户位置
     */
    @FormUrlEncoded
    @POST("mine/addLocation")
    Call<BaseBean> addUserLocation(@Field("token") String token, @Field("country") String country, @Field("province") String province, @Field("city") String city, @Field("area") String area, @Field("address") String address, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("adcode") String adcode, @Field("citycode") String citycode);

    /**
     * 添加用户位置
     */
    @FormUrlEncoded
    @POST("mine/addLocation")
    Call<BaseBean> addUserLocation2(@FieldMap Map<String, Object> params);

    /**
     * 我的关注
     */
    @GET("mine/receiver/user/list")
    Call<BaseBean<List<UserListBean>>> userList(@Query("token") String token);

    /**
     * 收件记录列表
     */
    @GET("mine/receiver/list")
    Call<BaseBean<List<ReceiverListBean>>> receiverList(@Query("token") String token, @Query("dateTime") String dateTime, @Query("size") int size, @Query("type") String type);

    /**
     * 添加收件记录
     */
    @FormUrlEncoded
    @POST("mine/receiver/record")
    Call<BaseBean> receiverRecord(@Field("token") String token, @Field("content") String content, @Field("toUserId") String toUserId, @Field("type") int type, @Field("picUrl") String picUrl, @Field("receiverUserType") String receiverUserType);

    /**
     * 我的访客
     */
    @GET("user/visitorList")
    Call<BaseBean<List<UserVistorBean>>> vistorList(@Query("token") String token, @Query("userId") String userId, @Query("pageNum") int offset, @Query("pageSize") int limit);

    /**
     * 赞用户
     */
    @GET("user/detail/praise")
    Call<BaseBean> detailPraise(@Query("token") String token, @Query("userId") String userId);

    /**
     * 我的赞
     */
    @GET("user/detail/praise/list")
    Call<BaseBean<List<DetailPraiseBean>>> detailPraiseList(@Query("token") String token, @Query("userId") String userId, @Query("dateTime") String dateTime, @Query("size") int size);

    /**
     * 我的积分
     */
    @GET("integral/mall/integra/home")
    Call<BaseBean<MyIntegralBean>> integraHome(@Query("token") String token);

    /**
     * 积分列表
     */
    @GET("integral/mall/integra/list")
    Call<BaseBean<List<IntegraListBean>>> integraList(@Query("token") String token, @Query("dateTime") String dateTime, @Query("size") int size);

    /**
     * 积分 打卡
     */
    @FormUrlEncoded
    @POST("integral/mall/checkin")
    Call<BaseBean> checkin(@Field("token") String token);


    /**
     * 我的邮票
     */
    @GET("philately/myStamp")
    Call<BaseBean<List<MyStampBean>>> myStamp(@Query("token") String token, @Query("dateTime") String dateTime, @Query("size") int size);

    /**
     * 我的邮票记录
     */
    @GET("philately/myStampRecord")
    Call<BaseBean<List<MyStampRecordBean>>> myStampRecord(@Query("token") String token, @Query("dateTime") String dateTime, @Query("size") int size);


    /**
     * 我的领取记录
     */
    @GET("philately/myReceive")
    Call<BaseBean<List<MyReceiveBean>>> myReceive(@Query("token") String token, @Query("dateTime") String dateTime, @Query("size") int size);

    /**
     * 兑换邮票
     */
    @GET("integral/mall/convertible/stamp")
    Call<BaseBean<List<ConvertibleStampBean>>> convertibleStamp(@Query("token") String token, @Query("id") String id, @Query("dateTime") long dateTime, @Query("size") int size);

    /**
     * 商品详情
     */
    @GET("integral/mall/detail")
    Call<BaseBean<MallDetailBean>> mallDetail(@Query("token") String token, @Query("id") String id);

    /**
     * 商城首页
     */
    @GET("integral/mall/home")
    Call<BaseBean<MallHomeBean>> mallHome(@Query("token") String token);

    /**
     * 兑换邮票商口列表
     */
    @GET("integral/mall/list")
    Call<BaseBean<List<MallListBean>>> mallList(@Query("token") String token, @Query("dateTime") String dateTime, @Query("size") int size);


    /**
     * 兑换信息
     */
    @GET("integral/mall/exchange")
    Call<BaseBean<MallExchangeBean>> mallExchange(@Query("token") String token, @Query("id") String id);

    /**
     * 邮票兑换
     */
    @FormUrlEncoded
    @POST("integral/mall/exchange/confirm")
    Call<BaseBean> exchangeConfirm(@Field("token") String token, @Field("id") String id, @Field("code") String code, @Field("addressId") String addressId, @Field("mode") int mode, @Field("stampId") String stampId);

    /**
     * 兑换订单列表
     */
    @GET("integral/mall/order/list")
    Call<BaseBean<List<OrderListBean>>> orderList(@Query("token") String token, @Query("dateTime") String dateTime, @Query("size") int size);

    /**
     * 兑换订单详情
     */
    @GET("integral/mall/order/detail")
    Call<BaseBean<OrderDetailBean>> orderDetail(@Query("token") String token, @Query("id") String id);

    /**
     * 兑换-确认订单
     */
    @FormUrlEncoded
    @POST("integral/mall/order/confirm")
    Call<BaseBean> orderConfirm(@Field("token") String token, @Field("id") String id);

    /**
     * 加入黑名单
     */
    @FormUrlEncoded
    @POST("black/add")
    Call<BaseBean> addBlack(@Field("token") String token, @Field("userId") String userId);

    /**
     * 取消黑名单
     */
    @FormUrlEncoded
    @POST("black/delete")
    Call<BaseBean> deleteBlack(@Field("token") String token, @Field("userId") String userId);

    /**
     * 黑名单列表
     */
    @GET("black/list")
    Call<BaseBean<List<BlacklistBean>>> listBlack(@Query("token") String token, @Query("dateTime") String dateTime, @Query("size") int size);

    /**
     * 我的黑名单
     */
    @GET("black/myList")
    Call<BaseBean<List<BlacklistBean>>> myBlackList(@Query("token") String token, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /*************************************笔友圈**************************************************/
    /**
     * 笔友列表
     */
    @GET("penfriend/penpalList")
    Call<BaseBean<PenpalResultBean>> penpalList(@Query("token") String token);

    /**
     * 获取笔友列表
     */
    @GET("penfriend/list")
    Call<BaseBean<PenfriendListBean>> penfriendList(@Query("token") String token, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * 申请笔友列表
     */
    @GET("penfriend/apply/list")
    Call<BaseBean<ApplyListBean>> applyList(@Query("token") String token, @Query("offset") String offset, @Query("limit") String limit);

    /**
     * 申请未读笔友数
     */
    @GET("penfriend/apply/count")
    Call<BaseBean<Integer>> friendApplyCount();

    /**
     * 申请未读笔友数
     */
    @GET("penfriend/apply/count")
    Call<BaseBean> applyCount(@Query("token") String token);

    /**
     * 笔友
     */
    @GET("penfriend/detail")
    Call<BaseBean<PenfriendListBean.ListBean>> penfriendDetail(@Query("token") String token, @Query("friendUserId") String friendUserId);

    /**
     * 笔友备注
     */
    @FormUrlEncoded
    @POST("penfriend/modifyNoteName")
    Call<BaseBean> modifyNoteName(@Field("token") String token, @Field("userId") String userId, @Field("noteName") String noteName);

    /**
     * 设置用户资料
     */
    @FormUrlEncoded
    @POST("penfriend/setUserData")
    Call<BaseBean<String>> setUserData(@FieldMap Map<String, Object> params);

    /**
     * 设置笔友信息
     */
    @FormUrlEncoded
    @POST("penfriend/setUserInfo")
    Call<BaseBean> setUserInfo(@Field("token") String token, @Field("sex") String sex, @Field("age") String age, @Field("constellation") String constellation, @Field("zodiac") String zodiac, @Field("birthday") String birthday, @Field("avatar") String avatar);

    /**
     * 申请
     */
    @FormUrlEncoded
    @POST("penfriend/apply")
    Call<BaseBean<ApplyBean>> apply(@Field("token") String token, @Field("userId") String userId, @Field("validText") String validText);

    /**
     * 确认申请
     */
    @FormUrlEncoded
    @POST("penfriend/apply/confirm")
    Call<BaseBean> applyConfirm(@Field("token") String token, @Field("id") String id, @Field("status") String status);


    /**
     * 申请详情
     */
    @GET("penfriend/apply/detail")
    Call<BaseBean<ApplyDetailBean>> applyDetail(@Query("token") String token, @Query("id") String id);

    /**
     * 内定朋友
     */
    @FormUrlEncoded
    @POST("penfriend/fixed")
    Call<BaseBean> fixedFriend(@Field("token") String token, @Field("userId") String userId);

    /**
     * 取消内定朋友
     */
    @FormUrlEncoded
    @POST("penfriend/unfixed")
    Call<BaseBean> unfixedFriend(@Field("token") String token, @Field("userId") String userId);

    /**
     * 查找朋友
     */
    @FormUrlEncoded
    @POST("penfriend/search")
    Call<BaseBean<List<SearchBean>>> search(@Field("token") String token, @Field("type") String type, @Field("penName") String penName, @Field("penNo") String penNo);

    /**
     * 删除好友
     */
    @FormUrlEncoded
    @POST("penfriend/delete")
    Call<BaseBean> deleteFriend(@Field("token") String token, @Field("userId") String userId);
    /**
     * 清除未读数
     */
    @FormUrlEncoded
    @POST("letterbox/clearUnreadByUser")
    Call<BaseBean> clearUnreadByUser(@Field("token") String token, @Field("userId") String userId);

    /*************************************笔友圈**************************************************/


    /*************************************明信片**************************************************/
    /**
     * 限制用户列表
     */
    @GET("user/address/limitUserList")
    Call<BaseBean<List<MyPenpalBean>>> limitUserList(@Query("token") String token);

    /**
     * 地址限制列表
     */
    @GET("user/address/limitList")
    Call<BaseBean<List<AddressLimitBean>>> limitList(@Query("token") String token);

    /**
     * 添加限制用户
     */
    @FormUrlEncoded
    @POST("user/address/addUser")
    Call<BaseBean> addLimitUser(@Field("token") String token, @Field("userId") String userId);

    /**
     * 删除限制用户
     */
    @FormUrlEncoded
    @POST("user/address/deleteUser")
    Call<BaseBean> deleteLimitUser(@Field("token") String token, @Field("id") long id);

    /**
     * 地域搜索
     */
    @GET("user/address/area/list")
    Call<BaseBean<List<AreaListBean>>> areaList(@Query("token") String token, @Query("parentCode") String parentCode, @Query("type") int type);

    /**
     * 明信片首页
     */
    @GET("postcard/home")
    Call<BaseBean<PostcardHomeBean>> postcardHome(@Query("token") String token);

    /**
     * 明信片首页
     */
    @GET("postcard/v2/home")
    Call<BaseBean<PostcardHomeBean>> postcardHome2(@Query("token") String token);

    /**
     * 搜索明信片和随机明信片
     */
    @GET("postcard/loveOrBeLove")
    Call<BaseBean<List<LoveOrBeLoveBean>>> loveOrBeLove(@Query("token") String token, @Query("size") int size, @Query("dateTime") String dateTime, @Query("userId") String userId, @Query("code") String code, @Query("mode") String mode);

    /**
     * 浏览省份
     */
    @GET("postcard/newestReceivePostcard")
    Call<BaseBean<List<UserPostcardFloorBean>>> newestReceivePostcard(@Query("token") String token, @Query("size") int size, @Query("dateTime") String dateTime, @Query("code") String code);

    /**
     * 省份统计信息
     */
    @GET("postcard/provinceCountInfo")
    Call<BaseBean<ProvinceCountInfoBean>> provinceCountInfo(@Query("token") String token, @Query("code") String code);

    /**
     * 浏览省份
     */
    @GET("postcard/newestReceivePostcard")
    Call<BaseBean<List<LoveOrBeLoveBean>>> provincePostcard(@Query("token") String token, @Query("size") int size, @Query("dateTime") String dateTime, @Query("code") String code);

    /**
     * 个人明信片首页
     */
    @GET("postcard/userPCHome")
    Call<BaseBean<UserPCHomeBean>> userPCHome(@Query("token") String token);

    /**
     * 他人明信片首页
     */
    @GET("postcard/friendPCHome")
    Call<BaseBean<FriendPCHomeBean>> friendPCHome(@Query("token") String token, @Query("userId") String userId);

    /**
     * 申请明信片
     */
    @FormUrlEncoded
    @POST("postcard/apply")
    Call<BaseBean<PostcardApplyBean>> postcardApply(@Field("token") String token);

    /**
     * 明信片数量信息
     */
    @GET("postcard/amountInfo")
    Call<BaseBean<PCAmountInfoBean>> amountInfo(@Query("token") String token, @Query("userId") String userId);

    /**
     * 明信片数量
     */
    @GET("postcard/amountInfo")
    Call<BaseBean<PCAmountBean>> pcAmount(@Query("token") String token, @Query("userId") String userId);

    /**
     * 最新明信片动态
     */
    @GET("postcard/newestPostcardDynamic")
    Call<BaseBean<List<PostcardHomeBean.PostcardDynamicBean>>> newestPostcardDynamic(@Query("token") String token, @Query("size") int size, @Query("dateTime") String dateTime);

    /**
     * MBTI列表
     */
    @GET("user/info/mbti/list")
    Call<BaseBean<List<MBTIBean>>> mbtiList(@Query("token") String token);

    /**
     *  MBTI列表
     */
    @GET("user/info/mbti/v2/list")
    Call<BaseBean<List<MBTIBean>>> mbtiList2(@Query("token") String token);

    /**
     * 朋友明信片首页
     */
    @GET("postcard/userPostcardFloor")
    Call<BaseBean<List<UserPostcardFloorBean>>> userPostcardFloor(@Query("token") String token, @Query("size") int size, @Query("dateTime") String dateTime, @Query("userId") String userId, @Query("code") String code, @Query("mode") String mode);

    /**
     * 用户明信片列表
     */
    @GET("postcard/userPostCardList")
    Call<BaseBean<List<UserPostCardListBean>>> userPostCardList(@Query("token") String token, @Query("state") Integer state, @Query("size") int size, @Query("dateTime") String dateTime);

    /**
     * 待收明信片列表
     */
    @GET("postcard/waitReceivedPostCardList")
    Call<BaseBean<List<UserPostCardListBean>>> waitReceivedPostCardList(@Query("token") String token, @Query("size") int size, @Query("dateTime") String dateTime);

    /**
     * 购买明信片
     */
    @FormUrlEncoded
    @POST("postcard/buyPostcard")
    Call<BaseBean> buyPostcard(@Field("token") String token, @Field("type") int number);

    /**
     * PostID列表
     */
    @GET("postid/list")
    Call<BaseBean<PostidListBean>> postidList(@Query("token") String token, @Query("dateTime") String dateTime, @Query("size") int size, @Query("type") String type);

    /**
     * 获取PostID
     */
    @GET("postid/acquire")
    Call<BaseBean<PostidAcquireBean>> postidAcquire(@Query("token") String token);

    /**
     * 使用PostID
     */
    @FormUrlEncoded
    @POST("postid/use")
    Call<BaseBean<PostidUseBean>> postidUse(@Field("token") String token, @Field("postId") String postId);

    /**
     * 取消PostID
     */
    @FormUrlEncoded
    @POST("postcard/cancelPostId")
    Call<BaseBean<ResultStatusBean>> cancelPostId(@Field("token") String token, @Field("postId") String postId);

    /**
     * 更新明信片图片
     */
    @FormUrlEncoded
    @POST("postcard/updateImage")
    Call<BaseBean> updateImage(@Field("token") String token, @Field("id") String id, @Field("code") String code, @Field("image") String image);

    /**
     * 我的明信片
     */
    @GET("postcard/myPostcardList")
    Call<BaseBean<List<PostcardListBean>>> myPostcardList(@Query("token") String token, @Query("size") int size, @Query("dateTime") String dateTime, @Query("userId") String userId, @Query("mode") String mode);

    /**
     * 明信片统计
     */
    @GET("postcard/postcardCountInfo")
    Call<BaseBean<List<PostcardCountInfoBean>>> postcardCountInfo(@Query("token") String token, @Query("userId") String userId, @Query("mode") int curPosition);

    /**
     * 设置明信片介绍
     */
    @FormUrlEncoded
    @POST("postcard/modifyPCIntroduction")
    Call<BaseBean> modifyPCIntroduction(@Field("token") String token, @Field("introduction") String introduction);


    /**
     * 确认发送 postcard/confirmSend
     */

    @FormUrlEncoded
    @POST("postcard/confirmSend")
    Call<BaseBean> confirmSend(@Field("token") String token, @Field("id") String id, @Field("image") String image);

    /**
     * 确认收到
     */
    @FormUrlEncoded
    @POST("postcard/confirmReceiver")
    Call<BaseBean<AlipayBean>> confirmReceiver(@Field("token") String token, @Field("code") String code, @Field("message") String message);

    /**
     * 赞
     */
    @FormUrlEncoded
    @POST("postcard/postcardPraise")
    Call<BaseBean> postcardPraise(@Field("token") String token, @Field("mode") int mode, @Field("id") String id);

    /**
     * 获取点赞列表
     */
    @GET("postcard/postcardPraiseList")
    Call<BaseBean<List<PraiseBean>>> postcardPraiseList(@Query("token") String token, @Query("postcardId") String id);

    /**
     * 明信片详情
     */
    @GET("postcard/postcardDetail")
    Call<BaseBean<PostcardDetailBean>> postcardDetail(@Query("token") String token, @Query("id") String id);

    /**
     * 明信片详情
     */
    @GET("postcard/detail")
    Call<BaseBean<DetailPostcardBean>> detailPostcard(@Query("token") String token, @Query("id") String id);
    /*************************************明信片**************************************************/


    /*************************************活动**************************************************/
    /**
     * 推荐活动
     */
    @GET("rr/recommend/list")
    Call<BaseBean<List<RrListBean>>> recommendList(@Query("token") String token);

    /**
     * 参加活动
     */
    @GET("rr/join")
    Call<BaseBean<List<RrJoinBean>>> rrJoin(@Query("token") String token, @Query("dateTime") String dateTime, @Query("size") int size);

    /**
     * 活动列表
     */
    @GET("rr/list")
    Call<BaseBean<List<RrListBean>>> rrList(@Query("token") String token, @Query("type") String type, @Query("status") String status, @Query("dateTime") String dateTime, @Query("size") int size);

    /**
     * Fetches one activity by id as an RrDetailBean. Both values travel as query parameters. If id
     * is null, Retrofit omits it and the request reaches rr/detail with only the token, so callers
     * should check the id before building the Call. The same id string is what rrSure,
     * rrFriendList, friendRegister and uploadCertificate send, under the names id or activityId,
     * when acting on this activity.
     */
    @GET("rr/detail")
    Call<BaseBean<RrDetailBean>> rrDetail(@Query("token") String token, @Query("id") String id);

    /**
     * 确认参与人员
     */
    @GET("rr/sure")
    Call<BaseBean<List<RrSureBean>>> rrSure(@Query("token") String token, @Query("id") String id);

    /**
     * 活动联系方式
     */
    @GET("rr/friendList")
    Call<BaseBean<RrFriendListBean>> rrFriendList(@Query("token") String token, @Query("id") String id);

    /**
     * 确认好友
     */
    @FormUrlEncoded
    @POST("rr/friendRegister")
    Call<BaseBean> friendRegister(@Field("token") String token, @Field("id") String id, @Field("userIds") String userIds);

    /**
     * 活动照片
     */
    @FormUrlEncoded
    @POST("rr/uploadCertificate")
    Call<BaseBean> uploadCertificate(@Field("token") String token, @Field("imageUrl") String imageUrl, @Field("activityId") String activityId, @Field("userId") String userId);

    /**
     * 活动类型
     */
    @GET("rr/typeList")
    Call<BaseBean<List<RRTypeListBean>>> rrTypeList(@Query("token") String token);

    /**
     * 发起活动
     */
    @FormUrlEncoded
    @POST("rr/apply")
    Call<BaseBean> rrApply(@FieldMap Map<String, Object> params);

    /**
     * 活动申请列表
     */
    @GET("rr/apply/list")
    Call<BaseBean<List<RRApplyListBean>>> rrApplyList(@QueryMap Map<String, Object> header);

    /**
     * 重新提交活动申请
     */
    @FormUrlEncoded
    @POST("rr/apply/resubmit")
    Call<BaseBean> rrResumitApply(@FieldMap Map<String, Object> header);

    /**
     * 消息列表
     */
    @GET("rr/msg/list")
    Call<BaseBean<SysListBean>> rrMsgList(@Query("token") String token, @Query("type") int type, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * 发送消息
     */
    @FormUrlEncoded
    @POST("rr/msg/send")
    Call<BaseBean> rrMsgSend(@Field("token") String token, @Field("content") String content, @Field("msgId") String msgId);


    /**
     * 签到
     */
    @FormUrlEncoded
    @POST("rr/competition")
    Call<BaseBean> competitionRr(@Field("token") String token, @Field("activityId") String activityId);

    /**
     * 取消活动
     */
    @FormUrlEncoded
    @POST("rr/cancel")
    Call<BaseBean> cancelRr(@Field("token") String token, @Field("activityId") String activityId);

    /*************************************活动**************************************************/


    /*************************************消息**************************************************/
    /**
     * 系统消息列表
     */
    @GET("sys/list")
    Call<BaseBean<SysListBean>> sysList(@Query("token") String token, @Query("type") int type, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * 消息列表
     */
    @GET("system/notice/list")
    Call<BaseBean<List<SystemNotifyBean>>> systemNotify(@Query("token") String token, @Query("dateTime") String dateTime, @Query("size") int size);

    /**
     * 发送消息
     */
    @FormUrlEncoded
    @POST("sys/send")
    Call<BaseBean> sysSend(@Field("token") String token, @Field("content") String content, @Field("msgId") String msgId);

    /**
     * 未读消息
     */
    @GET("system/notice/count")
    Call<BaseBean> systemCount(@Query("token") String token);

    /**
     * 官方消息列表
     */
    @GET("official/list")
    Call<BaseBean<List<OfficialBean>>> official(@Query("token") String token, @Query("pageNum") int pageNum, @Query("size") int size);

    /*************************************消息**************************************************/


    /*************************************商城**************************************************/

    /**
     * 商城
     */
    @GET("shop/mall/home")
    Call<BaseBean<ShopHomeBean>> shopHome(@Query("token") String token);

    /**
     * 热销精品列表
     */
    @GET("shop/mall/list")
    Call<BaseBean<List<ShopMallBean>>> shopMallList(@Query("token") String token,
                                                    @Query("typeId") String typeId,
                                                    @Query("lastId") String lastId,
                                                    @Query("size") int size,
                                                    @Query("popularity") String popularity);

    /**
     * 商口详情
     */
    @GET("shop/mall/detail")
    Call<BaseBean<GoodsDetailsBean>> shopDetail(@Query("token") String token, @Query("id") String id);

    /**
     * 加入购物车
     */
    @FormUrlEncoded
    @POST("shop/mall/add")
    Call<BaseBean> shopAdd(@Field("token") String token, @Field("goodsId") String goodsId, @Field("count") int count, @Field("skuId") String skuId);

    /**
     * 立即购买
     */
    @FormUrlEncoded
    @POST("shop/mall/direct")
    Call<BaseBean<ConfirmOrderBean>> direct(@Field("token") String token, @Field("goodsId") String goodsId, @Field("count") int count, @Field("skuId") String skuId);

    /**
     * 购物车列表
     */
    @GET("shop/mall/cartList")
    Call<BaseBean<List<CartListBean>>> cartList(@Query("token") String token);

    /**
     * 修改购物车数量
     */
    @FormUrlEncoded
    @POST("shop/mall/modifyAmount")
    Call<BaseBean> modifyAmount(@Field("token") String token, @Field("shopCartId") String shopCartId, @Field("amount") int amount);

    /**
     * 删除单个购物车商品
     */
    @POST("shop/mall/deleteShopCart")
    Call<BaseBean> deleteShopCart(@Body RequestBody requestBody);


    /**
     * 确认订单
     */
    @FormUrlEncoded
    @POST("shop/mall/confirmOrder")
    Call<BaseBean<ConfirmOrderBean>> confirmOrder(@Field("token") String token, @Field("addressId") String addressId, @Field("shopCartIdsStr") String shopCartIdsStr);

    /**
     * 提交订单
     */
    @FormUrlEncoded
    @POST("shop/mall/submitOrder")
    Call<BaseBean<OrderStatusBean>> submitOrder(@Field("token") String token, @Field("addressId") String addressId, @Field("shopCartIdsStr") String shopCartIdsStr, @Field("remarks") String remarks, @Field("integral") int integral);

    /**
     * 购物车数量
     */
    @GET("shop/mall/count")
    Call<BaseBean<Integer>> cartCount(@Query("token") String token);

    /**
     * 对方寄送地址列表
     */
    @GET("user/address/other/list")
    Call<BaseBean<List<OtherAddressBean>>> otherAddressList(@Query("token") String token, @Query("dateTime") String dateTime, @Query("size") int size);

    /**
     * 删除对方的地址
     */
    @FormUrlEncoded
    @POST("user/address/other/delete")
    Call<BaseBean> otherDelete(@Field("token") String token, @Field("id") String id);

    /**
     * 邮票商城列表
     */
    @GET("shop/stamp/list")
    Call<BaseBean<List<StampListBean>>> stampList(@Query("token") String token,
                                                  @Query("seriesId") String seriesId);

    /**
     * 邮票详情
     */
    @GET("philately/stamp/detail")
    Call<BaseBean<StampDetailBean>> stampDetail(@Query("token") String token, @Query("id") String id);
    /**
     * 生成订单
     */
    @FormUrlEncoded
    @POST("shop/stamp/submitOrder")
    Call<BaseBean<OrderStatusBean>> stampSubmitOrder(@Field("token") String token, @Field("stampId") String stampId, @Field("amount") int amount, @Field("integral") int integral);

    /**
     * 邮票购买记录
     */
    @GET("shop/stamp/purchaseRecord")
    Call<BaseBean<List<PurchaseRecordBean>>> purchaseRecord(@Query("token") String token
            , @Query("size") int size
            , @Query("dateTime") String dateTime);

    /**
     * 所有用户邮票动态
     */
    @GET("philately/allUserStampDynamicList")
    Call<BaseBean<List<StampDynamicBean>>> allUserStampDynamicList(@Query("token") String token, @Query("dateTime") String dateTime, @Query("size") int size);

    /**
     * 邮票码激活
     */
    @FormUrlEncoded
    @POST("philately/activation")
    Call<BaseBean> activation(@Field("token") String token, @Field("number") String number, @Field("recipientId") String recipientId);

    /**
     * 查看邮票状态
     */
    @GET("philately/status")
    Call<BaseBean<StatusBean>> philatelyStatus(@Query("token") String token, @Query("number") String number);

    /**
     * 取消激活
     */
    @FormUrlEncoded
    @POST("philately/cancelActivation")
    Call<BaseBean> cancelActivation(@Field("token") String token, @Field("number") String number);


    /**
     * 我的邮票激活
     */
    @GET("philately/myActivation")
    Call<BaseBean<List<MyActivationBean>>> myActivation(@Query("token") String token, @Query("dateTime") String dateTime, @Query("size") int size);

    /**
     * 领取邮票
     */
    @FormUrlEncoded
    @POST("philately/receive")
    Call<BaseBean<ReceiveBean>> receive(@Field("token") String token, @Field("number") String number);

    /**
     * 邮票系列
     */
    @GET("shop/stamp/allSeries")
    Call<BaseBean<List<AllSeriesBean>>> allSeries(@Query("token") String token);

    /**
     * 订单详情
     */
    @GET("shop/order/detail")
    Call<BaseBean<OrderDetaBean>> shopOrderDetail(@Query("token") String token, @Query("id") String id);

    /**
     * 订单删除
     */
    @FormUrlEncoded
    @POST("shop/order/deleteOrder")
    Call<BaseBean> deleteOrder(@Field("token") String token, @Field("id") String id);

    /**
     * 确认收货
     */
    @FormUrlEncoded
    @POST("shop/order/confirmReceipt")
    Call<BaseBean> confirmReceipt(@Field("token") String token, @Field("id") String id);

    /**
     * 订单取消
     */
    @FormUrlEncoded
    @POST("shop/order/cancel")
    Call<BaseBean> orderCancel(@Field("token") String token, @Field("id") String id);


    /**
     * 金币购买邮票
     */
    @FormUrlEncoded
    @POST("shop/stamp/buyByCoins")
    Call<BaseBean<ConfirmOrderBean>> buyStampByCoins(@Field("token") String token
                                                    , @Field("stampId") String stampId
                                                    , @Field("amount") int amount);

    /**
     * 订单列表
     */
    @GET("shop/order/list")
    Call<BaseBean<List<OrderBean>>> shopOrderList(@Query("token") String token, @Query("dateTime") String dateTime, @Query("state") String state);

    /**
     * 商口订单数量
     */
    @GET("shop/order/orderAmount")
    Call<BaseBean<OrderAmountBean>> orderAmount(@Query("token") String token);

    /**
     * 转移照片
     */
    @FormUrlEncoded
    @POST("useralbum/transferRalbum")
    Call<BaseBean> transferRalbum(@Field("token") String token, @Field("useRalbumId") String useRalbumId, @Field("ids") String photId);

    /**
     * 添加照片
     */
    @FormUrlEncoded
    @POST("useralbum/addUserPhoto")
    Call<BaseBean> addUserPhoto(@Field("token") String token, @Field("images") String images, @Field("useRalbumId") String useRalbumId);

    /**
     * 相册列表
     */
    @GET("useralbum/myRalbumList")
    Call<BaseBean<List<PhotoAlbumBean>>> myRalbumList(@Query("token") String token, @Query("size") int size, @Query("dateTime") String dateTime);

    /**
     * 相册照片
     */
    @GET("useralbum/ralbumDetail")
    Call<BaseBean<PhotoAlbumBean>> ralbumDetail(@Query("token") String token, @Query("id") String ralbumId);

    /**
     * 照片相册列表
     */
    @GET("useralbum/photoList")
    Call<BaseBean<List<PhotoListBean>>> photoList(@Query("token") String token, @Query("useRalbumId") String ralbumId, @Query("dateTime") String dateTime);

    /**
     * 照片相册列表
     */
    @GET("useralbum/albumPhotoList")
    Call<BaseBean<List<PhotoListBean>>> albumPhotoList(@Query("token") String token, @Query("albumId") String ralbumId, @Query("dateTime") String dateTime);

    /**
     * 设置封面
     */
    @FormUrlEncoded
    @POST("useralbum/setCoverImage")
    Call<BaseBean> setCoverImage(@Field("token") String token, @Field("id") String id, @Field("photoId") String photoId);

    /**
     * 删除照片
     */
    @FormUrlEncoded
    @POST("useralbum/deletePhoto")
    Call<BaseBean> deletePhoto(@Field("token") String token, @Field("ids") String ids);

    /**
     * 新增相册
     */
    @FormUrlEncoded
    @POST("useralbum/addUseRalbum")
    Call<BaseBean> addUseRalbum(@Field("token") String token, @Field("name") String name, @Field("describe") String describe, @Field("type") String type);

    /**
     * 修改相册
     */
    @FormUrlEncoded
    @POST("useralbum/modifyRalbum")
    Call<BaseBean> modifyRalbum(@Field("token") String token, @Field("id") String id, @Field("coverImage") String coverImage, @Field("name") String name, @Field("describe") String describe, @Field("type") String type);

    /**
     * 删除相册
     */
    @FormUrlEncoded
    @POST("useralbum/deleteUserRalbum")
    Call<BaseBean> deleteUserRalbum(@Field("token") String token, @Field("id") String id);

    /**
     * 微信签名
     */
    @FormUrlEncoded
    @POST("pay/wechat/start")
    Call<BaseBean<WechatBean>> wechat(@Field("token") String token, @Field("orderCode") String id, @Field("orderType") String anInt);

    /**
     * 支付宝支付
     */
    @FormUrlEncoded
    @POST("pay/alipay/start")
    Call<BaseBean<AlipayBean>> alipay(@Field("token") String token, @Field("orderCode") String orderCode, @Field("orderType") String orderType);

    /**
     * 金币列表
     */
    @FormUrlEncoded
    @POST("pay/coins/list")
    Call<BaseBean<List<CoinsBean>>> coinsList(@Field("token") String token, @Field("paymentMethod") String paymentMethod);

    /**
     * 金币下单
     */
    @FormUrlEncoded
    @POST("pay/coins/createOrder")
    Call<BaseBean<CoinsOrderBean>> coinsOrder(@Field("token") String token, @Field("coinsId") String coinsId);

    /**
     * 兑换金币
     */
    @GET("pay/exchangeCoins")
    Call<BaseBean> exchangeCoins(@Query("token") String token);

    /*************************************商城**************************************************/



    /**************************************************************************************/
    /**
     * 历史邮票
     */
    @GET("letterbox/userStamp")
    Call<BaseBean<List<MyStampListBean.UserStampListBean>>> userStamp(@Query("token") String token, @Query("seriesId") String seriesId, @Query("love") String love);

    /**
     * 邮票箱
     */
    @GET("letterbox/myStamp")
    Call<BaseBean<MyStampListBean>> letterboxMyStamp(@Query("token") String token, @Query("seriesId") String seriesId);

    /**
     * 往来信件
     */
    @GET("letterbox/mutualLetterList")
    Call<BaseBean<List<LetterListBean>>> mutualLetterList(@Query("token") String token, @Query("size") int size, @Query("userId") String userId, @Query("dateTime") String dateTime);

    /**
     * 往来信件详情
     */
    @GET("letterbox/mutualLetterListDetail")
    Call<BaseBean<MutualTrustBean>> mutualLetterListDetail(@Query("token") String token, @Query("userId") String userId);

    /**
     * 与用户的未读信件数
     */
    @GET("letterbox/unreadByUser")
    Call<BaseBean<Integer>> letterUnreadByUser(@Query("token") String token, @Query("userId") Long userId);

    /**
     * 历史信件列表
     */
    @GET("letterbox/receiptList")
    Call<BaseBean<List<ReceiptListBean>>> receiptList(@Query("token") String token, @Query("size") int size, @Query("dateTime") String dateTime,
                                                      @Query("type") String type);

    /**
     * 发信列表
     */
    @GET("letterbox/sendList")
    Call<BaseBean<List<ReceiptListBean>>> sendList(@Query("token") String token, @Query("size") int size, @Query("dateTime") String dateTime);

    /**
     * 收信数量
     */
    @GET("letterbox/countReceiver")
    Call<BaseBean<Integer>> countReceiver(@Query("token") String token);

    /**
     * 发送中数量
     */
    @GET("letterbox/countSending")
    Call<BaseBean> countSending(@Query("token") String token);

    /**
     * 阅读信件
     */
    @FormUrlEncoded
    @POST("letterbox/read")
    Call<BaseBean> read(@Field("token") String token, @Field("id") String id);

    /**
     * 历史信件详情
     */
    @GET("letterbox/detail")
    Call<BaseBean<LetterboxDetailBean>> letterboxDetail(@Query("token") String token, @Query("id") String id, @Query("type") int type);

    /**
     * 发送详情
     */
    @GET("letterbox/sendDetail")
    Call<BaseBean<SendLetterDetailBean>> sendDetail(@Query("token") String token, @Query("userId") String userId);

    /**
     * 发送信件
     */
    @FormUrlEncoded
    @POST("letterbox/send")
    Call<BaseBean<SendLetterResultBean>> letterboxSend(@Field("token") String token, @Field("draftsId") String draftsId, @Field("replyId") String replyId, @Field("receiver") String receiver, @Field("message") String message, @Field("images") String images, @Field("video") String video, @Field("voice") String voice, @Field("stampId") String stampId, @Field("duration") Long duration);

    /**
     * 保存草稿
     */
    @FormUrlEncoded
    @POST("letterbox/saveDrafts")
    Call<BaseBean> saveDrafts(@Field("token") String token, @Field("id") String id, @Field("replyId") String replyId, @Field("receiver") String receiver, @Field("message") String message, @Field("images") String images, @Field("video") String video, @Field("voice") String voice);

    /**
     * 删除草稿
     */
    @FormUrlEncoded
    @POST("letterbox/deleteDrafts")
    Call<BaseBean> deleteDrafts(@Field("token") String token, @Field("id") String id);

    /**
     * 大家信列表
     */
    @GET("letterbox/sendingLetterList")
    Call<BaseBean<List<SendingLetterBean>>> sendingLetterList(@Query("token") String token);

    /**
     * 赞邮票
     */
    @FormUrlEncoded
    @POST("letterbox/likeStamp")
    Call<BaseBean> likeStamp(@Field("token") String token, @Field("stampId") String stampId, @Field("love") int love);

    /**
     * 等待收信列表
     */
    @GET("letterbox/waitReceiverLetterList")
    Call<BaseBean<List<SendingLetterBean>>> waitReceiverLetterList(@Query("token") String token);

    /**
     * Sends the user's languages as one form field named languages, with whatever format the
     * caller has already joined them into. updateLanguage and deleteLanguage instead act on a
     * single languageCode at a time. A null value drops the field entirely while the POST is still
     * sent. The response carries no data, so the updated list has to be read back through
     * userLanguage.
     */
    @FormUrlEncoded
    @POST("user/setup/language")
    Call<BaseBean> setupLanguage(@Field("token") String token, @Field("languages") String languages);

    /**
     * Changes the level recorded for one language, identified by its languageCode. Both values are
     * plain strings in the form body, so the allowed level values are fixed by the server, not by
     * this signature. If either argument is null it is silently omitted instead of being rejected
     * on the client.
     */
    @FormUrlEncoded
    @POST("user/update/language")
    Call<BaseBean> updateLanguage(@Field("token") String token, @Field("languageCode") String languageCode,
                                  @Field("level") String level);

    /**
     * Removes one language by its code. Only the code and token are sent, so there is no level or
     * confirmation step. A null languageCode produces a request with just the token, and the
     * server decides how to treat it.
     */
    @FormUrlEncoded
    @POST("user/delete/language")
    Call<BaseBean> deleteLanguage(@Field("token") String token, @Field("languageCode") String languageCode);

    /**
     * Adds one of the user's own addresses from a free-form map. Every key becomes a form field
     * name exactly as written, and every value is sent through its toString form. Retrofit throws
     * IllegalArgumentException when the call is made if the map, any key or any value is null, so
     * optional fields must be left out of the map rather than set to null. Since no token
     * parameter exists here, it has to be one of the map entries if the endpoint needs it.
     */
    @FormUrlEncoded
    @POST("user/address/add")
    Call<BaseBean> addAddress(@FieldMap Map<String, Object> map);

    /**
     * Adds an address belonging to someone else, under the user/address/.../other family. That
     * family is edited with editOtherAddress, listed with the paged otherAddressList and removed
     * with otherDelete. The user's own addresses use the paths without "other" and are listed by
     * addressList. The map follows the same rules as addAddress: no null keys or values, with
     * names used verbatim as form fields.
     */
    @FormUrlEncoded
    @POST("user/address/add/other")
    Call<BaseBean> addOtherAddress(@FieldMap Map<String, Object> map);

    /**
     * Deletes one of the user's own addresses. The id is a primitive int, so it is always sent,
     * and 0 goes out as "0" rather than being dropped. otherDelete, by comparison, takes its id as
     * a String, and deleteLimitUser takes a long. An id larger than Integer.MAX_VALUE cannot be
     * passed through this signature at all.
     */
    @FormUrlEncoded
    @POST("user/address/delete")
    Call<BaseBean> deleteAddress(@Field("token") String token, @Field("id") int id);

    /**
     * Marks the address with this int id as the default through user/address/set/default. Only the
     * status envelope comes back, so any change to which address is default has to be read from
     * addressList afterwards. As with deleteAddress, the id is always present in the form because
     * an int can never be null.
     */
    @FormUrlEncoded
    @POST("user/address/set/default")
    Call<BaseBean> defaultList(@Field("token") String token, @Field("id") int id);

    /**
     * Edits one of the user's own addresses. Everything, including the id of the address being
     * changed, must be carried as entries of the map, because the signature has no separate
     * parameters. A null value anywhere in the map makes Retrofit throw before any request is
     * sent, instead of the field simply being skipped.
     */
    @FormUrlEncoded
    @POST("user/address/edit")
    Call<BaseBean> editAddress(@FieldMap Map<String, Object> map);

    /**
     * Edits an address in the other-people family that is created by addOtherAddress. It follows
     * the same map rules as editAddress: keys are used verbatim as field names, and no nulls are
     * allowed.
     */
    @FormUrlEncoded
    @POST("user/address/edit/other")
    Call<BaseBean> editOtherAddress(@FieldMap Map<String, Object> map);

    /**
     * Lists the user's own addresses in a single unpaged call, in contrast to otherAddressList,
     * which pages by dateTime and size. Any add, edit, delete or default change on the inside
     * family only returns a status envelope, so this is the call that shows the resulting state.
     */
    @GET("user/address/inside/list")
    Call<BaseBean<List<AddressListBean>>> addressList(@Query("token") String token);

    /**
     * 首页用户
     */
    @GET("app/home/user")
    Call<BaseBean> appHomeUser(@Query("token") String token
    );

    /**
     * 更换手机号
     */
    @FormUrlEncoded
    @POST("mine/changeMobile")
    Call<BaseBean> changeMobile(@Field("token") String token,
                                @Field("code") String code,
                                @Field("newMobile") String newMobile,
                                @Field("newCode") String newCode,
                                @Field("newPhoneCode") String newPhoneCode,
                                @Field("newCountryCode") String newCountryCode
    );

    /**
     * 获取邮箱验证码
     */
    @GET("mine/email/code")
    Call<BaseBean> emailCode(@Query("token") String token,
                             @Query("email") String email
    );

    /**
     * 保存邮箱
     */
    @FormUrlEncoded
    @POST("mine/v2/save/email")
    Call<BaseBean> saveEmail(@Field("token") String token, @Field("email") String email
            , @Field("code") String code);

    @POST("mine/v2/save/email")
    Call<BaseBean<Boolean>> saveEmailV2(@Body RequestBody body);

    /**
     * Posts a caller-built body to the WeChat login endpoint and receives an SdkLoginBean.
     * sdkLogin and sdkLoginRegister return that same type, whereas the SMS and password logins
     * return a UserBean. The code-to-openId exchange is a separate GET, getWechatOpenId, so
     * building this body may depend on its result.
     */
    @POST("login/wechat/login")
    Call<BaseBean<SdkLoginBean>> wechatLogin(@Body RequestBody body);

    /**
     * Signs in with SMS through a caller-built JSON or other body and returns a UserBean, the same
     * result type as login, loginByCode, loginPwd and signin. Unlike the form-based loginByCode,
     * nothing here names the fields, so the body's keys must match what login/sms/signin expects.
     */
    @POST("login/sms/signin")
    Call<BaseBean<UserBean>> smsSigin(@Body RequestBody body);

    /**
     * 获取新的数据
     */
    @GET("basic/new/sensitive/word")
    Call<BaseBean<List<WordEntity>>> getNewSensitiveWord(@Query("wordId") Long wordId);

    /**
     * 获取本地没有的数据
     */
    @GET("basic/contentSecurity")
    Call<BaseBean<List<WordEntity>>> getAllSensitiveWord();

    /**
     * 消息中心未读数量
     */
    @GET("message/count")
    Call<BaseBean<MessageCountBean>> messageCount(@Query("token") String token);

    /**
     * 消息中心列表
     */
    @GET("message/list")
    Call<BaseBean<List<MessageListBean>>> messageList(@Query("token") String token,
                                                    @Query("dateTime") String dateTime,
                                                    @Query("size") int size,
                                                    @Query("type") int type);

    /**
     * 设置联系方式类型
     */
    @FormUrlEncoded
    @POST("user/setUserContactType")
    Call<BaseBean> setUserContactType(@Field("token") String token,
                                      @Field("contactType") String contactType);

    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST("mine/cancellation")
    Call<BaseBean> cancellation(@Field("token") String token,
                                @Field("code") String code);

    /**
     * 我的推荐人
     */
    @FormUrlEncoded
    @POST("mine/myRecommender")
    Call<BaseBean> myRecommender(@Field("token") String token
            , @Field("penNo") String penNo);


    /**
     * 保存笔名
     */
    @FormUrlEncoded
    @POST("mine/save/pen/name")
    Call<BaseBean> saveName(@Field("token") String token
            , @Field("penName") String penName);

    /**
     * 我的推荐人信息
     */
    @GET("mine/recommendedPenpal")
    Call<BaseBean<RecommendBean>> recommendedPenpal(@Query("token") String token);

    /**
     * 推荐用户列表
     */
    @GET("mine/recommendUserList")
    Call<BaseBean<List<RecommendUserListBean>>> recommendUserList(@Query("token") String token, @Query("size") int size, @Query("lastId") String lastId);

    /**
     * 校验笔名
     */
    @FormUrlEncoded
    @POST("mine/valid/pen/name")
    Call<BaseBean> validName(@Field("token") String token, @Field("penName") String penName);

    /**
     * 推荐
     */
    @FormUrlEncoded
    @POST("mine/recommend")
    Call<BaseBean> recommend(@Field("token") String token, @Field("recommend") String recommend);

    /**
     * 设置
     */
    @FormUrlEncoded
    @POST("setUp/save")
    Call<BaseBean> setUpSave(@Field("token") String token
            , @Field("recommend") int recommend
            , @Field("mailAddress") int mailAddress
            , @Field("email") int email
            , @Field("stranger") int stranger
            , @Field("autoAddress") int autoAddress
            , @Field("pcClose") int pcClose
            , @Field("newsLetterClose") int newsLetterClose
            , @Field("showOnlineTime") int showOnlineTime

    );

    /**
     * setting
     */
    @GET("user/setup")
    Call<BaseBean<UserSettingBean>> userSetting();

    /**
     * setting 更新
     */
    @FormUrlEncoded
    @POST("setUp/save")
    Call<BaseBean> setting(@FieldMap Map<String,Object> map);


    /**
     * 发信
     */
    @FormUrlEncoded
    @POST("letterbox/send")
    Call<BaseBean> sendLetter(@FieldMap Map<String,Object> map
    );

    /**
     * 发送消息
     */
    @FormUrlEncoded
    @POST("letterbox/sendMessage")
    Call<BaseBean<SendMessageBean>> sendMessage(@Field("token") String token
            , @Field("receiver") String receiver
            , @Field("message") String message
    ,@Field("msgType") String msgType, @Field("stampId") String stampId
    );

    /**
     * 新信件列表
     */
    @GET("letterbox/receivedNewsLetter")
    Call<BaseBean<List<ReceiptListBean>>> newLetterList(@Query("token") String token,
                                                      @Query("dateTime") String dateTime);

    /**
     * 删除信件
     */
    @FormUrlEncoded
    @POST("letterbox/deleteLetter")
    Call<BaseBean> deleteLetter(@Field("token") String token
            , @Field("id") String id
            , @Field("type") int type
    );

    /**
     * 历史邮票
     */
    @GET("letterbox/stampAlbum")
    Call<BaseBean<List<StampListBean>>> stampAlbum(@Query("token") String token,
                                                   @Query("seriesId") String seriesId);

    /**
     * 用户之间邮票记录
     */
    @GET("letterbox/stampAlbumRecordList")
    Call<BaseBean<List<ReceivingRecordsBean>>> stampAlbumRecordList(@Query("token") String token
            , @Query("size") int size, @Query("id") String id, @Query("dateTime") String dateTime);

    /**
     * 提交信息
     */
    @POST("basic/post/body")
    Call<BaseBean<List<MBTIBean>>> postBody(
            @Body RequestBody body
    );

    /**
     * 发送大家信
     */
    @POST("letterbox/post")
    Call<BaseBean<SendLetterResultBean>> postLetter(
            @Body RequestBody body
    );

    /**
     * 留言板列表
     */
    @GET("message-board/list")
    Call<BaseBean<List<MessageBoardBean>>> getMessageBoardList(
            @QueryMap Map<String,Object> params
    );

    /**
     * 发布留言板信息
     */
    @POST("message-board/post")
    Call<BaseBean<Boolean>> messageBoardPost(
            @Body RequestBody body
    );

    /***************************** 通知管理 *******************************/
    @FormUrlEncoded
    @POST("message/notice")
    Call<BaseBean> messageNotice(
            @Field("token") String token,
            @Field("officialMessage") String officialMessage,
            @Field("systemMessage") String systemMessage,
            @Field("rrMessage") String rrMessage,
            @Field("pcMessage") String pcMessage,
            @Field("ketangMessage") String ketangMessage,
            @Field("interaction") String interaction
    );
    /***************************************************************/


    /**
     * 随机地址
     */
    @POST("user/random/location")
    Call<BaseBean<TianMapLocationBean>> userRandomLocation();

    /**
     * 设置位置
     */
    @POST("user/update/location")
    Call<BaseBean<TianMapLocationBean>> userSetLocation(@Body RequestBody body);

    /**
     * 自己的主页数据
     */
    @GET("user/userDetail")
    Call<BaseBean<UserDetail>> userUserDetail(@Query("token") String token);

    /**
     * 绑定第三方账号
     */
    @POST("user/add/sdk")
    Call<BaseBean<String>> userAddSdkLogin(
            @Body RequestBody body
    );

    /**
     * Posts to integral/mall/signed with no parameters at all. Because POST needs a body and none
     * is declared, Retrofit sends an empty one. Unlike checkin, which posts a token form field to
     * integral/mall/checkin, this signature carries no token. The result comes back as a typed
     * ScoreResultBean rather than only a status.
     */
    @POST("integral/mall/signed")
    Call<BaseBean<ScoreResultBean>> singed();

    /**
     * 第三方登录
     */
    @POST("login/sdk/login")
    Call<BaseBean<SdkLoginBean>> sdkLogin(@Body RequestBody body);

    /**
     * 第三方登录注册
     */
    @POST("login/sdk/login/register")
    Call<BaseBean<SdkLoginBean>> sdkLoginRegister(@Body RequestBody body);

    /**
     * 用户详情
     */
    @GET("user/detail")
    Call<BaseBean<UserDetailBean>> userDetail(@Query("token") String token, @Query("userId") String userId);

    /**
     * 我的会员
     */
    @GET("user-plus/my/plus")
    Call<BaseBean<UserPlusBean>> userPlusMyPlus();


    /**
     * Signs in through the v2 path with a caller-built body and returns a UserBean. signup below
     * uses the same body type and result on login/signup, so the two differ only in the path they
     * post to.
     */
    @POST("login/v2/signin")
    Call<BaseBean<UserBean>> signin(@Body RequestBody loginBody);

    /**
     * Registers through login/signup with a caller-built body and returns a UserBean. This is a
     * separate route from the form-based register method on basic/register, which lists mobile,
     * codes, password and channel as explicit fields.
     */
    @POST("login/signup")
    Call<BaseBean<UserBean>> signup(@Body RequestBody loginBody);

    /**
     * 随机地址
     */
    @POST("user/v2/random/location")
    Call<BaseBean<UserLocationBean>> userRandomLocation2();

    /**
     * 动态详情
     */
    @GET("moment/detail")
    Call<BaseBean<MomentsBean>> momentDetail(@Query("token") String token, @Query("id") String id);

    /**
     * 用户发布的动态
     */
    @GET("moment/userPostList")
    Call<BaseBean<List<MomentsBean>>> userPostMoment(@Query("token") String token, @Query("userId") String userId,@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 发现动态列表
     */
    @GET("moment/findList")
    Call<BaseBean<List<MomentsBean>>> momentFindList(@Query("token") String token,@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 朋友圈举报接口
     */
    @FormUrlEncoded
    @POST("moment/report")
    Call<BaseBean> reportMoment(@Field("token") String token, @Field("id") String id, @Field("type") int type, @Field("reason") String reason, @Field("images") String images);

    /**
     * 朋友圈评论举报接口
     */
    @FormUrlEncoded
    @POST("moment/reportComment")
    Call<BaseBean> reportComment(@Field("token") String token, @Field("id") String id, @Field("type") int type, @Field("reason") String reason, @Field("images") String images);

    /**
     * 草稿列表
     */
    @GET("letterbox/draftsList")
    Call<BaseBean<List<DraftsListBean>>> draftsList(@Query("token") String token, @Query("size") int size, @Query("dateTime") String dateTime);

    /**
     * Reports a piece of content. reportType classifies the report, while targetType and contentId
     * pick the item. Any of these left null is dropped from the form and not sent as empty. The
     * payload is typed as BaseEvent, unlike the raw BaseBean returned by reportMoment and
     * reportComment.
     */
    @FormUrlEncoded
    @POST("report/content")
    Call<BaseBean<BaseEvent>> reportContent(@Field("token") String token, @Field("reportType") String reportType, @Field("targetType") String targetType,@Field("message") String message, @Field("contentId") String contentId);

    /**
     * Reports a user, with optional message and images fields. A null message or images is simply
     * left out of the form. The images value is one string, so several images must already be
     * joined by the caller into whatever format the server accepts.
     */
    @FormUrlEncoded
    @POST("report/user")
    Call<BaseBean<BaseEvent>> reportUser(@Field("token") String token, @Field("reportType") String reportType,@Field("userId") String userId, @Field("message") String message, @Field("images") String images);



    /**
     * Posts a drift letter from a caller-built body. It returns the same SendLetterResultBean as
     * letterboxSend and postLetter, so one result handler can serve all three send paths.
     */
    @POST("drift-letter/post")
    Call<BaseBean<SendLetterResultBean>> driftLetterPost(@Body RequestBody body);

    /**
     * Fetches a drift letter for the current user with no parameters, so the request carries no
     * token argument here. driftLetterDefaultGet returns the same DriftLetterResultBean type from
     * the default path.
     */
    @GET("drift-letter/user/get")
    Call<BaseBean<DriftLetterResultBean>> driftLetterUserGet();

    /**
     * Same result type as driftLetterUserGet, but read from drift-letter/default/get. Callers can
     * treat either response the same way once it arrives.
     */
    @GET("drift-letter/default/get")
    Call<BaseBean<DriftLetterResultBean>> driftLetterDefaultGet();

    /**
     * Reports a drift letter. The letter's identity and reason must be inside the caller-built
     * body, since the signature names nothing. The Boolean payload is the only sign of success
     * apart from the envelope status.
     */
    @POST("drift-letter/report")
    Call<BaseBean<Boolean>> driftLetterReport(@Body RequestBody requestBody);

    /**
     * Rejects a drift letter. As with driftLetterReport, the body decides which letter is
     * affected, and the outcome comes back as a Boolean.
     */
    @POST("drift-letter/reject/letter")
    Call<BaseBean<Boolean>> driftLetterReject(@Body RequestBody requestBody);

    /**
     * Lists the drift letters that carry replies for the current user, in a single call with no
     * paging parameters. Each entry is a DriftLetterBean.
     */
    @GET("drift-letter/user/reply/list")
    Call<BaseBean<List<DriftLetterBean>>> driftLetterUserReplyList();

    /**
     * Reports a message-board entry using a caller-built body, which must identify the entry.
     * getMessageBoardList, messageBoardPost and deleteMessageBoard make up the rest of that
     * board's calls.
     */
    @POST("message-board/report")
    Call<BaseBean<Boolean>> messageBoardReport(@Body RequestBody body);

    /**
     * Requests a QR code string. Because the map is marked encoded = true, its keys and values go
     * into the query exactly as given, so callers must percent-encode any reserved characters
     * themselves, or a raw & or = will split the parameter. The separate app value, in contrast,
     * is encoded by Retrofit. Entries appear in parameter order, map first and then app, so a map
     * key named app produces two app parameters. A null map value throws.
     */
    @GET("basic/qrcode")
    Call<BaseBean<String>> qrcode(@QueryMap(encoded = true) Map<String, String> map, @Query("app") String app);

    /**
     * Deletes a message-board entry identified inside the caller-built body and returns a Boolean.
     * A false payload or a failing envelope status means the entry was not removed.
     */
    @POST("message-board/delete")
    Call<BaseBean<Boolean>> deleteMessageBoard(@Body RequestBody requestBody);

    /**
     * Fetches drift-letter counters as a DriftLetterCountBean, with no parameters in the
     * signature.
     */
    @GET("drift-letter/count")
    Call<BaseBean<DriftLetterCountBean>> driftLetterCount();

    /**
     * The v2 form of userSetLocation. It posts a caller-built body and gets back a
     * UserLocationBean, while the older method returns a TianMapLocationBean. This pairs with
     * userRandomLocation2, which returns the same UserLocationBean type.
     */
    @POST("user/v2/update/location")
    Call<BaseBean<UserLocationBean>> userSetLocation2(@Body RequestBody body);

    /**
     * Removes a participant from an activity. Both the activity and the person are given in the
     * caller-built body, unlike the older rr endpoints, which pass token and ids as named form
     * fields. The result is a Boolean.
     */
    @POST("rr/kick/out")
    Call<BaseBean<Boolean>> rrKickOut(@Body RequestBody body);

    /**
     * Submits an activity through rr/submit with a caller-built body and gets back a Boolean. This
     * is separate from rrApply, which posts a form map to rr/apply and returns only a status
     * envelope.
     */
    @POST("rr/submit")
    Call<BaseBean<Boolean>> rrStart(@Body RequestBody body);

    /**
     * The v2 activity list, taking every filter and paging value as query-map entries instead of
     * the fixed token, type, status, dateTime and size parameters used by rrList. Map values are
     * encoded by Retrofit, since encoded is not set here. A null value still throws, so unused
     * filters must be left out of the map.
     */
    @GET("rr/v2/list")
    Call<BaseBean<List<RrListBean>>> rrV2List(@QueryMap Map<String, Object> params);
}
