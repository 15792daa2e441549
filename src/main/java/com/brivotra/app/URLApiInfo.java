/*
 * Collects the app's endpoint addresses as constants of an interface; interface fields are
 * implicitly public static final, so the modifiers written here change nothing. Most forum
 * endpoints are ServerAddress followed by an index.php query that names a mod value. The app-list
 * group derives from AppIP and the card and shop group from FiveAddress. Every concatenation is of
 * constants, so each value is a compile-time constant, and classes compiled against it hold a
 * copy. Several values end in "=", "?" or "act/", ready for a value such as weatherget's area code
 * to be appended.
 */
package com.brivotra.app;

public interface URLApiInfo {

    public static final String haodaibao = "http://bbs.forum.example/mocuz/2.2/index.php?mod=haodaibao&action=login";


    //***********************商城**************************************************
    public static final String jifenPresent = "http://bbs.forum.example/mocuz/2.2/plugin.php?id=mocuz_app_exchange:goods&act=list";//礼库我的积分

    //******************************************************************************
    //Five
    public final static String FiveAddress = "http://bbs.forum.example/mocuz/card/index.php?";
    /**
     * Changing ServerAddress moves every endpoint built from it. ServerAddress_Base is the same
     * address without ServerAddress's last path segment.
     */
    public final static String ServerAddress = "http://bbs.forum.example/mocuz/2.2";
    public final static String ServerAddress_Base = "http://bbs.forum.example/mocuz";
    /**
     * reply stops at "mod=", so the module name is appended to it: reply + "x" gives ServerAddress
     * + "/index.php?mod=x".
     */
    public final static String reply = ServerAddress+"/index.php?mod=";
    public final static String forum_thread = ServerAddress+"/index.php?mod=forum_thread";
    /**
     * AppIP ends in "act/", and each constant below it adds an action name; for example,
     * GameIndex_URL is AppIP + "GetIndexList".
     */
    public final static String AppIP="http://www.appvendor.example/api_index/index/device/android/version/2.0/mod/app/act/";
    public static final String GameIndex_URL=AppIP+"GetIndexList";
    public static final String GameFenLei_URL = AppIP+"GetAppCategoryList";
    // 获取app信息
    public final static String GetAppDetial_URL = AppIP+"GetAppInfo";
    // 获取app评论列表
    public final static String GetPinLin_URL = AppIP+"GetAppCommentList";
    // 发表app评论
    public final static String GetPinLin_Send_URL = AppIP+"AddAppComment";
    public static final String NewArrivals_URL = AppIP+"GetAppList";
    public static final String GetZHuanTiList = AppIP+"GetAppTopicList";
    public static final String GetZHuanTiInfo = AppIP+"GetAppTopicInfo";
    public static final String huaiShangWang = "http://www.portal.example/";
    public static final String sendPost = ServerAddress+"/index.php?mod=post";
    public static final String newthread = ServerAddress+"/index.php?mod=newthread";
    public static final String praisethread = ServerAddress+"/index.php?mod=praisethread";
    public static final String checkReg = ServerAddress+"/index.php?mod=checkreg";
    public static final String push_message = ServerAddress+"/index.php?mod=push_message";
    /**
     * near_ibs_gotye, updateLocation and nearPerson hold identical strings; they are separate
     * constants, so moving that endpoint means editing all three.
     */
    public static final String near_ibs_gotye = ServerAddress+"/index.php?mod=lbs_gotye";
    public static final String near_black_Url = ServerAddress+"/index.php?mod=blacklist";
    public static final String near_beblack_Url = ServerAddress+"/index.php?mod=blackfriend";
    public static final String near_getFriend_Url = ServerAddress+"/index.php?mod=space";
    public static final String near_wshinfo = ServerAddress+"/index.php?mod=spacecp";
    public static final String getnewscat = ServerAddress+"/index.php?mod=getnewscat";
    /**
     * perPage is the only int here; every other member is a String.
     */
    public static final int perPage = 20;// 每页20条
    //分享圈
    public static final String getsharecat = ServerAddress+"/index.php?mod=getsharecat";
    /**
     * qiandao_sign already carries a second parameter, so any further parameter must be joined
     * with "&".
     */
    public static final String qiandao_sign = ServerAddress+"/index.php?mod=qiandao_sign&ishtml=1";
    public static final String updateLocation = ServerAddress+"/index.php?mod=lbs_gotye";
    public static final String nearPerson = ServerAddress+"/index.php?mod=lbs_gotye";

    public static final String qq_Login_Url = ServerAddress+"/index.php?mod=member_internet";
    public static final String qqWebClient = ServerAddress+"/index.php?mod=connect&op=qq_redirect";
    public static final String weixin_Login_Url = ServerAddress+"/index.php?mod=wechatcheck";
    public static final String weixin_Zhuce_Url = ServerAddress+"/index.php?mod=wechatlogin";

    //房子的
    public static final String sendFang = "http://house.estate.example/article/mocuz/index.php?m=api&a=getarticlelist";

    /**
     * baseIP is a bare host name with no scheme or path; it is the host used by ServerAddress.
     */
    public static final String baseIP = "bbs.forum.example";

    //城市信息天气
    public static final String weatherget = "http://www.appvendor.example/weather/index?areacode=";//请求天气

    public final static String hotHuoDongUrl = "http://www.appvendor.example/mocuz_api/index/device/ios/version/1.0/mod/activity/act/GetActivityList";

    //official
    public final static String official_huodong = "http://www.appvendor.example/activity_api/get_activity_list";

    /**
     * Each SHOP_, CARD_ and Five_ value is FiveAddress followed by a slash path, so the path lands
     * after FiveAddress's trailing "?". For example, SHOP_PAY ends in "index.php?/api/user/pay".
     */
    public static final String SHOP_ACTCODE = FiveAddress+"/api/user/code";//获取激活码
    public static final String SHOP_PAY = FiveAddress+"/api/user/pay";//支付
    public static final String SHOP_GETORDER = FiveAddress+"/api/user/createOrder";//获订单
    public static final String SHOP_INFO = FiveAddress+"/shopadmin/index/info";//商家基本信息
    public static final String SHOP_EDPWD = FiveAddress+"/shopadmin/index/password";//商家修改密码
    public static final String SHOP_CASTINFO =FiveAddress+"/shopadmin/index/orderlist";//商家打印信息
    public static final String SHOP_RECORD =FiveAddress+"/shopadmin/index/record";//商户消费记录
    public static final String CARD_BUY =FiveAddress+"/api/user/buy_record";//用户消费记录
    public static final String CARD_BUYCARD =FiveAddress+"/api/user/card_record";//开卡记录
    public static final String SHOP_PRAISE =FiveAddress+"/api/shop/praise";//点赞
    public static final String FiveMainInfo_URL = FiveAddress+"/api/index";
    public static final String FiveListInfo_URL = FiveAddress+"/api/shop/detail";
    public static final String Five_GETLIST = FiveAddress+"/api/shop/get_list";//获取商家列表
    public static final String Five_LOGIN = FiveAddress+"/shopadmin/index/login";//获取商户登陆
    public static final String Five_OPEN = FiveAddress+"/api/user/cardcreate";//开通卡号
    public static final String Five_HLEVEL = FiveAddress+"/api/shop/get_level2_list";//获取商家二级类型
    public static final String Five_CARDINFO = FiveAddress+"/api/card/info";//获取信息

}
