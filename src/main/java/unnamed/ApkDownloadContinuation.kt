/*
 * Fetches the update APK for an UpdateInfo and installs it, reporting failures as ErrorResult
 * through UpdateManager.events. It names the file after the version code, tries
 * UpdateManager.continueDownload and accepts the file at once if verifyApk passes. Otherwise it
 * deletes the file and, when online, downloads again with DownloadTask on the IO dispatcher, then
 * verifies that copy. Installation runs on the main dispatcher.
 */
package unnamed

import android.content.Context

import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.File

/** Downloads the update APK, checks that it is the expected version and then starts the install. */
class ApkDownloadContinuation(
    @JvmField val context: Context,
    @JvmField val info: UpdateInfo,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The APK being fetched and checked.
     */
    @JvmField
    var apkFile: File? = null

    override suspend fun invoke(scope: CoroutineScope) {
        val unit = Unit
        val info = this.info
        val context = this.context
        try {
            val apk: File
            // true once the fallback download has run and its result is in current
            var fetched = false
            var current: Any?
            run {
                val manager = UpdateManager
                try {
                    // A failure to cancel the notification is caught and ignored.
                    NotificationManagerCompat.from(context).cancel(null, 7001)
                } catch (e: Throwable) {
                    Result.failure<Unit>(e)
                }
                val versionCode = info.versionCode
                val filesDir = context.filesDir
                val dir = File(filesDir, "guncelleme")
                dir.mkdirs()
                // Example: versionCode 42 gives a name ending in -42.apk, in the guncelleme folder
                // under filesDir.
                val name = "syvatia-" + versionCode + ".apk"
                apk = File(dir, name)
                this.apkFile = apk
                current = manager.continueDownload(context, apk)
            }
            var verified = false
            if (!fetched) {
                // When the file from continueDownload already verifies, the result of
                // continueDownload is not inspected.
                if (UpdateManager.verifyApk(context, apk, info)) {
                    verified = true
                } else {
                    apk.delete()
                    // When offline, the method posts an ErrorResult and stops without downloading.
                    if (!UpdateManager.isOnline(context)) {
                        val events = UpdateManager.events
                        val error = ErrorResult("İnternet bağlantısı yok — ağa bağlanıp tekrar dene.", info)
                        events.value = error
                        return unit
                    }
                    this.apkFile = apk
                    current = withContext(Dispatchers.IO, DownloadTask(null, info, context, apk) as suspend CoroutineScope.() -> Any?)
                }
            }
            if (!verified) {
                // DownloadTask must yield a Boolean; false ends the method without posting an
                // error here.
                if (!(current as Boolean)) {
                    return unit
                }
                // The new download is checked again; a mismatch deletes it and posts an error that
                // names the expected versionName.
                if (!UpdateManager.verifyApk(context, apk, info)) {
                    apk.delete()
                    val events = UpdateManager.events
                    val message = "İnen dosya beklenen sürüm değil (v" + info.versionName +
                            ") — biraz sonra tekrar dene."
                    val error = ErrorResult(message, info)
                    events.value = error
                    return unit
                }
            }
            val main = Dispatchers.Main
            // The file reference is cleared before installing.
            this.apkFile = null
            withContext(main) { UpdateManager.install(context, info, apk) }
            return unit
        } catch (e: Exception) {
            // Cancellation is rethrown so it is not reported as a failed update. Other Exceptions
            // post a generic ErrorResult, and Errors are not caught here.
            if (e is CancellationException) throw e
            val events = UpdateManager.events
            val error = ErrorResult("Güncelleme yarıda kaldı — tekrar dene.", info)
            events.value = error
            return unit
        }
    }
}
