/*
 * Runs a chat screen that exchanges JSON packages over a socket through MessageSocketViewModel and
 * uploads pictures through ShopInfoViewModel. initView builds the reversed message list, starts
 * observing the socket, attaches listeners and fills the emoji grid. initData then listens for
 * upload results. Each incoming payload is parsed into a type code and a message list, which
 * either replaces the adapter data or inserts or updates one message at position 0. Every outgoing
 * package carries packageType, deviceId and chatId, so chatId is read from the intent before the
 * first send. A picked or photographed image is uploaded first, and the returned URL is sent as a
 * message of type "2".
 */
package com.example.deliverybutlerapp.ui.activity

import android.content.Intent
import android.text.InputType
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.adapter.ChatAdapter
import com.example.deliverybutlerapp.adapter.EmojiAdapter
import com.example.deliverybutlerapp.bean.MessageBean
import com.example.deliverybutlerapp.databinding.ActivityChatBinding
import com.example.deliverybutlerapp.enum_.EmojiEnum
import com.example.deliverybutlerapp.enum_.WsMsgTypeEnum
import com.example.deliverybutlerapp.ui.dialog.LoadingDialogManager
import com.example.deliverybutlerapp.util.GlideEngine
import com.example.deliverybutlerapp.util.KeyboardVisibilityDetector
import com.example.deliverybutlerapp.util.SoftKeyboardUtils
import com.example.deliverybutlerapp.util.message.MessageFormatterUtils
import com.example.deliverybutlerapp.viewmodel.MessageSocketViewModel
import com.example.deliverybutlerapp.viewmodel.ShopInfoViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.valmelio.commonlibrary.base.CustomActivity
import com.valmelio.commonlibrary.utils.ToastUtils
import org.json.JSONObject

/**
 * 聊天页面
 */
class ChatActivity : CustomActivity() {

    //数据绑定
    private lateinit var mBinding: ActivityChatBinding

    /**
     * Handles picture uploads; its uploadResult and errorMsg streams are observed in initData.
     */
    private var mViewModel: ShopInfoViewModel? = null
    /**
     * Constructed directly in initWebSocket, not through ViewModelProvider, and must be assigned
     * before any package is sent.
     */
    private lateinit var viewModel: MessageSocketViewModel

    /**
     * This install's id, the same deviceId as the heartbeat; every package sends it.
     */
    private val deviceId: String = MessageSocketViewModel.deviceId()
    /**
     * Set from the intent in initWebSocket just before the first send and written into every
     * outgoing JSON; with org.json, putting a null here removes the key.
     */
    private var chatId: String? = ""

    /**
     * Keyed by emoji text: the keys are what gets typed into the input box and what the delete
     * button looks for before the cursor.
     */
    private lateinit var emojiMap: Map<String, Int>

    private lateinit var adapter: ChatAdapter

    override fun getLayoutBinding(): ViewBinding {
        return ActivityChatBinding.inflate(layoutInflater)
    }

    override fun initView() {
        keyBoardEnable = true
        currentImmColor = R.color.color_F2F2F7

        mBinding = binding as ActivityChatBinding

        mViewModel = ViewModelProvider(this)[ShopInfoViewModel::class.java]

        val layoutManager = LinearLayoutManager(this)
        // With reverseLayout, adapter position 0 sits at the bottom, so the newest message is kept
        // at index 0. New messages are inserted at 0 and scrollToBottom targets position 0.
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true
        mBinding.rvChat.layoutManager = layoutManager
        // The sex extra goes to ChatAdapter as is, and may be null.
        val sex = intent.getStringExtra("sex")
        adapter = ChatAdapter(R.layout.adapter_chat, sex)
        mBinding.rvChat.adapter = adapter

        mBinding.tvUsername.text = intent.getStringExtra("username")

        // The send action plus single-line text input make the keyboard's action key reach the
        // editor listener in initListener.
        mBinding.etChat.imeOptions = EditorInfo.IME_ACTION_SEND
        mBinding.etChat.inputType = InputType.TYPE_CLASS_TEXT
        initWebSocket()

        initListener()

        // emojiMap is assigned here, after initListener, but the delete listener only reads it
        // when clicked, so it is set by then.
        initEmojiList()
    }

    private fun initEmojiList(){
        emojiMap = EmojiEnum.getEmojiMap()
        // Each entry becomes a (text, value) pair; on tap, the pair's first element is the text
        // added to the input.
        val emojiList = emojiMap.toList().toMutableList()

        val emojiAdapter = EmojiAdapter(R.layout.adapter_emoji)
        mBinding.rvEmoji.adapter = emojiAdapter
        // Seven emoji per row.
        mBinding.rvEmoji.layoutManager = GridLayoutManager(this, 7)

        emojiAdapter.setOnItemClickListener { _, _, position ->
            val item = emojiAdapter.getItem(position)
            // append adds at the end of the text, not at the cursor.
            mBinding.etChat.append(item.first)
        }
        emojiAdapter.setNewInstance(emojiList)
    }

    private fun initEmoji() {
    }

    /**
     * Closes the photo panel and restores the "more" icon; does nothing if the panel is already
     * gone.
     */
    private fun hideFileChooser() {
        if (mBinding.llPhoto.visibility == View.VISIBLE) {
            mBinding.llPhoto.visibility = View.GONE
            mBinding.ivChatMore.setImageResource(R.mipmap.icon_chat_more)
        }
    }

    private fun hideEmojiChooser() {
        if (mBinding.rlEmoji.visibility == View.VISIBLE) {
            mBinding.rlEmoji.visibility = View.GONE
            mBinding.ivChatEmo.setImageResource(R.mipmap.icon_chat_emo)
        }
    }

    private fun initWebSocket() {
        viewModel = MessageSocketViewModel(application)
        viewModel.messageLiveData.observe(this) {
            // result.first is the package type code and result.second the parsed MessageBean list.
            val result = MessageFormatterUtils.formatMessageList(it)
            Log.e("isis", "来消息啦 ${result.first} " + it)
            if (result.first == WsMsgTypeEnum.PUSH_CHAT_MSG_LIST.code) {
                // A full list payload replaces all shown messages.
                adapter.setNewInstance(result.second.toMutableList())
            } else if (result.first == WsMsgTypeEnum.PUSH_MSG.code) {
                if (result.second.isNotEmpty()) {
                    // Only the first message of a PUSH_MSG payload is used.
                    val newMessage = result.second[0]
                    val oldList = adapter.data
                    // Matching by id keeps a pushed message from appearing twice.
                    val index = oldList.indexOfFirst { it.id == newMessage.id }

                    when (newMessage.status) {
                        // Status 31 replaces the shown copy in place; if that id is not in the
                        // list, the message is ignored.
                        31 -> { // 更新已存在的消息
                            if (index != -1) {
                                oldList[index] = newMessage
                                adapter.notifyItemChanged(index)
                            }
                        }
                        else -> { // 添加新消息
                            // Any other status inserts at position 0, the bottom of the reversed
                            // list, unless the id is already present.
                            if (index == -1) {
                                adapter.addData(0, newMessage)
                            }
                        }
                    }

                    //发个已读
                    sendPackageMessage(WsMsgTypeEnum.SHOP_READ_MSG.code.toString())
                }
            }
            // Runs after every payload, including types that match neither branch.
            scrollToBottom()
        }
        // chatId must be set here, before the two packages below are built.
        chatId = intent.getStringExtra("chatId")
        // Asks for this chat's message list, then marks the chat read.
        sendPackageMessage(WsMsgTypeEnum.SHOP_REQUEST_CHAT_MSG_LIST.code.toString())
        //发个已读
        sendPackageMessage(WsMsgTypeEnum.SHOP_READ_MSG.code.toString())
    }

    /**
     * Builds a control package holding only the type, device id and chat id; the type is passed as
     * a string.
     */
    private fun sendPackageMessage(packageType: String) {
        val messageObj = JSONObject().apply {
            put("packageType", packageType)
            put("deviceId", deviceId)
            put("chatId", chatId)
        }
        viewModel.sendMessage(messageObj.toString())
    }

    /**
     * post delays the scroll until after the pending layout pass, so an item added just before is
     * included.
     */
    private fun scrollToBottom() {
        mBinding.rvChat.post {
            mBinding.rvChat.scrollToPosition(0)
        }
    }

    override fun initData() {
        // Each uploaded picture URL is sent as a message of type "2", then the loading dialog is
        // closed.
        mViewModel?.uploadResult()?.observe(this@ChatActivity) { url: String? ->
            sendMessage("2", url!!)
            LoadingDialogManager.hideLoadingDialog()
        }
        // An upload failure closes the dialog and shows the message as a toast.
        mViewModel?.errorMsg()?.observe(this@ChatActivity) { msg: String? ->
            LoadingDialogManager.hideLoadingDialog()
            ToastUtils.show(msg)
        }
    }

    private fun initListener() {
        val rootView: View = mBinding.root
        // When the keyboard opens, both panels close, so only one input area shows at a time.
        val detector = KeyboardVisibilityDetector(rootView)
        detector.startListening(
            onKeyboardShown = {
                hideFileChooser() // 这里再次确认文件选择器被隐藏
                hideEmojiChooser()
            },
            onKeyboardHidden = {
            }
        )


        mBinding.tvDelete.setOnClickListener {
            val editText = mBinding.etChat
            val text = editText.text

            // 获取当前光标位置
            val cursorPosition = editText.selectionStart

            // With the cursor at 0, nothing is deleted.
            if (cursorPosition > 0) {
                // 获取光标前的文本
                val textBeforeCursor = text.subSequence(0, cursorPosition).toString()

                // 检查是否以表情结束
                val endsWithEmoji = emojiMap.any { (emoji, _) ->
                    textBeforeCursor.endsWith(emoji)
                }

                if (endsWithEmoji) {
                    // 如果以表情结束，删除整个表情
                    val deletedEmoji = emojiMap.entries.find { (emoji, _) ->
                        textBeforeCursor.endsWith(emoji)
                    }
                    // find applies the same test as any above, so it returns a match here; when
                    // several keys match, the first one found decides the length.
                    text.delete(cursorPosition - deletedEmoji!!.key.length, cursorPosition)
                } else {
                    // 如果不是表情，删除单个字符
                    text.delete(cursorPosition - 1, cursorPosition)
                }
            }
        }

        mBinding.tvSend.setOnClickListener {
            sendMessage()
        }

        mBinding.ivBack.setOnClickListener {
            finish()
        }

        // Toggles the emoji panel. Opening it hides the keyboard and the photo panel, so the two
        // panels are never shown together.
        mBinding.ivChatEmo.setOnClickListener {
            SoftKeyboardUtils.hideKeyboard(this)

            if (mBinding.rlEmoji.visibility == View.GONE) {
                mBinding.ivChatEmo.setImageResource(R.mipmap.icon_chat_keyboard)
                mBinding.rlEmoji.visibility = View.VISIBLE

                hideFileChooser()
            } else {
                mBinding.ivChatEmo.setImageResource(R.mipmap.icon_chat_emo)
                mBinding.rlEmoji.visibility = View.GONE
            }
        }

        // Toggles the photo panel, swapping its icon between "keyboard" and "more".
        mBinding.ivChatMore.setOnClickListener {
            SoftKeyboardUtils.hideKeyboard(this)

            if (mBinding.llPhoto.visibility == View.GONE) {
                mBinding.llPhoto.visibility = View.VISIBLE
                mBinding.ivChatMore.setImageResource(R.mipmap.icon_chat_keyboard)

                // The emoji icon is reset here because hideEmojiChooser only resets it when the
                // emoji panel was visible.
                mBinding.ivChatEmo.setImageResource(R.mipmap.icon_chat_emo)
                hideEmojiChooser()
            } else {
                mBinding.llPhoto.visibility = View.GONE
                mBinding.ivChatMore.setImageResource(R.mipmap.icon_chat_more)
            }
        }

        mBinding.tvSelect.setOnClickListener {
            showFileChooser()
        }

        mBinding.tvTake.setOnClickListener {
            openCamera()
        }

        // Returning true marks the send action as handled; other actions go to default handling.
        mBinding.etChat.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendMessage()
                true
            } else {
                false
            }
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.to_user_msg_pic || view.id == R.id.from_user_msg_pic) {
                // A picture message holds its image URL in content, which is passed to
                // PhotoPreviewActivity.
                val bean = adapter.getItem(position) as MessageBean
                val intent = Intent(this, PhotoPreviewActivity::class.java)
                intent.putExtra("imageUrl", bean.content)
                startActivity(intent)
            }
        }
    }

    private fun sendMessage() {
        val text = mBinding.etChat.text.toString()
        // Empty input shows a toast and sends nothing; text made only of spaces is still sent.
        if (text.isNullOrEmpty()) {
            ToastUtils.show("请输入内容")
            return
        }
        sendMessage("1", text)
        // The input is cleared only after the package is handed to the view model.
        mBinding.etChat.setText("")
    }

    /**
     * Opens a gallery picker limited to one image. The chosen file's real path is uploaded, and
     * the URL comes back through uploadResult in initData.
     */
    private fun showFileChooser() {
        PictureSelector.create(this@ChatActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine())
            .setMaxSelectNum(1)
            .forResult(object :
                OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    Log.i(TAG, "onResult=$result")
                    // A null result or a missing path ends the flow before the loading dialog is
                    // shown.
                    if (result == null || result[0].realPath == null) {
                        return
                    }
                    LoadingDialogManager.showLoadingDialog(this@ChatActivity)
                    mViewModel?.uploadPic(result[0].realPath)
                }

                override fun onCancel() {
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the loading dialog if an upload is still running when the screen goes away.
        LoadingDialogManager.hideLoadingDialog()
    }

    /**
     * 打开照相机
     */
    private fun openCamera() {
        // Same flow as showFileChooser, but the image is taken with the camera.
        PictureSelector.create(this@ChatActivity)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object :
                OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    Log.i(TAG, "onResult=$result")
                    if (result == null || result[0].realPath == null) {
                        return
                    }
                    LoadingDialogManager.showLoadingDialog(this@ChatActivity)
                    mViewModel?.uploadPic(result[0].realPath)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Sends one chat message: msgType "1" is text from the input box and "2" is an uploaded image
     * URL.
     */
    private fun sendMessage(msgType: String, message: String) {
        val messageObj = JSONObject().apply {
            put("packageType", WsMsgTypeEnum.SHOP_SEND_MSG.code)
            put("deviceId", deviceId)
            put("chatId", chatId)
            put("msgType", msgType)
            put("content", message)
        }
        viewModel.sendMessage(messageObj.toString())
    }

}
