package unnamed

suspend fun retry(store: Holder, ds: SettingsDataStore, sessionRepo: Session) {
    try {
        store.value = ds.load()
        // Runs only if the load succeeded, so the session update follows a fresh value.
        sessionRepo.value = ds.refreshSession().getCount()
    } catch (e: LoadException) {
        // Load failed: reload with the value read so far
        sessionRepo.value = ds.reload(store.value, true)
    }
}
