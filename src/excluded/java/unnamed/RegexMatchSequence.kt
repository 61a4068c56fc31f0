/*
 * Yields each successive pattern match over the input, in order, wrapped with the replacer and the
 * full text.
 */
package unnamed

private suspend fun RegexMatchSequence(scope: MapIterator, regexReplacer: RegexReplacer, topLevelData: CharSequence) {
    val matcher = regexReplacer.pattern.matcher(topLevelData);
    while (matcher.find()) {
        val secondResult = MatchResultWrapper(matcher.toMatchResult(), regexReplacer, topLevelData);
        scope.yield(secondResult);
    }
}
