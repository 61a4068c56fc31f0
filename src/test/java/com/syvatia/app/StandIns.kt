package com.syvatia.app

import android.content.Context
import kotlinx.coroutines.launch

/** Starts the outside services' stand-ins (stubs/java/stubs) and points the app at them, as the tests need. */
object StandIns {
    /** The backend's player endpoints (the reports it received). */
    var playerBackend: stubs.PlayerBackendStandIn? = null

    /** The home's state kept in the process between tests (the loaded lists' key, the genre, the kept category filters). */
    fun resetHome() {
        unnamed.ResultCache.cachedKey = null
        unnamed.GenreStore.reset()
        unnamed.SelectionSettings.clear()
    }

    /** The stand-ins, on a TV (the leanback feature, as DeviceTypeDetector tells one) with the home's kept state reset. */
    fun startOnTv(app: android.app.Application) {
        startAll(app)
        org.robolectric.Shadows.shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_LEANBACK, true)
        resetHome()
    }

    fun startAll(context: Context) {
        val server = stubs.StandInServer.get()
        // The account, premium, TV-login and device-sync backend and Firebase Authentication's servers; the app reaches the
        // backend through its stored server URL (SettingsStore), Firebase Auth through its emulator setting.
        val account = stubs.SyncBackendStandIn.register()
        stubs.AccountBackendStandIn.load(java.nio.file.Paths.get("stubs/data/hesaplar.json"))
        com.google.firebase.auth.FirebaseAuth.getInstance().useEmulator("127.0.0.1", java.net.URI(account.url()).port)
        // A DataStore edit runs its transform in its caller's context: with the activity already started (a compose
        // rule's), a start-up edit from the main thread can be queued before this one, so the main looper is run while
        // this waits instead of being blocked.
        val save = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) { unnamed.SettingsStore.saveServer(context, account.url()) }
        while (!save.isCompleted) {
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) org.robolectric.shadows.ShadowLooper.idleMainLooper()
            Thread.sleep(2)
        }
        // The subtitle service (search and downloads, reached through the shared client's stand-in setting) and
        // the backend's synced-subtitle endpoint.
        unnamed.NetworkDefaults.standInUrl = server.url()
        stubs.SubtitleServiceStandIn(java.nio.file.Paths.get("stubs/data/subtitles")).register(server)
        stubs.SyncedSubtitleStandIn(java.nio.file.Paths.get("stubs/data/subtitles")).register(server)
        // The app's backend: catalogue, detail, search, person pages, ratings and images; the TMDB proxy's seasons.
        stubs.CatalogBackend.start()
        stubs.TmdbProxyStandIn.register(server, java.nio.file.Paths.get("stubs/data/tmdb.json"))
        // The backend's titles not to be opened (acilmaz.json), which the category pages leave out.
        stubs.HiddenTitlesStandIn.register(server)
        // The backend's short-series catalogue (kisa.json) and the "as" short-series site it names.
        stubs.ShortSeriesStandIn.register(server, java.nio.file.Paths.get("stubs/data/kisa.json"))
        // The backend's new-episodes feed (the favourites' new episodes: the home's cards, the notifications).
        stubs.NewEpisodesFeed(java.nio.file.Files.readString(java.nio.file.Paths.get("stubs/data/yeni-bolumler.json"))).register()
        unnamed.SyvatiaApi.baseUrl = server.url()
        unnamed.SearchRepository.baseUrl = server.url()
        // The player: the video hosts (a media file they generate) and the backend's report and stream-proxy
        // endpoints.
        stubs.VideoHostStandIn.start(server)
        playerBackend = stubs.PlayerBackendStandIn.start(server)
        unnamed.BackendApi.baseUrl = server.url()
        // The sources: the backend's source index, resolver script, parser update and /api/resolve; the embed hosts the sources
        // point at (reached through the shared client's stand-in setting).
        stubs.SourceIndexStandIn.register(server, java.nio.file.Paths.get("stubs/data/sources.json"))
        stubs.ResolverScriptStandIn.register(server, java.nio.file.Paths.get("stubs/data/cozucu.js"))
        stubs.ParserUpdateStandIn.register(server, java.nio.file.Paths.get("stubs/data/parser.js"), "2026.12.1")
        stubs.ResolveStandIn.register(
            server, java.nio.file.Paths.get("stubs/data/embeds.json"), java.nio.file.Paths.get("stubs/data/sites.json"),
        )
        stubs.EmbedHostStandIn.register(server, java.nio.file.Paths.get("stubs/data/embeds.json"))
        // The film sites the app's scrapers search (their pages name the players).
        stubs.FilmSiteStandIn.register(server, java.nio.file.Paths.get("stubs/data/sites.json"))
        // The backend's quality card of the sources.
        stubs.QualityCardStandIn.register(server, java.nio.file.Paths.get("stubs/data/kalite.json"))
        // Dailymotion's API and player (the Yeşilçam channel's uploads).
        stubs.DailymotionStandIn.register(server, java.nio.file.Paths.get("stubs/data/dailymotion.json"))
        // OpenAnime's API, episode data and CDN (the anime lookup).
        stubs.OpenAnimeStandIn.register(server, java.nio.file.Paths.get("stubs/data/openanime.json"))
        // The backend's self-update endpoints (version info and APK) and an IPTV panel (its address and account,
        // ali / 1234, are typed into the IPTV settings: http://iptv.example, reached through the stand-in setting).
        stubs.UpdateServer.fromData(java.nio.file.Paths.get("stubs/data/guncelleme"), java.nio.file.Paths.get("target/guncelleme/syvatia.apk")).register()
        stubs.IptvPanelStandIn.fromData(java.nio.file.Paths.get("stubs/data/iptv.json")).register("/iptv.example")
    }
}
