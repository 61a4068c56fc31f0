/*
 * Suspending job that passes the model straight to RefreshModel.refresh.
 */
package unnamed

suspend fun refreshJob(model: RefreshModel) {
    RefreshModel.refresh(model)
}
