/*
 * Drives the make-friends screens through Robolectric against a backend whose store the tests read
 * and change directly. Users are registered straight into the store with tagged nicknames. Main is
 * opened signed in, and lists, user pages, the chat screen and the report screen are driven by
 * taps. Server collections (follows, reports) and the IM message history are checked alongside the
 * views.
 */
package com.elrarex.whaleslove

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.bar.DoubleHeadedDragonBar
import com.elrarex.whaleslove.ui.activity.MainActivity
import com.elrarex.whaleslove.ui.activity.ReportActivity
import com.elrarex.whaleslove.ui.activity.UserDetailsActivity
import com.elrarex.whaleslove.ui.fragment.MainMakeFriendsListFragment
import com.hjq.bar.TitleBar
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.TUIC2CChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Make-friends lists and filter, a user's page, follow, chat and report, from Main against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class FriendsTest {
    private val server get() = Backend.server
    /**
     * A five-digit nanoTime suffix lets names() ignore users registered by other tests in the
     * shared store.
     */
    private val tag = "鲸友" + System.nanoTime() % 100000
    private lateinit var me: String
    private lateinit var main: MainActivity

    /** Registers a user with a full profile named tag + name; returns its id. */
    private fun person(name: String, gender: String, age: Int) = server.sessions[Backend.user(MainScreensTest.phone(),
        profile = """{"nickname":"$tag$name","headImgUrl":"http://img/b.png","gender":"$gender","age":"$age","city":"上海","height":"175","innerMonologue":"你好呀"}""")]!!

    /** Signs in and opens Main, whose first tab holds the make-friends lists. */
    private fun signIn() {
        // me holds the signed-in user's id for comparing with stored follows and reports.
        me = signInAs(Backend.user(MainScreensTest.phone(), profile = MainScreensTest.PROFILE))
        main = openMain()
    }

    /** The daily-recommendation list (key 0) of the make-friends tab. */
    private fun recommendation(): RecyclerView = main.supportFragmentManager.findFragmentByTag("0")!!.childFragmentManager.fragments
        .first { it is MainMakeFriendsListFragment && it.requireArguments().getInt("key") == 0 }.requireView().findViewById(R.id.recycler_view)

    /**
     * Rows without a name view, or with untagged names, are skipped.
     */
    private fun names(list: RecyclerView) = rows(list).mapNotNull { it.findViewById<TextView?>(R.id.tv_name)?.text?.toString() }.filter { it.startsWith(tag) }

    /** Opens the page of the recommended user named tag + name, as a tap on the row does. */
    private fun openPage(name: String): UserDetailsActivity {
        // Waits for the name to load, taps that row, then waits until the opened page's title
        // shows the user's name.
        val list = recommendation()
        waitUntil { names(list).contains(tag + name) }
        rows(list).first { it.findViewById<TextView?>(R.id.tv_name)?.text == tag + name }.performClick()
        val page = opened(main, UserDetailsActivity::class.java)
        waitUntil { page.findViewById<TitleBar>(R.id.main_bar).title == tag + name }
        return page
    }

    /** Drags the bar's thumb at value from to value to, then draws the bar as the screen would. */
    private fun DoubleHeadedDragonBar.drag(from: Int, to: Int) {
        // r is 10 dp in pixels, the inset at each end of the track.
        val r = 10 * resources.displayMetrics.density
        // Maps value v linearly onto the track from r to width - r: with width 440, r 20 and max
        // 40, value 10 gives 20 + 400 * 10 / 40 = 120.
        fun x(v: Int) = r + (width - 2 * r) * v / max
        val t = SystemClock.uptimeMillis()
        // DOWN and UP share one timestamp and y 10, with no MOVE between them.
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x(from), 10f, 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x(to), 10f, 0))
        // Draws onto an offscreen bitmap of the bar's size.
        draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun recommendationShowsTheServersUsersAndTheFilterNarrowsIt() {
        // Registered in this order; the list shows them newest first.
        person("阿杰", "1", 22)
        person("小美", "0", 22)
        person("大伟", "1", 40)
        signIn()
        val list = recommendation()
        waitUntil { names(list).size == 3 }
        assertEquals(listOf("大伟", "小美", "阿杰").map { tag + it }, names(list))

        // Opens the filter dialog; idling the main looper lets it appear before it is looked up.
        main.findViewById<View>(R.id.iv_select).performClick()
        ShadowLooper.idleMainLooper()
        val filter = ShadowDialog.getLatestDialog()
        // The first gender row is boys, which matches gender "1".
        filter.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick() // 男生
        filter.findViewById<DoubleHeadedDragonBar>(R.id.bar1).apply { drag(0, 2); drag(32, 7) } // 20 - 25 岁
        // The two age labels' texts joined together.
        assertEquals("20 - 25  岁", "${filter.findViewById<TextView>(R.id.tv_age_left).text}${filter.findViewById<TextView>(R.id.tv_age_right).text}")
        filter.findViewById<EditText>(R.id.cwet_name).setText(tag)
        filter.findViewById<View>(R.id.tv_define).performClick()
        // Only 阿杰 is male and 22; 大伟 fails on age and 小美 on gender.
        waitUntil { names(list) == listOf(tag + "阿杰") }
    }

    @Test
    fun myOwnPageFromMineShowsMyDataAndWall() {
        signIn()
        // Two wall images served by the test server are added directly to my record.
        @Suppress("UNCHECKED_CAST")
        (server.users[me]!!["backgroundWall"] as MutableList<String>).addAll(listOf("${server.url()}/files/w1.png", "${server.url()}/files/w2.png"))
        main.tab(4)
        main.supportFragmentManager.findFragmentByTag("4")!!.requireView().findViewById<View>(R.id.view_click_user).performClick()
        val page = opened(main, UserDetailsActivity::class.java)
        // "1/2" means the wall pager shows the first of the two images.
        waitUntil { page.findViewById<TitleBar>(R.id.main_bar).title == "小鲸" && page.findViewById<TextView>(R.id.tv_pager).text == "1/2" }
        assertEquals("你好", page.findViewById<TextView>(R.id.tv_signature_value).text)
        assertEquals("立即开通", page.findViewById<TextView>(R.id.tv_open_vip).text)
        assertTrue(texts(page.findViewById(R.id.recycler_view_certified)).contains("未实名"))
        // Your own page hides the follow button and shows the edit button.
        assertEquals(View.GONE, page.findViewById<View>(R.id.tv_attention).visibility)
        assertTrue(page.findViewById<View>(R.id.tv_edit).isShown)
    }

    @Test
    fun userPageShowsTheUserAndFollowFlipsTheServerAndTheButton() {
        val other = person("阿杰", "1", 22)
        signIn()
        val page = openPage("阿杰")
        assertEquals("你好呀", page.findViewById<TextView>(R.id.tv_signature_value).text)
        // Built from the profile's age and height.
        assertEquals("22 · 175cm", page.findViewById<TextView>(R.id.tv_material_value).text)
        val follow = page.findViewById<TextView>(R.id.tv_attention)
        assertEquals("关注", follow.text)
        follow.performClick()
        // The label changes only after the server answers; the store is checked next.
        waitUntil { follow.text == "已关注" }
        assertTrue(server.follows.contains(listOf(me, other)))
        follow.performClick()
        waitUntil { follow.text == "关注" }
        assertFalse(server.follows.contains(listOf(me, other)))
    }

    @Test
    fun chatOpensWithTheUsersNameAndSendsThroughIm() {
        val other = person("小美", "0", 22)
        signIn()
        openPage("小美").findViewById<View>(R.id.tv_conversation).performClick()
        // The chat screen is started from the application rather than from the page.
        val chat = openedFrom(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity, TUIC2CChatActivity::class.java)
        val root = chat.findViewById<View>(android.R.id.content)
        assertTrue(texts(root).contains(tag + "小美"))
        views(root).filterIsInstance<EditText>().single().setText("你好")
        views(root).filterIsInstance<Button>().single().performClick()
        // Filled by the callback; the assertion right after it expects onSuccess to have run
        // before the call returned.
        var sent: List<String> = emptyList()
        // Asks the IM message manager for up to 10 messages with the other user.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(other, 10, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(m: List<V2TIMMessage>) { sent = m.map { it.text } }
            override fun onError(code: Int, desc: String?) {}
        })
        // The only message is the one sent through the chat screen.
        assertEquals(listOf("你好"), sent)
        assertTrue(texts(root).contains("你好"))
    }

    @Test
    fun reportWithTwoImagesReachesTheServer() {
        val other = person("大伟", "1", 40)
        signIn()
        val page = openPage("大伟")
        page.findViewById<View>(R.id.iv_title_menu).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_report).performClick()
        val report = opened(page, ReportActivity::class.java)
        val reasons = report.findViewById<RecyclerView>(R.id.recycler_view_reason)
        val submit = report.findViewById<View>(R.id.tv_submit)
        // Taken before submitting, so later checks can show that nothing was sent early.
        val before = server.reports.size

        reasons.getChildAt(0).findViewById<View>(R.id.cb_rv).performClick() // harmless mistake: no reason ticked
        submit.performClick()
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast())

        // The reasons at rows 3 and 4 are ticked.
        reasons.getChildAt(3).findViewById<View>(R.id.cb_rv).performClick()
        reasons.getChildAt(4).findViewById<View>(R.id.cb_rv).performClick()
        report.findViewById<EditText>(R.id.et_reason).setText("发广告")
        // Three images whose bytes are [1,2,1], [1,2,2] and [1,2,3].
        pick(report, addCell(report.findViewById(R.id.recycler_view)), ".png", byteArrayOf(1, 2, 1), byteArrayOf(1, 2, 2), byteArrayOf(1, 2, 3))
        // Deleting index 2 leaves the first two images.
        deleteInPreview(report, 2)
        // Picking and deleting send nothing to the server.
        assertEquals(before, server.reports.size)
        submit.performClick()
        waitUntil { report.isFinishing }
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast())
        val stored = server.reports.single { it["reporterId"] == me }
        assertEquals(other, stored["targetUserId"])
        // The ticked reasons are stored in list order, each followed by ';'.
        assertEquals("色情污秽或低俗内容;广告及垃圾信息;", stored["reason"])
        assertEquals("发广告", stored["detailed"])
        val urls = (stored["pictureUrl"] as String).split(";")
        assertEquals(2, urls.size)
        // Image i holds bytes [1, 2, i + 1], so the two kept uploads are [1,2,1] and [1,2,2], in
        // order.
        urls.forEachIndexed { i, url -> assertEquals(listOf(1, 2, i + 1), java.net.URL(url).readBytes().map { it.toInt() }) }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Reads Backend.server once before any test in the class runs.
            Backend.server
        }
    }
}
