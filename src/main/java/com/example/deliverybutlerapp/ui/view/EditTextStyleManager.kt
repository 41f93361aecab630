package com.example.deliverybutlerapp.ui.view

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.example.deliverybutlerapp.R

/**
 * 根据文本内容设置不同样式
 * 每个EditText都要注册
 *
 */
class EditTextStyleManager {

    private val editTextList  = mutableListOf<EditText>()

    fun bindEditText(editText: EditText){
        if(editTextList.contains(editText))
            return

        // A watcher still stored under this tag (unbinding clears it) is chained, so its callbacks
        // still run before the typeface update here.
        val lastWatcher =  editText.getTag(R.id.tag_text_watcher_key) as? TextWatcher

        val newTextWatcher = object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                lastWatcher?.beforeTextChanged(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                lastWatcher?.onTextChanged(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable?) {
                lastWatcher?.afterTextChanged(s)
                // Null or empty text uses the regular typeface, and any content switches the view
                // to bold.
                if (s == null || s.isEmpty()) {
                    editText.typeface = Typeface.DEFAULT
                } else {
                    editText.typeface = Typeface.DEFAULT_BOLD
                }
            }
        }
        // The tag holds the new watcher, so unbinding removes it from the view.
        editText.setTag(R.id.tag_text_watcher_key,newTextWatcher)
        editText.addTextChangedListener(newTextWatcher)
        editTextList.add(editText)
    }

    fun unbindEditText(editText: EditText){
        editTextList.remove(editText)
        // The watcher is removed and the typeface reset.
        editText.removeTextChangedListener(editText.getTag(R.id.tag_text_watcher_key) as? TextWatcher)
        editText.setTag(R.id.tag_text_watcher_key, null)
        editText.typeface = Typeface.DEFAULT
    }

    fun clearAll(){
        editTextList.forEach {
            it.removeTextChangedListener(it.getTag(R.id.tag_text_watcher_key) as? TextWatcher)
            it.setTag(R.id.tag_text_watcher_key, null)
            it.typeface = Typeface.DEFAULT
        }
        editTextList.clear()
    }
}
