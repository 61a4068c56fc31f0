package com.syvatia.app

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ComponentHost
import unnamed.ListItem
import unnamed.ResultCache
import unnamed.WatchListStore
import unnamed.eventually
import unnamed.io

/** "Sana Özel" from the start: the home's shelf of the titles that share a genre with the profile's seeds. */
@RunWith(RobolectricTestRunner::class)
class ForYouShelfTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun standIns() {
        StandIns.startAll(context)
        ResultCache.cachedKey = null
        ResultCache.secondaryList = emptyList<Any?>()
        ResultCache.tertiaryList = emptyList<Any?>()
        ResultCache.reserved = 0
    }

    @Test
    fun theSeedsGenresMakeTheForYouShelf() {
        // A comedy watched: the other comedy is suggested, the seed itself is not.
        io { WatchListStore.updateSuggestionSeed(context, ComponentHost(id = 1003, type = "movie", title = "Kahkaha Apartmanı", poster = null)) }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.eventually { compose.onAllNodes(hasText("Ana profil")).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasText("Ana profil")).onFirst().performClick()
            compose.eventually { ResultCache.secondaryList.isNotEmpty() }
            assertEquals(listOf("Ofis Hâlleri"), ResultCache.secondaryList.map { (it as ListItem).title })
            // The shelf stands on the home list (scrolled to where the shelf order puts it).
            compose.eventually {
                runCatching { compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Sana Özel")) }.isSuccess
            }
        }
    }
}
