package com.syvatia.app

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DeepLinks

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun startsAndShowsItsFirstScreen() {
        ActivityScenario.launch(MainActivity::class.java).use {
            // The first screen is the greeting: who is watching.
            compose.onNodeWithText("Kim izliyor?").assertIsDisplayed()
        }
    }

    @Test
    fun deepLinkReachesTheRoutersPendingValue() {
        DeepLinks.linkState.value = null
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("syvatia://icerik?id=1399&tip=tv&s=2&b=3"))
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val request = DeepLinks.linkState.value!!
        assertEquals("tv", request.type)
        assertEquals(1399, request.tmdbId)
        assertEquals(2, request.season)
        assertEquals(3, request.episode)
    }

    @Test
    fun deepLinkOpensItsTitleOnceAProfileIsChosen() {
        StandIns.startAll(ApplicationProvider.getApplicationContext())
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("syvatia://icerik?id=2001&tip=tv"))
            .setClassName(ApplicationProvider.getApplicationContext(), MainActivity::class.java.name)
        ActivityScenario.launch<MainActivity>(intent).use {
            compose.onNodeWithText("Ana profil").performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Bir yalıda bulunan", substring = true).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun onStopOnATvEnqueuesTheChannelRefresh() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The host starts WorkManager (on a device its start-up provider does).
        WorkManager.initialize(app, Configuration.Builder().setExecutor { it.run() }.build())
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop()
        val infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("vz_kanal_devam").get()
        assertEquals(1, infos.size)
        assertTrue(infos[0].state != WorkInfo.State.CANCELLED)
    }
}
