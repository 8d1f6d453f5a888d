/*
 * Collects the server endpoints the app calls as public static final String constants. Most are
 * built by appending a path to BASE_URL, so changing that one value moves them all together.
 * UPLOAD_URL is a complete address of its own and does not follow BASE_URL, and no endpoint here
 * is built from BaseUrl. Each value is a constant expression, so the Java compiler copies the
 * finished string into every class that reads it. After editing a value, those classes must be
 * recompiled too, or they keep the old string.
 */
package com.zenmedex.huiyi.api;

/**
 * 接口常量类
 */
public class URLUtils {
    /**
     * Base for the API endpoints below. Each is joined to it by plain string concatenation, so the
     * base and the path characters appear in the result exactly as written, with nothing added or
     * removed between them. The finished constants are full addresses and can be passed straight
     * to the XutilsRequestParams constructor as its uri.
     */
    public static final String BASE_URL = "https://api.company.example/";//正式

    /**
     * A second base whose name differs from BASE_URL only by letter case, so the two are easy to
     * mix up. Nothing in this class is derived from it. Pointing an API constant at BaseUrl
     * instead of BASE_URL would send that call to a different host and scheme.
     */
    public static final String BaseUrl = "http://h5.company.example/";//正式

    //创作时钟接口
    public static final String Creative_Clock = URLUtils.BASE_URL + "process/select";
    //文件上传统一接口
    public static final String UPLOAD_URL = "http://upload.company.example/appfile/upload";
    //客户端升级信息
    public static final String clientVersion = URLUtils.BASE_URL + "security/clientVersion";
    //新建创作
    public static final String NewCreation = URLUtils.BASE_URL + "/process/save";
    //首页栏目接口
    public static final String column = URLUtils.BASE_URL + "home/column";
    //我的策展下面的全部收藏下拉列表接口,我的收藏
    public static final String favorites = URLUtils.BASE_URL + "interact/favorites";
    //进入修改页面
    public static final String myCuratorial = URLUtils.BASE_URL + "curatorial/myCuratorial";
    //收藏
    public static final String interactcollect = URLUtils.BASE_URL + "/interact/collect";
    //取消收藏
    public static final String interactCancelCollect = URLUtils.BASE_URL + "/interact/cancelCollect";
    //关注
    public static final String interactFollow = URLUtils.BASE_URL + "/interact/follow";
    //取消关注
    public static final String interactCancelFollow = URLUtils.BASE_URL + "/interact/cancelFollow";
    //策展保存
    public static final String curatorialSave = URLUtils.BASE_URL + "curatorial/save";
    //策展修改
    public static final String curatorialUpdate = URLUtils.BASE_URL + "/curatorial/update";
    //策展删除
    public static final String curatorialDelete = URLUtils.BASE_URL + "/curatorial/delete";
    //设置默认地址
    public static final String addressSelect = URLUtils.BASE_URL + "/address/select";
    //添加地址接口
    public static final String addressSave = URLUtils.BASE_URL + "/address/save";
    //修改地址接口
    public static final String addressUpdate = URLUtils.BASE_URL + "address/update";
    //删除地址接口
    public static final String addressDelete = URLUtils.BASE_URL + "address/delete";
    //查询单个收货地址接口
    public static final String addressGet = URLUtils.BASE_URL + "address/get";
    //优秀策展接口
    public static final String YouXiuCeZhan = URLUtils.BASE_URL + "curatorial/fineCuratorial";
    //优秀策展
    public static final String fineCuratorial = URLUtils.BASE_URL + "curatorial/fineCuratorial";
    //策展模版接口
    public static final String template = URLUtils.BASE_URL + "curatorial/template";
    //获取单个策展接口
    public static final String curatorialGetCuratorial = URLUtils.BASE_URL + "/curatorial/getCuratorial";
    //选择订单接口
    public static final String orderSelectShopping = URLUtils.BASE_URL + "/order/selectShopping";
    //计算下单价格
    public static final String orderPlaceOrder = URLUtils.BASE_URL + "/order/placeOrder";
    //计算单幅下单价格 策展主页
    public static final String ordersSetShipping = URLUtils.BASE_URL + "/order/setShipping";
    //获取印刷数量接口
    public static final String galleryGetPrintNum = URLUtils.BASE_URL + "/gallery/getPrintNum";
    //作品详情
    public static final String galleryDetails = URLUtils.BASE_URL + "gallery/details";
    //删除作品
    public static final String worksDel = URLUtils.BASE_URL + "member/works/del";
    //我的作品
    public static final String memberWorks = URLUtils.BASE_URL + "member/works/list";
    //保存作品（上传或修改）
    public static final String worksSave = URLUtils.BASE_URL + "member/works/save";
    //作品版权登记
    public static final String worksCopyright = URLUtils.BASE_URL + "member/works/copyright";
    //获取作品得定价接口
    public static final String galleryWorksPrice = URLUtils.BASE_URL + "/gallery/worksPrice";
    //订单收货确认
    public static final String orderCollectOrder = URLUtils.BASE_URL + "order/collectOrder";
    //查询订单接口
    public static final String findAllOrders = URLUtils.BASE_URL + "order/selectOrder";
    //订单列表删除
    public static final String ordeDeleteShoppings = URLUtils.BASE_URL + "order/deleteShoppings";
    //订单物流编号修改
    public static final String orderSetLogistics = URLUtils.BASE_URL + "order/setLogistics";
    //绑定微信号接口
    public static final String memberDind = URLUtils.BASE_URL + "/member/bind" ;
    //交互分享
    public static final String interactsShare = URLUtils.BASE_URL + "/interact/share" ;
    //支付请求
    public static final String orderPay = URLUtils.BASE_URL + "/order/pay";
    //获取相同订单的所有商品和总价格接口
    public static final String orderGetOrder = URLUtils.BASE_URL + "/order/getOrder";
    //订单保存接口
    public static final String orderSaveShopping = URLUtils.BASE_URL + "order/saveShopping";
    //ods订单
    public static final String memberOds = URLUtils.BASE_URL + "/member/ods" ;
    //点赞接口
    public static final String interactPraise = URLUtils.BASE_URL + "interact/praise";
    //当前用户信息
    public static final String memberInfo = URLUtils.BASE_URL + "member/info";
    //当前用户的艺术家信息
    public static final String artistInfo = URLUtils.BASE_URL + "artist/info";
}
