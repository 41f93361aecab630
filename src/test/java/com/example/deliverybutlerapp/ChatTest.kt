/*
 * Drives the chat features against ShopBackend: MainActivity's websocket and its heartbeat, the
 * chat list in MessageFragment, and ChatActivity's history, sending text, emoji and pictures,
 * incoming messages and recalls. Each test logs in and stores the default shop as shopData before
 * any screen is built. Outgoing socket traffic is checked through backend.socketPackets counted by
 * packageType, and the main looper's clock is advanced by hand with idleFor, which is how
 * minute-long timers fire within a test. List rows are read only after row forces a measure and
 * layout of the RecyclerView.
 */
package com.example.deliverybutlerapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.deliverybutlerapp.base.MyApplication
import com.example.deliverybutlerapp.ui.activity.ChatActivity
import com.example.deliverybutlerapp.ui.activity.MainActivity
import com.example.deliverybutlerapp.ui.activity.PhotoPreviewActivity
import com.example.deliverybutlerapp.ui.fragment.MessageFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.valmelio.commonlibrary.network.utils.MVUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import stubs.backend.ShopBackend
import java.io.File
import java.time.Duration

/** The websocket from MainActivity, the message tab and the chat screen against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ChatTest : BackendTest() {

    @Before
    fun loggedIn() {
        login()
        // Stored as JSON under shopData so the screens built later find the default shop in
        // MVUtils.
        MVUtils.put("shopData", Gson().toJson(backend.shop(ShopBackend.DEFAULT_SHOP_ID)))
    }

    @Test
    fun mainActivitySendsTheHeartbeatEveryMinuteAndClosesTheSocketOnLeaving() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Right after setup the condition needs exactly one packet of type 101 and one open
        // socket.
        waitUntil { sent(101) == 1 && backend.sockets.size == 1 }
        // Sixty seconds of looper time brings the next tick, so a second 101 packet shows the
        // one-minute period.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        waitUntil { sent(101) == 2 }
        main.pause().stop().destroy()
        // Destroying MainActivity closes its socket at the backend.
        waitUntil { backend.sockets.isEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120))
        // Another 120 s of looper time adds no 101 packet, so the heartbeat stopped with the
        // socket.
        assertEquals(2, sent(101))
    }

    @Test
    fun messageTabListsTheChatsAndOpensOne() {
        // Adds chat 1002 with a type 2 message carrying a file URL, giving two chats; the list
        // shows that message as the bracketed picture label, not as the URL.
        backend.pushCustomerMessage("1002", 2, backend.url() + "files/refund-1.png")
        val main = messageTab()
        val list = main.v<RecyclerView>(R.id.rv_message)
        waitUntil { list.adapter!!.itemCount == 2 }
        // Exactly one packet of type 305 goes out while the tab loads the list.
        assertEquals(1, sent(305))
        assertEquals("王先生", text(row(list, 0), R.id.tv_title))
        assertEquals("[图片]", text(row(list, 0), R.id.tv_content))
        assertEquals("1", text(row(list, 0), R.id.tv_unread_count))
        assertEquals("李女士", text(row(list, 1), R.id.tv_title))
        assertEquals("收到的苹果有一个坏了", text(row(list, 1), R.id.tv_content))
        assertEquals("2", text(row(list, 1), R.id.tv_unread_count))
        // createdFromResId ties the drawable to the female head icon, the one chosen for a chat
        // whose sex is "0".
        assertEquals(R.mipmap.icon_head_female, shadowOf(row(list, 1).v<android.widget.ImageView>(R.id.iv_head_image).drawable).createdFromResId)
        row(list, 1).performClick()
        // The row click starts ChatActivity; its chatId, username and sex extras are all strings.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, next.component!!.className)
        assertEquals("1001", next.getStringExtra("chatId"))
        assertEquals("李女士", next.getStringExtra("username"))
        assertEquals("0", next.getStringExtra("sex"))
    }

    @Test
    fun noChatsShowsTheEmptyView() {
        backend.chats.clear()
        val main = messageTab()
        // messageLiveData holds the raw socket frame as text, so the check looks for 351 inside
        // it.
        val frames = (RuntimeEnvironment.getApplication() as MyApplication).webSocketService.webSocketManagers.messageLiveData
        waitUntil { frames.value?.contains("351") == true }
        val list = main.v<RecyclerView>(R.id.rv_message)
        // With no chats the adapter's only row is the empty view, read at position 0.
        assertEquals("暂无消息内容", text(row(list, 0), R.id.empty_text))
    }

    @Test
    fun chatShowsTheHistorySendsTextAndEmojiTakesNewMessagesAndRecalls() {
        val chat = openChat()
        val list = chat.v<RecyclerView>(R.id.rv_chat)
        waitUntil { list.adapter!!.itemCount == 4 }
        // Loading the chat must leave none of chat 1001's messages at status 0.
        waitUntil { backend.chat("1001").msgs.none { it.status == 0 } }
        // newest at the bottom (position 0); the first customer message carries an emoji token
        val first = row(list, 3).v<TextView>(R.id.to_user_msg)
        // ll_left holds a customer's message and ll_right one sent by the shop, as the asserts on
        // rows 3 and 2 show.
        assertEquals(View.VISIBLE, row(list, 3).v<View>(R.id.ll_left).visibility)
        // One ImageSpan means the emoji token is drawn as an image rather than shown as raw text.
        assertEquals(1, (first.text as Spanned).getSpans(0, first.text.length, ImageSpan::class.java).size)
        assertEquals(View.VISIBLE, row(list, 2).v<View>(R.id.ll_right).visibility)

        val input = chat.v<EditText>(R.id.et_chat)
        input.setText("好的")
        chat.v<View>(R.id.tv_send).performClick()
        waitUntil { list.adapter!!.itemCount == 5 }
        assertEquals("好的", text(row(list, 0), R.id.from_user_msg))
        // Sending clears the input, and the new message lands at position 0.
        assertEquals("", input.text.toString())

        chat.v<View>(R.id.iv_chat_emo).performClick()
        assertEquals(View.VISIBLE, chat.v<View>(R.id.rl_emoji).visibility)
        val emojis = chat.v<RecyclerView>(R.id.rv_emoji)
        // Each tap on an emoji row appends its bracketed token to the input.
        row(emojis, 0).performClick()
        row(emojis, 1).performClick()
        assertEquals("[微笑][撇嘴]", input.text.toString())
        // tv_delete removes the whole last bracketed token, not one character.
        chat.v<View>(R.id.tv_delete).performClick()
        assertEquals("[微笑]", input.text.toString())
        // The keyboard's send action sends just like tv_send, and the backend receives the token
        // text itself.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitUntil { list.adapter!!.itemCount == 6 }
        // msgSource 1 marks messages sent by the shop; drop(1) skips the one already in the
        // history, leaving the two sent here in order.
        assertEquals(listOf("好的", "[微笑]"), backend.chat("1001").msgs.filter { it.msgSource == 1 }.drop(1).map { it.content })

        val incoming = backend.pushCustomerMessage("1001", 1, "在吗")
        // The incoming message is shown and must also reach status 1 at the backend.
        waitUntil { list.adapter!!.itemCount == 7 && incoming.status == 1 }
        assertEquals("在吗", text(row(list, 0), R.id.to_user_msg))
        backend.recallMessage(incoming.id)
        waitUntil { text(row(list, 0), R.id.tv_time) == "对方撤回了一条消息" }
        // After a recall the row keeps only its notice in tv_time and hides the message bubble.
        assertEquals(View.GONE, row(list, 0).v<View>(R.id.ll_left).visibility)
    }

    @Test
    fun aPickedImageIsUploadedSentAndOpensInThePreview() {
        val chat = openChat()
        val list = chat.v<RecyclerView>(R.id.rv_chat)
        waitUntil { list.adapter!!.itemCount == 4 }
        val file = File.createTempFile("chat", ".png").apply { writeBytes(byteArrayOf(9, 8, 7)) }
        // Setting the time a second back, rather than to 0, keeps it relative to the test's clock.
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", SystemClock.elapsedRealtime() - 1000) // the picker ignores a tap within 600 ms of the last
        chat.v<View>(R.id.iv_chat_more).performClick()
        assertEquals(View.VISIBLE, chat.v<View>(R.id.ll_photo).visibility)
        chat.v<View>(R.id.tv_select).performClick()
        // The chat screen's picker callback is called directly with one picked file instead of
        // going through the picker UI.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = file.path }))
        waitUntil { list.adapter!!.itemCount == 5 }
        val sent = backend.chat("1001").msgs.last()
        assertEquals(2, sent.msgType)
        // The last path segment of the sent URL names the upload in backend.files, and its bytes
        // match the temp file.
        assertEquals(listOf<Byte>(9, 8, 7), backend.files[sent.content.substringAfterLast('/')]!!.bytes.toList())
        val image = row(list, 0).v<View>(R.id.from_user_msg_pic)
        assertEquals(View.VISIBLE, image.visibility)
        image.performClick()
        val next = shadowOf(chat).nextStartedActivity
        assertEquals(PhotoPreviewActivity::class.java.name, next.component!!.className)
        // Tapping one's own picture opens PhotoPreviewActivity with the same URL.
        assertEquals(sent.content, next.getStringExtra("imageUrl"))
    }

    /**
     * optInt gives 0 for a packet without packageType, so such packets match none of the types
     * counted here.
     */
    private fun sent(type: Int) = backend.socketPackets.count { JSONObject(it).optInt("packageType") == type }

    private fun messageTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.v<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_message
        // idle() runs the pending fragment transaction so the message fragment is visible before
        // the assert.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is MessageFragment && it.isVisible })
        return main
    }

    private fun openChat(): ChatActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // ChatActivity is built only once MainActivity's socket is open at the backend.
        waitUntil { backend.sockets.size == 1 }
        val intent = Intent(main, ChatActivity::class.java).putExtra("chatId", "1001")
            .putExtra("username", "李女士").putExtra("sex", "0")
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        assertEquals("李女士", chat.v<TextView>(R.id.tv_username).text.toString())
        return chat
    }

    private fun text(view: View, id: Int) = view.v<TextView>(id).text.toString()


    /**
     * findViewHolderForAdapterPosition returns null for a position not laid out, so the
     * RecyclerView is measured and laid out at a fixed 1080 by 5000 first; a position still
     * unbound makes the !! throw.
     */
    private fun row(rv: RecyclerView, pos: Int): View {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 5000)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }
}
