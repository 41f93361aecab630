/*
 * Collects relative API paths, grouped by service prefix such as auth, system, order, shop,
 * accounting, file and goodslibrary, each written without a leading slash to follow BASE_URL's
 * trailing slash. Paths containing %s are format templates that need one argument before use; for
 * example, formatting ORDER_PICK with 42 gives order/mobile/order/pick/42. The other paths are
 * used as they stand. Each constant has a same-named label in LogicAlias, except LOGIN_GET_CODE,
 * whose label is SMS_GET.
 */
package com.example.deliverybutlerapp.base

/**
 * Has no instance members; every path is a const string in the companion object, so each value is
 * inlined where it is used and changing it needs a rebuild of every caller.
 */
class RequestUrl {
    companion object {
        //注销账号
        const val ACCOUNT_CLOSE="system/mobile/user/closeAccount"
        //检查/修改手机号
        const val CHECK_UPDATE_PHONE="system/mobile/user/checkPhoneNumber"
        // 登录
        const val LOGIN = "auth/login"
        // 登录获取图形验证码
        const val LOGIN_GET_IMAGE = "code"
        // 登录获取验证码
        const val LOGIN_GET_CODE = "system/code/%s"
        //退出登录
        const val LOGIN_EXIT="auth/logout"
        //验证码登录
        const val SMS_LOGIN="auth/smsLogin"
        //订单头部列表
        const val ORDER_TITLE_LIST="order/mobile/order/tab"
        //订单列表
        const val ORDER_LIST="order/mobile/order/list"
        //历史订单列表
        const val ORDER_HISTORY="order/mobile/order/listHistory"
        //订单拣货
        const val ORDER_PICK="order/mobile/order/pick/%s"
        //订单取消
        const val ORDER_CANCEL="order/mobile/order/cancel"
        //修改营业时间
        const val UPDATE_SHIPPING_TIME="shop/mobile/shopMaterial/update/shippingTime/%s"
        //售后处理
        const val OPERATE_REFUND="order/mobile/order/refund/review/%s"
        //查询银行列表
        const val QUERY_BANK_LIST="shop/mobile/bank/list"
        //检查是否设置了密码
        const val CHECK_SET_PASSWORD="system/mobile/user/isPasswordEmpty"
        //获取最新apk版本
        const val CHECK_NEW_VERSION="system/mobile/version/appVersionUpgrade"
        //设置密码
        const val SET_PASSWORD="system/mobile/user/setPassword"
        //店铺信息
        const val SHOP_INFO="shop/mobile/shopMaterial/all/by/user"
        //创建店铺信息
        const val CREATE_SHOP_INFO="shop/mobile/shopMaterial"
        //查询店铺钱包信息
        const val ACCOUNT_WALLET_INFO="accounting/mobile/accounting/shopWallet"
        //店铺钱包流水
        const val ACCOUNT_BILL_LIST="accounting/mobile/accounting/shopBillPage"
        //上传图片
        const val UPLOAD_PIC="file/upload"
        //修改店铺状态
        const val UPDATE_SHOP_STATUS="shop/mobile/shopMaterial/update/openLevel/%s"
        //修改或绑定银行卡
        const val UPDATE_BANK_CARD="shop/mobile/shopMaterial/bankInfo"
        //商品管理 分类
        const val GOODS_MANAGER_TITLE="goodslibrary/mobile/goodsUserRef/glCat"
        //商品管理 商品上下架
        const val GOODS_MANAGER_SOLD_OUT="goodslibrary/mobile/goodsUserRef/update/isSoldOut"
        //商品管理 商品列表
        const val GOODS_MANAGER_CONTENT="goodslibrary/mobile/goodsUserRef/list"
        //商品库 分类
        const val GOODS_LIBRARY_TITLE="goodslibrary/mobile/cat//list/all"
        //商品管理 商品批量修改报价
        const val GOODS_LIBRARY_BATCH_UPDATE="goodslibrary/mobile/goodsUserRef/selected/goods"
        //商品管理 商品修改报价
        const val GOODS_LIBRARY_UPDATE_PRICE="goodslibrary/mobile/goodsUserRef/submit/review"
        //商品库 商品列表
        const val GOODS_LIBRARY_CONTENT="goodslibrary/mobile/goods/list/by/user"
        //商品审核 商品列表
        const val GOODS_REVIEW_CONTENT="goodslibrary/mobile/goodsUserReview/list/user"
        //店铺信息 审核结果
        const val SHOP_INFO_REVIEW="shop/mobile/shopReview/info/by/%s"
        //查看收入明细-订单详情
        const val INCOME_DETAIL_INFO="accounting/mobile/accounting/orderPage/%s"


    }
}
