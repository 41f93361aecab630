/*
 * Builds the alias-to-class table that LogicRouter.registerLogic merges into its own map. Each
 * call returns a new HashMap, so a caller can change it without touching later results.
 * LogicRouter.asynExecute looks an alias up, creates the class through its no-argument constructor
 * and casts the result to BaseNetworkLogic. Every class listed therefore needs such a constructor
 * and must extend that class.
 */
package com.fhyj.perfect.logic;

import java.util.HashMap;
import java.util.Map;

import com.example.deliverybutlerapp.model.AccountCloseLogic;
import com.example.deliverybutlerapp.model.AddShopInfoLogic;
import com.example.deliverybutlerapp.model.CheckSetPasswordLogic;
import com.example.deliverybutlerapp.model.GetCodeImageLogic;
import com.example.deliverybutlerapp.model.GetVersionLogic;
import com.example.deliverybutlerapp.model.GoodsContentListLogic;
import com.example.deliverybutlerapp.model.GoodsLibraryBatchUpdateLogic;
import com.example.deliverybutlerapp.model.GoodsLibraryContentListLogic;
import com.example.deliverybutlerapp.model.GoodsLibraryPriceUpdateLogic;
import com.example.deliverybutlerapp.model.GoodsLibraryTitleListLogic;
import com.example.deliverybutlerapp.model.GoodsReviewListLogic;
import com.example.deliverybutlerapp.model.GoodsSoldOutLogic;
import com.example.deliverybutlerapp.model.GoodsTitleListLogic;
import com.example.deliverybutlerapp.model.IncomeDetailLogic;
import com.example.deliverybutlerapp.model.LoginExitLogic;
import com.example.deliverybutlerapp.model.LoginLogic;
import com.example.deliverybutlerapp.model.OperateRefundLogic;
import com.example.deliverybutlerapp.model.OrderCancelLogic;
import com.example.deliverybutlerapp.model.OrderHistoryLogic;
import com.example.deliverybutlerapp.model.OrderListLogic;
import com.example.deliverybutlerapp.model.OrderPickLogic;
import com.example.deliverybutlerapp.model.OrderTitleListLogic;
import com.example.deliverybutlerapp.model.PhoneBindLogic;
import com.example.deliverybutlerapp.model.QueryBankListLogic;
import com.example.deliverybutlerapp.model.SendCodeLogic;
import com.example.deliverybutlerapp.model.SetPasswordLogic;
import com.example.deliverybutlerapp.model.ShopBillListLogic;
import com.example.deliverybutlerapp.model.ShopInfoLogic;
import com.example.deliverybutlerapp.model.ShopReviewLogic;
import com.example.deliverybutlerapp.model.ShopWalletInfoLogic;
import com.example.deliverybutlerapp.model.SmsLoginLogic;
import com.example.deliverybutlerapp.model.UpdateBankCardLogic;
import com.example.deliverybutlerapp.model.UpdateShippingTimeLogic;
import com.example.deliverybutlerapp.model.UpdateShopStatusLogic;
import com.example.deliverybutlerapp.model.UploadPicLogic;

/**
 * In the form the annotation processor generates it: every @Logic class under its alias.
 */
public final class LogicRoutersApt {
    /**
     * Keys are compared as exact strings. Callers must pass the same characters, including the
     * full-width comma in the after-sales key and the slashes in two keys; otherwise the lookup
     * finds nothing and asynExecute throws on the caller's thread.
     */
    public static Map<String, Class<?>> map() {
        Map<String, Class<?>> map = new HashMap<>();
        // The 35 keys are all distinct, so no put overwrites another; a later put with a repeated
        // key would replace the earlier entry, since HashMap keeps the last value put.
        map.put("注销账号", AccountCloseLogic.class);
        map.put("创建店铺信息", AddShopInfoLogic.class);
        map.put("检查是否设置了密码", CheckSetPasswordLogic.class);
        map.put("登录获取图形验证码", GetCodeImageLogic.class);
        map.put("获取最新apk版本", GetVersionLogic.class);
        map.put("商品管理列表", GoodsContentListLogic.class);
        map.put("商品库批量修改报价", GoodsLibraryBatchUpdateLogic.class);
        map.put("商品库列表", GoodsLibraryContentListLogic.class);
        map.put("商品管理修改报价", GoodsLibraryPriceUpdateLogic.class);
        map.put("商品库分类", GoodsLibraryTitleListLogic.class);
        map.put("商品审核列表", GoodsReviewListLogic.class);
        map.put("商品管理商品上下架", GoodsSoldOutLogic.class);
        map.put("商品管理分类", GoodsTitleListLogic.class);
        map.put("订单收入明细", IncomeDetailLogic.class);
        map.put("退出登录", LoginExitLogic.class);
        // LoginLogic and SmsLoginLogic have separate keys; one key being the end of the other does
        // not matter, because lookup is by equality.
        map.put("登录", LoginLogic.class);
        map.put("操作售后审批，同意/拒绝", OperateRefundLogic.class);
        map.put("订单取消", OrderCancelLogic.class);
        map.put("历史订单列表", OrderHistoryLogic.class);
        map.put("订单列表", OrderListLogic.class);
        map.put("订单拣货", OrderPickLogic.class);
        map.put("订单头部列表", OrderTitleListLogic.class);
        map.put("检查/修改手机号", PhoneBindLogic.class);
        map.put("查询银行列表", QueryBankListLogic.class);
        map.put("获取验证码", SendCodeLogic.class);
        map.put("设置密码", SetPasswordLogic.class);
        map.put("店铺钱包流水", ShopBillListLogic.class);
        map.put("店铺信息", ShopInfoLogic.class);
        map.put("店铺信息审核结果", ShopReviewLogic.class);
        map.put("查询店铺钱包信息", ShopWalletInfoLogic.class);
        map.put("验证码登录", SmsLoginLogic.class);
        map.put("修改或绑定银行卡", UpdateBankCardLogic.class);
        map.put("修改营业时间", UpdateShippingTimeLogic.class);
        map.put("修改店铺状态", UpdateShopStatusLogic.class);
        map.put("上传图片", UploadPicLogic.class);
        // HashMap iteration order has nothing to do with the order of these puts, which matters
        // only to code that iterates the map.
        return map;
    }
}
