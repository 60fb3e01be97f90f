/*
 * Robolectric tests that sign a fresh user in and drive MainActivity: the bottom tabs, the Mine
 * tab (fragment tag "4"), Settings, real-name verification and the invitation code. They check
 * screen text, toasts, started intents and the records in Backend.server. signIn sets userId and
 * main, which tab and mine read, so each test calls signIn first. phone() gives each registration
 * a fresh number, so users made by different tests on the shared server do not clash.
 */
package com.elrarex.whaleslove

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.common.basic.bean.RealNameRequiredEvent
import com.common.basic.utils.MMKVUtils
import com.elrarex.whaleslove.ui.activity.AddInvitationCodeActivity
import com.elrarex.whaleslove.ui.activity.LoginActivity
import com.elrarex.whaleslove.ui.activity.MainActivity
import com.elrarex.whaleslove.ui.activity.SettingActivity
import com.elrarex.whaleslove.ui.activity.SplashActivity
import com.elrarex.whaleslove.ui.activity.VerifiedActivity
import com.elrarex.whaleslove.ui.fragment.MainDynamicFragment
import com.elrarex.whaleslove.ui.fragment.MainLiveBroadcastFragment
import com.elrarex.whaleslove.ui.fragment.MainMakeFriendsFragment
import com.elrarex.whaleslove.ui.fragment.MainMineFragment
import com.elrarex.whaleslove.ui.fragment.MainMsgFragment
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.liteav.basic.UserModelManager
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Main screen, the Mine tab, Settings and log out, real-name verification and the inviter's code, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class MainScreensTest {
    /**
     * The id that signInAs returns; tests compare it with IM and server data.
     */
    private lateinit var userId: String
    /**
     * The controller is kept, not only the activity, so tests can recreate, pause and resume Main.
     */
    private lateinit var main: ActivityController<MainActivity>

    /** Registers and signs in a user as the login screen leaves it, then opens Main. */
    private fun signIn(token: String = Backend.user(phone(), profile = PROFILE)): MainActivity {
        userId = signInAs(token)
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Runs the work that setup queued, such as the first tab being added.
        ShadowLooper.idleMainLooper()
        return main.get()
    }

    /**
     * Child index matches the tab order checked in mainShowsFiveTabsAndEachFragment: 0 交友 through
     * 4 我的.
     */
    private fun tab(index: Int): View = main.get().findViewById<ViewGroup>(R.id.pager_bottom_tab).getChildAt(index)

    /** Opens the Mine tab and waits for the user's data. */
    private fun mine(): View {
        tab(4).performClick()
        ShadowLooper.idleMainLooper()
        val root = main.get().supportFragmentManager.findFragmentByTag("4")!!.requireView()
        // The Mine tab counts as loaded once it shows PROFILE's nickname 小鲸.
        waitUntil { root.findViewById<TextView>(R.id.tv_name).text == "小鲸" }
        return root
    }

    @Test
    fun mainShowsFiveTabsAndEachFragment() {
        val activity = signIn()
        val fragments = listOf(MainMakeFriendsFragment::class.java, MainLiveBroadcastFragment::class.java,
            MainDynamicFragment::class.java, MainMsgFragment::class.java, MainMineFragment::class.java)
        listOf("交友", "直播", "动态", "消息", "我的").forEachIndexed { i, title ->
            assertTrue(texts(tab(i)).contains(title))
            tab(i).performClick()
            ShadowLooper.idleMainLooper()
            // After each click, only that tab's fragment is visible.
            assertEquals(listOf(fragments[i]), activity.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass })
            // The post button shows only on tab 2, 动态.
            assertEquals(i == 2, activity.findViewById<View>(R.id.tv_post).isShown)
        }
        // Signed in to IM by initLive: a message to me shows on the messages tab's badge.
        assertEquals(userId, V2TIMManager.getInstance().loginUser)
        V2TIMManager.otherClient("friend").sendC2CTextMessage("hi", userId, object : V2TIMValueCallback<V2TIMMessage> {
            override fun onSuccess(m: V2TIMMessage?) {}
            override fun onError(code: Int, desc: String?) {}
        })
        // The badge is the tab's last text, and any count above zero passes.
        assertTrue(texts(tab(3)).last().toInt() > 0)
    }

    @Test
    fun mainKeepsTheUsersOwnImProfileAndRestoresTabsNotYetVisited() {
        // Before sign-in, another client named "4" sets its own nickname.
        V2TIMManager.otherClient("4").setSelfInfo(V2TIMUserFullInfo().apply { setNickname("四号") }, object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {}
        })
        signIn()
        var profile: V2TIMUserFullInfo? = null
        V2TIMManager.getInstance().getUsersInfo(listOf(userId), object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
            override fun onSuccess(list: List<V2TIMUserFullInfo>?) { profile = list!![0] }
            override fun onError(code: Int, desc: String?) {}
        })
        // The signed-in user's IM nickname is still PROFILE's. The callback must already have run,
        // because it is read right after the call with no wait.
        assertEquals("小鲸", profile!!.nickName)

        // After the activity is recreated, a tab not opened before still shows its own fragment
        // alone.
        main.recreate()
        tab(3).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(MainMsgFragment::class.java), main.get().supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass })
    }

    @Test
    fun mineTabShowsSignedInUsersData() {
        signIn()
        val fan = Backend.server.sessions[Backend.user(phone())]!!
        // The pair means this fan follows the user, so the tab shows 关注 0 and 被关注 1.
        Backend.server.follows.add(listOf(fan, userId))
        val root = mine()
        // Age and city from PROFILE, joined with "|".
        assertEquals("25|北京", root.findViewById<TextView>(R.id.tv_info).text)
        assertEquals("你好", root.findViewById<TextView>(R.id.tv_remark).text)
        assertEquals("关注 0 ｜ 被关注 1", root.findViewById<TextView>(R.id.tv_follow).text)
        assertEquals("立即开通", root.findViewById<TextView>(R.id.tv_open_vip).text)
        assertTrue(texts(root).contains("未实名"))
    }

    @Test
    fun verificationIsStoredAndTurnsReadOnly() {
        signIn()
        // The first chip of the certified list opens real-name verification.
        val chip = mine().findViewById<RecyclerView>(R.id.recycler_view_certified).getChildAt(0)
        chip.performClick()
        val verified = opened(main.get(), VerifiedActivity::class.java)
        val name = verified.findViewById<TextView>(R.id.cwet_name)
        val card = verified.findViewById<TextView>(R.id.cwet_id_number)
        val submit = verified.findViewById<View>(R.id.btn_submit)
        name.text = "王小鲸"
        assertFalse(submit.isEnabled) // harmless mistake: the ID number is still empty
        // An 18-character ID number. With both fields filled, submit is expected to be enabled.
        card.text = "110101199001011234"
        submit.performClick()
        waitUntil { verified.isFinishing }
        assertEquals("实名成功", ShadowToast.getTextOfLatestToast())

        // A second VerifiedActivity loads the stored name and number and shows them read-only,
        // with no submit button.
        val again = Robolectric.buildActivity(VerifiedActivity::class.java).setup().get()
        val againName = again.findViewById<TextView>(R.id.cwet_name)
        waitUntil { againName.text.toString() == "王小鲸" }
        assertEquals("110101199001011234", again.findViewById<TextView>(R.id.cwet_id_number).text.toString())
        assertFalse(againName.isEnabled)
        assertEquals(View.GONE, again.findViewById<View>(R.id.btn_submit).visibility)
        // The server's personal data marks the user as verified with "1".
        assertTrue(Backend.call("/makeFriends/personalData", token = MMKVUtils.getInstance().token).contains("\"isAuthentication\":\"1\""))
    }

    @Test
    fun inviterCodeIsStoredOnceThenSettingsRefuses() {
        // Another registered user's own invitation code, read from the server.
        val inviterCode = Backend.server.users[Backend.server.sessions[Backend.user(phone())]]!!["myInvitationCode"] as String
        signIn()
        mine().findViewById<View>(R.id.siv_mine_setting).performClick()
        val settings = opened(main.get(), SettingActivity::class.java)
        settings.findViewById<View>(R.id.siv_add_invitation).performClick()
        val add = opened(settings, AddInvitationCodeActivity::class.java)
        add.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast()) // harmless mistake: empty code
        add.findViewById<TextView>(R.id.cwet_code).text = inviterCode
        add.findViewById<View>(R.id.tv_submit).performClick()
        waitUntil { add.isFinishing }
        assertEquals("填写成功", ShadowToast.getTextOfLatestToast())
        // The code is stored on the signed-in user as inputInvitationCode.
        assertEquals(inviterCode, Backend.server.users[userId]!!["inputInvitationCode"])

        // Back on Main, the Mine tab reloads; Settings then shows the code and refuses a second one.
        settings.finish()
        // Pausing and resuming Main makes the Mine tab reload its data.
        main.pause().resume()
        val root = main.get().supportFragmentManager.findFragmentByTag("4")!!.requireView()
        // Clearing the name means the wait below passes only after the reload writes it again.
        root.findViewById<TextView>(R.id.tv_name).text = ""
        waitUntil { root.findViewById<TextView>(R.id.tv_name).text == "小鲸" }
        root.findViewById<View>(R.id.siv_mine_setting).performClick()
        val settings2 = opened(main.get(), SettingActivity::class.java)
        assertTrue(texts(settings2.findViewById(R.id.siv_add_invitation)).contains(inviterCode))
        settings2.findViewById<View>(R.id.siv_add_invitation).performClick()
        assertEquals("已经填过邀请码", ShadowToast.getTextOfLatestToast())
        // The refused second attempt starts no activity.
        assertNull(shadowOf(settings2).nextStartedActivity)
    }

    @Test
    fun logoutLandsOnLoginAndTheStartRoutesThere() {
        signIn()
        mine().findViewById<View>(R.id.siv_mine_setting).performClick()
        val settings = opened(main.get(), SettingActivity::class.java)
        // The About item shows the version text.
        assertTrue(texts(settings.findViewById(R.id.siv_about)).contains("V1.0"))
        settings.findViewById<View>(R.id.tv_logout).performClick()
        ShadowLooper.idleMainLooper()
        opened(settings, LoginActivity::class.java)
        // After logout, the shared user model has no user id.
        assertNull(UserModelManager.getInstance().userModel.userId)

        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        // Moves the clock on two seconds so the splash screen makes its routing choice; with no
        // one signed in, it goes to Login.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun expiredTokenOpensLoginAndRealNameRequiredOpensVerified() {
        // signIn with the "expired" token: Main starts, and its first server call gets a
        // login-expired reply.
        val activity = signIn("expired")
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(ShadowToast.showedToast("登录失效，请重新登录"))
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Posting this EventBus event to the open Main starts VerifiedActivity right away.
        EventBus.getDefault().post(RealNameRequiredEvent("需要实名"))
        assertEquals(VerifiedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    companion object {
        /** The app reads the server's address when it starts, so the server starts first. */
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.server
        }

        /**
         * The tests expect these values to appear: 小鲸 on Mine and in IM, "25|北京" as the info line,
         * and 你好 as the remark.
         */
        const val PROFILE = """{"nickname":"小鲸","headImgUrl":"http://img/a.png","age":"25","city":"北京","innerMonologue":"你好"}"""
        private var next = 0
        /**
         * Builds "139" plus the number padded to at least eight digits; for example, nanoTime %
         * 100000000 = 12345678 with next 0 gives 13912345678. next grows by one on each call, so
         * two calls in the same nanosecond still differ.
         */
        fun phone() = "139%08d".format(System.nanoTime() % 100000000 + next++)
    }
}
