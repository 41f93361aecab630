/*
 * Shows the logged-in shop's profile screen: it restores the stored shop JSON, fills in the name,
 * shipping time and open-status icon, then wires taps to dialogs, web pages and logout. Changes go
 * through the activity-scoped LoginViewModel. The time and status dialogs call submitShopInfo with
 * a field key, and the submitResult observer updates the matching view from the returned (key,
 * value) pair. Confirming logout calls exitLogin, and the loginResult observer then removes the
 * push alias and swaps the host activity for LoginActivity. The binding is usable only between
 * onCreateView and onDestroyView.
 */
package com.example.deliverybutlerapp.ui.fragment

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.GsonUtils
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.bean.ShopInfoBean
import com.example.deliverybutlerapp.databinding.FragmentMineBinding
import com.example.deliverybutlerapp.ui.activity.LoginActivity
import com.example.deliverybutlerapp.ui.activity.MyShopInfoActivity
import com.example.deliverybutlerapp.ui.activity.WebActivity
import com.example.deliverybutlerapp.ui.activity.WebCommonActivity
import com.example.deliverybutlerapp.ui.dialog.CommonUseDialog
import com.example.deliverybutlerapp.ui.dialog.SelectShopStatusDialog
import com.example.deliverybutlerapp.ui.dialog.SelectShopTimeDialog
import com.example.deliverybutlerapp.viewmodel.LoginViewModel
import com.valmelio.commonlibrary.network.utils.MVUtils
import com.valmelio.commonlibrary.utils.ToastUtils

class MineFragment : Fragment() {

    private var _binding: FragmentMineBinding? = null
    /**
     * Non-null accessor that throws if used outside the view's lifetime, because _binding is set
     * in onCreateView and cleared in onDestroyView.
     */
    private val binding get() = _binding!!

    var mViewModel: LoginViewModel? = null

    private lateinit var shopBean: ShopInfoBean

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        _binding = FragmentMineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken from requireActivity()'s provider, so the same LoginViewModel instance is shared
        // with anything else scoped to that activity and outlives this fragment's view.
        mViewModel = ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)
        val shopData: String = MVUtils.getString("shopData")
        // The shop JSON is read from the "shopData" key. It must be parsed before observerData
        // runs, because the login observer reads shopBean.userId and the lateinit property would
        // throw if it were still unset. With no shop stored yet an empty bean stands in.
        shopBean = GsonUtils.fromJson(shopData, ShopInfoBean::class.java) ?: ShopInfoBean()
        binding.tvContent.text = shopBean.name
        // A null or empty shippingTime shows a placeholder text instead of a blank field.
        binding.tvTime.text =
                if (TextUtils.isEmpty(shopBean.shippingTime)) "暂未设置" else shopBean.shippingTime
        // Only the exact string "1" counts as open; any other value, null included, shows the stop
        // icon.
        if (shopBean.openLevel == "1") {
            binding.ivShopStatus.setImageResource(R.mipmap.icon_state_start)
        } else {
            binding.ivShopStatus.setImageResource(R.mipmap.icon_state_stop)
        }
        observerData()
        initListener()
    }

    private fun initListener() {

        binding.ivHeadImage.setOnClickListener {
            startActivity(Intent(requireContext(), MyShopInfoActivity::class.java))
        }

        binding.tvTime.setOnClickListener {

            // The dialog's callback passes the chosen value, submitted under the key
            // "shippingTime". tvTime changes only when submitResult later reports back, not here.
            SelectShopTimeDialog.create(requireActivity())
                    .initView {
                        mViewModel?.submitShopInfo(it, "shippingTime")
                    }
                    .show()
        }

        binding.rlIncome.setOnClickListener {
            // Each web row passes its page through the "url" extra; the privacy and protocol rows
            // open WebActivity and also pass a "title", while income and goods use
            // WebCommonActivity without one.
            val intent = Intent(requireContext(),
                    WebCommonActivity::class.java)
            intent.putExtra("url",
                    "https://www.merchant-portal.example:18090/#/pages/income-statement/income-statement")
            startActivity(intent)
        }
        //营业状态
        binding.ivShopStatus.setOnClickListener {
            SelectShopStatusDialog.create(requireActivity())
                    .initView {
                        mViewModel?.submitShopInfo(it, "openLevel")
                    }.show()
        }

        binding.rlGoods.setOnClickListener {
            val intent = Intent(requireContext(),
                    WebCommonActivity::class.java)
            intent.putExtra("url",
                    "https://www.merchant-portal.example:18090/#/pages/goods-manager/goods-manager")
            startActivity(intent)
        }

        binding.rlPrivacy.setOnClickListener {
            val intent = Intent(requireContext(),
                    WebActivity::class.java)
            intent.putExtra("url",
                    "https://www.merchant-portal.example:18090/#/pages/privacy-policy/privacy-policy")
            intent.putExtra("title", "隐私政策")
            startActivity(intent)
        }

        binding.rlProtocol.setOnClickListener {
            val intent = Intent(requireContext(),
                    WebActivity::class.java)
            intent.putExtra("url",
                    "https://www.merchant-portal.example:18090/#/pages/user-protocol/user-protocol")
            intent.putExtra("title", "用户协议")
            startActivity(intent)
        }

        binding.rlContact.setOnClickListener {
            ToastUtils.show("功能未开放～")
        }

        binding.rlExit.setOnClickListener {
            showDialog()
        }
    }

    private fun showTipsDialog() {
        CommonUseDialog.create(requireActivity())
                .setDialogShowText(
                        "确定停业？",
                        "店铺停业状态，不可进行商品售卖。停业后，也可点击 营业 ，进入营业状态",
                        "确定",
                        "取消"
                )
                .initView {
                    if (it == "2") {
                        mViewModel?.accountClose()
                    }
                }
                .show()
    }

    private fun observerData() {
        // Runs on every loginResult emission regardless of its value. The push alias is deleted
        // only when userId is non-null. The login screen is then started and the host activity
        // finished, so back navigation cannot return here.
        mViewModel?.loginResult()?.observe(viewLifecycleOwner, { t ->
            shopBean.userId?.let { JPushInterface.deleteAlias(requireActivity(), it) }
            requireActivity().startActivity(Intent(requireActivity(), LoginActivity::class.java))
            requireActivity().finish()
        })

        mViewModel?.errorMsg()?.observe(viewLifecycleOwner, { t -> ToastUtils.show(t) })

        // The pair's first element selects the view: "openLevel" picks the icon by the same "1"
        // rule as onViewCreated, and every other key is taken as the shipping time and its value
        // written to tvTime.
        mViewModel?.submitResult?.observe(viewLifecycleOwner, { t ->
            ToastUtils.show("修改成功")
            if ((t.first) == "openLevel") {
                if (t.second == "1") {
                    binding.ivShopStatus.setImageResource(R.mipmap.icon_state_start)
                } else {
                    binding.ivShopStatus.setImageResource(R.mipmap.icon_state_stop)
                }
            } else {
                binding.tvTime.text = t.second
            }
        })
    }

    private fun showDialog() {
        // Logout needs confirmation. Only the positive button calls exitLogin, and its outcome
        // reaches the loginResult observer registered in observerData.
        AlertDialog.Builder((requireActivity())).setTitle("提示").setMessage("确定要退出登录吗？")
                .setNegativeButton("取消") { dialog, _ -> dialog?.dismiss() }
                .setPositiveButton("确定") { dialog, _ ->
                    dialog?.dismiss()
                    mViewModel?.exitLogin()
                }
                .create()
                .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding the destroyed view hierarchy. The
        // observers tied to viewLifecycleOwner stop at the same point, so they never touch the
        // null binding.
        _binding = null
    }
}
