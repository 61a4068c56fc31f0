package unnamed

import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.DailymotionStandIn
import stubs.EmbedHostStandIn
import stubs.FilmSiteStandIn
import stubs.OpenAnimeStandIn
import stubs.QualityCardStandIn
import stubs.ResolveStandIn
import stubs.SourceIndexStandIn
import stubs.StandInServer
import stubs.TmdbProxyStandIn

@RunWith(RobolectricTestRunner::class)
class SourceRepositoryTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startStandIns() {
            val server = StandInServer.get()
            SourceIndexStandIn.register(server, Paths.get("stubs/data/sources.json"))
            EmbedHostStandIn.register(server, Paths.get("stubs/data/embeds.json"))
            ResolveStandIn.register(server, Paths.get("stubs/data/embeds.json"), Paths.get("stubs/data/sites.json"))
            FilmSiteStandIn.register(server, Paths.get("stubs/data/sites.json"))
            QualityCardStandIn.register(server, Paths.get("stubs/data/kalite.json"))
            DailymotionStandIn.register(server, Paths.get("stubs/data/dailymotion.json"))
            OpenAnimeStandIn.register(server, Paths.get("stubs/data/openanime.json"))
            TmdbProxyStandIn.register(server, Paths.get("stubs/data/tmdb.json"))
        }
    }

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    private fun title(id: Int, type: String, episode: EpisodeRef? = null) = MovieDetail(
        id, type, "Matrix", "The Matrix", "The Matrix", "en", "", null, null, "1999-03-31", 136, null, null, null, null,
        emptyList<Any>(), "tt0133093", ArrayList<Any>(), ArrayList<Any>(), episode, null, null,
    )

    @Before
    fun setUp() = runBlocking {
        val server = StandInServer.get()
        BackendApi.baseUrl = server.url()
        NetworkDefaults.standInUrl = server.url()
        ApiClient.earlyContext = context
        IndexCacheLoader(context).run()
        // The script goes in by the test's own call: the served one cannot pass the signature check.
        RemoteSourceResolver.uygula(File("stubs/data/cozucu.js").readText())
    }

    @Test
    fun movieSourcesFromIndexScriptAndBackendDubbedFirst() = runBlocking {
        val streams = PlayerSources.find(context, title(603, "movie"), null)
        // The script's dubbed source comes first; the index's two follow, resolved by the script and the backend.
        assertEquals("https://vidmoly.example/stream/kx91/master.m3u8", streams[0].url)
        assertEquals("tr-dublaj", streams[0].audioLang)
        val rest = streams.drop(1).associateBy { it.url }
        assertEquals(setOf("https://vidmoly.example/stream/kx92/video.mp4", "https://ok.ru/stream/5550001234/video.mp4"), rest.keys)
        assertEquals("uzakjs", rest["https://vidmoly.example/stream/kx92/video.mp4"]!!.source)
        val viaBackend = rest["https://ok.ru/stream/5550001234/video.mp4"]!!
        assertEquals("sunucu", viaBackend.source)
        assertEquals("https://ok.ru/videoembed/5550001234", viaBackend.referer)
    }

    @Test
    fun anEpisodeGetsItsOwnIndexRowAndUnknownPagesAreDropped() = runBlocking {
        val ep = EpisodeRef(1, 2)
        val streams = SourceRepository.find(context, title(4001, "tv", ep), ep)
        // The index row of 1x02 has a vidmoly embed and a provider without a root (dropped);
        // the script adds its dubbed source.
        assertEquals(
            listOf("https://vidmoly.example/stream/kx91/master.m3u8", "https://vidmoly.example/stream/kx92/video.mp4"),
            streams.map { it.url },
        )
        assertTrue(SourceRepository.find(context, title(999, "movie"), null).all { it.audioLang == "tr-dublaj" })
    }

    @Test
    fun theScriptIsAskedWithTheEpisodesNumberFromTheShowsFirstEpisode() = runBlocking {
        // A script that names what it was asked in its evidence, which the match ledger keeps.
        RemoteSourceResolver.uygula(File("stubs/data/cozucu.js").readText()
            .replace("dil: \"tr-dublaj\"", "dil: \"tr-dublaj\", kanit: [q.tip, q.tmdb, q.sezon, q.bolum, q.mutlak, q.baslik].join('/')"))
        // Kuzey Yildizi's own numbering has 2 episodes in its first season: its 2x02 is its 4th episode.
        SourceRepository.find(context, title(4001, "tv", EpisodeRef(2, 2)), EpisodeRef(2, 2))
        assertEquals("tv/4001/2/2/4/Matrix", MatchStore.loadRecentMatches(context, 4001, 2, 2).single().evidence)
        // A film is asked with no episode.
        SourceRepository.find(context, title(4003, "movie"), null)
        assertEquals("movie/4003/0/0/0/Matrix", MatchStore.loadRecentMatches(context, 4003, null, null).single().evidence)
    }

    @Test
    fun aFilmSiteScraperFindsATitleTheIndexLacks() = runBlocking {
        val film = MovieDetail(
            1002, "movie", "Son Vardiya", "Son Vardiya", "Son Vardiya", "tr", "", null, null, "2023-01-20", 104, null, null,
            null, null, emptyList<Any>(), "", ArrayList<Any>(), ArrayList<Any>(), null, null, null,
        )
        val streams = SourceRepository.find(context, film, null)
        // hdfilmcehennemini's page for the title names a vidpapi player, which the vidpapi step resolves.
        val found = streams.single { it.url == "https://vidpapi.example/stream/5a0e7d1c2b3f4a69/video.mp4" }
        assertEquals("https://vidpapi.example/video/5a0e7d1c2b3f4a69", found.referer)
        assertEquals("mp4", found.format)
    }

    @Test
    fun theQualityCardPutsTheProvidersThatGave200pOrMoreFirst() = runBlocking {
        val film = MovieDetail(
            77, "movie", "Sessiz Liman", "Sessiz Liman", "Sessiz Liman", "tr", "", null, null, "2019-05-03", 97, null, null,
            null, null, emptyList<Any>(), "", ArrayList<Any>(), ArrayList<Any>(), null, null, null,
        )
        val urls = SourceRepository.find(context, film, null).filter { it.audioLang != "tr-dublaj" }.map { it.url }
        // The index's player page (resolved by the script, 144p on the card) comes before the site's vidpapi player
        // (1080p) in the order found; the card turns them round.
        assertEquals(
            listOf("https://vidpapi.example/stream/a1b2c3d4e5f60718/master.m3u8", "https://filmplayer.example/stream/fp7/master.m3u8"),
            urls,
        )
    }

    @Test
    fun aPlayerPageWithAPackedScriptIsUnpackedForItsStream() = runBlocking {
        val film = MovieDetail(
            1003, "movie", "Kahkaha Apartmanı", "Kahkaha Apartmanı", "Kahkaha Apartmanı", "tr", "", null, null, "2022-02-11",
            95, null, null, null, null, emptyList<Any>(), "", ArrayList<Any>(), ArrayList<Any>(), null, null, null,
        )
        val stream = SourceRepository.find(context, film, null).single { it.source == "paket" }
        assertEquals("https://packplayer.example/stream/pk1003/video.mp4", stream.url)
        assertEquals("https://packplayer.example/embed/pk1003", stream.referer)
    }

    @Test
    fun aPlayerPageIsReadForItsStreamAndNotTheAdBesideIt() = runBlocking {
        val film = MovieDetail(
            1107, "movie", "Rüzgarın Sesi", "Rüzgarın Sesi", "Rüzgarın Sesi", "tr", "", null, null, "2021-04-02",
            101, null, null, null, null, emptyList<Any>(), "", ArrayList<Any>(), ArrayList<Any>(), null, null, null,
        )
        // The page links an ad video before its player (MediaSourceExtractor leaves ads out).
        val stream = SourceRepository.find(context, film, null).single { it.source == "duz" }
        assertEquals("https://trackplayer.example/stream/tp5/master.m3u8", stream.url)
        assertEquals("hls", stream.format)
    }

    @Test
    fun aPageThatOnlyFramesItsPlayerIsResolvedThroughTheFrame() = runBlocking {
        val film = MovieDetail(
            1108, "movie", "Sisli Vadi", "Sisli Vadi", "Sisli Vadi", "tr", "", null, null, "2020-09-18",
            99, null, null, null, null, emptyList<Any>(), "", ArrayList<Any>(), ArrayList<Any>(), null, null, null,
        )
        // MediaApi's page step: the page holds no script, only a frame; the framed player's stream and subtitle are
        // taken, the frame as Referer (the backend, asked for the page itself, would give the page's own file).
        val stream = SourceRepository.find(context, film, null).single { it.audioLang == "orijinal" }
        assertEquals("https://trackplayer.example/stream/tp8/master.m3u8", stream.url)
        assertEquals("https://trackplayer.example/embed/tp8", stream.referer)
        assertEquals("https://trackplayer.example/subs/tp8.tr.vtt", stream.subtitle)
    }

    @Test
    fun aMailRuPlayerGivesItsBestFileFromThePlayersMetadata() = runBlocking {
        val film = MovieDetail(
            1004, "movie", "Gece Yarısı Sinyali", "Midnight Signal", "Midnight Signal", "en", "", null, null, "2025-10-31",
            112, null, null, null, null, emptyList<Any>(), "", ArrayList<Any>(), ArrayList<Any>(), null, null, null,
        )
        val stream = SourceRepository.find(context, film, null).single { it.source == "mailru" }
        // The metadata lists 360p and 720p; the 720p file is taken, made absolute.
        assertEquals("https://my.mail.ru/stream/4410020033/video.mp4", stream.url)
    }

    @Test
    fun theScriptsMatchIsKeptInTheLedgerAndTriedAgainWhenTheScriptGivesNone() = runBlocking {
        fun film(name: String) = MovieDetail(
            1006, "movie", name, name, name, "tr", "", null, null, "2021-09-10", 101, null, null,
            null, null, emptyList<Any>(), "", ArrayList<Any>(), ArrayList<Any>(), null, null, null,
        )
        SourceRepository.find(context, film("Ay Bahçesi"), null)
        val kept = MatchStore.loadRecentMatches(context, 1006, null, null).single()
        assertEquals("uzak_moly", kept.provider)
        assertEquals("https://vidmoly.example/embed/kx91", kept.url)
        assertEquals("bolum-basligi", kept.evidence)
        // The script lists no sources now; another lookup of the title (past the search cache, whose key is the TMDB id)
        // still gets the page the ledger kept.
        RemoteSourceResolver.uygula(File("stubs/data/cozucu.js").readText().replace("@kaynak: evet", "@kaynak: hayir"))
        (SourceRepository::class.java.getDeclaredField("cache").apply { isAccessible = true }.get(SourceRepository) as MutableMap<*, *>).clear()
        val urls = SourceRepository.find(context, film("Ay Bahçesi"), null).map { it.url }
        assertTrue(urls.contains("https://vidmoly.example/stream/kx91/master.m3u8"))
    }

    @Test
    fun aMovieInTheYesilcamChannelIsFoundByTitleAndLength() = runBlocking {
        val film = MovieDetail(
            1005, "movie", "Kırık Pusula", "Kırık Pusula", "Kırık Pusula", "tr", "", null, null, "1964-01-01", 101, null,
            null, null, null, emptyList<Any>(), "", ArrayList<Any>(), ArrayList<Any>(), null, null, null,
        )
        // The upload of 98 minutes matches (the 1-minute trailer of the same name does not); its player's HLS plays.
        val stream = SourceRepository.find(context, film, null).single { it.source == "yesilcam_dm" }
        assertEquals("https://www.dailymotion.com/cdn/x9ks041/master.m3u8", stream.url)
        assertEquals("hls", stream.format)
        assertEquals("https://www.dailymotion.com/", stream.referer)
    }

    @Test
    fun aJapaneseSeriesEpisodeIsFoundOnOpenAnimeBestFileFirst() = runBlocking {
        val ep = EpisodeRef(1, 2)
        val show = MovieDetail(
            3001, "tv", "Yıldız Bahçesi", "Hoshi no Niwa", "Star Garden", "ja", "", null, null, "2024-04-05", null, null,
            null, null, null, emptyList<Any>(), "", ArrayList<Any>(), ArrayList<Any>(), ep, null, null,
        )
        val found = SourceRepository.find(context, show, ep).filter { it.source?.startsWith("openanime") == true }
        // Two of the episode's files, the highest resolution first, on the CDN under the slug and season.
        assertEquals(
            listOf("https://cdn.openani.me/animes/hoshi-no-niwa/1/e2-1080.mp4", "https://cdn.openani.me/animes/hoshi-no-niwa/1/e2-720.mp4"),
            found.map { it.url },
        )
        assertEquals("https://openani.me/", found[0].referer)
    }

    @Test
    fun anEpisodeTheIndexLacksIsFoundOnASeriesSite() = runBlocking {
        val ep = EpisodeRef(1, 2)
        val show = MovieDetail(
            2001, "tv", "Boğaz Sırları", "Boğaz Sırları", "Bosphorus Secrets", "tr", "", null, null, "2023-09-14", null,
            null, null, null, null, emptyList<Any>(), "", ArrayList<Any>(), ArrayList<Any>(), ep, null, null,
        )
        // dizilla's series page links the episode's page; its player is resolved by the backend.
        val stream = SourceRepository.find(context, show, ep).single { it.url == "https://vidmoly.example/stream/bs0102/video.mp4" }
        assertEquals("orijinal", stream.audioLang)
    }

    private fun film(id: Int, name: String, date: String) = MovieDetail(
        id, "movie", name, name, name, "tr", "", null, null, date, 99, null, null, null, null, emptyList<Any>(), "",
        ArrayList<Any>(), ArrayList<Any>(), null, null, null,
    )

    @Test
    fun aPilavyerPlayerWithTurkishAndOtherAudioGivesADubbedAndAnOriginalSource() = runBlocking {
        val found = SourceRepository.find(context, film(1008, "Yağmur Sonrası", "2024-02-09"), null)
            .filter { it.url == "https://pilavyerplay.top/stream/pv2024a/master.m3u8" }
        // The page's player lists "tr" and "en" audio: the page stands twice, dubbed first.
        assertEquals(listOf("tr-dublaj", "orijinal"), found.map { it.audioLang })
    }

    @Test
    fun tauVideoAndRumblePlayersAreReadForTheirStreams() = runBlocking {
        suspend fun resolve(embed: String) = MediaApi.resolveSource(Account("ks_x", null, embed, "orijinal"), Config(null, null), null, false)!!
        val tau = resolve("https://tau-video.xyz/embed/ab1006")
        assertEquals("https://tau-video.xyz/stream/ab1006/video.mp4" to "tauvideo", tau.url to tau.source)
        val rumble = resolve("https://rumble.com/embed/v5ab06")
        assertEquals(listOf("https://rumble.com/stream/v5ab06/master.m3u8", "rumble", "hls"), listOf(rumble.url, rumble.source, rumble.format))
    }

    @Test
    fun aSitePageWhoseTitleNamesAnotherYearIsDropped() = runBlocking {
        val stream = "https://vidpapi.example/stream/5a0e7d1c2b3f4a69/video.mp4"
        // hdfilmcehennemini's page kayip-sehir is the 1987 film: found for it, dropped for a 2024 film of that name.
        assertTrue(SourceRepository.find(context, film(1009, "Kayıp Şehir", "1987-05-01"), null).any { it.url == stream })
        assertTrue(SourceRepository.find(context, film(1010, "Kayıp Şehir", "2024-05-01"), null).none { it.url == stream })
    }

    private val kultPage = BankEntry(
        "kultfilmler", "KültFilmler", "https://kultfilmler.net/demir-yumruk-izle/", "https://vidpapi.example/video/a1b2c3d4e5f60718",
    )

    @Test
    fun aKultfilmlerPageWithNoDubbedSourceGetsItsDubbedPlayerBesideIt() = runBlocking {
        val other = BankEntry("hdfilmcehennemini", "HDFilmcehennemi", "https://hdfilmcehennemini.org/son-vardiya/")
        val found = MediaApi.filterDubbedSources(listOf(other, kultPage))
        // The page's source data lists a "Türkçe Dublaj" player: it stands after the page, its stream resolved.
        assertEquals(listOf(other, kultPage), found.take(2))
        val dubbed = found[2]
        assertEquals("tr-dublaj", dubbed.language)
        assertEquals("https://vidpapi.example/video/d0b1a2c3e4f50617", dubbed.embedUrl)
        assertTrue(dubbed.streamUrl!!.contains("d0b1a2c3e4f50617"))
    }

    @Test
    fun aPageWhoseDubbedSourceIsFoundAlreadyIsNotAskedAgain() = runBlocking {
        val dubbed = BankEntry("kultfilmler-d", "KültFilmler", kultPage.pageUrl, language = "tr-dublaj")
        assertEquals(listOf(kultPage, dubbed), MediaApi.filterDubbedSources(listOf(kultPage, dubbed)))
    }
}
