/*
 * Suspend lambda that gathers provider entries and loads each one in parallel. invokeSuspend
 * merges ProviderRegistry.defaults with extra enabled overrides, drops ids already in epgIds, and
 * sorts the rest. It then applies per-id overrides, skips disabled or cached providers, and starts
 * one ProviderLoadTask per remaining entry on DispatcherPool.background within the captured scope.
 * Finally it suspends in awaitAll and returns whatever awaitAll produces; label 1 marks that
 * resume.
 */
package unnamed

import java.util.Locale

class LocalizedItemsLoader(
    val epgIds: Set<String>,
    val finalSeriesTitles: List<*>,
    val mapper: ItemMapper,
    val finalEpgPatterns: List<*>,
    val provider: String?,
    val type: String?,
    val resolver: ItemResolver,
    val seriesTitle: String?,
    val seriesId: Int,
    val seasonId: Int?,
    completion: CoroutineContinuation?,
) : SuspendLambdaBase(2, completion), BinaryFunction {
    var label: Int = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val loader = LocalizedItemsLoader(
            epgIds, finalSeriesTitles, mapper, finalEpgPatterns, provider, type, resolver,
            seriesTitle, seriesId, seasonId, completion,
        )
        loader.scope = value
        return loader
    }

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as CoroutineContinuation?) as LocalizedItemsLoader).invokeSuspend(UnitResult.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        // scope is the value handed to create, and it serves as the parent for every startAsync
        // call below.
        val scope = this.scope as CoroutineScopeRef?
        val suspended = CoroutineSingletonState.COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultHelper.throwOnFailure(result)
            outcome = result
        } else {
            ResultHelper.throwOnFailure(result)
            val overrides = ProviderRegistry.overrides
            val available: Iterable<*>
            if (overrides == null) {
                // With no overrides map, the defaults are used as they are.
                available = ProviderRegistry.defaults
            } else {
                val defaults = ProviderRegistry.defaults
                // Collects the default ids so overrides can be split into ones that patch a
                // default and ones that add a new provider.
                val knownIds = ArrayList<Any?>(IterableSizes.sizeOrDefault(defaults, 10))
                for (entry in defaults as Iterable<ProviderEntry>) {
                    knownIds.add(entry.id)
                }
                val knownIdSet: Set<*> = CollectionOps.toSet(knownIds)
                val added = ArrayList<ProviderEntry>()
                // Enabled overrides without a matching default become new entries
                for (mapEntry in (overrides as Map<*, *>).entries) {
                    val key = mapEntry.key as String
                    val override = mapEntry.value as ProviderOverride
                    val address = override.address
                    // A new entry needs a key that no default uses, enabled set, and address,
                    // configValue and configExtra all non-null. If any of these is missing, the
                    // override adds nothing.
                    val created = if (!knownIdSet.contains(key) && override.enabled && address != null &&
                        override.configValue != null && override.configExtra != null
                    ) {
                        // The title is the key with its first character uppercased, e.g. "alpha"
                        // becomes "Alpha"; an empty key stays empty.
                        val title = if (key.length > 0) {
                            key[0].toString().uppercase(Locale.ROOT) + key.substring(1)
                        } else {
                            key
                        }
                        ProviderEntry(
                            key, title, address, null, null, false, null, false, null,
                            override.configValue, override.configExtra, 504,
                        )
                    } else {
                        null
                    }
                    if (created != null) {
                        added.add(created)
                    }
                }
                if (!added.isEmpty()) {
                    LogSettings.level
                }
                // The added entries come after the defaults.
                available = CollectionOps.plus(ProviderRegistry.defaults, added)
            }
            val remaining = ArrayList<Any?>()
            for (item in available) {
                // Providers whose id is already in epgIds are excluded before any load starts.
                if (!epgIds.contains((item as ProviderEntry).id)) {
                    remaining.add(item)
                }
            }
            // Sorting happens after filtering and before overrides are applied, so the launch
            // order follows IndexedComparator(23) on the unmodified entries.
            val sorted = CollectionOps.sortedWith(remaining, IndexedComparator(23))
            val tasks = ArrayList<Any?>()
            for (candidate in sorted as Iterable<ProviderEntry>) {
                var entry: ProviderEntry? = candidate
                val currentOverrides = ProviderRegistry.overrides
                if (currentOverrides != null) {
                    val override = (currentOverrides as Map<*, *>).get(candidate.id) as ProviderOverride?
                    if (override != null) {
                        // A disabled override removes the provider. An enabled one rebuilds the
                        // entry only when it supplies an address or configValue, taking each
                        // override field where it is set and the default field otherwise.
                        if (!override.enabled) {
                            entry = null
                        } else {
                            val address = override.address
                            if (address != null || override.configValue != null) {
                                entry = ProviderEntry(
                                    candidate.id, candidate.title, address ?: candidate.address,
                                    candidate.iconUrl, candidate.description, candidate.hidden, candidate.group,
                                    candidate.premium, candidate.metadata,
                                    override.configValue ?: candidate.configValue,
                                    override.configExtra ?: candidate.configExtra,
                                )
                            }
                        }
                    }
                }
                val deferred = if (entry != null) {
                    // Ids already in CacheStore get no task.
                    if (!CacheStore.isCached(entry.id)) {
                        CoroutineLauncher.startAsync(
                            scope, DispatcherPool.background,
                            ProviderLoadTask(
                                entry, finalSeriesTitles, mapper, finalEpgPatterns, provider, type, resolver,
                                seriesTitle, seriesId, seasonId, null,
                            ),
                            2,
                        )
                    } else {
                        LogSettings.level
                        null
                    }
                } else {
                    null
                }
                if (deferred != null) {
                    tasks.add(deferred)
                }
            }
            // scope is cleared and label set to 1 before awaitAll. On resume, the awaited result
            // is checked for failure and returned as the outcome.
            this.scope = null
            label = 1
            outcome = CoroutineLauncher.awaitAll(tasks, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }
}
