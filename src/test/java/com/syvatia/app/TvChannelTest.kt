package com.syvatia.app

import android.app.Application
import android.app.NotificationManager
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.datastore.preferences.core.edit
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.CatalogBackend
import stubs.NewEpisodesFeed
import stubs.TvProviderStandIn
import unnamed.AppContext
import unnamed.ComponentHost
import unnamed.EpisodeRef
import unnamed.ProfileStore
import unnamed.SearchRepository
import unnamed.SyvatiaApi
import unnamed.WatchListStore
import unnamed.WatchRepository

@RunWith(RobolectricTestRunner::class)
class TvChannelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var tv: TvProviderStandIn
    private lateinit var feed: NewEpisodesFeed

    @Before
    fun tv() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        tv = TvProviderStandIn.install(app)
        // The host starts WorkManager (on a device its start-up provider does).
        stopWorkManager()
        WorkManager.initialize(app, Configuration.Builder().setExecutor { it.run() }.build())
        CatalogBackend.start()
        feed = NewEpisodesFeed("""{"bolumler": []}""")
        val url = feed.register().url()
        SyvatiaApi.baseUrl = url
        SearchRepository.baseUrl = url
    }

    /** Forgets the WorkManager of an earlier test (or of this one, for the next), whose application is gone. */
    @org.junit.After
    fun stopWorkManager() {
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }
    }

    private fun programs(channel: String): List<ContentValues> {
        val id = tv.rows("channel").single { it.getAsString("internal_provider_id") == channel }.getAsString("_id")
        return tv.rows("preview_program").filter { it.getAsString("channel_id") == id }
    }

    /** The active profile's favourites hold the series 1399, "Dizi Bir". */
    private fun favouriteDiziBir() = runBlocking {
        AppContext.configOf(app).edit { prefs ->
            prefs[WatchListStore.kFavori(ProfileStore.readActiveProfile(prefs))] =
                """[{"id": 1399, "type": "tv", "title": "Dizi Bir", "poster": null, "s": null, "e": null, "en": null, "pos": 0, "dur": 0, "ts": 1}]"""
        }
    }

    private fun watch(position: Long) = runBlocking {
        WatchRepository.saveProgress(app, ComponentHost(1399, "tv", "Dizi Bir", poster = "https://img.example/p.jpg"),
            EpisodeRef(2, 3, "Kuzey"), position, 2_400_000L, null, null, null)
    }

    @Test
    fun aTvSetsUpItsHomeScreenChannelOnStart() {
        watch(600_000L)
        // MainActivity's start-up hook (run on its own thread at onCreate).
        RemoteConfigManager.init(app)
        waitFor { app.getSharedPreferences("vz_kanal", Context.MODE_PRIVATE).getBoolean("kuruldu", false) }
        assertEquals(setOf("vz_devam", "vz_populer_film", "vz_populer_dizi"), tv.rows("channel").map { it.getAsString("internal_provider_id") }.toSet())
        val devam = programs("vz_devam").single()
        assertEquals("Dizi Bir", devam.getAsString("title"))
        assertEquals("2. sezon 3. bölüm · Kuzey", devam.getAsString("short_description"))
        assertEquals(600_000, devam.getAsInteger("last_playback_position_millis"))
        assertTrue(devam.getAsString("intent_uri"), devam.getAsString("intent_uri").startsWith("intent://icerik?tip=tv&id=1399&s=2&b=3"))
        val films = programs("vz_populer_film")
        assertEquals("Yıldız Tozu", films.first().getAsString("title"))
        assertTrue(films.all { it.getAsString("internal_provider_id").startsWith("pp|movie|") })
        // Each row was offered to the home screen.
        assertEquals(3, tv.browsableRequests.size)
    }

    @Test
    fun stoppingRefreshesOnlyTheContinueRow() {
        watch(600_000L)
        RemoteConfigManager.init(app)
        waitFor { app.getSharedPreferences("vz_kanal", Context.MODE_PRIVATE).getBoolean("kuruldu", false) }
        val films = programs("vz_populer_film").map { it.getAsString("_id") }
        watch(1_200_000L)
        // What MainActivity.onStop enqueues on a TV.
        WorkManager.getInstance(app).enqueueUniqueWork("vz_kanal_devam", androidx.work.ExistingWorkPolicy.KEEP,
            androidx.work.OneTimeWorkRequestBuilder<com.syvatia.app.kanal.KanalIsci>().setInputData(androidx.work.workDataOf("sadece_devam" to true)).build())
        waitFor { programs("vz_devam").singleOrNull()?.getAsInteger("last_playback_position_millis") == 1_200_000 }
        assertEquals(1_200_000, programs("vz_devam").single().getAsInteger("last_playback_position_millis"))
        // The popular rows keep their programs.
        assertEquals(films, programs("vz_populer_film").map { it.getAsString("_id") })
    }

    @Test
    fun newEpisodesOfFavouriteSeriesAreNotifiedOnce() {
        favouriteDiziBir()
        feed.set("""{"bolumler": [{"id": 1399, "s": 2, "b": 4}, {"id": 77, "s": 1, "b": 1}]}""")
        val manager = app.getSystemService(NotificationManager::class.java)!!
        RemoteConfigManager.init(app)
        waitFor { shadowOf(manager).allNotifications.any { it.channelId == "yeni_bolum" } }
        // The start-up run posts first and stores the announced episode after.
        waitFor { runBlocking { unnamed.EpisodeNotifier.loadNotifiedEpisodes(app) }.isNotEmpty() }
        val posted = shadowOf(manager).allNotifications.filter { it.channelId == "yeni_bolum" }.single()
        assertEquals("Dizi Bir", posted.extras.getCharSequence("android.title").toString())
        assertEquals("2. sezon 4. bölüm izlenebilir", posted.extras.getCharSequence("android.text").toString())
        assertEquals("syvatia://icerik?id=1399&tip=tv&s=2&b=4", shadowOf(posted.contentIntent).savedIntent.dataString)
        // A second run finds the episode already announced.
        manager.cancelAll()
        runBlocking { unnamed.EpisodeNotifier.notifyNewEpisodes(app) }
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    /** Season 1 episode 12 and season 11 episode 2 of one series are two notifications, each opening its own episode. */
    @Test
    fun episodesWhoseNumbersJoinAlikeAreNotifiedApart() {
        favouriteDiziBir()
        feed.set("""{"bolumler": [{"id": 1399, "s": 1, "b": 12}, {"id": 1399, "s": 11, "b": 2}]}""")
        runBlocking { unnamed.EpisodeNotifier.notifyNewEpisodes(app) }
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)!!).allNotifications
        assertEquals(
            setOf("syvatia://icerik?id=1399&tip=tv&s=1&b=12", "syvatia://icerik?id=1399&tip=tv&s=11&b=2"),
            posted.filter { it.channelId == "yeni_bolum" }.map { shadowOf(it.contentIntent).savedIntent.dataString }.toSet(),
        )
    }
}

