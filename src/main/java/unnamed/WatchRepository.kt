package unnamed

/** The watch lists under the names their callers use. */
typealias WatchRepository = WatchListStore
typealias WatchStore = WatchListStore
typealias SuspendDelegateContext = WatchListStore

/** A short series as its progress is kept (the catalogue's model). */
typealias ShortSeriesConfig = PlaybackConfig
