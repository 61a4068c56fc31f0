package com.syvatia.app

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PlaybackConfig
import unnamed.SeriesRepository
import unnamed.eventually

/** The short series: the start-up prefetch brings the catalogue, SeriesRepository lists it and finds an episode's stream. */
@RunWith(RobolectricTestRunner::class)
class ShortSeriesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun standIns() {
        StandIns.startAll(context)
        SeriesRepository.cachedSeries = null
    }

    private fun titles(list: List<*>) = list.map { (it as PlaybackConfig).title }

    @Test
    fun theCatalogueComesWithTheStart() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.eventually { File(context.filesDir, "kisa.json").exists() }
            assertEquals(listOf("Aşk ve İnat", "İntikam Gecesi"), titles(SeriesRepository.INSTANCE.filterSeries(context, "dublaj", 30, null)))
            assertEquals(listOf("Aşk ve İnat", "CEO'nun Sırrı"), titles(SeriesRepository.INSTANCE.filterSeries(context, null, Int.MAX_VALUE, "Romantik")))
            assertEquals(listOf("Aşk ve İnat"), titles(SeriesRepository.INSTANCE.filterSeries(context, null, 1, null)))
        }
    }

    @Test
    fun anEpisodeOfItsSiteHasAStreamWithinItsCount() {
        File(context.filesDir, "kisa.json").writeText(File("stubs/data/kisa.json").readText())
        val series = SeriesRepository.INSTANCE.findSeries(context, "as:gizli-varis")!!
        assertEquals(30, series.episodeCount)
        val source = SeriesRepository.loadEpisodeSource(series, 3)!!
        // The page's \u0026 is the address's '&' again.
        assertTrue(source.videoUrl, source.videoUrl.endsWith("/video/gizli-varis-3.wav?sn=2&bolum=3"))
        assertTrue(source.isDirect)
        assertNull(SeriesRepository.loadEpisodeSource(series, 31))
        // A site whose root is not https is not asked.
        assertNull(SeriesRepository.findBaseUrl("yok"))
        assertEquals("https://kisa-as.example", SeriesRepository.findBaseUrl("as"))
    }
}
