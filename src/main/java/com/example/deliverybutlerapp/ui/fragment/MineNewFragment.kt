/*
 * Shows the shop owner's "mine" screen: shop name, business hours, open or closed state, a banner
 * leading to shop creation or review, and links to other screens. Shop data is read from the
 * cached "shopData" JSON in onResume rather than passed in. The activity-scoped LoginViewModel
 * does the network work, and its observers re-run onResume, update the open state and the cache,
 * or go back to login. Views exist only between onCreateView and onDestroyView, and listeners and
 * observers are attached in onViewCreated once the ViewModel is set.
 */
package com.example.deliverybutlerapp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.GsonUtils
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.bean.ShopInfoBean
import com.example.deliverybutlerapp.databinding.FragmentMineNewBinding
import com.example.deliverybutlerapp.ui.activity.HistoryOrderActivity
import com.example.deliverybutlerapp.ui.activity.IncomeStatementActivity
import com.example.deliverybutlerapp.ui.activity.LoginActivity
import com.example.deliverybutlerapp.ui.activity.MyShopInfoActivity
import com.example.deliverybutlerapp.ui.activity.ShippingTimeSetActivity
import com.example.deliverybutlerapp.ui.activity.ShopCreateNewActivity
import com.example.deliverybutlerapp.ui.activity.ShopReviewActivity
import com.example.deliverybutlerapp.ui.activity.WebActivity
import com.example.deliverybutlerapp.ui.activity.WebCommonActivity
import com.example.deliverybutlerapp.ui.dialog.CommonUseDialog
import com.example.deliverybutlerapp.ui.dialog.LoadingDialogManager
import com.example.deliverybutlerapp.viewmodel.LoginViewModel
import com.valmelio.commonlibrary.network.utils.MVUtils
import com.valmelio.commonlibrary.utils.ToastUtils

/**
 * Description: 我的fragment
 */
class MineNewFragment : Fragment() {

    /**
     * Holds the view binding only while the view exists; the binding getter throws once this is
     * cleared in onDestroyView.
     */
    private var _binding: FragmentMineNewBinding? = null
    /**
     * Taken from the activity's ViewModelProvider, so fragments of the same activity share this
     * instance and its LiveData.
     */
    private var mViewModel: LoginViewModel? = null
    private val binding get() = _binding!!

    /**
     * Last shop decoded from the cache in onResume; null makes the banner open shop creation and
     * skips alias removal at logout.
     */
    private var shopBean: ShopInfoBean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        _binding = FragmentMineNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observerData and initListener, which call mViewModel through safe calls
        // and would silently do nothing while it is null.
        mViewModel = ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)
        observerData()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // The submitResult observer rewrites this key after an open-level change, so a later
        // resume shows the same state.
        val shopData = MVUtils.getString("shopData")
        if (!TextUtils.isEmpty(shopData)) {
            shopBean = GsonUtils.fromJson(shopData, ShopInfoBean::class.java)

            binding.tvContent.text = shopBean?.name
            // A null or empty shippingTime shows the "not set" text.
            if (TextUtils.isEmpty(shopBean?.shippingTime)) {
                binding.tvShippingTime.text = "营业时间：暂未设置"
            } else {
                binding.tvShippingTime.text = "营业时间：${shopBean?.shippingTime}"
            }

            // Re-enabled because the no-shop branch below disables them, and a later resume with
            // data must undo that.
            binding.ivShopStatusPic.isEnabled = true // 默认可用
            binding.ivShopStatusOperate.isEnabled = true
            // Only openLevel "1" counts as open; any other value, including null, shows closed.
            // The tag records the state for the toggle click handler.
            if (shopBean?.openLevel == "1") {
                binding.ivShopStatusOperate.tag = "open"
                binding.ivShopStatusPic.setImageResource(R.mipmap.icon_opening)
                binding.ivShopStatusOperate.setImageResource(R.mipmap.icon_shipping_close_check)
            } else {
                binding.ivShopStatusOperate.tag = "close"
                binding.ivShopStatusPic.setImageResource(R.mipmap.icon_closeing)
                binding.ivShopStatusOperate.setImageResource(R.mipmap.icon_shipping_open_check)
            }
            // Hidden first so the banner goes away once status becomes 1; any other status,
            // including null, shows the review prompt.
            binding.rlShopStatus.visibility = View.GONE // 店铺状态栏隐藏
            if (shopBean?.status != 1) {
                binding.rlShopStatus.visibility = View.VISIBLE // 店铺状态栏显示
                binding.tvCreateTips.text = "您有店铺在审核中或未通过"
                binding.tvCreate.text = "去查看"
            }
        } else {
            // No cached shop: placeholders are shown, the status images are disabled and the
            // banner invites creation.
            binding.tvContent.text = "--"
            binding.tvShippingTime.text = "营业时间：--:--"
            binding.ivShopStatusPic.isEnabled = false
            binding.ivShopStatusOperate.isEnabled = false
            binding.rlShopStatus.visibility = View.VISIBLE // 店铺状态栏显示
        }
    }

    private fun initListener() {
        // Only requests the data; the spinner is stopped by the shopResult or errorMsg observer.
        binding.refreshLayout.setOnRefreshListener {
            mViewModel?.getShopInfo()
        }

        // 店铺状态栏
        binding.rlShopStatus.setOnClickListener {
            // Defaults to the review screen and switches to shop creation when no shop is cached;
            // both get come=main.
            val intent = Intent(requireContext(), ShopReviewActivity::class.java)
            if (shopBean == null){
                intent.setClass(requireContext(), ShopCreateNewActivity::class.java)
            }
            intent.putExtra("come", "main")
            requireContext().startActivity(intent)
        }

        // 修改营业时间
        binding.tvShippingTimeUpdate.setOnClickListener {
            startActivity(Intent(requireActivity(), ShippingTimeSetActivity::class.java))
        }

        // 营业状态切换
        binding.ivShopStatusOperate.setOnClickListener {
            // Any tag other than "open" submits openLevel "1" at once with a loading dialog;
            // "open" first asks to confirm closing with value "3".
            val status = binding.ivShopStatusOperate.tag.toString()
            if (TextUtils.isEmpty(status) || status != "open") {
                LoadingDialogManager.showLoadingDialog(requireActivity())
                mViewModel?.submitShopInfo("1", "openLevel")
            } else {
                showTipsDialog("3") // 3：停业
            }
        }

        // 营收报表
        binding.rlIncomeContent.setOnClickListener {
            startActivity(Intent(requireActivity(), IncomeStatementActivity::class.java))
        }

        // 商品管理
        binding.rlMyShop.setOnClickListener {
            // 整个外面套了一层WebCommonActivity
            val intent = Intent(requireContext(), WebCommonActivity::class.java)
            intent.putExtra("url", "https://app.example:18090/#/pages/goods-manager/goods-manager")
            startActivity(intent)
        }

        // 历史订单
        binding.rlHistoryOrder.setOnClickListener {
            startActivity(Intent(requireContext(), HistoryOrderActivity::class.java))
        }

        // 隐私政策
        binding.rlContractSign.setOnClickListener {
            val intent = Intent(requireContext(), WebActivity::class.java)
            intent.putExtra("url", "https://app.example:18090/#/pages/privacy-policy/privacy-policy")
            intent.putExtra("title", "隐私政策")
            startActivity(intent)
        }

        // 用户协议
        binding.rlCooperSpilt.setOnClickListener {
            val intent = Intent(requireContext(), WebActivity::class.java)
            intent.putExtra("url", "https://app.example:18090/#/pages/user-protocol/user-protocol")
            intent.putExtra("title", "用户协议")
            startActivity(intent)
        }

        // 账户设置-账户管理
        binding.rlSetting.setOnClickListener {
            startActivity(Intent(requireContext(), MyShopInfoActivity::class.java))
        }

        // 退出登录
        binding.tvExit.setOnClickListener {
            showExitDialog()
        }
    }

    private fun observerData() {
        // 获取到 店铺信息
        mViewModel?.shopResult?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                onResume()
            }
            binding.refreshLayout.finishRefresh()
        })

        // 登录登出
        mViewModel?.loginResult()?.observe(viewLifecycleOwner, Observer {
            // Any loginResult emission unbinds the push alias for the cached userId, if there is
            // one, then opens login and finishes the host activity.
            shopBean?.userId?.let { userId ->
                JPushInterface.deleteAlias(requireActivity(), userId) // 解绑
            }
            val intent = Intent(requireActivity(), LoginActivity::class.java)
            requireActivity().startActivity(intent)
            requireActivity().finish()
        })

        // Serves both the refresh and the submit paths, so it ends the spinner and hides the
        // loading dialog.
        mViewModel?.errorMsg()?.observe(viewLifecycleOwner, Observer {
            ToastUtils.show(it)
            binding.refreshLayout.finishRefresh()
            LoadingDialogManager.hideLoadingDialog()
        })

        // 提交店铺信息
        mViewModel?.submitResult?.observe(viewLifecycleOwner, Observer {
            // first是提交的字段，second是提交的值
            ToastUtils.show("修改成功")
            // The pair is (field, value). For openLevel the cached bean is updated and re-saved;
            // for example ("openLevel", "1") sets the tag to "open" and shows the opening image
            // and the close-check button.
            if (it.first == "openLevel") {
                shopBean?.let { bean -> bean.openLevel = it.second; MVUtils.put("shopData", GsonUtils.toJson(bean)) }
                if (it.second == "1") { // 修改的是营业
                    binding.ivShopStatusOperate.tag = "open"
                    binding.ivShopStatusOperate.setImageResource(R.mipmap.icon_shipping_close_check)
                    binding.ivShopStatusPic.setImageResource(R.mipmap.icon_opening)
                } else {
                    binding.ivShopStatusOperate.tag = "close"
                    binding.ivShopStatusOperate.setImageResource(R.mipmap.icon_shipping_open_check)
                    binding.ivShopStatusPic.setImageResource(R.mipmap.icon_closeing)
                }
            } else {
                // Any field other than openLevel is shown as the shipping time; the cache is not
                // changed here.
                binding.tvShippingTime.text = "营业时间：${it.second}"
            }

            LoadingDialogManager.hideLoadingDialog()
        })

    }

    /**
     * 停业 确认弹窗
     */
    private fun showTipsDialog(status: String) {
        // The submit runs only when the dialog callback passes "2"; any other value leaves the
        // state unchanged.
        CommonUseDialog.create(requireActivity())
            .setDialogShowText(
                "确定停业？",
                "店铺停业状态，不可进行商品售卖。停业后，也可点击 营业 ，进入营业状态",
                "确定",
                "取消"
            )
            .initView {
                if (it == "2") {
                    mViewModel?.submitShopInfo(status, "openLevel")
                }
            }
            .show()
    }

    /**
     * 退出登录 确认弹窗
     */
    private fun showExitDialog() {
        // Same dialog pattern: only a callback value of "2" starts logout.
        CommonUseDialog.create(requireActivity())
            .setDialogShowText(
                "提示",
                "确定要退出登录吗？",
                "确定",
                "取消"
            )
            .initView {
                if (it == "2") {
                    // Navigation happens later, in the loginResult observer, when the ViewModel
                    // emits.
                    mViewModel?.exitLogin()
                }
            }
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views; the observers are tied to viewLifecycleOwner, so they stop before
        // the binding is read again.
        _binding = null
    }

}
