package com.example.deliverybutlerapp.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File

object GetConfigUtils {
    /**
     * Where the downloaded upgrade APK is written: the public Download folder, inside the
     * external storage that xml/provider_paths shares.
     */
    fun getVersionStorage(): String {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath +
                File.separator + "deliverybutlerapp.apk"
    }

    /**
     * Hands the APK to the system installer. From Android 7 the file goes through the app's
     * FileProvider ("<package>.fileprovider") with read permission granted.
     */
    fun installApk(file: File, context: Context) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        context.startActivity(intent)
    }
}
