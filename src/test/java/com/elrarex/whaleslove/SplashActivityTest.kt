/*
 * Checks where the launch screen sends the user, depending on the user model held by
 * UserModelManager. landsOn builds SplashActivity with the launcher's main intent, moves the main
 * looper on two seconds so any delayed hand-off within that time runs, asserts that the splash
 * finished, and returns the class name of the activity it started, or null if it started none.
 * With no user model the app opens login, with an id but no avatar the profile form, and with both
 * it opens Main.
 */
package com.elrarex.whaleslove

import android.content.Intent
import com.elrarex.whaleslove.ui.activity.LoginActivity
import com.elrarex.whaleslove.ui.activity.MainActivity
import com.elrarex.whaleslove.ui.activity.RegisterInfoActivity
import com.elrarex.whaleslove.ui.activity.SplashActivity
import com.tencent.liteav.basic.UserModel
import com.tencent.liteav.basic.UserModelManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private fun landsOn(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(true, splash.isFinishing)
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun withoutSignedInUserLandsOnLogin() {
        // Clearing the model leaves no signed-in user.
        UserModelManager.getInstance().clearUserModel()
        assertEquals(LoginActivity::class.java.name, landsOn())
    }

    @Test
    fun storedUserWithoutAvatarLandsOnProfile() {
        // An id without an avatar counts as an unfinished profile.
        UserModelManager.getInstance().setUserModel(UserModel().apply { userId = "10001" })
        assertEquals(RegisterInfoActivity::class.java.name, landsOn())
    }

    @Test
    fun storedUserWithAvatarLandsOnMain() {
        UserModelManager.getInstance().setUserModel(UserModel().apply { userId = "10001"; userAvatar = "http://127.0.0.1/a.png" })
        assertEquals(MainActivity::class.java.name, landsOn())
    }
}
