/*
 * Resolves a config's url with its referer through SourceScraper.
 */
package unnamed

suspend fun SourceResolver(qr: PlaceholderConfig) = SourceScraper.resolve(qr.url, qr.referer)
