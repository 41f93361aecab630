/*
 * Reads screen width and dp scaling from the display metrics of the given activity or context.
 */
package com.valmelio.commonlibrary.utils

import android.app.Activity
import android.content.Context

class DisplayUtils {
    companion object {
        /**
         * In pixels. activity must not be null.
         */
        fun getScreenWidth(activity: Activity?): Int {
            return activity!!.resources.displayMetrics.widthPixels
        }

        fun dp2px(context: Context, dp: Float): Float {
            // Not rounded: 1.5dp at density 2 gives 3.0.
            return dp * context.resources.displayMetrics.density
        }
    }
}
