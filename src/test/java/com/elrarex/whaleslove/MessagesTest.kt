/*
 * Robolectric tests of Main's messages tab. Each signs in a fresh user, builds MainActivity, then
 * has other IM clients (from V2TIMManager.otherClient) send C2C text or custom messages to that
 * user. Each test checks the badge on tab 3, the rows of the conversation list, the chat screen,
 * or the notice dialog and the web page it opens. me is set only by signIn, so receive depends on
 * signIn having run.
 */
package com.elrarex.whaleslove

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.common.basic.webvieew.WebViewActivity
import com.elrarex.whaleslove.ui.activity.MainActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.TUIC2CChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The messages tab: conversations from the IM stand-in, the tab's unread badge and system notices, from Main. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    /**
     * A fixed sender id; it appears as the conversation's first text.
     */
    private val friend = "8001"
    private lateinit var me: String
    private lateinit var main: MainActivity

    private fun signIn() {
        me = signInAs(Backend.user(MainScreensTest.phone(), profile = MainScreensTest.PROFILE))
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
    }

    private fun tab(index: Int): View = main.findViewById<ViewGroup>(R.id.pager_bottom_tab).getChildAt(index)

    private fun open(index: Int) {
        tab(index).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The number on the messages tab, null while it is hidden. */
    private fun badge(): String? = views(tab(3)).filterIsInstance<TextView>().last().takeIf { it.isShown }?.text?.toString()

    /**
     * !! requires that tab 3's fragment has been added, which happens by opening that tab.
     */
    private fun conversations(): View = main.supportFragmentManager.findFragmentByTag("3")!!.requireView().findViewById(R.id.conversation_layout)

    /** Another IM client, signed in as from, sends a text or custom message to me in the remote sender's place. */
    private fun receive(from: String, text: String? = null, custom: String? = null) {
        val callback = object : V2TIMValueCallback<V2TIMMessage> {
            override fun onSuccess(m: V2TIMMessage?) {}
            override fun onError(code: Int, desc: String?) {}
        }
        val client = V2TIMManager.otherClient(from)
        // A custom message is sent as the bytes of its JSON string; without one, text is sent as a
        // plain text message.
        if (custom == null) client.sendC2CTextMessage(text, me, callback) else client.sendC2CCustomMessage(custom.toByteArray(), me, callback)
    }

    @Test
    fun twoReceivedMessagesShowOnTheBadgeAndInTheListWhoseRowOpensTheChat() {
        signIn()
        // Opening tab 3 adds the conversation fragment that conversations() needs; going back to
        // tab 0 leaves the new messages unread.
        open(3)
        open(0)
        receive(friend, "在吗")
        receive(friend, "晚上见")
        assertEquals("2", badge())
        val list = conversations()
        // A row shows the sender, the last message and the unread count.
        assertEquals(listOf(friend, "晚上见", "2"), texts(list))

        // The first view with a click listener is the conversation row.
        views(list).first { it.hasOnClickListeners() }.performClick()
        // The chat is started through the application, so its intent is read from there and not
        // from Main.
        val chat = openedFrom(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity, TUIC2CChatActivity::class.java)
        assertEquals(listOf(friend, "在吗", "晚上见"), texts(chat.findViewById(android.R.id.content)).take(3))
    }

    @Test
    fun openingTheMessagesTabClearsTheBadge() {
        signIn()
        receive(friend, "在吗")
        assertEquals("1", badge())
        open(3)
        // Opening the tab hides the badge and sets the row's unread count to 0.
        assertNull(badge())
        assertEquals(listOf(friend, "在吗", "0"), texts(conversations()))
    }

    @Test
    fun systemNoticeShowsTheMarqueeWhichOpensItsLink() {
        signIn()
        // Only custom_notice messages bring up a dialog; custom_gift does not.
        receive("admin", custom = """{"businessID":"custom_gift","title":"礼物","link":"http://gift/1"}""")
        assertNull(ShadowDialog.getLatestDialog()) // harmless mistake: another business's custom message
        receive("admin", custom = """{"businessID":"custom_notice","title":"本地文件","link":"file:///sdcard/notice.html"}""")
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.mv_main).performClick()
        assertNull(shadowOf(main).nextStartedActivity) // only web pages open
        receive("admin", custom = """{"businessID":"custom_notice","title":"系统维护通知","link":"http://notice/1"}""")
        val marquee = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.mv_main)
        assertEquals("系统维护通知", marquee.text.toString())
        marquee.performClick()
        val web = opened(main, WebViewActivity::class.java)
        // The web page shows the notice title in its bar and loads the notice link.
        assertTrue(texts(web.findViewById(R.id.main_bar)).contains("系统维护通知"))
        assertEquals("http://notice/1", shadowOf(web.findViewById<WebView>(R.id.vb_webview)).lastLoadedUrl)
    }

    @Test
    fun mainOpenedAgainHandlesEachNoticeAsOftenAsBefore() {
        signIn()
        val notice = """{"businessID":"custom_notice","title":"通知","link":"http://notice/2"}"""
        receive("admin", custom = notice)
        // The number of dialogs one notice brings up while a single Main is open.
        val once = ShadowDialog.getShownDialogs().size
        // A second Main is built and destroyed; after that, the same notice must bring up exactly
        // as many dialogs again, no more.
        Robolectric.buildActivity(MainActivity::class.java).setup().destroy()
        receive("admin", custom = notice)
        assertEquals(2 * once, ShadowDialog.getShownDialogs().size)
    }

    companion object {
        /** The app reads the server's address when it starts, so the server starts first. */
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.server
        }
    }
}
