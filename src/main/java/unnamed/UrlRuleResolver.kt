package unnamed

import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.ResolvingDataSource

/**
 * Rewrites each request URL of a stream by its rule "pattern=>replacement" (a regular expression), so segments
 * of a host that needs another address load through it.
 */
@UnstableApi
class UrlRuleResolver(private val rule: String) : ResolvingDataSource.Resolver {
    private val pattern = Regex(rule.substringBefore("=>"))
    private val replacement = rule.substringAfter("=>", "")

    override fun resolveDataSpec(dataSpec: DataSpec): DataSpec {
        val url = dataSpec.uri.toString()
        val rewritten = pattern.replace(url, replacement)
        return if (rewritten == url) dataSpec else dataSpec.withUri(android.net.Uri.parse(rewritten))
    }
}
