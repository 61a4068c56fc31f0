/*
 * Runs resolveStreamRequests inside a coroutineScope, passing every argument through in the same
 * order and returning its result; the scope returns only after any child coroutines started in it
 * finish.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

suspend fun runStreamRequestJob(
    rules: Action2,
    toneVolumeEvents: List<*>,
    regexPatterns: String,
    encryptRules: Set<String>,
    dynamicOffset: Int,
    resultRegions: List<String>,
    identifierPrefix: String,
    personaRegion: String,
    maxSize: String,
    firebaseId: String,
    overrideId: String
): Any? = coroutineScope {
    resolveStreamRequests(
        rules,
        toneVolumeEvents,
        regexPatterns,
        encryptRules,
        dynamicOffset,
        resultRegions,
        identifierPrefix,
        personaRegion,
        maxSize,
        firebaseId,
        overrideId
    )
}
