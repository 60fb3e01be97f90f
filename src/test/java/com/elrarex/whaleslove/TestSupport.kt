package com.elrarex.whaleslove

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.common.basic.utils.MMKVUtils
import com.elrarex.whaleslove.ui.activity.MainActivity
import com.google.gson.JsonParser
import com.luck.picture.lib.broadcast.BroadcastManager
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import com.tencent.liteav.basic.UserModel
import com.tencent.liteav.basic.UserModelManager
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import stubserver.BackendServer
import java.net.HttpURLConnection
import java.io.File
import java.net.URL

/** The backend stand-in, started once in-process on a free port; the app reads its address from whaleslove.api. */
object Backend {
    val server: BackendServer by lazy { BackendServer.start(0).also { System.setProperty("whaleslove.api", it.url()) } }

    /** Calls the server as the app does ({code,msg,data} envelope); returns data, or fails on a non-zero code. */
    fun call(path: String, json: String? = null, token: String? = null): String {
        val c = URL(server.url() + path).openConnection() as HttpURLConnection
        token?.let { c.setRequestProperty("token", it) }
        if (json != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        val body = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
        check(body["code"].asInt == 0) { body.toString() }
        return body["data"].let { if (it.isJsonPrimitive) it.asString else it.toString() }
    }

    /** Registers a user with the code the server made and returns its login token. */
    fun user(phone: String, password: String = "pass123", profile: String? = null): String {
        call("/public_user/verificationCode?phoneNum=$phone")
        call("/public_user/register", """{"phoneNum":"$phone","loginPassword":"$password","verificationCode":"${server.lastCode(phone)}"}""")
        val token = JsonParser.parseString(call("/public_user/login", """{"phoneNum":"$phone","password":"$password"}"""))
            .asJsonObject["token"].asString
        profile?.let { call("/public_user/online", it, token) }
        return token
    }
}

/** Runs the main looper until the app's background HTTP results have arrived and cond holds. */
fun waitUntil(seconds: Int = 10, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!cond()) {
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
}

/** Leaves the token and user model as the login screen does for the user of token; returns the user's id. */
fun signInAs(token: String): String {
    val id = Backend.server.sessions[token] ?: "0"
    MMKVUtils.getInstance().setToken(token)
    UserModelManager.getInstance().setUserModel(UserModel().apply {
        userId = id; userName = "小鲸"; userAvatar = "http://img/a.png"; userSig = "sig"
        isVip = Backend.server.users[id]?.get("isMember") == "1"
    })
    return id
}

/** Opens Main as the launcher does for the signed-in user. */
fun openMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() }

/** Taps Main's bottom tab index. */
fun MainActivity.tab(index: Int) {
    findViewById<ViewGroup>(R.id.pager_bottom_tab).getChildAt(index).performClick()
    ShadowLooper.idleMainLooper()
}

/** Builds the activity that from started last (as the system would), checking its class. */
fun <T : Activity> opened(from: Activity, cls: Class<T>): T = openedFrom(shadowOf(from).nextStartedActivity, cls)

fun <T : Activity> openedFrom(intent: Intent, cls: Class<T>): T = startedFrom(intent, cls).get()

/** Builds the activity that intent starts, checking its class; returns its controller, to take it through its lifecycle. */
fun <T : Activity> startedFrom(intent: Intent, cls: Class<T>): ActivityController<T> {
    assertEquals(cls.name, intent.component!!.className)
    return Robolectric.buildActivity(cls, intent).setup()
}

/** v and the views under it, in layout order. */
fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** The texts of the TextViews under v, in layout order. */
fun texts(v: View): List<String> = views(v).filterIsInstance<TextView>().map { it.text.toString() }

/**
 * Taps addCell of activity and answers the PictureSelector it opens with files of the given contents and type (".png"
 * images or ".mp4" videos), as the app receives the picker's result; returns the files' paths. PictureSelector ignores
 * a tap within 800 ms of its last by the clock, which Robolectric sets back for each test: that mark is cleared first.
 */
fun pick(activity: Activity, addCell: View, suffix: String, vararg contents: ByteArray): List<String> {
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
    addCell.performClick()
    var request = shadowOf(activity).nextStartedActivityForResult
    while (!request.intent.component!!.className.startsWith("com.luck.picture")) request = shadowOf(activity).nextStartedActivityForResult
    val picked = contents.map { bytes ->
        val file = File.createTempFile("picked", suffix).apply { writeBytes(bytes) }
        LocalMedia().apply { path = file.path; mimeType = if (suffix == ".mp4") "video/mp4" else "image/png"; width = 1; height = 1 }
    }
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
        Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, ArrayList(picked)))
    return picked.map { it.path }
}

/** Deletes item position in PictureSelector's preview, which tells the screen that opened it by a local broadcast. */
fun deleteInPreview(activity: Activity, position: Int) {
    BroadcastManager.getInstance(activity).action("com.luck.picture.lib.action.delete_preview_position")
        .extras(Bundle().apply { putInt("position", position) }).broadcast()
    ShadowLooper.idleMainLooper()
}

/** The rows that list shows now, top first. */
fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

/** The add cell (the last) of a GridImageAdapter's grid. */
fun addCell(grid: RecyclerView): View = (grid.getChildAt(grid.childCount - 1) as ViewGroup).getChildAt(0)
