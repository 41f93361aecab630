/*
 * Shows a web page in a Tencent TBS WebView, taking its URL and title bar text from the launching
 * intent's "url" and "title" extras. initView binds the views and configures the WebView
 * (settings, JavaScript bridge, prompt handler), and initData loads the URL, so initData must run
 * after initView has set mBinding. Any JavaScript prompt() with a non-empty message is swallowed
 * without a dialog, and onDestroy detaches the clients, clears web storage and destroys the view.
 */
package com.example.deliverybutlerapp.ui.activity

import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.bean.WebTransferInterface
import com.example.deliverybutlerapp.databinding.ActivityWebBinding
import com.example.deliverybutlerapp.databinding.LayoutTitleCommonBinding
import com.tencent.smtt.export.external.interfaces.JsPromptResult
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebStorage
import com.tencent.smtt.sdk.WebView
import com.valmelio.commonlibrary.base.CustomActivity

class WebActivity : CustomActivity() {
    private lateinit var mBinding: ActivityWebBinding

    override fun getLayoutBinding(): ViewBinding {
        return ActivityWebBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The cast assumes binding holds the ActivityWebBinding inflated by getLayoutBinding.
        mBinding = binding as ActivityWebBinding
        // The title bar is an included layout, so it is bound from childLayout's root view.
        val titleBinding = LayoutTitleCommonBinding.bind(mBinding.childLayout.root)
        titleBinding.mBack.setOnClickListener { finish() }

        titleBinding.mTitle.text = intent.getStringExtra("title")

        setToolWeb()
    }

    private fun setToolWeb() {
        setWebCache()
        mBinding.wvContent.setBackgroundColor(
            ContextCompat.getColor(
                this@WebActivity, R.color.white
            )
        )
        // Asks parent views not to intercept touches, so gestures inside the page reach the
        // WebView.
        mBinding.wvContent.requestDisallowInterceptTouchEvent(true)
        mBinding.wvContent.webChromeClient = object : WebChromeClient() {
            //WebChromeClient 方法
            override fun onJsPrompt(
                view: WebView?,
                url: String?,
                message: String?,
                defaultValue: String?,
                result: JsPromptResult?
            ): Boolean {
                Log.e("isis", "onJsPrompt $message")
                // A non-empty message is cancelled and reported as handled, so the page's prompt()
                // returns without showing a dialog, while an empty or null message gets the
                // default behaviour.
                if (!TextUtils.isEmpty(message)) {
                    result?.cancel()
                    return true
                }
                return super.onJsPrompt(view, url, message, defaultValue, result)
            }
        }
    }

    private fun setWebCache() {
        val settings = mBinding.wvContent.settings
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        settings.javaScriptEnabled = true
        // Exposes WebTransferInterface to page scripts under the global name AndroidInterface.
        mBinding.wvContent.addJavascriptInterface(WebTransferInterface(), "AndroidInterface")
    }


    override fun initData() {
        val url = intent.getStringExtra("url")
        Log.e("isis", "d ${url}")
        mBinding.wvContent.loadUrl(url)
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.wvContent.removeAllViews()
        mBinding.wvContent.webChromeClient = null
        mBinding.wvContent.webViewClient = null
        // Clears stored web data such as DOM storage for every origin, so the next page starts
        // without it.
        WebStorage.getInstance().deleteAllData()
        mBinding.wvContent.destroy()
    }
}
