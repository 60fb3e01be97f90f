/*
 * Constants for the backend: a domain used as baseUrl, and relative endpoint paths grouped by
 * resource prefix, covering user accounts, friends, live rooms, dynamic posts, user data, the
 * wallet and withdrawals. Interface fields are implicitly public static final, so each value is a
 * compile-time constant.
 */
package com.common.basic.http;

public interface ApiUrl {

    String DOMAIN = "https://api.example";
    /**
     * baseUrl is just an alias of DOMAIN; changing DOMAIN changes both.
     */
    String baseUrl = DOMAIN;

    /**
     * 上传图片
     */
    String UPLOAD_IMAGE = "/img/img";
    /**
     * 登录
     */
    String LOGIN = "/public_user/login";
    /**
     * 注册
     */
    String REGISTER = "/public_user/register";
    /**
     * 验证码
     */
    String VERIFICATION_CODE = "/public_user/verificationCode";
    /**
     * 验证验证码
     */
    String SECOND_VERIFICATION_CODE = "/public_user/secondVerificationCode";
    /**
     * 修改密码
     */
    String MODIFY_PASSWORD = "/public_user/modifyPassword";
    /**
     * 是否显示身份认证、关于、隐私条款
     */
    String ONLINE = "/public_user/online";
    /**
     * 个人页面
     */
    String PERSONAL_PAGE = "/makeFriends/personalPage";
    /**
     * 个人资料
     */
    String PERSONAL_DATA = "/makeFriends/personalData";
    /**
     * 关注
     */
    String FOLLOW = "/makeFriends/follow";
    /**
     * 填写备注
     */
    String EDIT_REMARKS = "/makeFriends/editRemarks";
    /**
     * 认证
     */
    String AUTHENTICATION = "/userData/authentication";
    /**
     * 获取认证信息
     */
    String GET_AUTHENTICATION = "/userData/getAuthentication";
    /**
     * 邀请函
     */
    String MAKE_FRIENDS_INVITATION = "/makeFriends/myInvitation";
    /**
     * 搜索会员
     */
    String VIP = "/makeFriends/searchMembers";
    /**
     * 交友-每日推荐
     */
    String DAILY_RECOMMENDATION = "/makeFriends/dailyRecommendation";
    /**
     * 搜索交友
     */
    String FRIEND_ALL = "/makeFriends/findAll";
    /**
     * 活动列表
     */
    String LIVE_LIST = "/live/liveRoom";
    /**
     * 最新活动
     */
    String LIVE_ROOM_HOT = "/live/liveRoom/hot";
    /**
     * 我关注的活动
     */
    String LIVE_FOLLOW_LIST = "/live/liveRoom/follow";
    /**
     * 创建直播间
     */
    String LIVE_START = "/live/start";
    /**
     * 语音直播
     */
    String VOICE_LIVE = "/live/voiceLive";
    /**
     * 关闭直播
     */
    String LIVE_CLOSE = "/live/closeLive";
    /**
     * 直播礼物
     */
    String LIVE_GIFT = "/live/giftList";
    /**
     * 赠送礼物
     */
    String PRESENT_GIFT = "/live/presentGift";
    /**
     * 直播间信息
     */
    String LIVE_INFO = "/live/liveInfo";
    /**
     * 关注或取关用户
     */
    String LIVE_FOLLOW_OR_NOT = "/live/followOrNot";
    /**
     * 观看人数
     */
    String LIVE_VIEWERS_NUMBER = "/live/viewersNumber";
    /**
     * 我的收益
     */
    String LIVE_MY_PROFIT = "/live/myProfit";
    /**
     * 总收益
     */
    String LIVE_TOTAL_PROFIT = "/live/totalProfit";
    /**
     * 直播收益
     */
    String LIVE_MY_LIVE_EARNINGS = "/live/myLiveEarnings";
    /**
     * 我的好友
     */
    String LIVE_MY_FRIENDS = "/live/myFriends";
    /**
     * 直播总结
     */
    String LIVE_SUMMARY = "/live/summary";
    /**
     * 设置背景墙
     */
    String MAKE_FRIENDS_BACKGROUND_WALL = "/makeFriends/backgroundWall";
    /**
     * 设置填写资料
     */
    String MAKE_FRIENDS_FILLIN = "/makeFriends/fillIn";
    /**
     * 获取背景墙
     */
    String MAKE_FRIENDS_FIND_BACKGROUND_WALL = "/makeFriends/findBackgroundWall";
    /**
     * 是否隐藏作品资料
     */
    String MAKE_FRIENDS_HIDE_PERSONAL = "/makeFriends/hidePersonal";
    /**
     * 获取用户信息
     */
    String GET_USER_INFO = "/makeFriends/getUserInfo";
    /**
     * 编辑个人资料
     */
    String EDIT_PERSONAL = "/makeFriends/editPersonal";
    /**
     * 用户技能
     */
    String USER_SKILL = "/user/skill";
    /**
     * 用户报告
     */
    String USER_REPORT = "/user/report";
    /**
     * 个人中心钱包列表
     */
    String USER_PROFIT = "/user/profit";
    /**
     * 个人中心平台服务规则
     */
    String USER_RULE = "/user/rule";

    /**
     * 发布动态
     */
    String DYNAMIC_RELEASE = "/dynamic/release";
    /**
     * 我的动态
     */
    String MY_DYNAMIC = "/dynamic/myDynamic";
    /**
     * 热门（推荐）
     */
    String DYNAMIC_HOT = "/dynamic/hot";
    /**
     * 关注
     */
    String DYNAMIC_FOLLOWED = "/dynamic/followed";
    /**
     * 点赞取消点赞
     */
    String DYNAMIC_THUMBS_UP_OR_CANCEL = "/dynamic/thumbsUpOrCancel";
    /**
     * 动态详情
     */
    String DYNAMIC_DETAIL = "/dynamic/detail";
    /**
     * 评论、回复动态
     */
    String DYNAMIC_COMMENT_OR_REPLY = "/dynamic/commentOrReply";
    /**
     * 动态评论列表
     */
    String DYNAMIC_COMMENT_LIST = "/dynamic/getComment";
    /**
     * 获取评论的动态列表
     */
    String GET_COMMENT_ID_NUM = "/dynamic/getCommentIdNum";
    /**
     * 获取回复的评论
     */
    String GET_REPLY_COMMENT = "/dynamic/getReplyComment";
    /**
     * 获取TA的动态
     */
    String DYNAMIC_GET_TA_DETAIL_ALL = "/dynamic/getTaDetailAll";
    /**
     * 修改头像
     */
    String USER_DATA_HEAD_IMG = "/userData/headImg";
    /**
     * 开通会员
     */
    String BUY_MEMBER = "/userData/buyMember";
    /**
     * 会员套餐
     */
    String MEMBER_SET_MEAL = "/userData/memberSetMeal";
    /**
     * 余额
     */
    String WALLET_INFO = "/wallet/info";
    /**
     * 鲸币
     */
    String WALLET_WHALE_COIN = "/wallet/whaleCoin";
    /**
     * 充值
     */
    String WALLET_RECHARGE = "/wallet/recharge";
    /**
     * 提现
     */
    String TRANSFER = "/withdrawal/transfer";
    /**
     * 流水
     */
    String WALLET_HISTORICAL = "/wallet/historicalRecords";

}
