package unnamed

import android.content.Context
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

object SyvatiaApi {

    @Volatile var initialized = false
    var baseUrl = "https://syvatia.net"

    @Volatile var appContext: Context? = null

    // Dizi bazında episode group sonucu; Optional.empty() = "grup yok" sonucu
    val episodeGroupCache = ConcurrentHashMap<Int, Optional<ShowSeasonInfo>>()

    // ═══ Diziler ═══

    suspend fun loadShowEpisodes(showId: Int): ShowSeasonInfo? {
        // Non-positive ids return before the cache is touched, so they are never cached.
        if (showId <= 0) return null
        // A cached Optional.empty() returns null here without refetching.
        episodeGroupCache[showId]?.let { return it.orElse(null) }
        val result = runCatching {
                // Tüm episode group'ları listele
                val groupsBody = fetchTitle("/tv/$showId/episode_groups")
                val groupsRoot = JSONObject(groupsBody)
                val groups = groupsRoot.optJSONArray("results")

                // TMDB'deki toplam bölüm sayısını al (eksik Absolute gruplarını eleme için)
                val totalEpisodes = runCatching {
                    val showBody = fetchTitle("/tv/$showId")
                    val showRoot = JSONObject(showBody)
                    showRoot.optJSONArray("seasons")?.let { s ->
                        (0 until s.length())
                            .map { s.getJSONObject(it) }
                            .filter { it.optInt("season_number") > 0 }
                            .sumOf { it.optInt("episode_count") }
                    } ?: 0
                }.getOrDefault(0)
                val absoluteGroupId = groups?.let { groupArray ->
                    (0 until groupArray.length())
                        .map { groupArray.getJSONObject(it) }
                        .filter {
                            // Picks the smallest type-6 group that still covers every regular
                            // episode, with ties broken by "order". For example, with a total of
                            // 50 and groups of 48, 52 and 60 episodes, the 52 group wins. If the
                            // total lookup failed it is 0, so any type-6 group qualifies.
                            it.optInt("type") == 6 &&
                                it.optInt("episode_count") >= totalEpisodes
                        }
                        .sortedWith(compareBy<JSONObject> { it.optInt("episode_count") }.thenBy { it.optInt("order") })
                        .firstOrNull()
                        ?.optString("id")
                }

                val absoluteGroupBody = absoluteGroupId
                    ?.takeIf { it.isNotBlank() }
                    ?.let { fetchTitle("/tv/episode_group/$it") }

                val info = absoluteGroupBody?.let { groupBody ->
                    val groupRoot = JSONObject(groupBody)
                    // A group body without "groups" produces a null result, which is still cached.
                    val groupDetails = groupRoot.optJSONArray("groups")?.let { groupArray ->
                        (0 until groupArray.length())
                            .map { groupArray.getJSONObject(it) }
                            .sortedBy { it.optInt("order") }
                    } ?: return@let null

                    val mapping = hashMapOf<Pair<Int, Int>, Pair<Int, Int>>()
                    val seasonInfos = mutableListOf<SeasonInfo>()
                    val episodeData = hashMapOf<Int, List<ActionTarget>>()

                    // Pass 1: Tam sezon grupları
                    var autoSeasonNumber = 0
                    groupDetails.forEach { group ->
                        val groupName = group.optString("name")

                        // İsimden sezon numarası çıkar: "Season 2", "Sezon 2" vb.
                        val nameBasedSeason = Regex("""(?i)(?:season|sezon)\D*(\d{1,3})""")
                            .find(groupName)
                            ?.groupValues
                            ?.get(1)
                            ?.toIntOrNull()

                        // Özel gruplar için: ne sezon sayacını ne de numarayı kullanma
                        val isSpecial = groupName.contains("special", ignoreCase = true) ||
                                groupName.contains("özel", ignoreCase = true)
                        // Specials always get season 0 and never advance the counter. A season
                        // number taken from the name does not reset the counter. For example,
                        // groups "Specials", "Part A" and "Season 3" become seasons 0, 1 and 3.
                        val assignedNumber = if (isSpecial) 0 else (nameBasedSeason ?: (autoSeasonNumber + 1))
                        if (!isSpecial) autoSeasonNumber++

                        val eps = group.optJSONArray("episodes") ?: return@forEach
                        // Episodes are numbered 1-based by "order" within the group, not by TMDB's
                        // episode_number.
                        val episodes = (0 until eps.length())
                            .map { eps.getJSONObject(it) }
                            .sortedBy { it.optInt("order") }
                            .mapIndexed { idx, ep ->
                                val tmdbSeason = ep.optInt("season_number")
                                val tmdbEpisode = ep.optInt("episode_number")
                                // The key is TMDB's own season and episode, and the value is the
                                // position inside the group. If an episode appears in two groups,
                                // the later group overwrites the earlier one.
                                mapping[tmdbSeason to tmdbEpisode] = assignedNumber to (idx + 1)
                                ActionTarget(
                                    seasonNumber = assignedNumber,
                                    episodeNumber = idx + 1,
                                    name = optTrimmedString(ep, "name"),
                                    airDate = optTrimmedString(ep, "air_date"),
                                    overview = optTrimmedString(ep, "overview"),
                                    stillUrl = optTrimmedString(ep, "still_path")
                                        ?.let { "https://image.tmdb.org/t/p/w300$it" },
                                    runtime = ep.optInt("runtime").takeIf { it > 0 },
                                )
                            }

                        // Season 0 episodes stay in the mapping but get no SeasonInfo or
                        // episodeData entry.
                        if (assignedNumber > 0) {
                            episodeData[assignedNumber] = episodes
                            val label = if (nameBasedSeason != null)
                                "$assignedNumber. Sezon"
                            else
                                group.optString("name")
                            seasonInfos.add(SeasonInfo(
                                seasonNumber = assignedNumber,
                                episodeCount = episodes.size,
                                label = label,
                            ))
                        }
                    }

                    // Pass 2: Son sezonun gruplarda eksik kalan bölümlerini TMDB API'den tamamla
                    runCatching {
                        // Adım 1: Dizinin en son sezon numarasını öğren
                        val showBody = fetchTitle("/tv/$showId")
                        val showRoot = JSONObject(showBody)
                        val allSeasonNumbers = showRoot.optJSONArray("seasons")
                            ?.let { arr ->
                                (0 until arr.length())
                                    .map { arr.getJSONObject(it).optInt("season_number") }
                                    .filter { it > 0 }
                            } ?: return@runCatching
                        val latestSeasonNumber = allSeasonNumbers.maxOrNull() ?: return@runCatching

                        // Adım 2: Gruplardan çıkan en yüksek sezon numarası
                        val currentMaxSeason = seasonInfos
                            .filter { it.seasonNumber > 0 }
                            .maxByOrNull { it.seasonNumber }?.seasonNumber ?: return@runCatching

                        // Adım 3: Son sezonun henüz eşlenmemiş bölümlerini en yüksek sezonun sonuna ekle
                        val sn = currentMaxSeason
                        val seasonBody = fetchTitle("/tv/$showId/season/$latestSeasonNumber")
                        val seasonRoot = JSONObject(seasonBody)
                        val seasonEpisodes = seasonRoot.optJSONArray("episodes") ?: return@runCatching

                        val missingEps = (0 until seasonEpisodes.length())
                            .map { seasonEpisodes.getJSONObject(it) }
                            .filter {
                                // Pass 2 only looks at the latest TMDB season. Its episodes that
                                // no group mapped are appended to the highest assigned season.
                                !mapping.containsKey(latestSeasonNumber to it.optInt("episode_number"))
                            }
                            .sortedBy { it.optInt("episode_number") }

                        if (missingEps.isNotEmpty()) {
                            val existing = episodeData[sn] ?: emptyList()
                            val list = mutableListOf<ActionTarget>()
                            missingEps.forEachIndexed { idx, ep ->
                                val episodeNumber = existing.size + idx + 1
                                mapping[latestSeasonNumber to ep.optInt("episode_number")] = sn to episodeNumber
                                list.add(ActionTarget(
                                    seasonNumber = sn,
                                    episodeNumber = episodeNumber,
                                    name = optTrimmedString(ep, "name"),
                                    airDate = optTrimmedString(ep, "air_date"),
                                    overview = optTrimmedString(ep, "overview"),
                                    stillUrl = optTrimmedString(ep, "still_path")
                                        ?.let { "https://image.tmdb.org/t/p/w300$it" },
                                    runtime = ep.optInt("runtime").takeIf { it > 0 },
                                ))
                            }

                            // Mevcut listeye ekle
                            episodeData[sn] = existing + list

                            // SeasonInfo episodeCount güncelle
                            val idx = seasonInfos.indexOfFirst { it.seasonNumber == sn }
                            if (idx >= 0) {
                                // The count must be refreshed, otherwise it would lag behind the
                                // appended episodes in episodeData.
                                seasonInfos[idx] = seasonInfos[idx].copy(
                                    episodeCount = existing.size + list.size,
                                )
                            }
                        }
                    }

                    // Returns null when nothing maps, or every episode keeps its own season and
                    // number, so the group adds nothing. That null is cached as "no group".
                    if (mapping.isEmpty() || mapping.entries.all { it.key == it.value }) {
                        null
                    } else {
                        ShowSeasonInfo(
                            mapping = mapping,
                            seasons = seasonInfos.sortedBy { it.seasonNumber },
                            episodeData = episodeData,
                        )
                    }
                }

                info
            }

        // Sadece gerçek sonuçları cache'le, hataları cache'leme (sonraki denemede tekrar denensin).
        // null = "grup yok" geçerli bir sonuç, o da cache'lenir.
        if (result.isSuccess) {
            // Only failures of the outer block skip the cache. Errors swallowed in the total count
            // or in pass 2 still let a result be cached.
            episodeGroupCache[showId] = Optional.ofNullable(result.getOrNull())
        }
        return result.getOrNull()
    }

    // ═══ Hesap Bilgisi ═══

    suspend fun fetchAccountInfo(): Any? {
        delayBeforeRetry()
        val url = "$baseUrl/api/auth/hesap"
        return fetchPage(url)
    }
}
