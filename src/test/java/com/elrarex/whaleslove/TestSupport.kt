package com.elrarex.whaleslove

import com.google.gson.JsonParser
import org.robolectric.shadows.ShadowLooper
import stubserver.BackendServer
import java.net.HttpURLConnection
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
