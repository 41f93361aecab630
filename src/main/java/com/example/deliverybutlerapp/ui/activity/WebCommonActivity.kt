/*
 * Hosts a web page in a Tencent TBS WebView, loading the intent's "url" with the stored token
 * appended as a query parameter. The page drives native actions through prompt(): the message
 * picks one of three actions: copy defaultValue to the clipboard, leave the page, or pick a photo.
 * Any non-empty message is consumed. Photo picking runs as a chain: a permission request, then a
 * single-image gallery picker, then the chosen path is passed back by calling the page's
 * setPhotoUrl function. The back key and the "finishPage" message share one path that steps back
 * through web history before tearing the WebView down and closing the activity.
 */
package com.example.deliverybutlerapp.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.GsonUtils
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.bean.WebTransferInterface
import com.example.deliverybutlerapp.databinding.ActivityWebCommonBinding
import com.example.deliverybutlerapp.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.tencent.smtt.export.external.interfaces.JsPromptResult
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.valmelio.commonlibrary.base.CustomActivity
import com.valmelio.commonlibrary.network.utils.MVUtils
import com.valmelio.commonlibrary.utils.ToastUtils

class WebCommonActivity : CustomActivity() {
    private lateinit var mBinding: ActivityWebCommonBinding
    /**
     * Pending file-chooser callbacks, for a single Uri and for an array of Uris; each is answered
     * once with null and then cleared in cancelChooseFileDialog.
     */
    private var takeCallBack: ValueCallback<Uri>? = null
    private var multiCallBack: ValueCallback<Array<Uri>>? = null
    private var mAcceptType = ""
    override fun getLayoutBinding(): ViewBinding {
        return ActivityWebCommonBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding = binding as ActivityWebCommonBinding
        setToolWeb()

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        var url = intent.getStringExtra("url")
        val token = MVUtils.getString("token")
        // For example, url "page" and token "t1" give "page?token=t1".
        url = "${url}?token=$token"
        // the token is kept out of the log
        Log.e("url", url.substringBefore("?token="))
        url?.let {
            mBinding.wvContent.loadUrl(it)
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setToolWeb() {
        setWebCache()
        mBinding.wvContent.settings?.javaScriptEnabled =
            true
        val settings =
            mBinding.wvContent.settings
        mBinding.wvContent.setBackgroundColor(
            ContextCompat.getColor(
                this@WebCommonActivity, R.color.white
            )
        )
        mBinding.wvContent.requestDisallowInterceptTouchEvent(true)
        // setWebCache ran first and set LOAD_NO_CACHE, so this later LOAD_DEFAULT is the mode that
        // stays in effect.
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        mBinding.wvContent.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                // Returning false lets the WebView itself load every navigated URL instead of
                // handing it to another app.
                return false
            }


        }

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
                if (!TextUtils.isEmpty(message)) {
                    result?.cancel()
                    // The prompt is cancelled before dispatch; messages other than these three are
                    // ignored but still return true, so they never show a dialog either.
                    when (message) {
                        "copyToClipboard" -> copyToClipboard(defaultValue.orEmpty())
                        "finishPage" -> {
                            finishPage()
                        }
                        "selectPhoto" -> {
                            initPermissions()
                        }
                    }
                    return true
                }
                return super.onJsPrompt(view, url, message, defaultValue, result)
            }
        }
    }

    private fun initPermissions() {

        // The snackbar stays up while permissions are requested and is dismissed in the request
        // callback whatever the outcome.
        showSnackbar(mBinding.root, resources.getString(R.string.camera_tips))
        PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .onExplainRequestReason { scope, deniedList ->
                val message = "这些权限为基础功能所必需"
                // Shows a dialog listing the denied permissions, explaining that they are needed
                // for basic functions, with a confirm button that asks again.
                scope.showRequestReasonDialog(deniedList, message, "确定")
            }
            .request { allGranted, grantedList, deniedList ->
                dismissSnackbar()
                if (allGranted) {
                    // The gallery opens only when storage and camera permissions are all granted;
                    // otherwise a toast lists the denied ones.
                    showFileChooser()
                } else {
                    ToastUtils.show("以下权限被拒绝：$deniedList")
                }

            }
    }


    private fun copyToClipboard(text: String) {
        val clipboard: ClipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Stores the text as a plain-text clip labelled "label", replacing the current primary
        // clip.
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, "Copied to clipboard", Toast.LENGTH_SHORT).show()

    }

    /**
     * 取消选择文件窗口
     */
    private fun cancelChooseFileDialog() {
        // Passing null tells the waiting web content that no file was chosen, and clearing the
        // field keeps a callback from being answered twice.
        takeCallBack?.let {
            it.onReceiveValue(null)
            takeCallBack = null
        }

        multiCallBack?.let {
            it.onReceiveValue(null)
            multiCallBack = null
        }

    }

    /***
     *  返回键监听
     */
    override fun onBackPressed() {
        // super is not called, so the back key first navigates back in web history and closes the
        // activity only when there is no history left.
        finishPage()
    }

    private fun setWebCache() {
        val settings = mBinding.wvContent.settings
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        settings.javaScriptEnabled = true
        // Exposes WebTransferInterface to page scripts as the global AndroidInterface.
        mBinding.wvContent.addJavascriptInterface(WebTransferInterface(), "AndroidInterface")
    }

    private fun showFileChooser() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    Log.i(TAG, "onResult=${result}")
                    if (result != null && result[0].realPath != null) {
                        Log.e("isis", "回传吧")
                        // GsonUtils.toJson turns the path into a quoted, escaped JSON string, so
                        // "/sdcard/a.jpg" becomes javascript:setPhotoUrl("/sdcard/a.jpg") and is
                        // passed as a string argument.
                        mBinding.wvContent.loadUrl("javascript:setPhotoUrl(${GsonUtils.toJson(result[0].realPath)})")
                        Log.i(TAG, "onResult=${result[0].realPath}")
                    }

                }

                // A cancelled pick does nothing, so the page gets no call back.
                override fun onCancel() {

                }
            })
    }

    private fun finishPage() {
        // Each call goes back one page while history exists; only at the first page are the
        // clients detached, the WebView destroyed and the activity finished.
        if (mBinding.wvContent.canGoBack()) {
            mBinding.wvContent.goBack()
        } else {
            mBinding.wvContent.removeAllViews()
            mBinding.wvContent.webChromeClient = null
            mBinding.wvContent.webViewClient = null
            mBinding.wvContent.destroy()
            finish()
        }
    }
}
