package com.example.deliverybutlerapp.util

import android.graphics.Rect
import android.view.View

/**
 * Watches the root view's visible frame: when more than a quarter of the screen height is covered,
 * the keyboard counts as shown. Each callback runs once per change.
 */
class KeyboardVisibilityDetector(private val rootView: View) {
    private var keyboardShown = false

    fun startListening(onKeyboardShown: () -> Unit, onKeyboardHidden: () -> Unit) {
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = rootView.rootView.height
            val shown = screenHeight - rect.bottom > screenHeight / 4
            if (shown != keyboardShown) {
                keyboardShown = shown
                if (shown) onKeyboardShown() else onKeyboardHidden()
            }
        }
    }
}
