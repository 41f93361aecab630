package com.valmelio.commonlibrary.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher whose methods do nothing, so subclasses override only the one they need.
 */
open class CommonTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
