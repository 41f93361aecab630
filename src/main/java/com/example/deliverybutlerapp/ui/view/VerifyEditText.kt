/*
 * Shows a verification-code input as a row of separate boxes, each displaying one character,
 * backed by a single 1×1 px EditText that holds the real text. A text watcher on that EditText
 * copies each inserted character into the box at its index and clears a box when text is removed
 * there. After each change it moves a blinking cursor view to the first empty box. Clicking the
 * row focuses the hidden field and opens the keyboard. A registered listener gets the whole string
 * once the length equals the number of boxes.
 */
package com.example.deliverybutlerapp.ui.view

import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.deliverybutlerapp.R
import kotlin.math.min

class VerifyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var mContext: Context? = null
    /**
     * Holds one TextView per box, indexed the same as the character positions in the hidden
     * EditText.
     */
    private val mTextViewList: MutableList<TextView> = mutableListOf()

    /**
     * 显示光标的输入框的集合
     */
    private val mRelativeLayouts: MutableList<RelativeLayout> = mutableListOf()

    /**
     * 光标view集合
     */
    private val mCursorViews: MutableList<View> = mutableListOf()

    /**
     * TextView的个数
     */
    private var mItemCount = 0

    companion object {
        /**
         * 默认个数为 6
         */
        private const val DEFAULT_ITEM_COUNT = 6

        /**
         * 默认的margin
         */
        private const val DEFAULT_ITEM_MARGIN = 20

        /**
         * 输入框的默认宽
         */
        private const val DEFAULT_ITEM_WIDTH = 50

        /**
         * 文字大小
         */
        private const val DEFAULT_ITEM_TEXT_SIZE = 14

        /**
         * 输入的隐藏文字暂时可见时间
         */
        private const val DEFAULT_PASSWORD_VISIBLE_TIME = 200
    }

    private var mCursorColor = Color.parseColor("#FFFFFF")

    /**
     * This hidden field owns the actual input; the boxes only mirror it.
     */
    private var mEditText: EditText? = null
    private var drawableNormal: Drawable? = null
    private var drawableSelected: Drawable? = null
    private var mShowCursor = false
    private var mInputCompleteListener: InputCompleteListener? = null
    /**
     * Holds the cursor's blink animation, which runs forever until it is cancelled, so it is kept
     * for setCursorColor and onDetachedFromWindow.
     */
    private var valueAnimator: ValueAnimator? = null

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.verify_EditText)
        //整体背景边框
        drawableNormal = typedArray.getDrawable(R.styleable.verify_EditText_verify_background_normal)
        drawableSelected = typedArray.getDrawable(R.styleable.verify_EditText_verify_background_selected)

        //文字颜色
        val textColor = typedArray.getColor(
            R.styleable.verify_EditText_verify_textColor,
            ContextCompat.getColor(context, android.R.color.black)
        )
        // The box count is read before the hidden EditText and the boxes are built, because the
        // length filter, the loop that creates the boxes and the completion check all use it.
        mItemCount = typedArray.getInt(R.styleable.verify_EditText_verify_count, DEFAULT_ITEM_COUNT)
        val inputType = typedArray.getInt(R.styleable.verify_EditText_verify_inputType, InputType.TYPE_CLASS_NUMBER)
        val passwordVisibleTime = typedArray.getInt(
            R.styleable.verify_EditText_verify_password_visible_time,
            DEFAULT_PASSWORD_VISIBLE_TIME
        )
        val itemWidth = typedArray.getDimension(
            R.styleable.verify_EditText_verify_width,
            DEFAULT_ITEM_WIDTH.toFloat()
        ).toInt()
        // A height of 0 means the attribute is absent; getRelativeLayoutParams turns it into
        // WRAP_CONTENT.
        val itemHeight = typedArray.getDimension(R.styleable.verify_EditText_verify_height, 0f).toInt()
        val cursorWidth = typedArray.getDimension(R.styleable.verify_EditText_cursor_width, 1f).toInt()
        mCursorColor = typedArray.getColor(
            R.styleable.verify_EditText_cursor_color,
            ContextCompat.getColor(context, android.R.color.black)
        )
        mShowCursor = typedArray.getBoolean(R.styleable.verify_EditText_show_cursor, false)
        val cursorHeight = typedArray.getDimension(
            R.styleable.verify_EditText_cursor_height,
            DEFAULT_ITEM_MARGIN.toFloat()
        ).toInt()
        val itemMargin = typedArray.getDimension(R.styleable.verify_EditText_verify_margin, DEFAULT_ITEM_MARGIN.toFloat()).toInt()
        // The size attribute arrives in pixels, but TextView.textSize expects sp, so it is
        // converted back. At a scaledDensity of 3, the 14 sp default becomes 42 px and then 14 sp
        // again.
        val itemTextSize = px2sp(context, typedArray.getDimension(R.styleable.verify_EditText_verify_textSize, sp2px(context, DEFAULT_ITEM_TEXT_SIZE.toFloat()).toFloat())).toFloat()
        val hidePwd = typedArray.getBoolean(R.styleable.verify_EditText_verify_password, false)
        typedArray.recycle()
        // Any count below 2, including 0 or a negative value, is raised to 2.
        if (mItemCount < 2) {
            mItemCount = 2
        }
        mEditText = EditText(context)
        mEditText?.inputType = inputType
        // At 1×1 px, with no cursor and no background, the field stays in the layout and can take
        // focus and keyboard input while staying practically invisible.
        mEditText?.layoutParams = LayoutParams(1, 1)
        mEditText?.isCursorVisible = false
        mEditText?.background = null
        //最大只能输入mItemCount个
        mEditText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(mItemCount))
        mEditText?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // For example, typing a third digit gives s="123", start=2, before=0, count=1,
                // end=3, which fills box 2.
                val end = start + count
                // Only pure insertions that end within the boxes fill them. Any other change,
                // including a deletion, clears the box at start instead.
                if (before == 0 && end <= mItemCount) {
                    // A paste inserts several characters at once, so each one goes into its own
                    // box.
                    if (count > 1) {
                        for (j in start until end) {
                            val tempStr = s.subSequence(j, j + 1).toString()
                            inputText(j, hidePwd, passwordVisibleTime, tempStr)
                        }
                    } else {
                        // For a single character typed at the end, this substring is exactly that
                        // character.
                        inputText(start, hidePwd, passwordVisibleTime, s.subSequence(start, s.length).toString())
                    }
                } else {
                    // For a deletion, start is the index of the removed character, so only that
                    // box is emptied and reset to the normal background.
                    val textView = mTextViewList[start]
                    textView.text = ""
                    setTextViewBackground(textView, drawableNormal)
                }
                // The callback fires on every change that leaves the length equal to the box
                // count, for example once on the sixth digit when there are six boxes.
                if (mInputCompleteListener != null) {
                    if (s.length == mTextViewList.size) {
                        mInputCompleteListener?.complete(s.toString())
                    }
                }

            }

            override fun afterTextChanged(s: Editable) {
                // Runs after every change so that the cursor follows the new text length.
                setCursorColor()
            }
        })
        addView(mEditText)
        // Tapping anywhere on the row hands focus to the hidden field, since the boxes themselves
        // are plain TextViews.
        setOnClickListener {
            mEditText?.requestFocus()
            showSoftKeyBoard()
        }


        for (i in 0 until mItemCount) {
            val relativeLayout = RelativeLayout(context)
            relativeLayout.layoutParams = getRelativeLayoutParams(i, itemMargin, itemWidth, itemHeight)
            mRelativeLayouts.add(relativeLayout)
            val textView = TextView(context)
            textView.textSize = itemTextSize
            textView.maxEms = 1
            textView.maxLines = 1
            textView.setTextColor(textColor)
            initTextView(textView)
            setTextViewBackground(textView, drawableNormal)
            relativeLayout.addView(textView)
            mTextViewList.add(textView)
            // Cursor views exist only when show_cursor is set; mCursorViews is empty otherwise,
            // and setCursorColor checks mShowCursor before indexing it.
            if (mShowCursor) {
                val cursorView = View(context)
                initCursorView(cursorView, cursorWidth, cursorHeight)
                relativeLayout.addView(cursorView)
                mCursorViews.add(cursorView)
            }
            // Each box sits on an opaque white background.
            relativeLayout.setBackgroundColor(Color.WHITE)
            addView(relativeLayout)
        }
        // Places the cursor in box 0 at start, because the text is still empty.
        setCursorColor()
    }

    /**
     * The first box gets a left margin of -1 and every later box gets the configured margin, which
     * sets the gap between boxes.
     */
    private fun getRelativeLayoutParams(i: Int, margin: Int, width: Int, height: Int): LayoutParams {
        val lp = LayoutParams(width, if (height == 0) ViewGroup.LayoutParams.WRAP_CONTENT else height)
        if (i == 0) {
            lp.leftMargin = -1
        } else {
            lp.leftMargin = margin
        }
        return lp
    }

    private fun initTextView(textView: TextView) {
        // The text fills the whole box and centres in it.
        val relativeLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        textView.gravity = Gravity.CENTER
        textView.layoutParams = relativeLayoutParams
    }

    private fun initCursorView(cursorView: View, cursorWidth: Int, cursorHeight: Int) {
        val cursorLayoutParams = RelativeLayout.LayoutParams(cursorWidth, cursorHeight)
        cursorLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        cursorView.layoutParams = cursorLayoutParams
    }

    /**
     * Shows the character in box i and switches it to the selected background.
     */
    private fun inputText(i: Int, hidePwd: Boolean, passwordVisibleTime: Int, text: String) {
        val textView = mTextViewList[i]
        textView.text = text
        if (hidePwd) {
            textView.transformationMethod = HideReturnsTransformationMethod.getInstance()
            // In password mode the character stays readable for passwordVisibleTime ms, 200 by
            // default, and is then masked.
            textView.postDelayed({
                textView.transformationMethod = PasswordTransformationMethod.getInstance()
            },passwordVisibleTime.toLong())
        }
        setTextViewBackground(textView, drawableSelected)
    }

    /**
     * The 500 ms delay gives the window time to attach before the keyboard is requested.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mEditText?.postDelayed({showSoftKeyBoard()},500)
    }

    /**
     * A null drawable, meaning the attribute was not set, leaves the box's current background
     * unchanged.
     */
    private fun setTextViewBackground(textView: TextView, drawable: Drawable?) {
        if (drawable != null) {
            textView.background = drawable
        }
    }

    /**
     * Stops the previous blink and blanks every cursor, then starts a blink only in the box at the
     * current text length. With 6 boxes and 2 characters that is box 2; when all boxes are full,
     * no cursor is shown.
     */
    private fun setCursorColor() {
        if (mShowCursor) {
            valueAnimator?.cancel()
            for (i in 0 until mItemCount) {
                mCursorViews[i].setBackgroundColor(Color.TRANSPARENT)
            }
            val editTextLength = mEditText?.text?.length ?: 0
            if (editTextLength < mItemCount) {
                val cursorView = mCursorViews[editTextLength]
                setCursorView(cursorView)
            }
        }
    }

    /**
     * The animator drives the view's backgroundColor property between the cursor color and
     * transparent over 1.5 s, restarting without end.
     */
    private fun setCursorView(cursorView: View) {
        valueAnimator = ObjectAnimator.ofInt(
            cursorView,
            "backgroundColor",
            mCursorColor,
            Color.TRANSPARENT
        )
        valueAnimator?.let {
            it.duration = 1500
            it.repeatCount = ValueAnimator.INFINITE
            it.repeatMode = ValueAnimator.RESTART
            // This evaluator switches between the two values rather than blending them: the cursor
            // color shows for the first half of each cycle and transparent for the second, about
            // 750 ms each.
            it.setEvaluator(TypeEvaluator<Any> { fraction, startValue, endValue ->
                if (fraction <= 0.5) startValue else endValue
            })
            it.start()
        }

    }

    /**
     * Returns an empty string when the hidden field has no text.
     */
    fun getContent(): String {
        return if (TextUtils.isEmpty(mEditText?.text)) "" else mEditText!!.text.toString()
    }

    /**
     * Clearing the field makes the watcher empty only box 0, so every box is then cleared here
     * explicitly.
     */
    fun clearContent() {
        mEditText?.setText("")
        for (i in 0 until mTextViewList.size) {
            val textView = mTextViewList[i]
            textView.text = ""
            setTextViewBackground(textView, drawableNormal)
        }

    }

    /**
     * 设置输入框文本，并将每个字符显示到对应位置
     * @param content
     */
    fun setDefaultContent(content: String){
        // The LengthFilter cuts content longer than mItemCount. Only the first mItemCount
        // characters reach the boxes and the listener, which the text watcher calls once.
        mEditText?.setText(content)
        mEditText?.requestFocus()
        // When the field already held text, setText reports a replacement with before > 0, and the
        // watcher only clears box 0. The boxes are therefore filled here directly, capped at the
        // number of boxes.
        val textChars = content.toCharArray()
        val length = min(textChars.size, mTextViewList.size)
        for (i in 0 until length) {
            val text = textChars[i].toString()
            val textView = mTextViewList[i]
            textView.text = text
            setTextViewBackground(textView, drawableSelected)
        }
    }

    /**
     * SHOW_FORCED asks the input method to open the keyboard for the hidden field, even without a
     * direct touch on it.
     */
    private fun showSoftKeyBoard() {
        val inputMethodManager = mContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED)
    }

    /**
     * 设置输入监听器，主要是判断什么时候输入完成，然后触发回调
     * @param inputCompleteListener
     */
    fun addInputCompleteListener(inputCompleteListener: InputCompleteListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        mInputCompleteListener = inputCompleteListener
        //在设置监听的时候，先判断下是否已经输入完毕
        val editable = mEditText?.text
        // If the field is already full when the listener is attached, the listener is called at
        // once, because no further text change may come to trigger it.
        if (!TextUtils.isEmpty(editable) && editable.toString().length == mTextViewList.size) {
            mInputCompleteListener?.complete(editable.toString())
        }
    }

    interface InputCompleteListener {
        /**
         * 输入完毕
         *
         * @param content 内容
         */
        fun complete(content: String)
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest whole sp.
     */
    private fun px2sp(context: Context, pxValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()
    }

    private fun sp2px(context: Context, spValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    /**
     * Cancelling the endless blink animation stops it once the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        valueAnimator?.cancel()
    }
}
