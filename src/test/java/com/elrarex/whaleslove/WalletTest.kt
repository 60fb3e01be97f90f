/*
 * Exercises the Mine tab's money screens, VIP packages, coin top-up, history, income, withdrawal
 * and invitations, under Robolectric against the in-process server, reading results both from the
 * screens and from the server's maps and lists. Each test starts with mine, which registers and
 * signs in a new user, opens tab 4 of Main and waits for the nickname; the me and main fields it
 * sets are used by the later helpers. Screens are opened by tapping a view and building the
 * activity that was started, and lists are read with rows and column. Figures such as profit,
 * whaleMoney and history rows are written straight into the server before the screen that shows
 * them loads.
 */
package com.elrarex.whaleslove

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Process
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elrarex.whaleslove.ui.activity.HistoryActivity
import com.elrarex.whaleslove.ui.activity.InvitationActivity
import com.elrarex.whaleslove.ui.activity.MainActivity
import com.elrarex.whaleslove.ui.activity.MoreAmountActivity
import com.elrarex.whaleslove.ui.activity.MyIncomeActivity
import com.elrarex.whaleslove.ui.activity.MyInvitationWithdrawActivity
import com.elrarex.whaleslove.ui.activity.MyWhaleCoinActivity
import com.elrarex.whaleslove.ui.activity.VerifiedActivity
import com.elrarex.whaleslove.ui.activity.VipCenterActivity
import com.elrarex.whaleslove.ui.fragment.MyIncomeListFragment
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.hjq.bar.TitleBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.math.BigDecimal

/** VIP, whale coins, history, income, withdrawal and invitations, from the Mine tab against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val server get() = Backend.server
    /**
     * Set by mine; the key for server.users and the userId the orders and history rows are matched
     * against.
     */
    private lateinit var me: String
    private lateinit var main: MainActivity

    /** Signs in a new user, opens Main and its Mine tab; returns the tab's view. */
    private fun mine(): View {
        me = signInAs(Backend.user(MainScreensTest.phone(), profile = MainScreensTest.PROFILE))
        main = openMain()
        main.tab(4)
        val root = main.supportFragmentManager.findFragmentByTag("4")!!.requireView()
        // The profile loads in the background; the nickname appears once it has.
        waitUntil { root.findViewById<TextView>(R.id.tv_name).text == "小鲸" }
        return root
    }

    /** Taps the Mine tab's view id and returns the screen cls it opens. */
    private fun <T : Activity> View.open(id: Int, cls: Class<T>): T {
        findViewById<View>(id).performClick()
        // The tab is a fragment of Main, so what its views start is queued on Main's shadow and
        // read from main.
        return opened(main, cls)
    }

    /** The texts of view id in the rows of list that have it. */
    private fun column(list: RecyclerView, id: Int) = rows(list).mapNotNull { it.findViewById<TextView?>(id)?.text?.toString() }

    /**
     * Reads from whichever dialog was shown last.
     */
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    /** Picks the pay type named name in the open pay-type sheet. */
    private fun payWith(name: String) {
        // Idles first so the pay-type sheet is showing and its rows are laid out.
        ShadowLooper.idleMainLooper()
        val sheet = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view_dialog)
        // Each row of the sheet is itself a TextView; first fails if no row carries this name.
        rows(sheet).first { (it as TextView).text == name }.performClick()
    }

    private fun setProfit(withdrawable: Int) {
        // Replaces the user's profit map with today 12.5, total 200 and the given withdrawable
        // amount, which the income and withdrawal screens show.
        server.users[me]!!["profit"] = mutableMapOf<String, Any>("today" to 12.5, "withdrawable" to withdrawable, "total" to 200)
    }

    private fun income(root: View): MyIncomeActivity {
        val income = root.open(R.id.tv_income, MyIncomeActivity::class.java)
        waitUntil { income.findViewById<TextView>(R.id.tv_cumulative_income_value).text == "200" } // setProfit's total
        return income
    }

    /** Opens the withdrawal form from the income screen and fills in the Alipay account, name and amount. */
    private fun withdraw(root: View, amount: String): MyInvitationWithdrawActivity {
        val income = income(root)
        income.findViewById<View>(R.id.btn_submit).performClick()
        val form = opened(income, MyInvitationWithdrawActivity::class.java)
        form.findViewById<TextView>(R.id.cwet_phone).text = "13800000000"
        form.findViewById<TextView>(R.id.cwet_name).text = "王小鲸"
        form.findViewById<TextView>(R.id.cwet_money).text = amount
        return form
    }

    @Test
    fun vipPackagesShowAndPayingEndsUnpaid() {
        val vip = mine().open(R.id.tv_open_vip, VipCenterActivity::class.java)
        val list = vip.findViewById<RecyclerView>(R.id.recycler_view)
        // The server offers three packages; the list is read once all three rows are bound.
        waitUntil { list.childCount == 3 }
        assertEquals(listOf("1", "3", "12"), column(list, R.id.tv_month))
        assertEquals(listOf("30", "68", "198"), column(list, R.id.tv_money))
        // Only the 3- and 12-month rows show an old price, so the first row is dropped.
        assertEquals(listOf("90", "365"), rows(list).drop(1).map { it.findViewById<TextView>(R.id.tv_money_old).text.toString() })
        assertEquals("您还不是VIP会员", vip.findViewById<TextView>(R.id.tv_vip_state).text)

        // Row 1 is the 3-month package at 68, recorded by the server as item "2".
        rows(list)[1].performClick()
        vip.findViewById<View>(R.id.tv_submit).performClick()
        payWith("支付宝")
        // Payment does not complete in the test, so the app shows its failure toast and the order
        // stays unpaid.
        waitUntil { ShadowToast.showedToast("支付失败") }
        val order = server.orders.last()
        // Five order fields are read in order; money is held as a BigDecimal, so it is compared
        // with BigDecimal("68").
        assertEquals(listOf(me, "member", "2", BigDecimal("68"), "unpaid"), listOf("userId", "kind", "item", "money", "status").map { order[it] })
        // isMember stays "0" because nothing was paid.
        assertEquals("0", server.users[me]!!["isMember"])
    }

    @Test
    fun topUpCreatesAnUnpaidOrderForThePickedPackage() {
        val root = mine()
        // Set after mine, so the coin screen reads 120 when it loads.
        server.users[me]!!["whaleMoney"] = 120
        val coin = root.open(R.id.tv_whale_coin, MyWhaleCoinActivity::class.java)
        val list = coin.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { column(list, R.id.tv_whale_coin).size == 3 }
        assertEquals("120", coin.findViewById<TextView>(R.id.tv_cashable_total_income_value).text)
        // The three top-up packages, in coins.
        assertEquals(listOf("60", "300", "980"), column(list, R.id.tv_whale_coin))

        rows(list)[1].performClick()
        payWith("微信")
        waitUntil { ShadowToast.showedToast("未安装微信，无法使用微信支付") } // harmless mistake: WeChat is not installed
        var order = server.orders.last()
        // Row 1 is the 300-coin package at 30, recorded as item "2" with its coin count.
        assertEquals(listOf(me, "recharge", "2", BigDecimal("30"), 300, "unpaid"),
            listOf("userId", "kind", "item", "money", "whaleMoneyNum", "status").map { order[it] })

        views(list).first { it is TextView && it.text == "更多金额" }.performClick() // the footer
        val more = opened(coin, MoreAmountActivity::class.java)
        val amount = more.findViewById<EditText>(R.id.cwet_whale_coin)
        "12.5".forEach { amount.text.append(it) } // typed: the input type's key filter applies
        // The price line follows the typed amount.
        assertEquals("¥ 12.5", more.findViewById<TextView>(R.id.tv_money).text)
        more.findViewById<View>(R.id.btn_submit).performClick()
        payWith("支付宝")
        waitUntil { ShadowToast.showedToast("支付失败") }
        order = server.orders.last()
        // A free amount is recorded as item "0"; 12.5 buys 125 coins, the same ten per unit as 30
        // for 300.
        assertEquals(listOf("0", BigDecimal("12.5"), 125, "unpaid"), listOf("item", "money", "whaleMoneyNum", "status").map { order[it] })
        // The balance stays 120 because the order is unpaid.
        assertEquals(120, server.users[me]!!["whaleMoney"])
    }

    @Test
    fun historyListsTheServersRecords() {
        val root = mine()
        // Two records for me, one of type "1" and one of type "4", which the history shows as a
        // top-up and a withdrawal.
        server.record(me, "1", 6, 60)
        server.record(me, "4", 50, 50)
        val coin = root.open(R.id.tv_whale_coin, MyWhaleCoinActivity::class.java)
        // The title bar's right view opens the history screen.
        coin.findViewById<TitleBar>(R.id.main_bar).rightView.performClick()
        val list = opened(coin, HistoryActivity::class.java).findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { column(list, R.id.tv_title).size == 2 }
        // The type "4" record is listed above the type "1" record, the reverse of the order they
        // were added in.
        assertEquals(listOf("提现成功 50", "充值 60"), column(list, R.id.tv_title))
        assertEquals(listOf("¥ 50", "¥ 6"), column(list, R.id.tv_money))

        // A pull-to-refresh that finds no records empties the list.
        server.history.removeIf { it["userId"] == me }
        (list.parent as SmartRefreshLayout).autoRefresh()
        waitUntil { column(list, R.id.tv_title).isEmpty() }
    }

    @Test
    fun incomeShowsTheServersFigures() {
        val root = mine()
        // withdrawable 80 is what the income screen's first figure shows.
        setProfit(80)
        val friend = Backend.user(MainScreensTest.phone(), profile = """{"nickname":"小鱼"}""")
        // The friend fills in my invitation code, which puts them in my friends income list.
        Backend.call("/makeFriends/fillIn", """{"inputInvitationCode":"${server.users[me]!!["myInvitationCode"]}"}""", friend)
        // record returns the new row as a mutable map, so the gift's receiver and name are added
        // to it in place.
        server.record(server.sessions[friend], "0", 5, 50).putAll(mapOf("toUserId" to me, "giftName" to "玫瑰"))

        val income = income(root)
        // 80, 12.5 and 200 all come from setProfit.
        assertEquals(listOf("80", "12.5", "200"), listOf(R.id.tv_cashable_total_income_value, R.id.tv_today_earnings_value,
            R.id.tv_cumulative_income_value).map { income.findViewById<TextView>(it).text.toString() })
        fun list(key: Int): RecyclerView {
            // Each pager page is a MyIncomeListFragment whose key argument equals its page index;
            // setting currentItem and idling creates it, and the fragment is then found by that
            // key.
            income.findViewById<ViewPager2>(R.id.view_pager2).currentItem = key
            ShadowLooper.idleMainLooper()
            return income.supportFragmentManager.fragments.filterIsInstance<MyIncomeListFragment>()
                .first { it.requireArguments().getInt("key") == key }.requireView().findViewById(R.id.recycler_view)
        }
        val live = list(0)
        waitUntil { column(live, R.id.tv_title).isNotEmpty() }
        // Texts 0 and 2 of each row are the title and the amount.
        assertEquals(listOf("小鱼 赠送 玫瑰" to "5"), rows(live).map { texts(it).let { t -> t[0] to t[2] } })
        val friends = list(1)
        waitUntil { column(friends, R.id.tv_title).isNotEmpty() }
        assertEquals(listOf("邀请 小鱼" to "5"), rows(friends).map { texts(it).let { t -> t[0] to t[2] } })

        income.findViewById<TitleBar>(R.id.main_bar).rightView.performClick()
        // The rules dialog is awaited until it is showing before its texts are read.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("收益说明", dialogText(R.id.tv_rules_title))
        assertTrue(dialogText(R.id.tv_dialog_rules).contains("可提现"))
    }

    @Test
    fun verifiedWithdrawalWithinTheCashableAmountIsRecorded() {
        val root = mine()
        // Marks me as verified, so the withdrawal is not sent to verification.
        server.users[me]!!["isAuthentication"] = "1"
        setProfit(80)
        val form = withdraw(root, "100")
        // The cashable figure is setProfit's 80, whatever amount was entered.
        assertEquals("可提现金额：80", form.findViewById<TextView>(R.id.tv_can_withdraw).text)
        form.findViewById<View>(R.id.btn_submit).performClick()
        waitUntil { ShadowToast.showedToast("可提现金额不足[1]") } // harmless mistake: more than is cashable
        // The form stays open after the refusal, so the same form is used again.
        assertFalse(form.isFinishing)

        // Fills in the whole cashable amount, 80.
        form.findViewById<View>(R.id.tv_all_withdraw).performClick()
        form.findViewById<View>(R.id.btn_submit).performClick()
        waitUntil { form.isFinishing }
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast())
        val row = server.history.last()
        // A type "2" history row with money 80 and the account typed into the form.
        assertEquals(listOf(me, "2", BigDecimal("80"), "13800000000"), listOf("userId", "type", "money", "userAliAccount").map { row[it] })
        // compareTo ignores scale, so 0, 0.0 and 0.00 all count as zero left to withdraw.
        assertEquals(0, BigDecimal.ZERO.compareTo(BigDecimal((server.users[me]!!["profit"] as Map<*, *>)["withdrawable"].toString())))
    }

    @Test
    fun unverifiedWithdrawalIsAnswered555AndVerificationOpens() {
        val root = mine()
        setProfit(80)
        // Without isAuthentication the server answers code 555, and the app then opens
        // verification instead of recording anything.
        withdraw(root, "10").findViewById<View>(R.id.btn_submit).performClick()
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        // The verification screen is queued on main's shadow.
        assertEquals(VerifiedActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // No withdrawal row was written for me.
        assertTrue(server.history.none { it["userId"] == me })
    }

    @Test
    fun invitationShowsMyCodeTheFriendWhoUsedItAndAQrCodeOfMyUrl() {
        val root = mine()
        val code = server.users[me]!!["myInvitationCode"] as String
        val friend = Backend.user(MainScreensTest.phone(), profile = """{"nickname":"小鱼"}""")
        Backend.call("/makeFriends/fillIn", """{"inputInvitationCode":"$code"}""", friend)
        val invitation = root.open(R.id.tv_invite_friends, InvitationActivity::class.java)
        val list = invitation.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { column(list, R.id.tv_title).isNotEmpty() }
        // The screen shows the code the server gave me.
        assertEquals("我的邀请码：$code", invitation.findViewById<TextView>(R.id.tv_invitation_code).text)
        // The friend who used that code is the only row.
        assertEquals(listOf("小鱼"), column(list, R.id.tv_title))

        invitation.findViewById<View>(R.id.tv_rules).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(dialogText(R.id.tv_dialog_rules).contains("邀请码"))
        ShadowDialog.getLatestDialog().dismiss()
        invitation.findViewById<View>(R.id.tv_invitation_skills).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The second dialog reuses the rules layout, so its title tells it apart.
        assertEquals("邀请技巧", dialogText(R.id.tv_rules_title))

        invitation.findViewById<View>(R.id.tv_share_invitation).performClick()
        ShadowLooper.idleMainLooper()
        val card = ShadowDialog.getLatestDialog()
        // The QR image is taken from the card's ImageView as a bitmap so it can be decoded.
        val qr = (card.findViewById<ImageView>(R.id.iv_qr).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // RGBLuminanceSource takes the ARGB pixels and HybridBinarizer turns them into black and
        // white for the QR reader.
        val decoded = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        // The decoded text must equal the invitationUrl the server holds for me.
        assertEquals(server.users[me]!!["invitationUrl"], decoded)

        val appOps = invitation.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Allows all-files access so the save can write into the public pictures folder.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), invitation.packageName, AppOpsManager.MODE_ALLOWED)
        card.findViewById<View>(R.id.tv_save).performClick()
        waitUntil { ShadowToast.showedToast("保存成功") }
        // The saved file's name includes the nickname 小鲸, and it must not be empty.
        assertTrue(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "鲸恋分享 小鲸.png").length() > 0)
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
