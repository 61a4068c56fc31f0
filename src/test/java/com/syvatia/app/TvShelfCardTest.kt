package com.syvatia.app

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.eventually

/** The TV home's shelf card (HomeCards.ContentItem): a card kept focused plays its title's trailer as a muted preview. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class TvShelfCardTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun standIns() {
        StandIns.startOnTv(ApplicationProvider.getApplicationContext())
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aFocusedCardPlaysItsTrailerMuted() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.eventually { shown("Ana profil") }
            compose.onAllNodes(hasText("Ana profil")).onFirst().performSemanticsAction(SemanticsActions.OnClick)
            // The start's update offer is put off first (its dialog would keep the focus); put off already when an earlier
            // test in this process did.
            compose.eventually { shown("Yıldız Tozu") && (unnamed.UpdateManager.dialogHidden.value || shown("Şimdi güncelle")) }
            if (!unnamed.UpdateManager.dialogHidden.value) compose.onAllNodes(hasText("Sonra")).onFirst().performSemanticsAction(SemanticsActions.OnClick)
            compose.onAllNodes(hasText("Yıldız Tozu")).onFirst().performSemanticsAction(SemanticsActions.RequestFocus)
            var preview: WebView? = null
            compose.eventually {
                scenario.onActivity { preview = webViews(it.window.decorView).firstOrNull() }
                preview != null
            }
            val web = shadowOf(preview!!)
            assertEquals("https://m.youtube.com/watch?v=yt1001", web.lastLoadedUrl)
            // The mobile page's script keeps the small preview muted.
            val client = web.webViewClient as unnamed.YoutubeWebViewClient
            assertEquals(false, client.soundEnabled)
            assertEquals(true, client.kucuk)
        }
    }
}
