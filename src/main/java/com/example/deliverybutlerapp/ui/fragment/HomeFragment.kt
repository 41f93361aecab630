/*
 * Shows the delivery-order page in a Tencent X5 WebView under a common title bar whose right-hand
 * item opens HistoryOrderActivity. onViewCreated sets up the title, then setToolWeb configures the
 * WebView through setWebCache before initData loads the page. This order puts the settings and the
 * JavaScript bridge in place before the first load. The page URL carries the token stored under
 * "token" in MVUtils, and the binding exists only between onCreateView and onDestroyView.
 */
package com.example.deliverybutlerapp.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.bean.WebTransferInterface
import com.example.deliverybutlerapp.databinding.FragmentHomeBinding
import com.example.deliverybutlerapp.databinding.LayoutTitleCommonBinding
import com.example.deliverybutlerapp.ui.activity.HistoryOrderActivity
import com.tencent.smtt.export.external.interfaces.JsPromptResult
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.valmelio.commonlibrary.network.utils.MVUtils

/**
 * 首页 - 外卖单
 */
class HomeFragment : Fragment() {

    /**
     * Null outside the view lifecycle; binding throws if it is read then.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.childLayout.apply {
            LayoutTitleCommonBinding.bind(root).apply {
                // INVISIBLE hides the back button but keeps its space in the title layout.
                mBack.visibility = View.INVISIBLE
                mTitle.text = "外卖订单"
                tvRight.setOnClickListener {
                    val intent = Intent(requireActivity(), HistoryOrderActivity::class.java)
                    requireActivity().startActivity(intent)
                }
            }
        }


        setToolWeb()
        initData();
    }

    private fun initData() {
        // The stored token is appended to the query of the hash route; the log line holds only the
        // text before "token=".
        var url =
            "https://www.app-host.example:18090/#/pages/delivery-order/delivery-order?token=" + MVUtils.getString(
                "token"
            );
        Log.e("url", "" + url.substringBefore("token="))
        binding.wvContent.loadUrl(url)
    }

    @SuppressLint("JavascriptInterface")
    private fun setToolWeb() {
        setWebCache()
        binding.wvContent.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.white
            )
        )
        // Asks the parents not to intercept touches, so the page itself receives its scroll
        // gestures.
        binding.wvContent.requestDisallowInterceptTouchEvent(true)
        binding.wvContent.setWebChromeClient(object : WebChromeClient() {
            // Any prompt with a non-empty message is cancelled and reported as handled, so no
            // prompt dialog appears; a null or empty message falls through to the default
            // handling.
            override fun onJsPrompt(
                view: com.tencent.smtt.sdk.WebView?,
                url: String?,
                message: String?,
                defaultValue: String?,
                result: JsPromptResult?,
            ): Boolean {
                Log.e("isis", "onJsPrompt " + message);
                if (!TextUtils.isEmpty(message)) {
                    result?.cancel()
                    return true
                }
                return super.onJsPrompt(view, url, message, defaultValue, result)
            }
        })
    }

    /**
     * Clearing the cache and using LOAD_NO_CACHE makes every load fetch from the network. DOM
     * storage and JavaScript are enabled for the page, and WebTransferInterface is exposed to page
     * scripts under the name AndroidInterface.
     */
    private fun setWebCache() {
        binding.wvContent.clearCache(true)
        binding.wvContent.clearHistory() // 清除web history

        val settings = binding.wvContent.settings
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        settings.javaScriptEnabled = true
        binding.wvContent.addJavascriptInterface(WebTransferInterface(), "AndroidInterface")
    }

    /**
     * The fragment can outlive its view, so the binding is released together with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
