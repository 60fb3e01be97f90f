/*
 * Runs the sign-in, registration, password-reset and first-profile flows through their screens
 * under Robolectric against the in-process backend server. Small Activity extensions type into
 * EditTexts, click views and peek at the class of the next started activity; waitForNext and
 * waitForToast poll with waitUntil because answers come from background HTTP calls. Accounts are
 * made beforehand with Backend.user and verification codes are read back with server.lastCode, and
 * each test uses its own phone number because the server is shared by the whole class.
 */
package com.elrarex.whaleslove

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.common.basic.utils.MMKVUtils
import com.common.basic.webvieew.WebViewActivity
import com.elrarex.whaleslove.app.App
import com.elrarex.whaleslove.ui.activity.LoginActivity
import com.elrarex.whaleslove.ui.activity.MainActivity
import com.elrarex.whaleslove.ui.activity.RegisterActivity
import com.elrarex.whaleslove.ui.activity.RegisterInfoActivity
import com.elrarex.whaleslove.ui.activity.RetrievePasswordActivity
import com.tencent.liteav.basic.UserModel
import com.tencent.liteav.basic.UserModelManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Sign-in jobs through the screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val server get() = Backend.server

    /**
     * setup takes the activity through create, start and resume, so its views can be found
     * straight away.
     */
    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * peek leaves the intent queued, so waitForNext can poll repeatedly and later checks still see
     * it; null when nothing was started.
     */
    private fun Activity.next(): String? = shadowOf(this).peekNextStartedActivity()?.component?.className
    private fun Activity.waitForNext(type: Class<*>) = waitUntil { next() == type.name }
    /**
     * showedToast searches every toast shown so far, not only the latest.
     */
    private fun waitForToast(text: String) = waitUntil { ShadowToast.showedToast(text) }

    /**
     * Returns the login screen after the tap, so a caller can wait on what it starts next.
     */
    private fun login(phone: String, password: String) = open(LoginActivity::class.java).apply {
        type(R.id.et_name, phone)
        type(R.id.et_pass, password)
        click(R.id.btn_login)
    }

    @Test
    fun loginGoesToProfileWithoutAvatarAndToMainWithIt() {
        // This user is registered without a profile, so it has no avatar.
        Backend.user("13800000001")
        // Without an avatar the login leads to the profile form rather than Main.
        login("13800000001", "pass123").waitForNext(RegisterInfoActivity::class.java)
        // The login fills the user model even on this path, before the form opens.
        assertEquals("0001", UserModelManager.getInstance().userModel.userName)
        // Nothing is left under user_pass after this login.
        assertNull(MMKVUtils.getInstance().defaultMMKV.decodeString("user_pass"))

        // This profile carries a nickname and an avatar URL, so this login goes to Main.
        Backend.user("13800000002", profile = """{"nickname":"小鲸","headImgUrl":"http://127.0.0.1/a.png"}""")
        login("13800000002", "pass123").waitForNext(MainActivity::class.java)
        assertEquals("小鲸", UserModelManager.getInstance().userModel.userName)
        // The stored token maps in server.sessions to the user model's id, so the saved session
        // belongs to this user.
        assertEquals(UserModelManager.getInstance().userModel.userId, server.sessions[MMKVUtils.getInstance().token])
    }

    @Test
    fun loginMistakes() {
        // A blank number is refused before any request, so the toast is already the latest without
        // waiting.
        login("   ", "pass123")
        assertEquals(App.getInstance().getString(R.string.please_enter_phone_number), ShadowToast.getTextOfLatestToast())

        Backend.user("13800000003")
        // The server's refusal arrives in the background, so the toast is awaited; afterwards no
        // screen has been started.
        val screen = login("13800000003", "wrong")
        waitForToast("手机号或密码错误[1]")
        assertNull(screen.next())
    }

    @Test
    fun registerWithTheCodeTheServerSent() {
        val screen = open(RegisterActivity::class.java)
        // Asking for a code with no number shows the same prompt, again without a request.
        screen.click(R.id.tv_send_code)
        assertEquals(App.getInstance().getString(R.string.please_enter_phone_number), ShadowToast.getTextOfLatestToast())

        screen.type(R.id.et_name, "13800000004")
        screen.click(R.id.tv_send_code)
        // Waiting for this toast makes sure the server has made the code before lastCode reads it.
        waitForToast("发送成功")
        screen.type(R.id.et_pass, "pass123")
        // The code is read from the server's record for this number.
        screen.type(R.id.et_verification_code, server.lastCode("13800000004"))
        screen.click(R.id.btn_register)
        screen.waitForNext(RegisterInfoActivity::class.java)
        // single fails if registration made no user or more than one with this phone.
        val user = server.users.values.single { it["phone"] == "13800000004" }
        // Registration leaves the new user's id in the user model.
        assertEquals(user["id"], UserModelManager.getInstance().userModel.userId)
        assertNull(MMKVUtils.getInstance().defaultMMKV.decodeString("user_pass"))
    }

    @Test
    fun resetPasswordThenLogInWithTheNewOne() {
        Backend.user("13800000005", "old123")
        val screen = open(RetrievePasswordActivity::class.java)
        screen.type(R.id.et_name, "13800000005")
        screen.click(R.id.tv_send_code)
        waitForToast("发送成功")
        screen.type(R.id.et_verification_code, server.lastCode("13800000005"))
        screen.type(R.id.et_pass, "new123")
        // A confirmation that differs is refused with a mismatch toast before anything is sent.
        screen.type(R.id.et_pass_ok, "new124")
        screen.click(R.id.btn_register)
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast())

        screen.type(R.id.et_pass_ok, "new123")
        screen.click(R.id.btn_register)
        // A successful reset goes back to the login screen.
        screen.waitForNext(LoginActivity::class.java)
        // The new password logs in; the user has no avatar, so it lands on the profile form.
        login("13800000005", "new123").waitForNext(RegisterInfoActivity::class.java)
    }

    @Test
    fun firstProfileWithUploadedAvatarReachesMain() {
        val token = Backend.user("13800000006")
        // Token, user name, password and user model are stored as a finished login would leave
        // them, so the profile form can be opened directly.
        MMKVUtils.getInstance().token = token
        MMKVUtils.getInstance().defaultMMKV.encode("user_name", "13800000006")
        MMKVUtils.getInstance().password = "pass123"
        UserModelManager.getInstance().userModel = UserModel().apply { userId = server.sessions[token] }
        val screen = open(RegisterInfoActivity::class.java)
        // Submitting with no nickname is refused before anything is sent.
        screen.click(R.id.btn_submit)
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast())

        // Answers the avatar picker with a three-byte .png file; the upload's toast is awaited
        // before the form is filled.
        pick(screen, screen.findViewById(R.id.civ_head), ".png", byteArrayOf(1, 2, 3))
        waitForToast("上传成功")
        screen.type(R.id.cwet_name, "小鲸")
        screen.click(R.id.llc_gender)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // Lets the dialog's choice reach the form; position 1 is saved as gender "1".
        ShadowLooper.idleMainLooper()
        screen.click(R.id.btn_submit)
        screen.waitForNext(MainActivity::class.java)

        // The user is found through the id the token maps to.
        val user = server.users[server.sessions[token]]!!
        assertEquals("小鲸", user["nickname"])
        assertEquals("1", user["gender"])
        val avatar = user["headImgUrl"] as String
        // The uploaded avatar's URL keeps the picked file's extension, and the same URL goes into
        // the user model.
        assertTrue(avatar.endsWith(".png"))
        assertEquals(avatar, UserModelManager.getInstance().userModel.userAvatar)
    }

    @Test
    fun agreementOpensItsPageInWebView() {
        val screen = open(LoginActivity::class.java)
        screen.click(R.id.tv_user_agreement)
        // The tap starts WebViewActivity; it is built from that intent so it loads its page.
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // The address the WebView was asked to load, read back from its shadow.
        assertEquals("http://agreement.example/userAgreement.html",
            shadowOf(page.findViewById<WebView>(com.common.basic.R.id.vb_webview)).lastLoadedUrl)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Starting the server here sets whaleslove.api before any activity reads it.
            Backend.server
        }
    }
}
