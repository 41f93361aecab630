package com.example.deliverybutlerapp.base

/**
 * Operation names, one per server call. Most constant names match a RequestUrl constant, except
 * SMS_GET, whose path is RequestUrl.LOGIN_GET_CODE. RequestUrl.OPERATE_REFUND covers both
 * approving and rejecting.
 */
class LogicAlias {
    /**
     * These are const val, so each string is copied into its callers at compile time. Callers must
     * be recompiled to see an edited value.
     */
    companion object {
        //登录退出
        const val LOGIN_EXIT="退出登录"
        //登录
        const val LOGIN="登录"
        //获取验证码
        const val SMS_GET="获取验证码"
        //验证码登录
        const val SMS_LOGIN="验证码登录"
        //登录获取图形验证码
        const val LOGIN_GET_IMAGE="登录获取图形验证码"
        //订单头部
        const val ORDER_TITLE_LIST="订单头部列表"
        //订单列表
        const val ORDER_LIST="订单列表"
        //历史订单列表
        const val ORDER_HISTORY="历史订单列表"
        //注销账号
        const val ACCOUNT_CLOSE="注销账号"
        //检查/修改手机号
        const val CHECK_UPDATE_PHONE="检查/修改手机号"
        //订单拣货
        const val ORDER_PICK="订单拣货"
        //订单取消
        const val ORDER_CANCEL="订单取消"
        //售后处理
        const val OPERATE_REFUND="操作售后审批，同意/拒绝"
        //修改营业时间
        const val UPDATE_SHIPPING_TIME="修改营业时间"
        //查询银行列表
        const val QUERY_BANK_LIST="查询银行列表"
        //获取最新apk版本
        const val CHECK_NEW_VERSION="获取最新apk版本"
        //检查是否设置了密码
        const val CHECK_SET_PASSWORD="检查是否设置了密码"
        //设置密码
        const val SET_PASSWORD="设置密码"
        //店铺信息
        const val SHOP_INFO="店铺信息"
        //创建店铺信息
        const val CREATE_SHOP_INFO="创建店铺信息"
        //查询店铺钱包信息
        const val ACCOUNT_WALLET_INFO="查询店铺钱包信息"
        //店铺钱包流水
        const val ACCOUNT_BILL_LIST="店铺钱包流水"
        //上传图片
        const val UPLOAD_PIC="上传图片"
        //修改店铺状态
        const val UPDATE_SHOP_STATUS="修改店铺状态"
        //修改或绑定银行卡
        const val UPDATE_BANK_CARD="修改或绑定银行卡"
        //商品管理 分类
        const val GOODS_MANAGER_TITLE="商品管理分类"
        //商品管理 商品上下架
        const val GOODS_MANAGER_SOLD_OUT="商品管理商品上下架"
        //商品管理 商品列表
        const val GOODS_MANAGER_CONTENT="商品管理列表"
        //商品库 分类
        const val GOODS_LIBRARY_TITLE="商品库分类"
        //商品库 商品批量修改报价
        const val GOODS_LIBRARY_BATCH_UPDATE="商品库批量修改报价"
        //商品 商品修改报价
        const val GOODS_LIBRARY_UPDATE_PRICE="商品管理修改报价"
        //商品库 商品列表
        const val GOODS_LIBRARY_CONTENT="商品库列表"
        //商品审核 商品列表
        const val GOODS_REVIEW_CONTENT="商品审核列表"
        //店铺信息 审核结果
        const val SHOP_INFO_REVIEW="店铺信息审核结果"
        //查看收入明细-订单详情
        const val INCOME_DETAIL_INFO="订单收入明细"

    }
}
