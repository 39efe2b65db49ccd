/*
 * Gives the app one static entry point for its server requests. Each public method gets a
 * ServeService through createService and returns the unexecuted retrofit2 Call from the matching
 * service method, so nothing is sent until the caller runs execute() or enqueue() on it. Most
 * wrappers pass their arguments straight through. Some add fixed values such as the platform
 * string "android", some run user-written text through SensitiveWordsUtils.replaceSensitiveWord
 * first, and a few pack fields into a HashMap or a multipart body. The class has no fields, so
 * calls share no state here and can be made in any order.
 */
package com.elteza.penpals.network;

import android.content.Context;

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
import com.elteza.penpals.network.service.ServeService;
import com.elteza.penpals.utils.SensitiveWordsUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Holds only static wrappers. It inherits the create helper from BaseManager, and createService
 * calls that helper with ServeService.class.
 */
public class ServeManager extends BaseManager{

    /**
     * Every wrapper below gets its service through this one method. The class has no field to
     * cache the result, so each wrapper call asks create for a service again, and a change here
     * affects every endpoint at once.
     */
    private static ServeService createService(Context context) {
        return create(context, ServeService.class);
    }

    /**
     * The caller passes mobile, smsCode, clientId and type. The fixed platform string "android" is
     * inserted between clientId and type, so callers never supply it. A successful response
     * carries a UserBean.
     */
    public static Call<BaseBean<UserBean>> login (Context context, String mobile, String smsCode, String clientId, String type) {
        return createService(context).login(mobile, smsCode, clientId, "android", type);
    }

    /**
     * Same shape as login, with phoneCode and password added. "android" again goes just before
     * type, in the same slot as in login.
     */
    public static Call<BaseBean<UserBean>> loginPwd (Context context, String mobile, String phoneCode, String password, String clientId, String type) {
        return createService(context).loginPwd(mobile, phoneCode, password, clientId, "android", type);
    }

    /**
     * One-argument overload that forwards only the mobile number. The four-argument smsCode
     * further down reaches a different service overload with a different argument order.
     */
    public static Call<BaseBean> smsCode (Context context, String mobile) {
        return createService(context).smsCode(mobile);
    }

    /**
     * Forwards the profile fields in the order received, including the parameter spelled biryday.
     * No text here goes through the sensitive-word filter.
     */
    public static Call<BaseBean> setUserInfo (Context context, String token, String sex, String age, String constellation,
                                              String zodiac, String biryday, String avatar) {
        return createService(context).setUserInfo(token, sex, age, constellation, zodiac, biryday, avatar);
    }

    /**
     * Sends the address as typed. saveEmail, by contrast, filters it, so the address checked here
     * and the one stored later can differ.
     */
    public static Call<BaseBean> emailCode (Context context, String token, String email) {
        return createService(context).emailCode(token, email);
    }

    /**
     * The id is forwarded unchanged, and the response body is typed DetailInfoBean.
     */
    public static Call<BaseBean<DetailInfoBean>> detailInfo (Context context, String token, String id) {
        return createService(context).detailInfo(token, id);
    }

    public static Call<BaseBean> detailPraise (Context context, String token, String userId) {
        return createService(context).detailPraise(token, userId);
    }

    /**
     * dateTime and size are forwarded untouched. What dateTime holds on each request is decided by
     * the caller.
     */
    public static Call<BaseBean<List<DetailPraiseBean>>> detailPraiseList (Context context, String token, String userId, String dateTime, int size) {
        return createService(context).detailPraiseList(token, userId, dateTime, size);
    }

    public static Call<BaseBean<IntroInfoBean>> introInfo (Context context, String token) {
        return createService(context).introInfo(token);
    }

    /**
     * Only introText is passed through replaceSensitiveWord; ossImages goes as given. The server
     * therefore stores the filtered text, which can differ from what the user typed.
     */
    public static Call<BaseBean> saveInfo (Context context, String token, String introText, String ossImages) {
        return createService(context).saveInfo(token, SensitiveWordsUtils.replaceSensitiveWord(introText), ossImages);
    }

    /**
     * The email address itself is filtered through replaceSensitiveWord before it is sent, while
     * the verification code goes as given.
     */
    public static Call<BaseBean> saveEmail (Context context, String token, String email, String code) {
        return createService(context).saveEmail(token, SensitiveWordsUtils.replaceSensitiveWord(email), code);
    }

    public static Call<BaseBean> recommend (Context context, String token, String recommend) {
        return createService(context).recommend(token, recommend);
    }

    /**
     * Forwards eight int settings by position. They are all int, so swapping two arguments still
     * compiles and sends wrong values silently. Keep the order recommend, mailAddress, email,
     * stranger, autoAddress, pc, newsLetter, showOnlineTime in step with the service method.
     */
    public static Call<BaseBean> setUpSave (Context context, String token, int recommend, int mailAddress, int email,
                                            int stranger, int autoAddress, int pc, int newsLetter, int showOnlineTime) {
        return createService(context).setUpSave(token, recommend, mailAddress, email, stranger, autoAddress, pc, newsLetter, showOnlineTime);
    }

    public static Call<BaseBean> saveName (Context context, String token, String penName) {
        // The pen name reaches the server only after replaceSensitiveWord, so the stored name is
        // the filtered one.
        return createService(context).saveName(token, SensitiveWordsUtils.replaceSensitiveWord(penName));
    }

    public static Call<BaseBean> modifyNoteName (Context context, String token, String userId, String noteName) {
        // Only noteName is filtered. userId selects whose note name changes and is sent unchanged.
        return createService(context).modifyNoteName(token, userId, SensitiveWordsUtils.replaceSensitiveWord(noteName));
    }

    public static Call<BaseBean> validName (Context context, String token, String penName) {
        // Unlike saveName, penName is sent without filtering. The check here sees the raw text,
        // while saveName stores the filtered text.
        return createService(context).validName(token, penName);
    }

    /**
     * Sends the address as one map rather than separate arguments. No field here goes through
     * replaceSensitiveWord, unlike addOtherAddress.
     */
    public static Call<BaseBean> addAddress (Context context, String token, String provinceCode, String cityCode,
                                             String countyCode, String zipcode, String receiveName, boolean showMobile,
                                             String mobile, String detailAddress) {
        // HashMap accepts null values, so a null argument is stored under its key instead of being
        // rejected. The map keeps no insertion order, and showMobile is autoboxed to Boolean.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("provinceCode", provinceCode);
        map.put("cityCode", cityCode);
        map.put("countyCode", countyCode);
        map.put("zipcode", zipcode);
        map.put("receiveName", receiveName);
        map.put("showMobile", showMobile);
        map.put("mobile", mobile);
        map.put("detailAddress", detailAddress);
        return createService(context).addAddress(map);
    }

    public static Call<BaseBean<List<AreaListBean>>> areaList (Context context, String token, int type, String parentCode) {
        // The service gets parentCode before type, the reverse of this method's parameter order.
        // For example, areaList(ctx, t, 2, "X") sends parentCode "X" and then type 2, so callers
        // should keep this method's order and not the service's.
        return createService(context).areaList(token, parentCode, type);
    }

    /**
     * Takes the id as an int. otherDelete and editOtherAddress take String ids.
     */
    public static Call<BaseBean> deleteAddress (Context context, String token, int id) {
        return createService(context).deleteAddress(token, id);
    }

    /**
     * Builds the same map as addAddress with one more int key, id. No field is filtered.
     */
    public static Call<BaseBean> editAddress (Context context, String token, int id, String provinceCode, String cityCode,
                                              String countyCode, String zipcode, String receiveName, boolean showMobile,
                                              String mobile, String detailAddress) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("id", id);
        map.put("provinceCode", provinceCode);
        map.put("cityCode", cityCode);
        map.put("countyCode", countyCode);
        map.put("zipcode", zipcode);
        map.put("receiveName", receiveName);
        map.put("showMobile", showMobile);
        map.put("mobile", mobile);
        map.put("detailAddress", detailAddress);
        return createService(context).editAddress(map);
    }

    public static Call<BaseBean<List<AddressListBean>>> addressList (Context context, String token) {
        return createService(context).addressList(token);
    }

    /**
     * dateTime and size are forwarded unchanged. The result is a list of OtherAddressBean, a
     * different type from the AddressListBean that addressList returns.
     */
    public static Call<BaseBean<List<OtherAddressBean>>> otherAddressList (Context context, String token, String dateTime, int size) {
        return createService(context).otherAddressList(token, dateTime, size);
    }

    /**
     * Builds a map like addAddress, but it carries an int sex key instead of showMobile.
     */
    public static Call<BaseBean> addOtherAddress (Context context, String token, String provinceCode, String cityCode,
                                                  String countyCode, String zipcode, String receiveName, int sex,
                                                  String mobile, String detailAddress) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("provinceCode", provinceCode);
        map.put("cityCode", cityCode);
        map.put("countyCode", countyCode);
        map.put("zipcode", zipcode);
        map.put("sex", sex);
        map.put("receiveName", receiveName);
        map.put("mobile", mobile);
        // Only detailAddress is filtered before it goes into the map; the name, mobile and region
        // codes are stored as given.
        map.put("detailAddress", SensitiveWordsUtils.replaceSensitiveWord(detailAddress));
        return createService(context).addOtherAddress(map);
    }

    /**
     * The id is a String here, while editAddress takes an int. The keys are inserted in a
     * different order than in addOtherAddress, which makes no difference because HashMap keeps no
     * order.
     */
    public static Call<BaseBean> editOtherAddress (Context context, String token, String id, String provinceCode, String cityCode,
                                                   String countyCode, String zipcode, String receiveName, int sex,
                                                   String mobile, String detailAddress) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("id", id);
        map.put("cityCode", cityCode);
        map.put("countyCode", countyCode);
        map.put("provinceCode", provinceCode);
        map.put("zipcode", zipcode);
        map.put("sex", sex);
        map.put("receiveName", receiveName);
        map.put("mobile", mobile);
        map.put("detailAddress", SensitiveWordsUtils.replaceSensitiveWord(detailAddress));
        return createService(context).editOtherAddress(map);
    }

    /**
     * Forwards a single int id and returns a bare BaseBean with no typed payload.
     */
    public static Call<BaseBean> defaultList (Context context, String token, int id) {
        return createService(context).defaultList(token, id);
    }

    public static Call<BaseBean> otherDelete (Context context, String token, String id) {
        return createService(context).otherDelete(token, id);
    }

    /**
     * validText is sent without filtering, unlike most other free-text fields in this class. The
     * response body is an ApplyBean.
     */
    public static Call<BaseBean<ApplyBean>> apply (Context context, String token, String userId, String validText) {
        return createService(context).apply(token, userId, validText);
    }

    /**
     * status is passed as a String, so any numeric code must already be text when it reaches this
     * method.
     */
    public static Call<BaseBean> applyConfirm (Context context, String token, String userId, String status) {
        return createService(context).applyConfirm(token, userId, status);
    }

    public static Call<BaseBean<ApplyDetailBean>> applyDetail (Context context, String token, String id) {
        return createService(context).applyDetail(token, id);
    }

    /**
     * offset and limit are Strings here, while penfriendList takes ints. The service method
     * decides which form each endpoint takes.
     */
    public static Call<BaseBean<ApplyListBean>> applyList (Context context, String token, String offset, String limit) {
        return createService(context).applyList(token, offset, limit);
    }

    /**
     * offset and limit are ints and are forwarded in that order after the token.
     */
    public static Call<BaseBean<PenfriendListBean>> penfriendList (Context context, String token, int offset, int limit) {
        return createService(context).penfriendList(token, offset, limit);
    }

    /**
     * Returns the nested type PenfriendListBean.ListBean for a single friend, chosen by
     * friendUserId.
     */
    public static Call<BaseBean<PenfriendListBean.ListBean>> penfriendDetail (Context context, String token, String friendUserId) {
        return createService(context).penfriendDetail(token, friendUserId);
    }

    /**
     * reload is a String and is forwarded as is, so the caller chooses its text form.
     */
    public static Call<BaseBean<List<RecommenduserBean>>> recommenduser (Context context, String token, String reload) {
        return createService(context).recommenduser(token, reload);
    }

    /**
     * All three search criteria travel together. The caller fills the ones that fit the chosen
     * type and passes the others as it sees fit.
     */
    public static Call<BaseBean<List<SearchBean>>> search (Context context, String token, String type, String penName, String penNo) {
        return createService(context).search(token, type, penName, penNo);
    }

    public static Call<BaseBean<List<SystemNotifyBean>>> systemNotify (Context context, String token, String dateTime, int size) {
        // dateTime comes before size here, the same order as detailPraiseList and
        // otherAddressList.
        return createService(context).systemNotify(token, dateTime, size);
    }

    public static Call<BaseBean<List<OfficialBean>>> official (Context context, String token, int pageNum, int size) {
        // Pages by pageNum and size, not by a dateTime value.
        return createService(context).official(token, pageNum, size);
    }

    public static Call<BaseBean> systemCount (Context context, String token) {
        return createService(context).systemCount(token);
    }

    public static Call<BaseBean> addLeaveMessage (Context context, String token, String receiver, String msgContent,
                                                  String pictureUrl, String addressId, int type) {
        return createService(context).addLeaveMessage(token, receiver, SensitiveWordsUtils.replaceSensitiveWord(msgContent), pictureUrl, addressId, type);
    }

    public static Call<BaseBean<DetailLeaveMessageBean>> detailLeaveMessage (Context context, String token, String userId, String dateTime) {
        return createService(context).detailLeaveMessage(token, userId, dateTime);
    }

    public static Call<BaseBean<List<ListLeaveMessageBean>>> listLeaveMessage (Context context, String token, String type, String dateTime) {
        // type is a String here and comes before dateTime. There is no size argument, so the page
        // length is left to the service.
        return createService(context).listLeaveMessage(token, type, dateTime);
    }

    public static Call<BaseBean<SysListBean>> sysList (Context context, String token, int offset, int limit) {
        // Adds the fixed int 1 between token and offset. rrMsgList has the same shape and passes 0
        // in that slot.
        return createService(context).sysList(token, 1, offset, limit);
    }

    public static Call<BaseBean> sysSend (Context context, String token, String content, String msgId) {
        // Filters content before sending. msgId goes as given.
        return createService(context).sysSend(token, SensitiveWordsUtils.replaceSensitiveWord(content), msgId);
    }

    public static Call<BaseBean<SysListBean>> rrMsgList (Context context, String token, int offset, int limit) {
        // Mirrors sysList, but passes 0 where sysList passes 1 and calls a separate service
        // method.
        return createService(context).rrMsgList(token, 0, offset, limit);
    }

    public static Call<BaseBean> rrMsgSend (Context context, String token, String content, String msgId) {
        // Same filtering as sysSend: content passes through replaceSensitiveWord and msgId does
        // not.
        return createService(context).rrMsgSend(token, SensitiveWordsUtils.replaceSensitiveWord(content), msgId);
    }

    public static Call<BaseBean<OssAuthBean>> ossToken (Context context, String token) {
        // Returns an OssAuthBean. ossImages and image arguments elsewhere in this class are sent
        // as strings the caller already holds.
        return createService(context).ossToken(token);
    }

    public static Call<BaseBean> addCircle (Context context, String token, String content, String images, int showType, String atList) {
        // Filters content. images, showType and atList go unchanged, so any list in images or
        // atList must already be formatted as one string.
        return createService(context).addCircle(token, SensitiveWordsUtils.replaceSensitiveWord(content), images, showType, atList);
    }

    public static Call<BaseBean> circlePraise (Context context, String token, String circleId, String status) {
        // status is a String and is forwarded as given, so the caller's value decides which action
        // the server takes.
        return createService(context).circlePraise(token, circleId, status);
    }

    public static Call<BaseBean> circleDelete (Context context, String token, String circleId) {
        return createService(context).circleDelete(token, circleId);
    }

    public static Call<BaseBean> clearAtList (Context context, String token) {
        return createService(context).clearAtList(token);
    }

    /**
     * offset and limit are ints; the response is a MyCircleBean and not a plain list.
     */
    public static Call<BaseBean<MyCircleBean>> individualCircle (Context context, String token, int offset, int limit) {
        return createService(context).individualCircle(token, offset, limit);
    }

    public static Call<BaseBean<FriendCircleBean>> circileDetail (Context context, String token, String id) {
        return createService(context).circileDetail(token, id);
    }

    /**
     * Takes size before dateTime, the reverse of systemNotify and similar wrappers. Both go out in
     * this method's order.
     */
    public static Call<BaseBean<MyCircleBean>> circileList (Context context, String token, int size, String dateTime) {
        return createService(context).circileList(token, size, dateTime);
    }

    /**
     * Same argument order as circileList, but the response is a plain list of FriendCircleBean and
     * not a MyCircleBean wrapper.
     */
    public static Call<BaseBean<List<FriendCircleBean>>> heatCircleList (Context context, String token, int size, String dateTime) {
        return createService(context).heatCircleList(token, size, dateTime);
    }

    public static Call<BaseBean<FriendCircleBean.CircleComment>> circileComment (Context context, String token, String circleId, String commentId, String content) {
        // Filters content, while circleId and commentId go as given. The response body is typed
        // FriendCircleBean.CircleComment.
        return createService(context).circileComment(token, circleId, commentId, SensitiveWordsUtils.replaceSensitiveWord(content));
    }

    public static Call<BaseBean> deleteCircleComment (Context context, String token, String commentId) {
        // Calls the service's deleteCircleComment. deleteComment below calls a separate service
        // method with the same arguments.
        return createService(context).deleteCircleComment(token, commentId);
    }

    public static Call<BaseBean> deleteComment (Context context, String token, String commentId) {
        return createService(context).deleteComment(token, commentId);
    }

    public static Call<BaseBean<List<CircleNewsBean>>> circleNews (Context context, String token, int size, String dateTime) {
        // size comes before dateTime, as in circileList.
        return createService(context).circleNews(token, size, dateTime);
    }

    public static Call<BaseBean<List<CircleNewsBean>>> unreadMessage (Context context, String token) {
        // Token only. The response reuses the CircleNewsBean list type returned by circleNews.
        return createService(context).unreadMessage(token);
    }

    public static Call<BaseBean<MyCircleBean>> otherCircle (Context context, String token, String userId, String dateTime) {
        // There is no size argument here, unlike circileList.
        return createService(context).otherCircle(token, userId, dateTime);
    }

    //获取二维码
    public static Call<BaseBean<String>> qrcode (Context context, Map<String, String> params) {
        // Forwards the caller's params map along with the fixed string "true". This wrapper adds
        // no token, so params has to carry every field the request needs.
        return createService(context).qrcode(params, "true");
    }

    /**
     * number is a String and is passed through unchanged; the response is a StatusBean.
     */
    public static Call<BaseBean<StatusBean>> philatelyStatus (Context context, String token, String number) {
        return createService(context).philatelyStatus(token, number);
    }

    public static Call<BaseBean<List<StampDynamicBean>>> allUserStampDynamicList (Context context, String token, String dateTime, int size) {
        return createService(context).allUserStampDynamicList(token, dateTime, size);
    }

    /**
     * Sends number and recipientId. cancelActivation below takes only the number.
     */
    public static Call<BaseBean> activation (Context context, String token, String number, String recipientId) {
        return createService(context).activation(token, number, recipientId);
    }

    /**
     * Returns a ReceiveBean for the given number.
     */
    public static Call<BaseBean<ReceiveBean>> receive (Context context, String token, String number) {
        return createService(context).receive(token, number);
    }

    public static Call<BaseBean> cancelActivation (Context context, String token, String number) {
        return createService(context).cancelActivation(token, number);
    }

    public static Call<BaseBean<List<MyActivationBean>>> myActivation (Context context, String token, String dateTime, int size) {
        // myActivation, myReceive, myStamp and myStampRecord all take dateTime and then size, and
        // they differ only in the service method and result type.
        return createService(context).myActivation(token, dateTime, size);
    }

    public static Call<BaseBean<List<MyReceiveBean>>> myReceive (Context context, String token, String dateTime, int size) {
        return createService(context).myReceive(token, dateTime, size);
    }

    public static Call<BaseBean<List<MyStampBean>>> myStamp (Context context, String token, String dateTime, int size) {
        return createService(context).myStamp(token, dateTime, size);
    }

    public static Call<BaseBean<List<MyStampRecordBean>>> myStampRecord (Context context, String token, String dateTime, int size) {
        return createService(context).myStampRecord(token, dateTime, size);
    }

    public static Call<BaseBean<StampDetailBean>> stampDetail (Context context, String token, String id) {
        // Forwards the id; the response is a single StampDetailBean.
        return createService(context).stampDetail(token, id);
    }

    public static Call<BaseBean<List<ConvertibleStampBean>>> convertibleStamp (Context context, String token, String id, long dateTime, int size) {
        // dateTime is a long here, while most list wrappers take a String. The value is forwarded
        // without conversion.
        return createService(context).convertibleStamp(token, id, dateTime, size);
    }

    public static Call<BaseBean<MallDetailBean>> mallDetail (Context context, String token, String id) {
        // mallDetail and mallExchange both take only an id and return different bean types.
        return createService(context).mallDetail(token, id);
    }

    public static Call<BaseBean<MallExchangeBean>> mallExchange (Context context, String token, String id) {
        return createService(context).mallExchange(token, id);
    }

    public static Call<BaseBean> exchangeConfirm (Context context, String token, String id, String code,
                                                  String addressId, int mode, String stampId) {
        return createService(context).exchangeConfirm(token, id, code, addressId, mode, stampId);
    }

    public static Call<BaseBean<MallHomeBean>> mallHome (Context context, String token) {
        return createService(context).mallHome(token);
    }

    public static Call<BaseBean<List<MallListBean>>> mallList (Context context, String token, String dateTime, int size) {
        // dateTime and then size, forwarded unchanged.
        return createService(context).mallList(token, dateTime, size);
    }

    /**
     * Only the order id is sent, and the response is a bare BaseBean.
     */
    public static Call<BaseBean> orderConfirm (Context context, String token, String id) {
        return createService(context).orderConfirm(token, id);
    }

    public static Call<BaseBean<OrderDetailBean>> orderDetail (Context context, String token, String id) {
        return createService(context).orderDetail(token, id);
    }

    /**
     * dateTime and then size, returning OrderListBean items. shopOrderList below returns a
     * different type.
     */
    public static Call<BaseBean<List<OrderListBean>>> orderList (Context context, String token, String dateTime, int size) {
        return createService(context).orderList(token, dateTime, size);
    }

    public static Call<BaseBean<List<UserListBean>>> userList (Context context, String token) {
        return createService(context).userList(token);
    }

    public static Call<BaseBean> receiverRecord (Context context, String token, String content, String toUserId, int type,
                                                 String picUrl, String receiverUserType) {
        return createService(context).receiverRecord(token, content, toUserId, type, picUrl, receiverUserType);
    }

    public static Call<BaseBean<List<ReceiverListBean>>> receiverList (Context context, String token, String dateTime,
                                                                       int size, String type) {
        return createService(context).receiverList(token, dateTime, size, type);
    }

    /**
     * cancelRr and competitionRr both send only the activity id.
     */
    public static Call<BaseBean> cancelRr (Context context, String token, String activityId) {
        return createService(context).cancelRr(token, activityId);
    }

    public static Call<BaseBean> competitionRr (Context context, String token, String activityId) {
        return createService(context).competitionRr(token, activityId);
    }

    public static Call<BaseBean<RrDetailBean>> rrDetail (Context context, String token, String id) {
        return createService(context).rrDetail(token, id);
    }

    public static Call<BaseBean<RrFriendListBean>> rrFriendList (Context context, String token, String id) {
        return createService(context).rrFriendList(token, id);
    }

    /**
     * userIds is a single String, so the caller must join several ids before calling.
     */
    public static Call<BaseBean> friendRegister (Context context, String token, String id, String userIds) {
        return createService(context).friendRegister(token, id, userIds);
    }

    public static Call<BaseBean<List<RrJoinBean>>> rrJoin (Context context, String token, String dateTime, int size) {
        return createService(context).rrJoin(token, dateTime, size);
    }

    public static Call<BaseBean<List<RrListBean>>> rrList (Context context, String token, String type, String status,
                                                           String dateTime, int size) {
        return createService(context).rrList(token, type, status, dateTime, size);
    }

    /**
     * Returns RrListBean items like rrList but takes no paging arguments.
     */
    public static Call<BaseBean<List<RrListBean>>> recommendList (Context context, String token) {
        return createService(context).recommendList(token);
    }

    public static Call<BaseBean<List<RrSureBean>>> rrSure (Context context, String token, String id) {
        return createService(context).rrSure(token, id);
    }

    public static Call<BaseBean> comment (Context context, String token, String type,
                                          String body, String commentId, String content, String designatedUserId) {
        return createService(context).comment(token, type, body, commentId, SensitiveWordsUtils.replaceSensitiveWord(content), designatedUserId);
    }

    /**
     * imageUrl is sent as a string; the image has to be uploaded before this call.
     */
    public static Call<BaseBean> uploadCertificate (Context context, String token, String imageUrl, String activityId, String userId) {
        return createService(context).uploadCertificate(token, imageUrl, activityId, userId);
    }

    public static Call<BaseBean<CommentDetailBean>> commentDetail (Context context, String token, String id) {
        return createService(context).commentDetail(token, id);
    }

    public static Call<BaseBean<List<CommentListBean>>> commentList (Context context, String token, String type,
                                                                     String body, String commentId, String dateTime, int size) {
        return createService(context).commentList(token, type, body, commentId, dateTime, size);
    }

    public static Call<BaseBean<UserDetailBean>> userDetail (Context context, String token, String userId) {
        return createService(context).userDetail(token, userId);
    }

    /**
     * Token-only variant that returns UserDetail, not the UserDetailBean that userDetail returns.
     */
    public static Call<BaseBean<UserDetail>> userUserDetail (Context context, String token) {
        return createService(context).userUserDetail(token);
    }

    /**
     * deleteFriend, fixedFriend and unfixedFriend each send only the target userId.
     */
    public static Call<BaseBean> deleteFriend (Context context, String token, String userId) {
        return createService(context).deleteFriend(token, userId);
    }

    public static Call<BaseBean> fixedFriend (Context context, String token, String userId) {
        return createService(context).fixedFriend(token, userId);
    }

    public static Call<BaseBean> unfixedFriend (Context context, String token, String userId) {
        return createService(context).unfixedFriend(token, userId);
    }

    /**
     * addBlack and deleteBlack take a userId. deleteLimitUser further down takes a numeric id.
     */
    public static Call<BaseBean> addBlack (Context context, String token, String userId) {
        return createService(context).addBlack(token, userId);
    }

    public static Call<BaseBean> deleteBlack (Context context, String token, String userId) {
        return createService(context).deleteBlack(token, userId);
    }

    /**
     * dateTime and then size. myBlackList further down pages by pageNum and pageSize.
     */
    public static Call<BaseBean<List<BlacklistBean>>> listBlack (Context context, String token, String dateTime, int size){
        return createService(context).listBlack(token, dateTime, size);
    }

    public static Call<BaseBean<BaseEvent>> reportUser (Context context, String token, String reportType,
                                                        String userId, String message, String images) {
        return createService(context).reportUser(token, reportType, userId, message, images);
    }

    public static Call<BaseBean<BaseEvent>> reportContent (Context context, String token, String reportType,
                                                           String targetType, String message, String contentId) {
        return createService(context).reportContent(token, reportType, targetType, message, contentId);
    }

    public static Call<BaseBean<UnreadBean>> getUnread(Context context, String token) {
        return createService(context).getUnread(token);
    }

    /**
     * Returns a bare BaseBean, while friendApplyCount further down is typed BaseBean<Integer>.
     */
    public static Call<BaseBean> applyCount(Context context, String token) {
        return createService(context).applyCount(token);
    }

    public static Call<BaseBean<CircleUnreadBean>> getCircleUnread(Context context, String token) {
        return createService(context).getCircleUnread(token);
    }

    public static Call<BaseBean<PostidAcquireBean>> postidAcquire(Context context, String token) {
        return createService(context).postidAcquire(token);
    }

    /**
     * type comes after dateTime and size, and the response is one PostidListBean, not a list.
     */
    public static Call<BaseBean<PostidListBean>> postidList(Context context, String token, String dateTime, int size, String type) {
        return createService(context).postidList(token, dateTime, size, type);
    }

    /**
     * Sends the postId as given; cancelPostId further down takes the same kind of id.
     */
    public static Call<BaseBean<PostidUseBean>> postidUse(Context context, String token, String postId) {
        return createService(context).postidUse(token, postId);
    }

    public static Call<BaseBean<MessageCountBean>> messageCount(Context context, String token) {
        return createService(context).messageCount(token);
    }

    public static Call<BaseBean<List<MessageListBean>>> messageList(Context context, String token, String dateTime, int size, int type) {
        // type is an int placed last, after dateTime and size.
        return createService(context).messageList(token, dateTime, size, type);
    }

    public static Call<BaseBean<VersionBean>> version(Context context, String token) {
        // Adds the platform string "android" after the token.
        return createService(context).version(token, "android");
    }

    public static Call<BaseBean> checkin(Context context, String token) {
        return createService(context).checkin(token);
    }

    public static Call<BaseBean<MyIntegralBean>> integraHome(Context context, String token) {
        return createService(context).integraHome(token);
    }

    public static Call<BaseBean<List<IntegraListBean>>> integraList(Context context, String token, String dateTime, int size) {
        return createService(context).integraList(token, dateTime, size);
    }

    public static Call<BaseBean> protocol(Context context, String token) {
        // Sends the fixed string "1" after the token, so callers cannot choose another value
        // through this wrapper.
        return createService(context).protocol(token, "1");
    }

    public static Call<BaseBean<List<InterestBean>>> interestList(Context context, String token, String type) {
        // type is a String and is forwarded as is.
        return createService(context).interestList(token, type);
    }

    public static Call<BaseBean> interestAdd(Context context, String token, String interestId) {
        return createService(context).interestAdd(token, interestId);
    }

    public static Call<BaseBean> addLocation(Context context, String token, String province, String city,
                                             String area, String address, String longitude, String latitude) {
        return createService(context).addLocation(token, province, city, area, address, longitude, latitude);
    }

    public static Call<BaseBean> addPhoneType(Context context, String token, String clientId, String type, String languageCode) {
        // "android" is inserted after clientId and before type and languageCode.
        return createService(context).addPhoneType(token, clientId, "android", type, languageCode);
    }

    /**
     * Takes no token, so it can be called before any session exists. phoneCode goes with the
     * mobile number.
     */
    public static Call<BaseBean<AccountBean>> checkAccount(Context context, String mobile, String phoneCode) {
        return createService(context).checkAccount(mobile, phoneCode);
    }

    /**
     * initPassword sends only the password, while setLoginPassword also needs an smsCode.
     */
    public static Call<BaseBean> initPassword(Context context, String token, String password) {
        return createService(context).initPassword(token, password);
    }

    public static Call<BaseBean> setLoginPassword(Context context, String token, String password, String smsCode) {
        return createService(context).setLoginPassword(token, password, smsCode);
    }

    /**
     * Takes no token; it identifies the account by mobile and phoneCode and proves control with
     * smsCode.
     */
    public static Call<BaseBean> forgetLoginPassword(Context context, String mobile, String password, String smsCode, String phoneCode) {
        return createService(context).forgetLoginPassword(mobile, password, smsCode, phoneCode);
    }

    public static Call<BaseBean<List<PhotoAlbumBean>>> myRalbumList(Context context, String token) {
        // Takes only the token. The service also gets the fixed int 1000 and an empty string,
        // which callers cannot change through this wrapper.
        return createService(context).myRalbumList(token, 1000, "");
    }

    public static Call<BaseBean> addUseRalbum(Context context, String token, String name, String type) {
        // An empty string is inserted between name and type. modifyRalbum, by contrast, takes a
        // caller-supplied describe value.
        return createService(context).addUseRalbum(token, name, "", type);
    }

    /**
     * images is one string, and useRalbumId picks the album that receives the photos.
     */
    public static Call<BaseBean> addUserPhoto(Context context, String token, String images, String useRalbumId) {
        return createService(context).addUserPhoto(token, images, useRalbumId);
    }

    /**
     * ids is a single String, so several photo ids must be joined by the caller.
     */
    public static Call<BaseBean> deletePhoto(Context context, String token, String ids) {
        return createService(context).deletePhoto(token, ids);
    }

    public static Call<BaseBean> deleteUserRalbum(Context context, String token, String id) {
        return createService(context).deleteUserRalbum(token, id);
    }

    /**
     * Forwards all six values in the order shown. coverImage and describe are Strings.
     */
    public static Call<BaseBean> modifyRalbum(Context context, String token, String id, String coverImage, String name, String describe, String type) {
        return createService(context).modifyRalbum(token, id, coverImage, name, describe, type);
    }

    public static Call<BaseBean<List<PhotoListBean>>> photoList(Context context, String token, String useRalbumId, String dateTime) {
        // Page position is given by dateTime alone; there is no size argument.
        return createService(context).photoList(token, useRalbumId, dateTime);
    }

    public static Call<BaseBean<PhotoAlbumBean>> ralbumDetail(Context context, String token, String id) {
        return createService(context).ralbumDetail(token, id);
    }

    /**
     * setCoverImage uses a photoId, while modifyRalbum above takes a coverImage string.
     */
    public static Call<BaseBean> setCoverImage(Context context, String token, String id, String photoId) {
        return createService(context).setCoverImage(token, id, photoId);
    }

    /**
     * Moves the photos named in ids into the album useRalbumId.
     */
    public static Call<BaseBean> transferRalbum(Context context, String token, String useRalbumId, String ids) {
        return createService(context).transferRalbum(token, useRalbumId, ids);
    }

    public static Call<BaseBean<List<AutoSearchBean>>> autoSearch(Context context, String token, int sameProvince,
                                                                  int isOnline, String sex, String ageGroup, int size, String interestId) {
        return createService(context).autoSearch(token, sameProvince, isOnline, sex, ageGroup, size, interestId);
    }

    public static Call<BaseBean<List<RecommenduserBean>>> matchSearch(Context context, String token, String reload,
                                                                      int isOnline, String sex, String ageGroup, String interestId,
                                                                      int isIntro, String constellation) {
        return createService(context)
                .matchSearch(token, reload, isOnline, sex, ageGroup, interestId, isIntro, constellation);
    }

    public static Call<BaseBean<RecommendBean>> recommendedPenpal(Context context, String token) {
        // Token only; the response is a single RecommendBean.
        return createService(context)
                .recommendedPenpal(token);
    }

    /**
     * Sends the penNo as typed.
     */
    public static Call<BaseBean> myRecommender(Context context, String token, String penNo) {
        return createService(context).myRecommender(token, penNo);
    }

    public static Call<BaseBean<ShopHomeBean>> shopHome(Context context, String token) {
        return createService(context).shopHome(token);
    }

    public static Call<BaseBean<GoodsDetailsBean>> shopDetail(Context context, String token, String id) {
        return createService(context).shopDetail(token, id);
    }

    /**
     * count is an int and skuId goes last. The same trio appears in direct below.
     */
    public static Call<BaseBean> shopAdd(Context context, String token, String goodsId, int count, String skuId) {
        return createService(context).shopAdd(token, goodsId, count, skuId);
    }

    public static Call<BaseBean<List<CartListBean>>> cartList(Context context, String token) {
        return createService(context).cartList(token);
    }

    public static Call<BaseBean<Integer>> cartCount(Context context, String token) {
        // The response body is an Integer, so callers read the count directly from the BaseBean.
        return createService(context).cartCount(token);
    }

    public static Call<BaseBean<ConfirmOrderBean>> confirmOrder(Context context, String token, String shopCartIdsStr, String addressId) {
        // The service gets addressId before shopCartIdsStr, swapped from this method's parameters.
        // For example, confirmOrder(ctx, t, "X", "Y") sends "Y" and then "X".
        return createService(context).confirmOrder(token, addressId, shopCartIdsStr);
    }

    public static Call<BaseBean<ConfirmOrderBean>> direct(Context context, String token, String goodsId, int count, String skuId) {
        // Takes goodsId, count and skuId as shopAdd does, but returns a ConfirmOrderBean like
        // confirmOrder, so no cart ids are involved.
        return createService(context).direct(token, goodsId, count, skuId);
    }

    /**
     * Uses a multipart form body so one request can carry any number of cart ids under the same
     * field name.
     */
    public static Call<BaseBean> deleteShopCart(Context context, String token, List<String> shopCartId) {
        // 使用MultipartBody来构建复杂的multipart请求
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        // The token part is always added first. MultipartBody.Builder.build() fails when no parts
        // exist, and this part means there is always at least one.
        builder.addFormDataPart("token", token);

        // 每个购物车id作为一个同名的表单字段
        for (String s : shopCartId) {
            // Each id becomes its own shopCartId part. For ids ["a", "b"] the body holds three
            // parts: token, shopCartId=a and shopCartId=b. An empty list sends only the token, and
            // a null list throws NullPointerException in the loop.
            builder.addFormDataPart("shopCartId", s);
        }
        return createService(context).deleteShopCart(builder.build());
    }

    public static Call<BaseBean<List<ShopMallBean>>> shopMallList(Context context, String token, String typeId, String lastId, int size, String popularity) {
        // lastId and popularity are Strings and size is an int. They are forwarded in the order
        // typeId, lastId, size, popularity.
        return createService(context).shopMallList(token, typeId, lastId, size, popularity);
    }

    public static Call<BaseBean> modifyAmount(Context context, String token, String shopCartId, int amount) {
        // amount is an int and names the new quantity for one shopCartId.
        return createService(context).modifyAmount(token, shopCartId, amount);
    }

    public static Call<BaseBean<OrderStatusBean>> submitOrder(Context context, String token, String addressId, String shopCartIdsStr,
                                                              String remarks, int integral) {
        return createService(context).submitOrder(token, addressId, shopCartIdsStr, remarks, integral);
    }

    //支付宝
    public static Call<BaseBean<AlipayBean>> alipay(Context context, String token, String orderCode,
                                                    String orderType) {
        // orderCode and orderType are forwarded as given, and the response is typed AlipayBean.
        return createService(context).alipay(token, orderCode, orderType);
    }

    //微信
    public static Call<BaseBean<WechatBean>> wechat(Context context, String token, String orderCode, String
            orderType) {
        // Same arguments as alipay, but the response is typed WechatBean.
        return createService(context).wechat(token, orderCode, orderType);
    }

    /**
     * orderCancel, deleteOrder and confirmReceipt each send only the order id.
     */
    public static Call<BaseBean> orderCancel(Context context, String token, String id) {
        return createService(context).orderCancel(token, id);
    }

    public static Call<BaseBean> deleteOrder(Context context, String token, String id) {
        return createService(context).deleteOrder(token, id);
    }

    public static Call<BaseBean> confirmReceipt(Context context, String token, String id) {
        return createService(context).confirmReceipt(token, id);
    }

    public static Call<BaseBean<OrderDetaBean>> shopOrderDetail(Context context, String token, String id) {
        // Returns an OrderDetaBean, a different type from the OrderDetailBean that orderDetail
        // returns.
        return createService(context).shopOrderDetail(token, id);
    }

    public static Call<BaseBean<List<OrderBean>>> shopOrderList(Context context, String token, String dateTime, String state) {
        // state is a String placed after dateTime, and there is no size argument.
        return createService(context).shopOrderList(token, dateTime, state);
    }

    public static Call<BaseBean<OrderAmountBean>> orderAmount(Context context, String token) {
        return createService(context).orderAmount(token);
    }

    public static Call<BaseBean<CountInfoBean>> countInfo(Context context, String token) {
        return createService(context).countInfo(token);
    }

    public static Call<BaseBean<List<AllSeriesBean>>> allSeries(Context context, String token) {
        return createService(context).allSeries(token);
    }

    public static Call<BaseBean<List<StampListBean>>> stampList(Context context, String token, String seriesId) {
        // seriesId picks the series. stampAlbum further down takes the same arguments and returns
        // the same type.
        return createService(context).stampList(token, seriesId);
    }

    public static Call<BaseBean<List<PurchaseRecordBean>>> purchaseRecord(Context context, String token, int size, String dateTime) {
        // size comes before dateTime here.
        return createService(context).purchaseRecord(token, size, dateTime);
    }

    public static Call<BaseBean<OrderStatusBean>> stampSubmitOrder(Context context, String token, String stampId, int amount, int integral) {
        // amount and integral are ints. The response reuses OrderStatusBean from submitOrder.
        return createService(context).stampSubmitOrder(token, stampId, amount, integral);
    }

    //获取待发送信件数量
    public static Call<BaseBean> countSending (Context context, String token) {
        // Returns a bare BaseBean, while countReceiver just below is typed BaseBean<Integer>.
        return createService(context).countSending(token);
    }

    //获取收信数量
    public static Call<BaseBean<Integer>> countReceiver (Context context, String token) {
        // The count arrives as an Integer body.
        return createService(context).countReceiver(token);
    }

    public static Call<BaseBean> deleteDrafts (Context context, String token, String id) {
        return createService(context).deleteDrafts(token, id);
    }

    public static Call<BaseBean> read (Context context, String token, String id) {
        return createService(context).read(token, id);
    }

    public static Call<BaseBean> cancellation (Context context, String token, String code) {
        // Sends a code with the token and returns a bare BaseBean.
        return createService(context).cancellation(token, code);
    }

    public static Call<BaseBean> checkCode (Context context, String mobile, String code, String phoneCode, int type) {
        // Takes no token. type is an int placed last, after phoneCode.
        return createService(context).checkCode(mobile, code, phoneCode, type);
    }

    public static Call<BaseBean> changeMobile (Context context, String token, String code, String newMobile, String newCode, String newPhoneCode, String newCountryCode) {
        // Six Strings go out in the order shown: token, code, newMobile, newCode, newPhoneCode,
        // newCountryCode.
        return createService(context).changeMobile(token, code, newMobile, newCode, newPhoneCode, newCountryCode);
    }

    public static Call<BaseBean<LetterboxDetailBean>> letterboxDetail (Context context, String token, String letterId, int mode) {
        // mode is an int forwarded after the letter id. deleteLetter uses the same pair.
        return createService(context).letterboxDetail(token, letterId, mode);
    }

    public static Call<BaseBean> deleteLetter (Context context, String token, String letterId, int mode) {
        return createService(context).deleteLetter(token, letterId, mode);
    }

    public static Call<BaseBean<List<DraftsListBean>>> draftsList (Context context, String token, int size, String dateTime) {
        // size comes before dateTime.
        return createService(context).draftsList(token, size, dateTime);
    }

    public static Call<BaseBean<List<ReceiptListBean>>> receiptList (Context context, String token, int size, String dateTime) {
        // Adds the fixed string "0" after dateTime. sendList below has no such extra value.
        return createService(context).receiptList(token, size, dateTime, "0");
    }

    public static Call<BaseBean<List<ReceiptListBean>>> sendList (Context context, String token, int size, String dateTime) {
        return createService(context).sendList(token, size, dateTime);
    }

    public static Call<BaseBean> saveDrafts (Context context, String token, String letterId, String replyId, String receiver, String message,
                                             String images, String video, String voice) {
        return createService(context).saveDrafts(token, letterId, replyId, receiver, message, images, video, voice);
    }

    public static Call<BaseBean<SendLetterResultBean>> letterboxSend (Context context, String token, String letterId, String replyId, String receiver,
                                                                      String message, String images, String video, String voice, String stampId, long duration) {
        return createService(context).letterboxSend(token, letterId, replyId, receiver, message, images, video, voice, stampId, duration);
    }

    public static Call<BaseBean<List<SendingLetterBean>>> sendingLetterList (Context context, String token) {
        return createService(context).sendingLetterList(token);
    }

    public static Call<BaseBean<List<SendingLetterBean>>> waitReceiverLetterList (Context context, String token) {
        return createService(context).waitReceiverLetterList(token);
    }

    /**
     * Returns one MyStampListBean. userStamp below returns a list of its nested UserStampListBean.
     */
    public static Call<BaseBean<MyStampListBean>> letterboxMyStamp (Context context, String token, String seriesId) {
        return createService(context).letterboxMyStamp(token, seriesId);
    }

    public static Call<BaseBean<List<MyStampListBean.UserStampListBean>>> userStamp (Context context, String token, String seriesId, String love) {
        // love is a String here, while likeStamp takes an int love.
        return createService(context).userStamp(token, seriesId, love);
    }

    public static Call<BaseBean> likeStamp(Context context, String token, String stampId, int love) {
        return createService(context).likeStamp(token, stampId, love);
    }

    public static Call<BaseBean<List<StampListBean>>> stampAlbum(Context context, String token, String seriesId) {
        return createService(context).stampAlbum(token, seriesId);
    }

    public static Call<BaseBean<List<ReceivingRecordsBean>>> stampAlbumRecordList(Context context, String token, int size, String seriesId, String dateTime) {
        // size comes first, then seriesId and dateTime.
        return createService(context).stampAlbumRecordList(token, size, seriesId, dateTime);
    }

    public static Call<BaseBean<MutualTrustBean>> mutualLetterListDetail(Context context, String token, String userId) {
        return createService(context).mutualLetterListDetail(token, userId);
    }

    public static Call<BaseBean<List<LetterListBean>>> mutualLetterList(Context context, String token, int size, String userId, String dateTime) {
        // size, userId and then dateTime. The order differs from mutualLetterListDetail, which
        // takes only userId.
        return createService(context).mutualLetterList(token, size, userId, dateTime);
    }

    public static Call<BaseBean<PostcardHomeBean>> postcardHome(Context context, String token) {
        return createService(context).postcardHome(token);
    }

    public static Call<BaseBean<List<PostcardHomeBean.PostcardDynamicBean>>> newestPostcardDynamic(Context context, String token, int size, String dateTime) {
        // Returns the nested PostcardHomeBean.PostcardDynamicBean items, with size before
        // dateTime.
        return createService(context).newestPostcardDynamic(token, size, dateTime);
    }

    public static Call<BaseBean<PostcardApplyBean>> postcardApply(Context context, String token) {
        return createService(context).postcardApply(token);
    }

    public static Call<BaseBean<UserPCHomeBean>> userPCHome(Context context, String token) {
        return createService(context).userPCHome(token);
    }

    public static Call<BaseBean> modifyPCIntroduction(Context context, String token, String introduction) {
        // introduction is sent unfiltered, unlike saveInfo and createIntro.
        return createService(context).modifyPCIntroduction(token, introduction);
    }

    public static Call<BaseBean<List<PostcardListBean>>> myPostcardList(Context context, String token, int size, String dateTime, String userId, String mode) {
        // mode is a String placed last, after userId.
        return createService(context).myPostcardList(token, size, dateTime, userId, mode);
    }

    public static Call<BaseBean<PCAmountInfoBean>> pcAmountInfo(Context context, String token, String userId) {
        // Calls the service method amountInfo. pcAmount further down is a separate wrapper with
        // the same arguments and a different result type.
        return createService(context).amountInfo(token, userId);
    }

    public static Call<BaseBean<List<LoveOrBeLoveBean>>> loveOrBeLove(Context context, String token, int size, String dateTime, String userId, String code, String mode) {
        // code and mode are Strings and come after userId.
        return createService(context).loveOrBeLove(token, size, dateTime, userId, code, mode);
    }

    public static Call<BaseBean<List<PostcardCountInfoBean>>> postcardCountInfo(Context context, String token, String userId, int mode) {
        // mode is an int here, while the neighbouring postcard lists take it as a String.
        return createService(context).postcardCountInfo(token, userId, mode);
    }

    public static Call<BaseBean<List<UserPostcardFloorBean>>> userPostcardFloor(Context context, String token, int size, String dateTime, String userId, String code, String mode) {
        // Same arguments as loveOrBeLove, but the result is a list of UserPostcardFloorBean.
        return createService(context).userPostcardFloor(token, size, dateTime, userId, code, mode);
    }

    public static Call<BaseBean<DetailPostcardBean>> detailPostcard(Context context, String token, String id) {
        return createService(context).detailPostcard(token, id);
    }

    public static Call<BaseBean<List<UserPostCardListBean>>> userPostCardList(Context context, String token, Integer state, int size, String dateTime) {
        // state is a boxed Integer, so null passes this layer and is forwarded as is.
        return createService(context).userPostCardList(token, state, size, dateTime);
    }

    public static Call<BaseBean<List<UserPostCardListBean>>> waitReceivedPostCardList(Context context, String token, int size, String dateTime) {
        return createService(context).waitReceivedPostCardList(token, size, dateTime);
    }

    public static Call<BaseBean> confirmSend(Context context, String token, String id, String image) {
        // image is a string the caller already has.
        return createService(context).confirmSend(token, id, image);
    }

    public static Call<BaseBean> updateImage(Context context, String token, String id, String code, String image) {
        // code sits between id and image.
        return createService(context).updateImage(token, id, code, image);
    }

    public static Call<BaseBean<List<UserPostcardFloorBean>>> newestReceivePostcard(Context context, String token, int size, String dateTime, String code) {
        // size, dateTime and then a String code.
        return createService(context).newestReceivePostcard(token, size, dateTime, code);
    }

    public static Call<BaseBean<PostcardDetailBean>> postcardDetail(Context context, String token, String id) {
        return createService(context).postcardDetail(token, id);
    }

    public static Call<BaseBean> postcardPraise(Context context, String token, int mode, String id) {
        // mode is an int placed before the postcard id.
        return createService(context).postcardPraise(token, mode, id);
    }

    public static Call<BaseBean<List<PraiseBean>>> postcardPraiseList(Context context, String token, String postcardId) {
        return createService(context).postcardPraiseList(token, postcardId);
    }

    public static Call<BaseBean<ProvinceCountInfoBean>> provinceCountInfo(Context context, String token, String postcardId) {
        // Takes a postcardId and returns one ProvinceCountInfoBean.
        return createService(context).provinceCountInfo(token, postcardId);
    }

    public static Call<BaseBean<FriendPCHomeBean>> friendPCHome(Context context, String token, String userId) {
        return createService(context).friendPCHome(token, userId);
    }

    public static Call<BaseBean<AlipayBean>> confirmReceiver(Context context, String token, String code, String message) {
        // The response reuses the AlipayBean type.
        return createService(context).confirmReceiver(token, code, message);
    }

    public static Call<BaseBean> messageNotice(Context context, String token, String officialMessage, String systemMessage, String rrMessage, String pcMessage, String ketangMessage, String interaction) {
        // Seven values go out in the order shown. They are all Strings, so a swap compiles
        // silently.
        return createService(context).messageNotice(token, officialMessage, systemMessage, rrMessage, pcMessage, ketangMessage, interaction);
    }

    public static Call<BaseBean<List<AdvertisementBean>>> advertisement(Context context, String token, String positionCode) {
        return createService(context).advertisement(token, positionCode);
    }

    public static Call<BaseBean<List<RecommendUserListBean>>> recommendUserList(Context context, String token, int size, String lastId) {
        // lastId is a String that follows size.
        return createService(context).recommendUserList(token, size, lastId);
    }

    public static Call<BaseBean<CountAmount>> countAmount(Context context, String token) {
        return createService(context).countAmount(token);
    }

    public static Call<BaseBean<FindHomeBean>> findHome(Context context, String token) {
        return createService(context).findHome(token);
    }

    public static Call<BaseBean<List<SecurityBean>>> contentSecurity(Context context, String token) {
        return createService(context).contentSecurity(token);
    }

    public static Call<BaseBean> appHomeUser(Context context, String token) {
        return createService(context).appHomeUser(token);
    }

    public static Call<BaseBean> setUserContactType(Context context, String token, String contactType) {
        return createService(context).setUserContactType(token, contactType);
    }


    /**
     * The service gets phone before type, while this method takes type first. For example,
     * smsCode(ctx, "T", "P", ...) sends "P" and then "T". It differs from smsCode(Context, String)
     * only in arity.
     */
    public static Call<BaseBean> smsCode(Context context, String type, String phone, String phoneCode, String countryCode){
        return createService(context).smsCode(phone, type, phoneCode, countryCode);
    }

    public static Call<BaseBean<UserBean>> register (Context context, String phone, String phoneCode, String countryCode,
                                                     String pwd, String code, String channel) {
        // countryCode is sent before phoneCode, the reverse of this method's parameter order. pwd,
        // code and channel follow in order.
        return createService(context).register(phone, countryCode, phoneCode, pwd, code, channel);
    }

    public static Call<BaseBean> resetPassword (Context context, String phone, String phoneCode, String pwd, String code) {
        // Takes no token; the account is named by phone and phoneCode.
        return createService(context).resetPassword(phone, phoneCode, pwd, code);
    }

    public static Call<BaseBean<UserBean>> loginByCode (Context context, String phone, String phoneCode,
                                                        String smsCode, String clientId, String type) {
        // "android" is added last, after type. login puts it before type.
        return createService(context).loginByCode(phone, phoneCode, smsCode, clientId, type, "android");
    }

    public static Call<BaseBean<List<LoveOrBeLoveBean>>> provincePostcard (Context context, String token, int size, String dateTime, String provinceCode) {
        // Filters by provinceCode and reuses the LoveOrBeLoveBean list type.
        return createService(context).provincePostcard(token, size, dateTime, provinceCode);
    }

    public static Call<BaseBean<MyMomentsBean>> storyList (Context context, String token, String dateTime) {
        // Only dateTime; the response is a MyMomentsBean.
        return createService(context).storyList(token, dateTime);
    }

    public static Call<BaseBean<List<MomentsBean.MomentsComment>>> momentCommentsList (Context context, String token, String dateTime, String id) {
        // dateTime comes before the moment id.
        return createService(context).momentCommentsList(token, dateTime, id);
    }

    public static Call<BaseBean<MomentsBean.MomentsComment>> momentComment (Context context, String token, String circleId, String commentId, String content) {
        // Filters content, while circleId and commentId go as given. The response is typed
        // MomentsBean.MomentsComment.
        return createService(context).momentComment(token, circleId, commentId, SensitiveWordsUtils.replaceSensitiveWord(content));
    }

    public static Call<BaseBean<List<MomentsBean.MomentPraiseBean>>> momentsPraiseList (Context context, String token, String id) {
        return createService(context).momentsPraiseList(token, id);
    }

    public static Call<BaseBean<List<SlowchatBean>>> slowchatList (Context context, String token) {
        return createService(context).slowchatList(token);
    }

    public static Call<BaseBean<List<UserVistorBean>>> vistorList (Context context, String token, String userId, int pageNum, int pageSize) {
        // pageNum and pageSize are ints following userId.
        return createService(context).vistorList(token, userId, pageNum, pageSize);
    }

    public static Call<BaseBean<List<PenpalsBean>>> findPenpals (Context context, String token, String reload) {
        return createService(context).findPenpals(token, reload);
    }

    public static Call<BaseBean<List<CoinsBean>>> coinsList (Context context, String token) {
        // Adds the fixed string "alipay" after the token, so this wrapper always asks with that
        // value.
        return createService(context).coinsList(token, "alipay");
    }

    public static Call<BaseBean<CoinsOrderBean>> coinsOrder (Context context, String token, String coinsId) {
        return createService(context).coinsOrder(token, coinsId);
    }

    public static Call<BaseBean<AssetsBean>> myAssets (Context context, String token) {
        return createService(context).myAssets(token);
    }

    public static Call<BaseBean<SendMessageBean>> sendMessage (Context context, String token, String receiver, String message) {
        // message goes unfiltered and is followed by the fixed strings "1" and "10000", which
        // callers cannot override here.
        return createService(context).sendMessage(token, receiver, message, "1", "10000");
    }

    public static Call<BaseBean> exchangeCoins (Context context, String token) {
        return createService(context).exchangeCoins(token);
    }

    public static Call<BaseBean<ConfirmOrderBean>> buyStampByCoins (Context context, String token, String stampId, int amount) {
        // amount is an int. The response reuses ConfirmOrderBean.
        return createService(context).buyStampByCoins(token, stampId, amount);
    }

    public static Call<BaseBean<List<ReceiptListBean>>> newsLetterList (Context context, String token, String dateTime) {
        // Calls the service method newLetterList and returns ReceiptListBean items like
        // receiptList.
        return createService(context).newLetterList(token, dateTime);
    }

    public static Call<BaseBean> clearUnreadByUser (Context context, String token, String userId) {
        // Sends only the userId whose unread state is cleared.
        return createService(context).clearUnreadByUser(token, userId);
    }

    public static Call<BaseBean<ResultStatusBean>> cancelPostId (Context context, String token, String postId) {
        return createService(context).cancelPostId(token, postId);
    }

    public static Call<BaseBean<List<MomentsBean>>> momentList (Context context, String token, int pageNum, int pageSize) {
        // Pages by pageNum and pageSize.
        return createService(context).momentList(token, pageNum, pageSize);
    }

    public static Call<BaseBean<List<LanguageBean>>> languageList (Context context, String token) {
        return createService(context).languageList(token);
    }

    /**
     * languages is one String, so several codes must be joined by the caller.
     */
    public static Call<BaseBean> setupLanguage (Context context, String token, String languages) {
        return createService(context).setupLanguage(token, languages);
    }

    public static Call<BaseBean<List<LanguageBean>>> userLanguage (Context context, String token) {
        return createService(context).userLanguage(token);
    }

    public static Call<BaseBean> updateLanguage (Context context, String token, String languageCode, String level) {
        // languageCode and level are Strings.
        return createService(context).updateLanguage(token, languageCode, level);
    }

    public static Call<BaseBean> deleteLanguage (Context context, String token, String languageCode) {
        return createService(context).deleteLanguage(token, languageCode);
    }

    public static Call<BaseBean<String>> setUserData (Context context, Map<String, Object> params) {
        // The map goes out unchanged, and the response body is a String.
        return createService(context).setUserData(params);
    }

    public static Call<BaseBean<MomentsBean>> momentDetail (Context context, String token, String id) {
        return createService(context).momentDetail(token, id);
    }

    public static Call<BaseBean<List<MomentsBean>>> momentFindList (Context context, String token, int pageNum, int pageSize) {
        return createService(context).momentFindList(token, pageNum, pageSize);
    }

    //注销
    public static Call<BaseBean<String>> logOut (Context context, String token) {
        return createService(context).logOut(token);
    }

    public static Call<BaseBean<String>> setupAvatar (Context context, String token, String avatar) {
        // avatar is a string the caller already has, and the response body is a String.
        return createService(context).setupAvatar(token, avatar);
    }

    public static Call<BaseBean> addUserLocation (Context context, String token, String country,
                                                  String province, String city, String area,
                                                  String address, String longitude, String latitude,
                                                  String adcode, String citycode) {
        return createService(context).addUserLocation(token, country, province, city, area, address, longitude, latitude, adcode, citycode);
    }

    public static Call<BaseBean> addUserLocation2 (Context context, Map<String, Object> params) {
        // Map form of the location update, forwarded unchanged.
        return createService(context).addUserLocation2(params);
    }

    public static Call<BaseBean<Integer>> createMoment (Context context, String token, String content, String images,
                                                              int showType, String atList, int dataType, String dataUrl) {
        return createService(context).createMoment(token, SensitiveWordsUtils.replaceSensitiveWord(content), images, showType, atList, dataType, dataUrl);
    }

    public static Call<BaseBean<List<MomentsBean>>> myPostMoment (Context context, String token, int pageNum, int pageSize) {
        return createService(context).myPostMoment(token, pageNum, pageSize);
    }

    public static Call<BaseBean<List<MomentsBean>>> userPostMoment (Context context, String token, String userId,
                                                                          int pageNum, int pageSize) {
        return createService(context).userPostMoment(token, userId, pageNum, pageSize);
    }

    public static Call<BaseBean> reportMoment (Context context, String token, String id, int type, String reason, String imgUrl) {
        // reason is not filtered. type is an int and imgUrl a String.
        return createService(context).reportMoment(token, id, type, reason, imgUrl);
    }

    public static Call<BaseBean> setting (Context context, String token, Map<String, Object> params) {
        return createService(context).setting(params);
    }

    public static Call<BaseBean<UserBean>> myInfoDetail (Context context, String token) {
        // Returns a UserBean, the same type login returns.
        return createService(context).myInfoDetail(token);
    }

    public static Call<BaseBean<UserDetailBean>> myProfile (Context context, String token) {
        return createService(context).myProfile(token);
    }

    public static Call<BaseBean> createIntro (Context context, String token, String introText, String ossImages) {
        // Filters introText like saveInfo, and ossImages goes unchanged.
        return createService(context).createIntro(token, SensitiveWordsUtils.replaceSensitiveWord(introText), ossImages);
    }

    public static Call<BaseBean<List<BlacklistBean>>> myBlackList (Context context, String token, int pageNum, int pageSize) {
        // Pages by numbers, while listBlack uses dateTime and size.
        return createService(context).myBlackList(token, pageNum, pageSize);
    }

    public static Call<BaseBean<Integer>> letterUnreadByUser (Context context, String token, Long userId) {
        // userId is a boxed Long, and the count arrives as an Integer.
        return createService(context).letterUnreadByUser(token, userId);
    }

    public static Call<BaseBean> reportComment (Context context, String token, String id, int type, String reason, String images) {
        // Same argument shape as reportMoment: id, int type, reason, images.
        return createService(context).reportComment(token, id, type, reason, images);
    }

    public static Call<BaseBean<List<PenpalsBean>>> filterPenpal (Context context, Map<String, Object> params) {
        // Forwards the filter map unchanged and returns PenpalsBean items.
        return createService(context).filterPenpal(params);
    }

    public static Call<BaseBean<List<SessionBean>>> sessionList (Context context, String token) {
        return createService(context).sessionList(token);
    }

    public static Call<BaseBean<List<PenpalsBean>>> findPenpal (Context context, String token, String reload) {
        return createService(context).findPenpal(token, reload);
    }

    public static Call<BaseBean<AppConfigBean>> appConfig (Context context, String token) {
        return createService(context).appConfig(token);
    }

    public static Call<BaseBean> buyPostcard (Context context, String token, int type) {
        // type is an int and the response is a bare BaseBean.
        return createService(context).buyPostcard(token, type);
    }

    public static Call<BaseBean<List<AddressLimitBean>>> limitList (Context context, String token) {
        return createService(context).limitList(token);
    }

    public static Call<BaseBean> addLimitUser (Context context, String token, String userId) {
        // addLimitUser takes a String userId, while deleteLimitUser removes by a long id.
        return createService(context).addLimitUser(token, userId);
    }

    public static Call<BaseBean> deleteLimitUser (Context context, String token, long id) {
        return createService(context).deleteLimitUser(token, id);
    }

    public static Call<BaseBean<List<MyPenpalBean>>> limitUserList (Context context, String token) {
        return createService(context).limitUserList(token);
    }

    public static Call<BaseBean<PenpalResultBean>> penpalList (Context context, String token) {
        // Token only; the response is a PenpalResultBean and not a list.
        return createService(context).penpalList(token);
    }

    public static Call<BaseBean<List<PhotoListBean>>> albumPhotoList (Context context, String token, String userAlbumId, String dateTime) {
        // Takes userAlbumId and dateTime.
        return createService(context).albumPhotoList(token, userAlbumId, dateTime);
    }

    public static Call<BaseBean> addAppInfo (Context context, Map<String, Object> params) {
        // The map goes out unchanged.
        return createService(context).addAppInfo(params);
    }

    public static Call<BaseBean> deleteSession (Context context, String token, Long id, boolean clear) {
        // id is a boxed Long and clear is a primitive boolean, forwarded in that order.
        return createService(context).deleteSession(token, id, clear);
    }

    public static Call<BaseBean<PCAmountBean>> pcAmount (Context context, String token, String userId) {
        // Same arguments as pcAmountInfo, but the result is a PCAmountBean.
        return createService(context).pcAmount(token, userId);
    }

    public static Call<BaseBean> sendLetter (Context context, Map<String, Object> params) {
        // The whole letter goes in params unchanged. No text inside it is passed through
        // replaceSensitiveWord here.
        return createService(context).sendLetter(params);
    }

    public static Call<BaseBean<List<PenpalsBean>>> pickUser (Context context, String token) {
        return createService(context).pickUser(token);
    }

    public static Call<BaseBean> chatup (Context context, String token, String userIds, String message) {
        // userIds is one String and message goes unfiltered.
        return createService(context).chatup(token, userIds, message);
    }

    public static Call<BaseBean<SendLetterDetailBean>> sendDetail (Context context, String token, String userId) {
        return createService(context).sendDetail(token, userId);
    }

    public static Call<BaseBean<List<MBTIBean>>> mbtiList (Context context, String token) {
        return createService(context).mbtiList(token);
    }

    public static Call<BaseBean> updateUserInfo (Context context, Map<String, Object> params) {
        return createService(context).updateUserInfo(params);
    }

    public static Call<BaseBean<List<RrListBean>>> rrV2List (Context context, Map<String, Object> params) {
        // The rrV2List, rrApply, rrApplyList and rrResumitApply wrappers each forward the caller's
        // map unchanged.
        return createService(context).rrV2List(params);
    }

    public static Call<BaseBean<List<RRTypeListBean>>> rrTypeList (Context context, String token) {
        return createService(context).rrTypeList(token);
    }

    public static Call<BaseBean> rrApply (Context context, Map<String, Object> params) {
        return createService(context).rrApply(params);
    }

    public static Call<BaseBean<List<RRApplyListBean>>> rrApplyList (Context context, Map<String, Object> params) {
        return createService(context).rrApplyList(params);
    }

    public static Call<BaseBean> rrResumitApply (Context context, Map<String, Object> params) {
        return createService(context).rrResumitApply(params);
    }

    public static Call<BaseBean<List<UserVistorBean>>> visitUserList (Context context, Map<String, Object> params) {
        // The visitUserList, praiseUserList, praiseMomentList and comentMomentList wrappers take
        // only a map and add nothing to it.
        return createService(context).visitUserList(params);
    }

    public static Call<BaseBean<List<UserPraiseListBean>>> praiseUserList (Context context, Map<String, Object> params) {
        return createService(context).praiseUserList(params);
    }

    public static Call<BaseBean<List<MomentsBean>>> praiseMomentList (Context context, Map<String, Object> params) {
        return createService(context).praiseMomentList(params);
    }

    public static Call<BaseBean<List<MomentsBean>>> comentMomentList (Context context, Map<String, Object> params) {
        return createService(context).comentMomentList(params);
    }

    public static Call<BaseBean<List<AutoSearchBean>>> randomPenpal (Context context, Map<String, Object> params) {
        // Forwards the map; the result type AutoSearchBean matches autoSearch.
        return createService(context).randomPenpal(params);
    }
    public static Call<BaseBean<PostcardHomeBean>> postcardHome2 (Context context, String token) {
        return createService(context).postcardHome2(token);
    }

    public static Call<BaseBean<List<MBTIBean>>> mbtiList2 (Context context, String token) {
        return createService(context).mbtiList2(token);
    }

    public static Call<BaseBean<List<MBTIBean>>> postBody(Context context, RequestBody body) {
        // Sends a caller-built RequestBody. Its media type and content are set entirely by the
        // caller.
        return createService(context).postBody(body);
    }

    //登录
    public static Call<BaseBean<UserBean>> signin(Context context, RequestBody body) {
        // The credentials travel inside the caller-built body, so this wrapper sets neither the
        // platform string nor any field.
        return createService(context).signin(body);
    }

    //注册
    public static Call<BaseBean<UserBean>> signup(Context context, RequestBody body) {
        // Caller-built body, as with signin.
        return createService(context).signup(body);
    }

    //验证码登录
    public static Call<BaseBean<UserBean>> smsSigin(Context context, RequestBody body) {
        return createService(context).smsSigin(body);
    }

    //发信
    public static Call<BaseBean<SendLetterResultBean>> postLetter (Context context, RequestBody body) {
        // Sends a caller-built body, so no sensitive-word filtering happens in this class.
        return createService(context).postLetter(body);
    }

    //保存邮箱
    public static Call<BaseBean<Boolean>> saveEmailV2 (Context context, RequestBody body) {
        return createService(context).saveEmailV2(body);
    }

    //地图定位
    public static Call<BaseBean<TianMapLocationBean>> tianMapGeocoder (Context context, String lat, String lon) {
        // lat comes before lon. This call takes no token argument.
        return createService(context).tianMapGeocoder(lat, lon);
    }

    //地图随机定位
    public static Call<BaseBean<TianMapLocationBean>> randomLocation (Context context) {
        // Takes no arguments beyond the Context.
        return createService(context).randomLocation();
    }

    //用户地图定位存储
    public static Call<BaseBean<TianMapLocationBean>> userSetLocation (Context context, RequestBody body) {
        // Sends the caller's body and returns a TianMapLocationBean.
        return createService(context).userSetLocation(body);
    }

    //用户随机位置更新
    public static Call<BaseBean<TianMapLocationBean>> userRandomLocation (Context context) {
        return createService(context).userRandomLocation();
    }

    /**
     * Returns WordEntity items, the entity type from the app's database package.
     */
    public static Call<BaseBean<List<WordEntity>>> getAllSensitiveWord (Context context) {
        return createService(context).getAllSensitiveWord();
    }

    public static Call<BaseBean<List<WordEntity>>> getNewSensitiveWord (Context context, Long wordId) {
        // wordId is a boxed Long and is forwarded as is.
        return createService(context).getNewSensitiveWord(wordId);
    }

    //微信第三方登录
    public static Call<BaseBean<SdkLoginBean>> wechatLogin (Context context, RequestBody requestBody) {
        // Caller-built body; the response is an SdkLoginBean.
        return createService(context).wechatLogin(requestBody);
    }

    //sdk登录
    public static Call<BaseBean<SdkLoginBean>> sdkLogin (Context context, RequestBody requestBody) {
        // sdkLogin and sdkLoginRegister both send a caller-built body and return SdkLoginBean.
        return createService(context).sdkLogin(requestBody);
    }

    //第三方登录注册
    public static Call<BaseBean<SdkLoginBean>> sdkLoginRegister (Context context, RequestBody requestBody) {
        return createService(context).sdkLoginRegister(requestBody);
    }

    //关联第三方sdk账号
    public static Call<BaseBean<String>> userAddSdkLogin (Context context, RequestBody requestBody) {
        // The response body is a String.
        return createService(context).userAddSdkLogin(requestBody);
    }

    //获取微信openId
    public static Call<BaseBean<String>> getWechatOpenId (Context context, String code) {
        // code is the only value sent.
        return createService(context).getWechatOpenId(code);
    }

    public static Call<BaseBean<List<MessageBoardBean>>> getMessageBoardList (Context context, Map<String, Object> params) {
        // Forwards the query map unchanged.
        return createService(context).getMessageBoardList(params);
    }

    public static Call<BaseBean<Boolean>> deleteMessageBoard (Context context, RequestBody requestBody) {
        // deleteMessageBoard, messageBoardPost and messageBoardReport each send a caller-built
        // body and return a Boolean body.
        return createService(context).deleteMessageBoard(requestBody);
    }

    public static Call<BaseBean<List<UserPraiseListBean>>> followUser (Context context, Map<String, Object> params) {
        // Forwards a map and returns UserPraiseListBean items, the same type as praiseUserList.
        return createService(context).followUser(params);
    }

    public static Call<BaseBean<Boolean>> messageBoardPost (Context context, RequestBody requestBody) {
        return createService(context).messageBoardPost(requestBody);
    }

    public static Call<BaseBean<Boolean>> messageBoardReport (Context context, RequestBody requestBody) {
        return createService(context).messageBoardReport(requestBody);
    }

    public static Call<BaseBean<MyIntroBean>> myIntro (Context context) {
        // Takes no token argument, and nothing in this class adds one.
        return createService(context).myIntro();
    }

    public static Call<BaseBean<DriftLetterResultBean>> driftLetterDefaultGet (Context context) {
        // driftLetterDefaultGet and driftLetterUserGet both take no arguments and return
        // DriftLetterResultBean.
        return createService(context).driftLetterDefaultGet();
    }

    public static Call<BaseBean<DriftLetterResultBean>> driftLetterUserGet (Context context) {
        return createService(context).driftLetterUserGet();
    }

   public static Call<BaseBean<SendLetterResultBean>> driftLetterPost (Context context, RequestBody requestBody) {
        // Sends a caller-built body; the response type SendLetterResultBean is shared with
        // letterboxSend and postLetter.
        return createService(context).driftLetterPost(requestBody);
    }

    public static Call<BaseBean<Boolean>> driftLetterReport (Context context, RequestBody requestBody) {
        // driftLetterReport and driftLetterReject each forward a caller-built body and return a
        // Boolean body.
        return createService(context).driftLetterReport(requestBody);
    }

    public static Call<BaseBean<List<DriftLetterBean>>> driftLetterUserReplyList (Context context) {
        return createService(context).driftLetterUserReplyList();
    }

    public static Call<BaseBean<Boolean>> driftLetterReject (Context context, RequestBody requestBody) {
        return createService(context).driftLetterReject(requestBody);
    }

    public static Call<BaseBean<DriftLetterCountBean>> driftLetterCount (Context context) {
        // Takes no arguments; the counts come back in one DriftLetterCountBean.
        return createService(context).driftLetterCount();
    }

    public static Call<BaseBean<Integer>> letterSendingCount (Context context) {
        // The count arrives as an Integer body.
        return createService(context).letterSendingCount();
    }

    public static Call<BaseBean<ScoreResultBean>> singed (Context context) {
        // Takes no arguments and returns a ScoreResultBean.
        return createService(context).singed();
    }

    public static Call<BaseBean<UserPlusBean>> userPlusMyPlus (Context context) {
        return createService(context).userPlusMyPlus();
    }

    public static Call<BaseBean<UserSettingBean>> userSetting (Context context) {
        return createService(context).userSetting();
    }

    public static Call<BaseBean<UserLocationBean>> userRandomLocation2 (Context context) {
        // userRandomLocation2 and userSetLocation2 return UserLocationBean, while the older pair
        // returns TianMapLocationBean.
        return createService(context).userRandomLocation2();
    }

    public static Call<BaseBean<UserLocationBean>> userSetLocation2 (Context context, RequestBody requestBody) {
        return createService(context).userSetLocation2(requestBody);
    }

    public static Call<BaseBean<Boolean>> rrKickOut (Context context, RequestBody requestBody) {
        // rrKickOut and rrStart each send a caller-built body and return a Boolean body.
        return createService(context).rrKickOut(requestBody);
    }

    public static Call<BaseBean<Boolean>> rrStart (Context context, RequestBody requestBody) {
        return createService(context).rrStart(requestBody);
    }

    public static Call<BaseBean<Integer>> friendApplyCount (Context context) {
        // The count arrives as an Integer body.
        return createService(context).friendApplyCount();
    }

    public static Call<BaseBean<List<MomentLastBean>>> newestMoment (Context context) {
        // Takes no arguments and returns a list of MomentLastBean.
        return createService(context).newestMoment();
    }

}
