/*
 * Shows a centered upgrade dialog that, once the user taps the upgrade button, downloads an
 * install package over HTTP to the path from GetConfigUtils.getVersionStorage and passes it to
 * GetConfigUtils.installApk. create must run first because it inflates the binding that every
 * other method reads through mBinding. initView then fills in the version text, decides whether a
 * cancel button appears and wires both buttons. downLoad writes the body to the file on an OkHttp
 * callback while a network interceptor wraps the body in UpGradeProgressResponseBody, which is
 * handed onProgressCallBack. Failures from the request, the response or the final size check all
 * end in upgradeFailure, which restores the normal mode on the main thread.
 */
package com.example.deliverybutlerapp.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.bean.VersionControlBean
import com.example.deliverybutlerapp.databinding.DialogUpgradeInfoBinding
import com.example.deliverybutlerapp.util.GetConfigUtils
import com.example.deliverybutlerapp.util.UpGradeProgressResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * @Description 版本更新弹窗
 *
 */
class UpgradeInfoDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /**
     * Stays empty until initView copies bean.downloadUrl; while it is empty, downLoad returns
     * without making a request.
     */
    private var downloadUrl = ""

    /**
     * Returns this so the call can be chained after create; listener receives "1" only from the
     * cancel button, after the dialog has been dismissed.
     */
    fun initView(bean: VersionControlBean, listener : ((msg:String) ->Unit)): UpgradeInfoDialog {

        // The cancel button is shown only when forcedUpdate is exactly 0; null or any other value,
        // e.g. 1, hides it, and because create blocks back and outside-touch dismissal, upgrading
        // is then the only way out.
        if (bean.forcedUpdate == null || bean.forcedUpdate!! != 0) {
            mBinding.cancelGradeBtn.visibility = View.GONE
        } else {
            mBinding.cancelGradeBtn.visibility = View.VISIBLE
        }

        // The !! throws if the bean has no download URL, so callers must supply a non-null value.
        downloadUrl = bean.downloadUrl!!

        mBinding.newVersionName.text = bean.version
        mBinding.newVersionDes.text = bean.versionDesc

        // Hides cancel before starting, so the cancel button stays gone for the rest of the
        // download.
        mBinding.upGradeBtn.setOnClickListener {
            mBinding.commonModeGroup.visibility = View.GONE
            mBinding.downloadingModeGroup.visibility = View.VISIBLE
            mBinding.cancelGradeBtn.visibility = View.GONE
            downLoad()
        }

        mBinding.cancelGradeBtn.setOnClickListener {
            dismiss()
            listener.invoke("1")
        }
        return this
    }

    /**
     * progress is a fraction from 0 to 1; the label is shown exactly as given.
     */
    private fun updateProgress(progress: Float, label: String): UpgradeInfoDialog {
        mBinding.mSimpleProgressView.updateProgress(progress)
        mBinding.mProgressTv.text = label
        return this
    }

    /**
     * A new client is built on every call, with a 10 s connect timeout and 30 s read and write
     * timeouts.
     */
    private fun downLoad() {
        if (TextUtils.isEmpty(downloadUrl)) return
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()

        // Wraps the response body so download progress is reported to onProgressCallBack
        val client: OkHttpClient = okHttpClient.newBuilder()
            .addNetworkInterceptor { chain ->
                val originalResponse = chain.proceed(chain.request())
                var body = originalResponse.body
                if (body == null) {
                    body = originalResponse.peekBody(0L)
                }
                // Rebuilds the response around the wrapped body, so the stream read in onResponse
                // is the wrapped one.
                originalResponse.newBuilder()
                    .body(
                        UpGradeProgressResponseBody(
                            body,
                            ::onProgressCallBack
                        )
                    )
                    .build()
            }
            .build()
        // Removes any earlier file at the storage path and creates its parent folders before the
        // request, so the file written in onResponse holds only this download.
        val outFile = File(GetConfigUtils.getVersionStorage())
        if (outFile.exists()) outFile.delete()
        outFile.parentFile?.mkdirs()

        val request = Request.Builder()
            .url(downloadUrl)
            .build()
        // enqueue runs the call asynchronously and OkHttp delivers both callbacks off the main
        // thread, which is why upgradeFailure switches to Dispatchers.Main.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                upgradeFailure()
            }

            // An error status, a missing body or a failed read or write shows the failure; the
            // response and the file are closed either way.
            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        // A non-2xx status, e.g. 404, becomes an IOException so the shared catch
                        // below handles it like a network error.
                        if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                        val inputStream = response.body?.byteStream() ?: throw IOException("no body")
                        FileOutputStream(outFile).use { fos ->
                            val buf = ByteArray(2048)
                            var readCount = -1
                            // Copies in 2048-byte chunks; read returns -1 at end of stream, and
                            // only the readCount bytes actually filled are written.
                            while (inputStream.read(buf).also { readCount = it } != -1) {
                                fos.write(buf, 0, readCount)
                            }
                            fos.flush()
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    upgradeFailure()
                }
            }
        })
    }

    /**
     * Receives byte counts from UpGradeProgressResponseBody. On completion, fewer than 8192 bytes
     * received counts as a failed download; otherwise it shows 100 %, installs the file from the
     * storage path and closes the dialog.
     */
    private fun onProgressCallBack(
        completeLength: Double,
        contentLength: Double,
        isCompleted: Boolean,
    ) {
        if (isCompleted) {
            if (completeLength < 8192) upgradeFailure()
            else {
                updateProgress(1f, "100 %")
                val apkFile = File(GetConfigUtils.getVersionStorage())
                GetConfigUtils.installApk(apkFile, context)
                dismiss()
            }
        } else {
            // Example: 1 of 3 bytes gives 33.333…, which is rounded half-up to 33.33, so the label
            // reads "33.33 %" and the bar gets 0.3333.
            val percentText = ((completeLength / contentLength) * 100).toString()
            val bigDecimal = BigDecimal(percentText)
            val roundedPercent = bigDecimal.setScale(2, RoundingMode.HALF_UP)
            val number = roundedPercent.toFloat()
            updateProgress(number / 100, "${roundedPercent.toPlainString()} %")
        }
    }

    /**
     * It is reached from OkHttp's callback threads, so the view changes are posted to the main
     * thread. The upgrade button keeps its click listener, so tapping the relabelled button runs
     * downLoad again.
     */
    private fun upgradeFailure() {
        GlobalScope.launch(Dispatchers.Main) {
            mBinding.downloadingModeGroup.visibility = View.GONE
            mBinding.commonModeGroup.visibility = View.VISIBLE
            mBinding.upGradeBtn.text = "升级失败"
        }
    }

    /**
     * Set only by create; mBinding throws if the dialog was built with the constructor directly.
     */
    private var _binding: DialogUpgradeInfoBinding? = null
    private val mBinding get() = _binding!!
    companion object {

        /**
         * Applies commonDialogTheme, inflates and attaches the layout, and blocks back and
         * outside-touch dismissal; initView must follow, since it is what fills the content and
         * wires the buttons.
         */
        fun create(act: Activity): UpgradeInfoDialog {
            return UpgradeInfoDialog(act, R.style.commonDialogTheme).apply {
                _binding = DialogUpgradeInfoBinding.inflate(LayoutInflater.from(act))
                setContentView(mBinding.root)
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                window?.apply {
                    setGravity(Gravity.CENTER)
                    setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                }
            }
        }
    }
}
