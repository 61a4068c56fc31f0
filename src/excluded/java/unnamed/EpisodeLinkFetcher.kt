/*
 * Finds stream links for one episode from a JSON catalogue. It searches each name, takes the first
 * result whose category fits movie or series and whose cleaned title equals a cleaned query name,
 * then loads that show's first-episode page. For a series with a target, it works out the season
 * slug and episode number from that page's seasons list, or from SyvatiaApi as a fallback, and
 * fetches that page if it differs. The page's links are kept only for known embed hosts,
 * deduplicated by URL, and turned into at most nine Bundle2 entries.
 */
package unnamed

import java.net.URLEncoder
import kotlin.math.abs
import org.json.JSONObject

/**
 * Lowercases the title, removes season and part markers together with their numbers, then strips
 * everything that is not a letter or digit, so "Title: Season 2" becomes "title".
 */
private fun cleanTitle(s: String): String =
    s.lowercase()
        .replace(Regex("""\b(season|sezon|part|cour)\s*\d+\b|\b\d+(st|nd|rd|th)\s+season\b"""), " ")
        .replace(Regex("""[^\p{L}\p{N}]+"""), "")

suspend fun fetchEpisodeLinks(
    title: String,
    titleEn: String,
    titleRomaji: String,
    year: String,
    mediaType: String,
    target: ActionTarget?,
    currentSlug: Int
): List<Bundle2> {
    // Blank and duplicate names are dropped; if none are left, nothing is fetched.
    val names = listOf(title, titleEn, titleRomaji).filter { it.isNotBlank() }.distinct()
    if (names.isEmpty()) return emptyList()
    // Names that clean to fewer than three characters are left out, so they can never match.
    val nameTokens = names.map { cleanTitle(it) }.filter { it.length >= 3 }.toSet()
    // The last four characters of year, such as "2019", become 2019; a non-numeric value gives
    // null and turns off the year check.
    val modelYear = year.takeLast(4).toIntOrNull()
    val wantMovie = mediaType == "movie"

    // 1) /animes?q= araması ile başlığı eşleşen ilk slug'ı bul
    var aniSlug: String? = null
    for (q in names) {
        val res = JsonFetcher.fetch("/animes?q=${URLEncoder.encode(q, "UTF-8")}") ?: continue
        val items = res.optJSONArray("items") ?: continue
        for (i in 0 until items.length()) {
            val m = items.optJSONObject(i) ?: continue
            val isMovie = m.optString("kategori").equals("Movie", ignoreCase = true)
            // Movie results only match movie requests, and non-movie results only match non-movie
            // requests.
            if (isMovie != wantMovie) continue
            val mTitle = listOf("baslik", "ingilizce", "romaji").map { cleanTitle(m.optString(it)) }
            // A match needs the whole cleaned title to equal a token, not just contain it; the
            // first hit ends both loops.
            if (mTitle.any { it.isNotEmpty() && it in nameTokens }) {
                aniSlug = m.optString("slug")
                break
            }
        }
        if (aniSlug != null) break
    }
    // With no matching search result there are no links.
    if (aniSlug.isNullOrBlank()) return emptyList()

    // 2) Birinci bölümün seasons listesinden aranan sezonun localSlug'ını bul.
    //    Yalnızca slug'ı kök slug ile başlayan (ya da slug'ı olmayıp adı eşleşen) sezonlar
    //    sayılır. Birinci sezonun yılı model yılından 1 yıldan fazla saparsa sonuç yok.
    var resolvedSlug: String = aniSlug
    var resolvedNum: Int
    val linksRes: JSONObject
    // Movies, and calls without a target, always use episode 1 of the found slug.
    if (wantMovie || target == null) {
        linksRes = JsonFetcher.fetch("/bolum/${aniSlug}-1-bolum") ?: return emptyList()
        resolvedNum = 1
    } else {
        val firstRes = JsonFetcher.fetch("/bolum/${aniSlug}-1-bolum") ?: return emptyList()
        val seasonsArr = firstRes.optJSONArray("seasons")
        val prefixFamily = mutableListOf<JSONObject>()
        if (seasonsArr != null) {
            for (i in 0 until seasonsArr.length()) {
                val s = seasonsArr.optJSONObject(i) ?: continue
                val sLocal = s.optString("localSlug")
                // A season whose localSlug does not start with the root slug is skipped; a season
                // without a localSlug is kept only if its normalised title or name is a query
                // token.
                if (sLocal.isNotBlank() && !sLocal.startsWith(aniSlug)) continue
                val ok = if (sLocal.isNotBlank()) true else {
                    (JsonFetcher.normalizeTitle(s.optString("title")) in nameTokens) ||
                        (JsonFetcher.normalizeTitle(s.optString("name")) in nameTokens)
                }
                if (ok) prefixFamily.add(s)
            }
        }
        val season1Entry = prefixFamily.firstOrNull { it.optInt("seasonNumber") == 1 }
        val season1Year = season1Entry?.optInt("year") ?: 0
        // For example, a model year of 2020 and a season 1 year of 2022 differ by 2, so nothing is
        // returned; a missing year reads as 0 and skips the check.
        if (modelYear != null && season1Year > 0 && abs(season1Year - modelYear) > 1) {
            return emptyList()
        }
        val currentEntry = prefixFamily.firstOrNull { it.optInt("seasonNumber") == target.seasonNumber }
        val currentSeasonSlug = currentEntry?.optString("localSlug").takeUnless { it.isNullOrBlank() }
        // A season with its own slug uses the target's episode count as the episode number.
        if (currentSeasonSlug != null) {
            resolvedSlug = currentSeasonSlug
            resolvedNum = target.episodeCount
        } else if (target.seasonNumber == 1) {
            resolvedNum = target.episodeCount
        } else if (currentSlug <= 0) {
            return emptyList()
        } else {
            resolvedNum = SyvatiaApi.countEpisodesBefore(
                currentSlug,
                target.seasonNumber,
                target.episodeCount
            ) ?: return emptyList()
        }
        val epSlug = "$resolvedSlug-$resolvedNum-bolum"
        // Reuses the first-episode response instead of fetching the same page again.
        if (epSlug == "$aniSlug-1-bolum") {
            linksRes = firstRes
        } else {
            val r = JsonFetcher.fetch("/bolum/$epSlug") ?: return emptyList()
            linksRes = r
        }
    }

    val bag = mutableListOf<JSONObject>()
    val linksArr = linksRes.optJSONArray("links")
    if (linksArr != null) {
        for (i in 0 until linksArr.length()) {
            linksArr.optJSONObject(i)?.let { bag.add(it) }
        }
    }
    // ok.ru, mail.ru ve tau-video gömmeleri ile çözücünün tanıdığı hostlar tutulur
    val kept = bag.filter {
        val u = it.optString("url")
        u.contains("ok.ru/videoembed") || u.contains("my.mail.ru/video/embed") ||
            u.contains("tau-video.") || RemoteSourceResolver.matchesHost(u)
    }.distinctBy { it.optString("url") }

    val picks = ArrayList<Bundle2>()
    // Only the first nine kept links become entries; n is the 1-based position.
    for ((idx, link) in kept.take(9).withIndex()) {
        val n = idx + 1
        val url = link.optString("url")
        // Order matters: a URL that contains several markers gets the first kind that matches.
        val kind = when {
            url.contains("ok.ru") -> "ok"
            url.contains("tau-video.") -> "tau"
            url.contains("mail.ru") -> "mail"
            url.contains("uqload") -> "uq"
            url.contains("dood") || url.contains("playmogo") || url.contains("ds2play") -> "dood"
            else -> "uzak"
        }
        // The first three kinds get no suffix; the others get increasing backup suffixes.
        val backup = when (kind) {
            "ok" -> ""
            "tau" -> ""
            "mail" -> ""
            "uq" -> " (yedek)"
            "dood" -> " (yedek 2)"
            else -> " (yedek 3)"
        }
        // The id uses the cleaned fansub, or the position when that is empty, while the display
        // name uses the raw fansub or else the kind.
        val fan = cleanTitle(link.optString("fansub")).ifBlank { n.toString() }
        picks.add(
            Bundle2(
                id = "aniarsiv_${kind}_$fan",
                name = "AniArşiv · ${link.optString("fansub").ifBlank { kind }}$backup",
                url = link.optString("url"),
                language = "orijinal",
                detailTitle = "bolum-basligi"
            )
        )
    }
    return picks
}
