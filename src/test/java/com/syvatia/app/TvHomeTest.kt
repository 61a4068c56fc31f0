package com.syvatia.app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.eventually

/** From the start on a TV: the code's TV home (TvHome: the rail, its genre list, the rows, a shelf opened whole). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class TvHomeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun standIns() {
        StandIns.startOnTv(ApplicationProvider.getApplicationContext())
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    private fun click(text: String) {
        compose.eventually { shown(text) }
        compose.onAllNodes(hasText(text, substring = true)).onFirst().performSemanticsAction(SemanticsActions.OnClick)
    }

    private fun home() {
        click("Ana profil")
        // The start's update offer is put off when it shows.
        compose.eventually { shown("Bu Hafta Trend") }
        if (shown("Sonra")) click("Sonra")
    }

    @Test
    fun theRailsFilmlerListsItsGenresAndAGenreNarrowsTheShelves() {
        ActivityScenario.launch(MainActivity::class.java).use {
            home()
            compose.onAllNodes(hasContentDescription("Filmler") and hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
            click("Bilim Kurgu")
            compose.eventually { shown("Bilim Kurgu · Popüler") }
            compose.eventually { !shown("Bu Hafta Trend") }
        }
    }

    @Test
    fun aShelfsTitleOpensItWholeAndBackClosesIt() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            home()
            click("Bu Hafta Trend")
            // The category page's sort chips.
            compose.eventually { shown("En yüksek puan") }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.eventually { !shown("En yüksek puan") && shown("Bu Hafta Trend") }
        }
    }
}
