/*
 * Robolectric tests that drive the live tab of MainActivity against the shared Backend.server,
 * checking both what the screens show and the server's user and room records. remoteHost registers
 * a host and opens a room through /live/start. liveList signs in a user, opens tab 1 and picks one
 * list. enter waits for the row with this run's title, taps it and builds the activity that was
 * started. The fields me, main and entered are set only by liveList and enter, so those helpers
 * must run before anything reads them. tag carries a per-run suffix so names and rows made by this
 * run can be told apart from other data on the same server.
 */
package com.elrarex.whaleslove

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.common.basic.bean.GiftBean
import com.elrarex.whaleslove.ui.activity.MainActivity
import com.elrarex.whaleslove.ui.activity.UserDetailsActivity
import com.elrarex.whaleslove.ui.fragment.MainLiveBroadcastListFragment
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.liteav.liveroom.model.TRTCLiveRoom
import com.tencent.liteav.liveroom.ui.anchor.TCCameraAnchorActivity
import com.tencent.liteav.liveroom.ui.audience.TCAudienceActivity
import com.tencent.voice.trtcvoiceroom.ui.room.VoiceRoomAudienceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Live and voice rooms from Main tab 1: the lists, entering a room, gifts, the audience, going live and its end. */
@RunWith(RobolectricTestRunner::class)
class LiveTest {
    /**
     * A getter, so every read goes back to Backend.server; the companion's backend() touches it
     * before any test runs.
     */
    private val server get() = Backend.server
    /**
     * Takes the last five digits of nanoTime; for example, 1234567890 gives 67890 and the tag
     * "鲸67890". Every nickname made by person and the room title carry this tag.
     */
    private val tag = "鲸" + System.nanoTime() % 100000
    /**
     * person("主播") gives the host the nickname tag + 主播, so this is the title row() looks for, and
     * it ignores rooms opened by other runs.
     */
    private val title = "${tag}主播的直播间"
    /**
     * The signed-in viewer's user id from signInAs. liveList sets it, and the tests use it as the
     * key into server.users.
     */
    private lateinit var me: String
    private lateinit var main: MainActivity

    /** Registers a user named tag + name; returns its token. */
    private fun person(name: String) = Backend.user(MainScreensTest.phone(), profile = """{"nickname":"$tag$name","headImgUrl":"http://img/b.png"}""")

    /** A host on another device opens a video room (or a voice room, type "0") as its app does; returns its id and room id. */
    private fun remoteHost(type: String = "1"): Pair<String, Int> {
        // The host signs in with its own token, separate from the token of the user who later
        // watches on this device.
        val token = person("主播")
        // The session map turns the token into the user id; !! requires the token that was just
        // registered.
        val id = server.sessions[token]!!
        // Only video rooms create a TRTC room on another client, numbered by the host's id; voice
        // rooms ("0") only go through /live/start.
        if (type == "1") TRTCLiveRoom.otherClient(id).createRoom(id.toInt(), null)
        // The room id sent is the host's own user id, so the pair returned holds the same number
        // twice, once as a string and once as an Int.
        Backend.call("/live/start", """{"roomId":$id,"type":"$type"}""", token)
        return id to id.toInt()
    }

    /** Signs in as token's user, opens Main's live tab and its list key (0 hot, 2 voice). */
    private fun liveList(key: Int = 0, token: String = Backend.user(MainScreensTest.phone(), profile = MainScreensTest.PROFILE)): RecyclerView {
        // With the default token, each call registers and signs in a new user with
        // MainScreensTest.PROFILE, whose nickname is 小鲸.
        me = signInAs(token)
        main = openMain()
        main.tab(1)
        val tab = main.supportFragmentManager.findFragmentByTag("1")!!
        // The child at index key in the tab strip selects that list, so key 0 picks the hot list
        // and key 2 picks the voice list.
        tab.requireView().findViewById<ViewGroup>(R.id.dsl_tab_layout).getChildAt(key).performClick()
        // Runs the queued main-thread work so the list fragment for that key exists before it is
        // looked up.
        ShadowLooper.idleMainLooper()
        // The live tab can hold several list fragments, so this picks the one whose "key" argument
        // matches. first throws if that list was never added.
        return tab.childFragmentManager.fragments.first { it is MainLiveBroadcastListFragment && it.requireArguments().getInt("key") == key }
            .requireView().findViewById(R.id.recycler_view)
    }

    /**
     * Returns null until a row shows this run's title. Tests use it to wait for a room to appear
     * and, after a room ends, to wait for it to go.
     */
    private fun row(list: RecyclerView) = rows(list).firstOrNull { it.findViewById<TextView?>(R.id.tv_title)?.text == title }

    /** The screen that enter built last, to take it through its lifecycle. */
    private lateinit var entered: ActivityController<out Activity>

    /** Taps the room in list once it shows, and builds the screen it opens. */
    private fun <T : Activity> enter(list: RecyclerView, cls: Class<T>): T {
        // A remote room reaches the list only after it loads, so this waits before the tap.
        waitUntil { row(list) != null }
        row(list)!!.performClick()
        if (ShadowToast.showedToast("请勿频繁点击")) { // the list's repeated-tap guard outlives a test here: tap a second later
            // Moves the looper clock on by one second before the second tap.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            row(list)!!.performClick()
        }
        // Lets the click's work run, so MainActivity has recorded the intent before it is read.
        ShadowLooper.idleMainLooper()
        // startedFrom builds the activity from the intent that main recorded. The controller is
        // kept in entered so a test can destroy the screen later.
        return startedFrom(shadowOf(main).nextStartedActivity, cls).also { entered = it }.get()
    }

    /** Enters a remote host's room from the hot list as a viewer holding coins; returns the host's id and room id and the screen. */
    private fun audience(coins: Int): Triple<String, Int, TCAudienceActivity> {
        val (host, room) = remoteHost()
        val list = liveList()
        // The balance is set after sign-in, which fills me, and before the room is entered, so the
        // gift panel loads this amount.
        server.users[me]!!["whaleMoney"] = coins
        return Triple(host, room, enter(list, TCAudienceActivity::class.java))
    }

    private fun content(screen: Activity): View = screen.findViewById(android.R.id.content)

    private fun button(screen: Activity, label: String) = views(content(screen)).first { it is Button && it.text == label }

    /**
     * The set of user ids that the server holds as viewers of the room.
     */
    private fun viewers(room: Int) = server.rooms["$room"]!!["viewers"] as Set<*>

    /**
     * Returns the host's profit total as a string; it reads "0" before any gift, and after one
     * 10-coin rose the tests expect "1".
     */
    private fun income(user: String) = (server.users[user]!!["profit"] as Map<*, *>)["total"].toString()

    /** Opens the gift panel; the first tap comes before the list has loaded (a harmless mistake). */
    private fun giftPanel(screen: Activity): Dialog {
        // Waits until no dialog is on screen, so the tap below is not blocked by one.
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        button(screen, "礼物").performClick()
        // The first tap only shows the loading toast and opens no panel.
        assertEquals("礼物列表加载中...", ShadowToast.getTextOfLatestToast())
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        // After the dialog that opened closes, the second tap opens the panel that is returned.
        button(screen, "礼物").performClick()
        return ShadowDialog.getLatestDialog()
    }

    /** Another viewer (tag 观众) enters room; opens the screen's audience list once it shows both. */
    private fun audienceWithAnotherViewer(screen: Activity, room: Int): RecyclerView {
        // The second viewer enters through the server alone, with its own token.
        Backend.call("/live/viewersNumber?peopleNum=0&type=0&roomId=$room", "{}", person("观众"))
        button(screen, "观众").performClick()
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)
        // Two rows means the viewer signed in on this device plus the one added above.
        waitUntil { rows.childCount == 2 }
        return rows
    }

    @Test
    fun hotListShowsAStartedRoomAndTappingItOpensTheAudienceScreen() {
        val (host, room) = remoteHost()
        val screen = enter(liveList(), TCAudienceActivity::class.java)
        // The intent carries the room id as group_id and the host's id as pusher_id.
        assertEquals(room, screen.intent.getIntExtra("group_id", 0))
        assertEquals(host, screen.intent.getStringExtra("pusher_id"))
        assertTrue(texts(content(screen)).contains("${tag}主播 的直播间 $room"))
        // The server lists this user among the room's viewers only after the audience screen has
        // entered.
        waitUntil { viewers(room).contains(me) }
    }

    @Test
    fun aGiftMovesCoinsToTheHostAndTheAudienceListShowsTheViewers() {
        val (host, room, screen) = audience(100)
        val other = person("观众")
        Backend.call("/live/viewersNumber?peopleNum=0&type=0&roomId=$room", "{}", other)
        val panel = giftPanel(screen)
        // The panel shows the 100 coins that audience(100) put on the account.
        waitUntil { panel.findViewById<TextView>(R.id.tv_money).text == "100" }
        panel.findViewById<View>(R.id.tv_recharge).performClick()
        // The recharge link opens MyWhaleCoinActivity by its action string, not by its component.
        assertEquals("com.elrarex.whaleslove.ui.activity.MyWhaleCoinActivity", shadowOf(screen).nextStartedActivity.action)

        panel.findViewById<View>(R.id.tv_presentation).performClick() // the first gift, 玫瑰 (10 coins), once
        waitUntil { texts(content(screen)).contains("小鲸 送出玫瑰 ×1") }
        // The test goes on only once the animation view is hidden again.
        waitUntil { screen.findViewById<View>(R.id.sVGAImageView).visibility == View.GONE } // the animation fails to decode here
        // 100 coins minus the 10-coin rose leaves 90.
        assertEquals(90, server.users[me]!!["whaleMoney"])
        assertEquals("1", income(host))
        val page = Robolectric.buildActivity(UserDetailsActivity::class.java,
            Intent().putExtra("key", Bundle().apply { putString("userInfo", host) })).setup().get()
        // The host's detail page counts the gift as lit, 1 of the 4 it shows.
        waitUntil { page.findViewById<TextView>(R.id.tv_gift_num).text == "已点亮 1/4" }

        button(screen, "观众").performClick()
        val list = ShadowDialog.getLatestDialog()
        // The count of 2 is this viewer plus the one added through /live/viewersNumber.
        waitUntil { list.findViewById<TextView>(R.id.tv_number_of_people).text == "2" }
        val rows = list.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { rows.childCount == 2 }
        // This viewer, 小鲸, comes first and the other viewer second.
        assertEquals(listOf("小鲸", "${tag}观众"), (0 until 2).map { (rows.getChildAt(it) as TextView).text })
        rows.getChildAt(1).performClick()
        waitUntil { ShadowDialog.getLatestDialog().findViewById<TextView?>(R.id.tv_name)?.text == "${tag}观众" }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_attention).performClick()
        // A follow is stored as the pair [follower, followed], here this user following the other
        // viewer.
        waitUntil { server.follows.contains(listOf(me, server.sessions[other])) }
        // Tapping the row a second time shows a card that has the user-info link.
        rows.getChildAt(1).performClick()
        waitUntil { ShadowDialog.getLatestDialog().findViewById<View?>(R.id.tv_user_info) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_user_info).performClick()
        val open = shadowOf(screen).nextStartedActivity
        assertEquals("com.elrarex.whaleslove.ui.activity.UserDetailsActivity", open.action)
        // The detail page gets the other viewer's id under "userInfo" inside the "key" bundle.
        assertEquals(server.sessions[other], open.getBundleExtra("key")!!.getString("userInfo"))
    }

    @Test
    fun aViewersProfileDueAfterLeavingTheRoomShowsNoCard() {
        val (_, room, screen) = audience(0)
        val rows = audienceWithAnotherViewer(screen, room)
        // The tap asks for the viewer's profile; the screen is destroyed before the answer comes.
        rows.getChildAt(1).performClick()
        entered.destroy()
        // Real time passes so the profile request can finish, then the looper runs whatever the
        // answer queued.
        Thread.sleep(1000)
        ShadowLooper.idleMainLooper()
        // No card with that viewer's name may be shown after the screen is gone.
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<TextView?>(R.id.tv_name)?.text == "${tag}观众" })
    }

    @Test
    fun aGiftWithTooFewCoinsIsRefusedByTheServer() {
        // 5 coins is less than the rose's 10.
        val (host, _, screen) = audience(5)
        giftPanel(screen).findViewById<View>(R.id.tv_presentation).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "鲸币余额不足[1]" }
        // The refused gift leaves the balance and the host's income as they were, and no gift line
        // appears in the room.
        assertEquals(5, server.users[me]!!["whaleMoney"])
        assertEquals("0", income(host))
        assertTrue(texts(content(screen)).none { it.contains("送出") })
    }

    @Test
    fun hostsEndShowsTheServersSummaryAndTheRoomLeavesTheList() {
        // This user signs in with a host's nickname, so the room it opens carries the title that
        // row() matches.
        val list = liveList(token = person("主播"))
        main.supportFragmentManager.findFragmentByTag("1")!!.requireView().findViewById<View>(R.id.tv_open_live).performClick()
        val anchor = opened(main, TCCameraAnchorActivity::class.java)
        // The anchor screen shows "直播间 " and then the room id; the prefix is removed to get the
        // id.
        val room = texts(content(anchor)).first { it.startsWith("直播间 ") }.removePrefix("直播间 ")
        // The test uses status "0" while the room is open and "1" after it ends.
        waitUntil { server.rooms[room]?.get("status") == "0" }
        (list.parent.parent as SmartRefreshLayout).autoRefresh()
        waitUntil { row(list) != null }

        // A viewer on another device enters and gives a rose; its room message shows on the host's screen.
        val viewerToken = person("观众")
        val viewer = server.sessions[viewerToken]!!
        // Gives the viewer exactly the 10 coins one rose costs.
        server.users[viewer]!!["whaleMoney"] = 10
        Backend.call("/live/viewersNumber?peopleNum=0&type=0&roomId=$room", "{}", viewerToken)
        // The gift is charged on the server first; the message below is only what the host's
        // screen shows.
        Backend.call("/live/presentGift", """{"giftId":"1","giftNum":1,"receiveId":"$me"}""", viewerToken)
        val rose = GiftBean().apply { giftName = "玫瑰"; num = 1; createUserName = "${tag}观众" }
        // Another TRTC client enters the room and sends custom message "6", carrying the GiftBean
        // as JSON.
        TRTCLiveRoom.otherClient(viewer).apply { enterRoom(room.toInt(), null) }.sendRoomCustomMsg("6", Gson().toJson(rose), null)
        // This is checked without waiting, right after the message is sent.
        assertTrue(texts(content(anchor)).contains("${tag}观众 送出玫瑰 ×1"))

        button(anchor, "关闭").performClick()
        waitUntil { anchor.supportFragmentManager.findFragmentByTag("finish_detail") != null }
        val summary = (anchor.supportFragmentManager.findFragmentByTag("finish_detail") as DialogFragment).requireDialog()
        // The summary's time must match the duration that the server stored when the room ended.
        assertEquals(server.rooms[room]!!["duration"], summary.findViewById<TextView>(R.id.tv_time).text.toString())
        // The admires figure is 10, the coins spent on the one rose.
        assertEquals("10", summary.findViewById<TextView>(R.id.tv_admires).text.toString())
        assertEquals("1", server.rooms[room]!!["status"])
        // Once the room has status "1", the list drops its row.
        waitUntil { row(list) == null }
        summary.findViewById<View>(R.id.btn_anchor_cancel).performClick()
        // Cancelling the summary finishes the anchor screen.
        assertTrue(anchor.isFinishing)
    }

    @Test
    fun aVoiceRoomOpensItsAudienceScreen() {
        val (_, room) = remoteHost("0")
        // Key 2 opens the voice list, and its row opens VoiceRoomAudienceActivity instead of the
        // video audience screen.
        val screen = enter(liveList(2), VoiceRoomAudienceActivity::class.java)
        assertTrue(texts(content(screen)).contains("语音房 $room"))
        waitUntil { viewers(room).contains(me) }

        // A viewer whose profile fails to load leaves the room open.
        val rows = audienceWithAnotherViewer(screen, room)
        val other = rows(rows).first { texts(it).contains("${tag}观众") }
        // Removing the other viewer from the server makes their profile fail to load, so the tap
        // below gets an error.
        server.users.values.removeIf { it["nickname"] == "${tag}观众" }
        other.performClick()
        waitUntil { ShadowToast.showedToast("用户不存在") }
        // The failed load shows a toast, and the voice room stays open.
        assertFalse(screen.isFinishing)
    }

    companion object {
        /** The app reads the server's address when it starts, so the server starts first. */
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Reading the property is enough to start the server.
            Backend.server
        }
    }
}
