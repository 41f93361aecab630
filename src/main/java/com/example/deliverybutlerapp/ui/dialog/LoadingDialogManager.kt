/*
 * Keeps one loading dialog for the whole app in a singleton; the isShowing flag blocks a second
 * dialog while one is up. hideLoadingDialog dismisses the dialog and clears both fields, and a
 * destroyed lifecycle owner that showed the current dialog triggers the same cleanup.
 */
package com.example.deliverybutlerapp.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.example.deliverybutlerapp.R

object LoadingDialogManager {

    private var dialog: AlertDialog? = null
    private var isShowing = false

    fun showLoadingDialog(context: Context) {
        // Further calls while shown are ignored, even from a different screen.
        if (isShowing) return // 避免重复弹出

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_loading, null)

        // Not cancelable, so back does not close it; only hideLoadingDialog does.
        dialog = AlertDialog.Builder(context, R.style.MyDialogStyle)
            .setView(view)
            .setCancelable(false)
            .create()

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialog?.show()
        isShowing = true
        // A screen destroyed without hideLoadingDialog closes its own dialog, so the flag and the
        // reference don't outlive it.
        val shown = dialog
        (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && dialog === shown) hideLoadingDialog()
        })
    }

    fun hideLoadingDialog() {
        // State is cleared only when the dialog is currently visible; otherwise the call does
        // nothing.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
            dialog = null
            isShowing = false
        }
    }
}
