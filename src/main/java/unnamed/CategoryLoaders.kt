package unnamed

import kotlin.coroutines.Continuation

/** A streaming platform's popular titles of a media type, one page at a time. */
class StreamingCategoryLoader(
    @JvmField val networkId: String,
    @JvmField val mediaType: String,
    completion: Continuation<*>?,
) : suspend (Int) -> List<ListItem> {
    override suspend fun invoke(page: Int): List<ListItem> =
        SyvatiaApi.parseSearchResults(SyvatiaApi.fetchJson("/api/platform/$networkId?page=$page&alan=$mediaType"))
}

/** The local (Turkish) titles of a media type in the given order ("yeni", "puan", "dijital"). */
class LocalCategoryLoader(
    @JvmField val mediaType: String,
    @JvmField val sortMode: String,
    completion: Continuation<*>?,
) : suspend (Int) -> List<ListItem> {
    override suspend fun invoke(page: Int): List<ListItem> =
        SyvatiaApi.parseSearchResults(SyvatiaApi.fetchJson("/api/yerli/$mediaType?page=$page&sirala=$sortMode"))
}

/** The local series (kind 2), most popular first. */
class LocalSeriesLoader(@JvmField val kind: Int, completion: Continuation<*>?) : suspend (Int) -> List<ListItem> {
    override suspend fun invoke(page: Int): List<ListItem> =
        SyvatiaApi.parseSearchResults(SyvatiaApi.fetchJson("/api/yerli/${if (kind == 2) "tv" else "movie"}?page=$page&sirala=populer"))
}

/** A category's card for each listed title. */
class CategoryAction(@JvmField val kind: Int) : (ListItem) -> MediaCard {
    override fun invoke(item: ListItem): MediaCard = SearchRepository.card(item)
}
