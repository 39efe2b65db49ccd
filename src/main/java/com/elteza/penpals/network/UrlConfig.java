/*
 * Gathers every server address the client uses in one place: two API and storage roots, two
 * web-page roots, H5 page URLs built from those roots, a long run of relative endpoint paths
 * grouped by feature, and an image-name helper. onServer rewrites the host of BASE_URL, image_url
 * and photo_album_url once, when the class is initialized, so the penpals.server property has to
 * be set before any code first touches this class. createImageUrl builds on image_url and
 * photo_album_url. The web-page roots and the relative paths are never rewritten.
 */
package com.elteza.penpals.network;

/**
 * Holds the server's base addresses and endpoint paths as string constants, plus one helper that
 * turns a stored image name into a full URL. The API and storage hosts follow the penpals.server
 * setting (a system property, e.g. "http://127.0.0.1:8080/") when it is given; the other fields are
 * compile-time constants that Java copies into the classes that read them.
 */
public class UrlConfig {

    /** The given URL, on the server named by the penpals.server setting when there is one. */
    public static String onServer(String url) {
        // System.getProperty returns null when the property was never set; both null and "" leave
        // the address exactly as written in the source.
        String server = System.getProperty("penpals.server");
        return server == null || server.isEmpty() ? url : url.replaceFirst("^https?://[^/]+/", server);
    }

    // 线上地址
    public static final String BASE_URL = onServer("https://api.app.example/penpals/mobile/");

    /**
     * Not passed through onServer, so this root and every H5 constant built from it keep this
     * fixed host whatever penpals.server says; appended page paths have no leading slash because
     * the root already ends with one.
     */
    public static final String BASE_H5_URL = "https://api.app.example/h5/";
    /**
     * Pages added after "#/" land in the URL fragment, which is not sent in the HTTP request, so
     * the server sees only /app/h5/ and the rest is left to the loaded page.
     */
    public static final String BASE_APP_H5_URL = "https://api.app.example/app/h5/#/";

    /**
     * Calling a method makes this initializer not a compile-time constant, so unlike the plain
     * string fields it is not copied into callers; it is evaluated once at class initialization,
     * and later changes to the property do not reach it.
     */
    public static final String image_url = onServer("https://images.storage.example/");
    /**
     * createImageUrl checks for this root only to leave album addresses untouched; it never
     * prefixes a name with it.
     */
    public static final String photo_album_url = onServer("https://album.storage.example/");

    // h5地址
    /// 漂流信
    public static final String H5_DRIFT_LETTER = BASE_H5_URL + "guide/drift-letter"; // 漂流信使用指南
    public static final String H5_PC_ABOUT = BASE_H5_URL + "pc/about"; // 信用点赞
    /**
     * This one and the next use BASE_APP_H5_URL, so their page paths sit after "#/"; the other H5
     * constants are plain paths under /h5/.
     */
    public static final String H5_SAFE_QUESTION = BASE_APP_H5_URL + "user/safe/question"; // 安全问题
    public static final String H5_EXCHANGE_PHONE = BASE_APP_H5_URL + "user/exchange/phone"; // 一秒交换手机号
    public static final String H5_PC_CAN_SEND = BASE_H5_URL + "pc/can-send"; // 什么样的信件可以发送
    public static final String H5_PC_GUIDE = BASE_H5_URL + "pc/guide"; // 使用指南
    public static final String H5_PC_POSTID = BASE_H5_URL + "pc/postid"; // 邮箱的发信码
    public static final String H5_PC_RULE = BASE_H5_URL + "pc/rule"; // 奖品兑换规则

    /**
     * Concatenation of two constants, so the full string is fixed when this class is compiled.
     */
    public static final String H5_RR_GUIDE = BASE_H5_URL + "rr/guide"; // RR 说明

    //==========================常用url=========================

    //1.登录注册
    //获取token
    public static final String login = "basic/login";
    /**
     * Most constants from here on are paths relative to the API root, with no scheme, host or
     * leading slash; these login/ paths are separate from the basic/login path above.
     */
    public static final String wechat_login = "login/wechat/login"; // 微信登录
    public static final String sdk_login = "login/sdk/login"; // 极光登录

    /**
     * A distinct path from sdk_login, differing only by the trailing /register segment.
     */
    public static final String sdk_login_register = "login/sdk/login/register"; // 极光登录 注册用户
    public static final String user_add_sdk = "user/add/sdk"; // 关联极光sdk设备ID
    public static final String wechat_open_id = "user/wechat/id"; // 获取openId


    //获取验证码
    public static final String smsCode = "basic/smsCode";
    // 注册
    public static final String register = "basic/register";
    /**
     * Further address paths are defined below under the same user/address/ prefix (list, edit,
     * delete, linked users, limits).
     */
    public static final String addAddress = "user/address/add";
    public static final String addOtherAddress = "user/address/add/other";

    //验证码登录
    public static final String checkCode = "basic/checkCode";
    /**
     * Sits beside SIGNIN and SMS_SIGNIN below, which use the login/ prefix instead of basic/; both
     * sets are kept as separate strings.
     */
    public static final String loginByCode = "basic/loginByCode";
    public static final String loginPwd = "basic/login/pass";
    public static final String checkAccount = "basic/checkAccount";
    public static final String initPassword = "user/initPassword";
    /**
     * Separate from register (basic/register) above; the two registration paths differ in prefix
     * and final segment.
     */
    public static final String SIGNUP = "login/signup"; // 注册
    public static final String SIGNIN = "login/v2/signin"; // 验证码登录/注册
    public static final String SMS_SIGNIN = "login/sms/signin"; // 密码登录
    public static final String setUserContactType = "user/setUserContactType"; // 设置用户联系方式类型
    /**
     * Uses the penfriend/ prefix although it is grouped with login and registration.
     */
    public static final String setUserInfo = "penfriend/setUserInfo"; // 完善笔友资料


    //日志上传
    public static final String cancellation = "mine/cancellation";
    /**
     * Same basic/ prefix as the login paths, grouped under the log-upload heading with
     * mine/cancellation.
     */
    public static final String newSensitiveWord = "basic/new/sensitive/word";

    //2.个人中心（侧边栏）
    public static final String validName = "mine/valid/pen/name";
    public static final String saveName = "mine/save/pen/name";
    public static final String changeMobile = "mine/changeMobile";
    public static final String forgetLoginPassword = "user/forgetLoginPassword";
    public static final String protocol = "mine/publish/protocol";
    public static final String myAssets = "mine/myAsset";
    /**
     * Shares the integral/mall/ prefix with the points-mall paths near the end of the class.
     */
    public static final String checkin = "integral/mall/checkin"; // 签到
    public static final String user_setting = "user/setup"; // 用户信息设置相关接口
    public static final String advertisement = "basic/advertisement"; // h5广告即公告

    public static final String recommend = "mine/recommend"; // 我的推荐
    /**
     * recommenduser and recommendPenpal are under penfriend/, while recommend and
     * recommendedPenpal are under mine/; similar names do not mean a shared prefix.
     */
    public static final String recommenduser = "penfriend/recommend/user"; // 个人推荐
    public static final String recommendPenpal = "penfriend/recommend/penal"; // 与TA相似的笔友
    public static final String recommendedPenpal = "mine/recommendedPenpal"; // 推荐的同好
    public static final String recommendUserList = "mine/recommendUserList"; // 我推荐的笔友

    public static final String saveEmail = "mine/save/email";
    public static final String saveInfo = "mine/introInfo/save";
    public static final String addLocation = "mine/addLocation"; // 添加位置
    public static final String addPhoneType = "mine/addPhoneType"; // 添加手机型号

    /**
     * Has the same description as random_location and random_location_v2 below, but each of the
     * three is a different path: user/random/location, map/random/location and
     * user/v2/random/location.
     */
    public static final String user_random_location = "user/random/location"; // 位置随机1~5公里
    public static final String my_info = "mine/my/intro"; // 信息流-个人信息

    public static final String user_plus_my_plus = "user-plus/my/plus"; // 个人中心-加号-取消

    public static final String post_body = "basic/post/body";

    /**
     * update_location_v2 differs from this path by its v2 segment and segment order; both strings
     * exist side by side.
     */
    public static final String user_set_location = "user/update/location"; // 设置、修改经纬度（位置定位）
    public static final String random_location = "map/random/location"; // 位置随机1~5公里
    public static final String update_location_v2 = "user/v2/update/location"; // 设置、修改经纬度（位置定位）v2
    public static final String random_location_v2 = "user/v2/random/location"; // 位置随机1~5公里v2
    public static final String UPDATE_USER_INFO = "user/info/update"; // 修改用户信息
    /**
     * Holds user/visitorList, distinct from the footmark/view/userList visitor path further down.
     */
    public static final String vistorList = "user/visitorList"; // 访客列表

    // 主页、通知信息
    public static final String MY_PROFILE = "user/myProfile"; // 首页个人信息

    /**
     * Turns a stored image name into an address on image_url, passing through values that already
     * look like full addresses.
     */
    public static String createImageUrl(String imageName) {
        // Null and "" both fall to the else branch and get back image_url itself, a bare base with
        // no file name.
        if (imageName != null && !imageName.isEmpty()) {
            if (!imageName.contains(image_url) && !imageName.contains(photo_album_url) && !imageName.contains("https://") && !imageName.contains("http://")) {
                return image_url + imageName;
            }
            // Complete addresses, including ones on photo_album_url or other hosts, come back
            // unchanged, so calling this again on its own output, even the bare image_url returned
            // for null, gives the same string.
            return imageName;

        } else {
            return image_url;
        }
    }

    /**
     * These three share the app/home/ prefix with the search paths in section 4 below.
     */
    public static final String APP_HOME_RECOMMEND_PENPAL = "app/home/recommend/penpal"; // 推荐笔友
    public static final String APP_HOME_RANDOM_PENPAL = "app/home/random/penpal"; // 看看其他好友
    public static final String FILTER_PENPAL = "app/home/filter"; // 筛选笔友-搜索

    // ====天图====
    public static final String tian_map_geocoder = "map/geocoder"; // 天图逆地址编码接口
    // ==============

    //4.搜索页面
    public static final String matchSearch = "app/home/matchSearch";
    public static final String appHomeUser = "app/home/user";
    public static final String autoSearch = "app/home/autoSearch";
    public static final String countAmount = "app/home/countAmount";
    /**
     * The path ends in sessions, unlike the field name; it is distinct from session/list near the
     * end of the class.
     */
    public static final String slowchatList = "app/home/sessions"; // 重逢慢信列表

    //    5.首页动态
    public static final String qrcode = "basic/qrcode";

    /**
     * A relative path like its neighbours, whereas the next constant is a full URL.
     */
    public static final String APP_CONFIG = "user/appConfig";
    /**
     * Written out in full instead of being built from BASE_APP_H5_URL, so it agrees with that root
     * only by repeating its text, and onServer does not touch it.
     */
    public static final String APP_H5_NEWSPAGER = "https://api.app.example/app/h5/#/blackboard"; // app端的热门

    //    6.新闻资讯
    public static final String findHome = "find/findHome";

    //    6.注销账号&设置
    public static final String version = "version/nversion";
    public static final String introInfo = "mine/introInfo";
    /**
     * Uses the circle/ prefix even though it is listed under section 6.
     */
    public static final String deleteCircleComment = "circle/deleteCircleComment";

    //7.论坛（circle）
    public static final String unreadMessage = "circle/unreadMessage";
    /**
     * A language path placed in the circle section; the other language paths are under user/ in
     * the letters section and at basic/language/list in the shop group.
     */
    public static final String deleteLanguage = "user/delete/language";
    public static final String getCircleUnread = "circle/getCircleUnread";

    //8.信件
    public static final String sendingLetterList = "letterbox/sendingLetterList";
    /**
     * Letter paths here and in later groups share the letterbox/ prefix; mutualLetterListDetail
     * lengthens the last segment instead of adding a path level.
     */
    public static final String mutualLetterList = "letterbox/mutualLetterList";
    public static final String mutualLetterListDetail = "letterbox/mutualLetterListDetail";
    public static final String waitReceiverLetterList = "letterbox/waitReceiverLetterList";
    public static final String newsLetterList = "letterbox/receivedNewsLetter";
    public static final String countSending = "letterbox/countSending";
    public static final String countReceiver = "letterbox/countReceiver";
    public static final String receiptList = "letterbox/receiptList";
    public static final String clearUnreadByUser = "letterbox/clearUnreadByUser";
    public static final String likeStamp = "letterbox/likeStamp";

    //    交友猿
    public static final String applyList = "penfriend/apply/list"; // 申请列表
    /**
     * All penfriend/ paths; apply, applyList, applyDetail, applyCount and applyConfirm share the
     * penfriend/apply stem.
     */
    public static final String applyDetail = "penfriend/apply/detail";
    public static final String penfriendList = "penfriend/list";
    public static final String penfriendDetail = "penfriend/detail";
    public static final String applyCount = "penfriend/apply/count";
    public static final String applyConfirm = "penfriend/apply/confirm";
    public static final String apply = "penfriend/apply";
    public static final String fixedFriend = "penfriend/fixed";
    public static final String unfixedFriend = "penfriend/unfixed";
    public static final String deleteFriend = "penfriend/delete";
    public static final String modifyNoteName = "penfriend/modifyNoteName";
    public static final String search = "penfriend/search";

    /**
     * Album paths under useralbum/; field names mirror the final segments, with ALBUM_PHOTO_LIST
     * as the uppercase form of albumPhotoList.
     */
    public static final String modifyRalbum = "useralbum/modifyRalbum";
    public static final String addUserPhoto = "useralbum/addUserPhoto";
    public static final String photoList = "useralbum/photoList";
    public static final String deletePhoto = "useralbum/deletePhoto";
    public static final String ralbumDetail = "useralbum/ralbumDetail";
    public static final String myRalbumList = "useralbum/myRalbumList";
    public static final String addUseRalbum = "useralbum/addUseRalbum";
    public static final String deleteUserRalbum = "useralbum/deleteUserRalbum";
    public static final String transferRalbum = "useralbum/transferRalbum";
    public static final String setCoverImage = "useralbum/setCoverImage";
    public static final String ALBUM_PHOTO_LIST = "useralbum/albumPhotoList";

    /**
     * Postcard paths under postcard/; PC_V2_HOME below adds a v2 level next to this plain
     * postcard/home.
     */
    public static final String postcardHome = "postcard/home"; // 列表
    public static final String waitReceivedPostCardList = "postcard/waitReceivedPostCardList"; // 待领取的任务卡
    public static final String userPostCardList = "postcard/userPostCardList"; // 个人列表
    public static final String postcardDetail = "postcard/postcardDetail"; // 待领取的任务卡说明
    public static final String modifyPCIntroduction = "postcard/modifyPCIntroduction";
    public static final String postcardApply = "postcard/apply"; // /申请
    public static final String confirmReceiver = "postcard/confirmReceiver"; // 确认收到
    public static final String detailPostcard = "postcard/detail";
    public static final String cancelPostId = "postcard/cancelPostId"; // 取消
    public static final String amountInfo = "postcard/amountInfo";
    public static final String updateImage = "postcard/updateImage";
    public static final String provinceCountInfo = "postcard/provinceCountInfo";
    public static final String confirmSend = "postcard/confirmSend";
    public static final String postcardCountInfo = "postcard/postcardCountInfo";
    public static final String newestReceivePostcard = "postcard/newestReceivePostcard";
    public static final String friendPCHome = "postcard/friendPCHome";
    public static final String userPostcardFloor = "postcard/userPostcardFloor";
    public static final String postcardPraiseList = "postcard/postcardPraiseList";
    public static final String postcardPraise = "postcard/postcardPraise";
    public static final String newestPostcardDynamic = "postcard/newestPostcardDynamic";
    public static final String userPCHome = "postcard/userPCHome";
    public static final String myPostcardList = "postcard/myPostcardList";
    public static final String loveOrBeLove = "postcard/loveOrBeLove";
    public static final String PC_V2_HOME = "postcard/v2/home";
    public static final String POSTCARD_BUY_POSTCARD = "postcard/buyPostcard"; // 购买


    // 主题圈子
    public static final String circileList = "circle/circileList"; // 查询所有帖子
    public static final String circlePraise = "circle/circlePraise"; // 点赞
    /**
     * Despite its name and group this holds moment/detail, the moment/ prefix used by momentCreate
     * and MOMENT_LIST below, not circle/.
     */
    public static final String circileDetail = "moment/detail"; // 帖子详情
    public static final String clearAtList = "circle/clearAtList"; // 清空消息
    /**
     * The field name storyList holds circle/circileMoments; the path text keeps the circile
     * spelling.
     */
    public static final String storyList = "circle/circileMoments"; // 查询个人动态
    public static final String addCircle = "circle/add"; // 添加动态
    public static final String circileComment = "circle/comment"; // 评论动态
    public static final String circleDelete = "circle/circleDelete"; // 删除动态
    public static final String individualCircle = "circle/individual";
    public static final String circleNews = "circle/circleNews"; // 消息列表
    public static final String momentPraiseList = "circle/circilePraiseList";
    public static final String momentCommentsList = "circle/circileCommentList";
    public static final String heatCircleList = "circle/heatCircleList";

    /**
     * circle/other, next to individualCircle's circle/individual.
     */
    public static final String otherCircle = "circle/other"; // 动态

    // 评论
    public static final String comment = "comment/comment";
    /**
     * Comment paths live under comment/, separate from REPORT_COMMENT and circileComment in other
     * groups.
     */
    public static final String commentDetail = "comment/detail";
    public static final String commentList = "comment/list";
    public static final String deleteComment = "comment/deleteComment";

    // =======里程碑/博客
    public static final String stampAlbum = "letterbox/stampAlbum"; // 点赞列表（未读）。
    public static final String stampAlbumRecordList = "letterbox/stampAlbumRecordList"; // 点赞列表（所有）。
    /**
     * userStamp and SEND_DETAIL share a description but are two different letterbox/ paths.
     */
    public static final String userStamp = "letterbox/userStamp"; // 信件详情.
    public static final String SEND_DETAIL = "letterbox/sendDetail"; // 信件详情.
    /**
     * myStamp and allUserStampDynamicList switch to the philately/ prefix within the same group.
     */
    public static final String myStamp = "philately/myStamp"; // 当前用户信件点赞详情.
    public static final String allUserStampDynamicList = "philately/allUserStampDynamicList"; // 链接.

    public static final String messageList = "message/list";
    public static final String messageCount = "message/count";
    public static final String messageNotice = "message/notice";
    /**
     * System notice paths nest under system/notice/, not message/.
     */
    public static final String systemCount = "system/notice/count"; // 系统通知数量
    public static final String systemNotify = "system/notice/list"; // 系统通知列表

    /// 我的动态 相关
    public static final String momentCreate = "moment/create"; // 发布动态
    /**
     * Moment paths under moment/; the two footmark/ paths at the end of this group have a
     * different prefix.
     */
    public static final String MOMENT_LIST = "moment/list"; // 动态列表
    public static final String MOMENT_REPORT = "moment/report"; // 举报动态
    public static final String REPORT_COMMENT = "moment/reportComment"; // 举报评论
    public static final String newest_moment = "moment/newest"; // 最新动态
    public static final String momentFindList = "moment/findList";
    public static final String myPostMoment = "moment/myPostList"; //查看自己发布的动态
    public static final String userPostMoment = "moment/userPostList"; //查看(TA)发布的动态
    public static final String FOOTMARK_COMENT_MOMENT_LIST = "footmark/coment/momentList"; // 评论动态列表
    public static final String FOOTMARK_PRAISE_MOMENT_LIST = "footmark/praise/momentList"; // 点赞动态列表

//    本人不需要（访客/留足迹）：
    public static final String FOOTMARK_VIEW_USER_LIST = "footmark/view/userList"; // 查看(TA)的访客列表
    /**
     * Same footmark/ prefix as the two list paths above, ending in userList.
     */
    public static final String FOOTMARK_PRAISE_USER_LIST = "footmark/praise/userList"; // 查看(TA)的点赞列表
    public static final String follow_user = "footmark/follow/user"; // 关注列表

    // 举报
    public static final String reportContent = "report/content";
    public static final String reportUser = "report/user";


    /**
     * rr/ paths are spread over several groups in this class: here, from cancelRr on, and the RR_
     * block near the end.
     */
    public static final String recommendList = "rr/recommend/list";


    public static final String myRecommender = "mine/myRecommender"; // 我的邀请人

    /**
     * shop/stamp/ paths appear here and again at stampSubmitOrder, stampList, allSeries and
     * purchaseRecord below.
     */
    public static final String buyStampByCoins = "shop/stamp/buyByCoins"; //购买印章或印章扭蛋
    public static final String orderConfirm = "integral/mall/order/confirm"; //订单确认


    public static final String cancelRr = "rr/cancel"; // 如果已经开始，不能取消
    public static final String rrList = "rr/list"; // 比赛列表
    /**
     * black/list, while BLACK_MY_LIST further down holds black/myList and addBlack and deleteBlack
     * hold black/add and black/delete.
     */
    public static final String listBlack = "black/list";
    public static final String deleteLetter = "letterbox/deleteLetter";
    public static final String rrDetail = "rr/detail";// rr 信息详情
    public static final String friendRegister = "rr/friendRegister";// 好友申请(RR通知管理页面)
    /**
     * sysList and sysSend carry the same description but different paths, sys/list and sys/send;
     * ossToken is a third, oss/auth/token.
     */
    public static final String sysList = "sys/list";// oss 上传地址
    public static final String deleteDrafts = "letterbox/deleteDrafts";


    /**
     * user/detail/info, distinct from userDetail (user/detail) and userUserDetail
     * (user/userDetail).
     */
    public static final String detailInfo = "user/detail/info";
    public static final String stampSubmitOrder = "shop/stamp/submitOrder";//订单提交
    public static final String draftsList = "letterbox/draftsList";//草稿
    /**
     * Drift-letter paths use the hyphenated drift-letter/ prefix, matching those in the later
     * drift-letter groups.
     */
    public static final String drift_letter_reject_letter = "drift-letter/reject/letter";//拒绝信件
    public static final String drift_letter_user_reply_list = "drift-letter/user/reply/list";//回复列表

    public static final String rrJoin = "rr/join";
    public static final String rr_kick_out = "rr/kick/out"; // 创建者踢人
    public static final String rr_start = "rr/submit"; // 提交
    public static final String rrSure = "rr/sure";
    public static final String rrFriendList = "rr/friendList";
    public static final String rrMsgList = "rr/msg/list";
    public static final String rrMsgSend = "rr/msg/send";
    public static final String competitionRr = "rr/competition";
    public static final String countInfo = "mine/countInfo"; // 我的页面统计数字
    public static final String saveDrafts = "letterbox/saveDrafts"; // 保存草稿


    //信件相关
    public static final String setupLanguage = "user/setup/language";
    /**
     * setupLanguage, updateLanguage and userLanguage all start with user/; deleteLanguage sits in
     * the circle group.
     */
    public static final String updateLanguage = "user/update/language";
    public static final String userLanguage = "user/language";
    public static final String sysSend = "sys/send"; // oss 上传地址
    public static final String ossToken = "oss/auth/token";
    public static final String letterboxSend = "letterbox/send"; // 发信
    public static final String receive = "philately/receive";
    public static final String myStampRecord = "philately/myStampRecord";
    public static final String philatelyStatus = "philately/status";
    public static final String sendMessage = "letterbox/sendMessage";
    public static final String letterboxMyStamp = "letterbox/myStamp";
    public static final String activation = "philately/activation";
    public static final String cancelActivation = "philately/cancelActivation";
    public static final String myActivation = "philately/myActivation";
    public static final String letterboxDetail = "letterbox/detail";
    public static final String read = "letterbox/read";

    /**
     * This group mixes shop/mall/, shop/order/, shop/stamp/, integral/mall/, mine/receiver/,
     * philately/ and pay/ prefixes; the prefix, not the position, shows which area a path belongs
     * to.
     */
    public static final String shopAdd = "shop/mall/add";
    public static final String orderAmount = "shop/order/orderAmount"; //订单金额
    public static final String deleteOrder = "shop/order/deleteOrder";
    public static final String shopOrderList = "shop/order/list";
    public static final String shopOrderDetail = "shop/order/detail";
    public static final String integraHome = "integral/mall/integra/home";
    public static final String convertibleStamp = "integral/mall/convertible/stamp"; // 印章列表
    public static final String integraList = "integral/mall/integra/list";
    public static final String receiverRecord = "mine/receiver/record";
    public static final String receiverList = "mine/receiver/list";
    public static final String userList = "mine/receiver/user/list";
    public static final String shopMallList = "shop/mall/list";
    public static final String orderCancel = "shop/order/cancel";
    public static final String confirmReceipt = "shop/order/confirmReceipt";
    public static final String stampList = "shop/stamp/list";
    public static final String allSeries = "shop/stamp/allSeries";
    public static final String purchaseRecord = "shop/stamp/purchaseRecord";
    public static final String mallHome = "integral/mall/home";
    public static final String signed = "integral/mall/signed";
    public static final String mallList = "integral/mall/list";
    public static final String mallDetail = "integral/mall/detail";
    public static final String mallExchange = "integral/mall/exchange";
    public static final String exchangeConfirm = "integral/mall/exchange/confirm";
    public static final String orderList = "integral/mall/order/list";
    public static final String orderDetail = "integral/mall/order/detail";
    public static final String myReceive = "philately/myReceive";
    public static final String cartList = "shop/mall/cartList";
    public static final String cartCount = "shop/mall/count";
    public static final String deleteShopCart = "shop/mall/deleteShopCart";
    /**
     * Coin purchase and payment start paths share the pay/ prefix; exchangeCoins in the settings
     * group is also under pay/.
     */
    public static final String coinsList = "pay/coins/list";
    public static final String coinsOrder = "pay/coins/createOrder";
    public static final String alipay = "pay/alipay/start";
    public static final String wechat = "pay/wechat/start";
    public static final String languageList = "basic/language/list";
    public static final String modifyAmount = "shop/mall/modifyAmount"; //修改购物车商品数量
    public static final String shopHome = "shop/mall/home"; //商城
    public static final String shopDetail = "shop/mall/detail"; //商品

    public static final String otherAddressList = "user/address/other/list"; //其他地址

    /**
     * addressList and otherAddressList differ by inside versus other; the other-address paths also
     * include addOtherAddress, editOtherAddress and otherDelete.
     */
    public static final String addressList = "user/address/inside/list";
    public static final String defaultList = "user/address/set/default";
    public static final String deleteAddress = "user/address/delete";
    public static final String confirmOrder = "shop/mall/confirmOrder"; //提交订单
    public static final String editAddress = "user/address/edit";
    public static final String areaList = "user/address/area/list";
    public static final String editOtherAddress = "user/address/edit/other";
    public static final String submitOrder = "shop/mall/submitOrder";
    public static final String direct = "shop/mall/direct"; //提交地址
    public static final String stampDetail = "philately/stamp/detail";
    public static final String setUpSave = "setUp/save";
    public static final String uploadCertificate = "rr/uploadCertificate";
    public static final String otherDelete = "user/address/other/delete";
    public static final String official = "official/list"; //消息-官方通告
    public static final String sendList = "letterbox/sendList";
    public static final String userUserDetail = "user/userDetail";

    //我的回忆
    public static final String getUnread = "leaveMessage/getUnread"; //有无未读回忆
    public static final String detailLeaveMessage = "leaveMessage/detail"; //回忆详情
    public static final String addLeaveMessage = "leaveMessage/add"; //新增回忆
    public static final String listLeaveMessage = "leaveMessage/list";

    //我的邀请
    public static final String BLACK_MY_LIST = "black/myList"; //邀请列表

    //设置相关
    public static final String loginOut = "user/logOut";
    public static final String setupAvatar = "user/setupAvatar"; //设置头像
    public static final String setLoginPassword = "user/setLoginPassword"; //设置用户密码
    public static final String detailPraise = "user/detail/praise";
    public static final String detailPraiseList = "user/detail/praise/list";
    public static final String exchangeCoins = "pay/exchangeCoins"; //兑换时币
    public static final String addBlack = "black/add";
    public static final String deleteBlack = "black/delete";
    /**
     * USER_INFO_MBTI_LIST and mbtiV2List carry the same description and differ only by the v2
     * level.
     */
    public static final String USER_INFO_MBTI_LIST = "user/info/mbti/list"; //mtbi 渴望恋爱的关键词-标签动态列表
    public static final String mbtiV2List = "user/info/mbti/v2/list"; // mtbi 渴望恋爱的关键词-标签动态列表
    /**
     * The v2 counterpart of saveEmail (mine/save/email) in the personal-centre group; both remain.
     */
    public static final String SAVE_EMAIL_V2 = "mine/v2/save/email"; // 修改邮箱
    public static final String emailCode = "mine/email/code"; // 邮箱验证码
    public static final String CREATE_INTRO = "mine/createIntro"; // 随机简介
    public static final String drift_letter_count = "drift-letter/count"; // 漂流信+ 消息 提醒数
    public static final String drift_letter_post = "drift-letter/post"; // 发漂流信
    /**
     * postid/ API paths; H5_PC_POSTID near the top is a full H5 URL, whereas these are relative.
     */
    public static final String postidList = "postid/list"; // PC 信箱列表
    public static final String postidUse = "postid/use"; // PC 信箱使用
    public static final String postidAcquire = "postid/acquire"; // PC 信箱获取
    public static final String letter_sending_count = "letterbox/sending/count"; // 待回信-及-我发送-信件数量

    // news资讯
    public static final String newestUser = "penfriend/findPenpal"; // 最新用户
    public static final String userDetail = "user/detail";
    //outer define
    public static final String contentSecurity = "basic/contentSecurity"; // 查询是否存在敏感词
    /**
     * Uppercase RR_ constants under rr/; RR_V2_LIST is the v2 form of rrList's rr/list.
     */
    public static final String RR_TYPE_LIST = "rr/typeList"; // type list
    public static final String RR_V2_LIST = "rr/v2/list";
    public static final String RR_APPLY = "rr/apply"; // RR 申请
    public static final String RR_APPLY_LIST = "rr/apply/list"; // RR 申请列表
    public static final String RR_APPLY_RESUBMIT = "rr/apply/resubmit"; // RR 重新提交申请
    public static final String interestAdd = "interest/add"; // 标签添加  重复后，不会重复插入
    public static final String interestList = "interest/list"; // 标签列表

    // =========drift_letter + Message Board==========
    public static final String drift_letter_user_get = "drift-letter/user/get";//忠行-获取漂流信
    /**
     * The two get paths differ only in their middle segment, user versus default.
     */
    public static final String drift_letter_default_get = "drift-letter/default/get";//系统自动-获取回复
    public static final String drift_letter_report = "drift-letter/report"; // 举报漂流信
    /**
     * message-board/ is hyphenated like drift-letter/.
     */
    public static final String message_board_list = "message-board/list"; // 留言板列表
    public static final String message_board_delete = "message-board/delete"; // 删除留言
    public static final String message_board_post = "message-board/post"; // 留言-发布(iWillReply = 1 回复有偿，instructUserId 指定用户)
    public static final String message_board_report = "message-board/report"; // 举报

    // ==============
    public static final String PENPAL_LIST = "penfriend/penpalList"; // 笔友列表
    /**
     * penfriend/ again, the prefix of the apply and friend-list paths earlier on.
     */
    public static final String PENFRIEND_PICK_USER = "penfriend/pickUser"; // 留贴人
    public static final String SET_USER_DATA = "penfriend/setUserData";
    /**
     * session/list and session/delete; the similar app/home/sessions is slowchatList.
     */
    public static final String SESSION_LIST = "session/list"; // 消息列表-最新
    public static final String SESSION_DELETE = "session/delete"; // 消息删除

    /**
     * LETTERBOX_CHATUP and LETTERBOX_UNREAD_BY_USER share a description but are separate
     * letterbox/ paths; clearUnreadByUser is a third path with a similar name.
     */
    public static final String LETTERBOX_CHATUP = "letterbox/chatup"; // 挂号信
    public static final String LETTERBOX_UNREAD_BY_USER = "letterbox/unreadByUser"; // 挂号信
    /**
     * user/address/ paths for linked users and limits, the same prefix as the address paths above.
     */
    public static final String ADDRESS_ADD_USER = "user/address/addUser"; // 新增关联人
    public static final String ADDRESS_DELETE_USER = "user/address/deleteUser"; // 删除关联人
    public static final String ADDRESS_LIMIT_USER_LIST = "user/address/limitUserList"; // 限定关联人列表
    public static final String ADDRESS_LIMIT_LIST = "user/address/limitList"; // 限定信件地址
    /**
     * letterbox/post, separate from letterboxSend (letterbox/send).
     */
    public static final String POST_LETTER = "letterbox/post"; // 24小时内-限定

}
