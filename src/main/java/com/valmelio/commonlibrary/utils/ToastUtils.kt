package com.valmelio.commonlibrary.utils

import android.app.Application
import android.widget.Toast

class ToastUtils {
    companion object {
        /**
         * Set by init, which must run before the first show.
         */
        private lateinit var application: Application

        fun init(application: Application) {
            this.application = application
        }

        /**
         * A short toast; call it on the main thread.
         */
        fun show(msg: String?) {
            Toast.makeText(application, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
