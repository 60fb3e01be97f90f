/*
 * Drives the signed-in user's own profile screens under Robolectric against the in-process backend
 * server, and checks both what reaches server.users and what the screens show afterwards. Each
 * test starts with myPage, which registers a fresh user with Backend.user, signs in with signInAs,
 * opens Main on tab 4 and taps its header to build UserDetailsActivity through the page
 * controller; editScreen goes one step further into EditUserDetailsActivity. The me, main and page
 * fields are set only by myPage, so it must run before any test reads them. Background results are
 * awaited with waitUntil, which idles the main looper between polls.
 */
package com.elrarex.whaleslove

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.AppOpsManager
import android.os.Process
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.elrarex.whaleslove.ui.activity.DressUpTheWallActivity
import com.elrarex.whaleslove.ui.activity.EditActivity
import com.elrarex.whaleslove.ui.activity.EditUserDetailsActivity
import com.elrarex.whaleslove.ui.activity.MainActivity
import com.elrarex.whaleslove.ui.activity.UserDetailsActivity
import com.elrarex.whaleslove.widget.view.SettingItemView
import com.hjq.bar.TitleBar
import com.tencent.liteav.basic.UserModelManager
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Editing my profile and dressing up my background wall, from my own page, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val server get() = Backend.server
    /**
     * The id returned by signInAs; it is the key into server.users for every server-side
     * assertion.
     */
    private lateinit var me: String
    private lateinit var main: MainActivity
    /**
     * Kept as a controller rather than an activity, so the wall test can pause and resume this
     * page to make it load again.
     */
    private lateinit var page: ActivityController<UserDetailsActivity>

    /** Signs in, opens Main, then my own page from the Mine tab's header. */
    private fun myPage(): UserDetailsActivity {
        // signInAs stores the new user's token and user model the way a login would, and returns
        // the id kept in me.
        me = signInAs(Backend.user(MainScreensTest.phone(), profile = MainScreensTest.PROFILE))
        main = openMain()
        main.tab(4)
        // The fragment for tab 4 is found by the tag "4"; the !! fails the test if that tab's
        // fragment was never added.
        main.supportFragmentManager.findFragmentByTag("4")!!.requireView().findViewById<View>(R.id.view_click_user).performClick()
        // Robolectric does not launch started activities itself, so the intent is taken from
        // Main's shadow and built here, with its class asserted.
        page = startedFrom(shadowOf(main).nextStartedActivity, UserDetailsActivity::class.java)
        return page.get()
    }

    /** My profile's edit screen, loaded with my data. */
    private fun editScreen(): EditUserDetailsActivity {
        myPage().findViewById<View>(R.id.tv_edit).performClick()
        val edit = opened(page.get(), EditUserDetailsActivity::class.java)
        // The edit screen fills its items from a background request, so no edit is made until the
        // nickname item shows the signed-in name.
        waitUntil { edit.item(R.id.siv_edit_user_nick_name).value == "小鲸" }
        return edit
    }

    /**
     * Finds a SettingItemView by id; the tests compare its value with expected text.
     */
    private fun Activity.item(id: Int) = findViewById<SettingItemView>(id)

    /** Edits a text field through EditActivity and hands its result back, as the system does. */
    private fun EditUserDetailsActivity.editText(id: Int, text: String) {
        item(id).performClick()
        // Tapping the item starts EditActivity for a result; the pending request is taken from the
        // shadow so its intent can build the editor.
        val request = shadowOf(this).nextStartedActivityForResult
        // setup takes the editor through create, start and resume, so its EditText and title bar
        // exist before text is typed.
        val editor = Robolectric.buildActivity(EditActivity::class.java, request.intent).setup().get()
        editor.findViewById<EditText>(R.id.et_pass).setText(text)
        // The title bar's right view confirms the edit, which sets the editor's result code and
        // result intent.
        editor.findViewById<TitleBar>(R.id.main_bar).rightView.performClick()
        // Delivers that result to the edit screen's onActivityResult, the step the system would
        // take when the editor finishes.
        shadowOf(this).receiveResult(request.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
    }

    @Test
    fun fieldsAreStoredAndShownAfterTheReload() {
        val edit = editScreen()
        edit.editText(R.id.siv_edit_user_signature, "") // harmless mistake: an empty result saves nothing
        edit.editText(R.id.siv_edit_user_nick_name, "大鲸")
        edit.item(R.id.siv_edit_user_education).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 5, 5)
        // Nickname and education are saved by separate requests, so both are awaited in one
        // condition.
        waitUntil { server.users[me]!!["nickname"] == "大鲸" && server.users[me]!!["educationBackground"] == "5" }
        // The signature keeps the value it had before, because the empty edit sent nothing.
        assertEquals("你好", server.users[me]!!["innerMonologue"])
        // The local user model takes the new name only after the server answers, so it is awaited
        // too.
        waitUntil { UserModelManager.getInstance().userModel.userName == "大鲸" }

        // A fresh EditUserDetailsActivity loads everything from the server again, so these checks
        // show the values were stored and not only displayed.
        val again = Robolectric.buildActivity(EditUserDetailsActivity::class.java).setup().get()
        waitUntil { again.item(R.id.siv_edit_user_nick_name).value == "大鲸" }
        // Position 5 from the dialog comes back as this label after the reload.
        assertEquals("本科", again.item(R.id.siv_edit_user_education).value)
        assertEquals("你好", again.item(R.id.siv_edit_user_signature).value)
    }

    @Test
    fun switchSendsHideAndLocationSavesTheDevicesPlace() {
        val edit = editScreen()
        // The switch sits inside the SettingItemView; single fails if there is not exactly one.
        val switch = views(edit.item(R.id.siv_edit_data_shows_that)).filterIsInstance<Switch>().single()
        // The switch starts checked, so one click turns it off and sends hide "1".
        assertEquals(true, switch.isChecked)
        switch.performClick()
        waitUntil { server.users[me]!!["hide"] == "1" }

        val app = RuntimeEnvironment.getApplication()
        // Fine location is granted before the tap, as the location step needs it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // A null device location means there is no location yet, so both taps below start without
        // a result.
        AMapLocationClient.setDeviceLocation(null)
        edit.item(R.id.siv_edit_user_location).performClick()
        edit.item(R.id.siv_edit_user_location).performClick() // tapped again before a fix
        // Runs the main looper so both taps' pending work is queued before any location exists.
        ShadowLooper.idleMainLooper()
        AMapLocationClient.setDeviceLocation(AMapLocation("gps").apply { province = "浙江省"; city = "杭州市" })
        // The client delivers on the main looper, so each poll moves it on two seconds; the server
        // stores province and city joined, 浙江省 plus 杭州市.
        waitUntil { ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); server.users[me]!!["province"] == "浙江省杭州市" }
        // The item shows the same joined string once the save has come back.
        waitUntil { edit.item(R.id.siv_edit_user_location).value == "浙江省杭州市" }
        // Once the place is saved no client asks again, so a later move is not saved on its own.
        AMapLocationClient.setDeviceLocation(AMapLocation("gps").apply { province = "上海市"; city = "上海市" })
        // Ten seconds of looper time give any client still asking the chance to deliver the new
        // place; the item keeps the first.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertEquals("浙江省杭州市", edit.item(R.id.siv_edit_user_location).value)
    }

    @Test
    fun threePickedImagesBecomeTheWallMyPageShows() {
        val app = RuntimeEnvironment.getApplication()
        // Marks all-files access as allowed for this app before the wall screen's picker is
        // opened.
        app.getSystemService(AppOpsManager::class.java).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        myPage().findViewById<View>(R.id.tv_dress_up_the_background_wall).performClick()
        val wall = opened(page.get(), DressUpTheWallActivity::class.java)
        // Four .png files whose bytes are 9 followed by 1 to 4, so each uploaded file can be
        // matched to its place later.
        pick(wall, addCell(wall.findViewById(R.id.recycler_view)), ".png", byteArrayOf(9, 1), byteArrayOf(9, 2), byteArrayOf(9, 3), byteArrayOf(9, 4))
        // Deleting position 3, the fourth image, leaves the three files 9,1 to 9,3.
        deleteInPreview(wall, 3)
        // The title bar's right view saves the wall; the screen finishes only after that.
        wall.findViewById<TitleBar>(R.id.main_bar).rightView.performClick()
        waitUntil { wall.isFinishing }
        @Suppress("UNCHECKED_CAST")
        val urls = server.users[me]!!["backgroundWall"] as List<String>
        assertEquals(3, urls.size)
        // Downloads each URL and checks its bytes in order: index 0 must hold 9,1, index 1 9,2 and
        // index 2 9,3.
        urls.forEachIndexed { i, url -> assertEquals(listOf(9, i + 1), java.net.URL(url).readBytes().map { it.toInt() }) }

        // Pausing and resuming the page makes it load the wall again; the pager text 1/3 shows it
        // now holds three images.
        page.pause().resume()
        waitUntil { page.get().findViewById<TextView>(R.id.tv_pager).text == "1/3" }
    }

    @Test
    fun titleBackgroundShowsAgainWhenScrolledDownAfterTheTop() {
        val scroll = myPage().findViewById<NestedScrollView>(R.id.nested_scroll_view)
        val background = page.get().findViewById<ImageView>(R.id.main_bar_bg)
        // View.onScrollChanged is protected, so it is reached by reflection; invoked on the
        // NestedScrollView it runs that class's override with chosen positions.
        val scrolled = View::class.java.getDeclaredMethod("onScrollChanged", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
            .apply { isAccessible = true }
        // First a move back to the top: new y 0 after old y 100.
        scrolled.invoke(scroll, 0, 0, 0, 100)
        // Then a move far down, from y 0 to 5000, after which the title background must be fully
        // shown again.
        scrolled.invoke(scroll, 0, 5000, 0, 0)
        // Visible, view alpha 1 and image alpha 255 together mean fully opaque.
        assertEquals(listOf(View.VISIBLE, 1f, 255), listOf(background.visibility, background.alpha, background.imageAlpha))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Touching the lazy server starts it and sets whaleslove.api before any activity in
            // this class reads it.
            Backend.server
        }
    }
}
