package com.syvatia.app

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.OnboardingState

@RunWith(RobolectricTestRunner::class)
class TelegramReminderTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs get() = app.getSharedPreferences("hatirlatma", 0)

    /**
     * The app's root composable as MainActivity shows it, past the greeting (in a plain host
     * activity, so MainActivity's account start-up stays out of this test).
     */
    private fun open(tv: Boolean = false, block: () -> Unit) {
        OnboardingState.shown = false
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        ActivityScenario.launch(ComponentActivity::class.java).use { scenario ->
            scenario.onActivity { it.setContent { CompositionLocalProvider(LocalIsTV provides tv) { SyvatiaApp() } } }
            compose.onNodeWithText("Ana profil").performClick()
            block()
        }
    }

    private fun cardShown() = compose.onAllNodesWithText("Duyuruları kaçırma").fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theThirdOpeningShowsTheTelegramCardUntilItIsDismissedForGood() {
        prefs.edit().putInt("tgAcilis", 2).commit()
        open {
            compose.waitUntil(10_000) { cardShown() }
            compose.onNodeWithText("Kanala katıl").assertExists()
            compose.onNodeWithText("Bir daha gösterme").performClick()
            compose.waitUntil(5_000) { !cardShown() }
        }
        assertTrue(prefs.getBoolean("tgBitti", false))
        assertEquals(3, prefs.getInt("tgAcilis", 0))
        assertEquals(1, prefs.getInt("tgGosterim", 0))
    }

    /** On a TV the card shows the channel's QR code and asks "Katıldım"; "Sonra" only closes it. */
    @Test
    fun onATvTheCardShowsTheQrCodeAndLaterOnlyClosesIt() {
        prefs.edit().putInt("tgAcilis", 2).commit()
        open(tv = true) {
            compose.waitUntil(10_000) { cardShown() }
            compose.onNodeWithContentDescription("Telegram kanalı QR kodu").assertExists()
            compose.onNodeWithText("Katıldım").assertExists()
            compose.onNodeWithText("Sonra").performClick()
            compose.waitUntil(5_000) { !cardShown() }
        }
        assertTrue(!prefs.getBoolean("tgBitti", false))
    }

    @Test
    fun theFirstOpeningsShowNoCard() {
        open {
            compose.waitUntil(10_000) { prefs.getInt("tgAcilis", 0) == 1 }
            compose.mainClock.advanceTimeBy(6_000)
            compose.waitForIdle()
            assertTrue(!cardShown())
        }
        assertEquals(1, prefs.getInt("tgAcilis", 0))
    }
}
