/*
 * Null title or channel becomes empty; a null lookup under the 9-second wrapper returns null,
 * otherwise a copy carrying fansub.
 */
package unnamed

suspend fun lookupAfterDelay(title: String?, rawChannel: String?, fansub: String?): ResolvedStream? {
    val tt = title.orEmpty()
    val ch = rawChannel.orEmpty()
    val base = DelayUtil.withTimeout(9_000L) { fetchLookup(tt, ch) } ?: return null
    return base.copy(fansub = fansub)
}
