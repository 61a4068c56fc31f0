package unnamed

import android.content.Context

import java.io.File

/** Downloads the update APK, checks that it is the expected version and then starts the install. */
class ApkDownloadContinuation(
    @JvmField val context: Context,
    @JvmField val info: UpdateInfo,
    completion: ContinuationHandle
) : SuspendLambdaBase(2, completion), TwoArgFunction<Any?, Any?, Any?> {

    /**
     * Kept across suspensions, since labels 1 and 2 rebuild their state from it.
     */
    @JvmField
    var apkFile: File? = null

    @JvmField
    var label: Int = 0

    override fun create(o: Any?, rs: ContinuationHandle): ContinuationHandle {
        return ApkDownloadContinuation(context, info, rs)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as ScopeHandle, o1 as ContinuationHandle) as ApkDownloadContinuation)
            .invokeSuspend(UnratedReview.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var current = result
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val label = this.label
        val unit = UnratedReview.INSTANCE
        val info = this.info
        val context = this.context
        // Labels: 0 start, 1 resumed download done, 2 fallback download done, 3 install done.
        if (label != 0 && label != 1 && label != 2 && label != 3) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (label == 0) {
            Results.throwOnFailure(current)
        }
        try {
            val apk: File
            // true once the fallback download has run and its result is in current
            var fetched = false
            if (label == 3) {
                Results.throwOnFailure(current)
                return unit
            } else if (label == 2) {
                apk = this.apkFile!!
                Results.throwOnFailure(current)
                fetched = true
            } else if (label == 1) {
                apk = this.apkFile!!
                Results.throwOnFailure(current)
                current as DownloadResult
            } else {
                val manager = UpdateManager.INSTANCE
                try {
                    // A failure to cancel the notification is ignored so the download still goes
                    // ahead.
                    NotificationHelper(context).manager.cancel(null, 7001)
                } catch (e: Throwable) {
                    Results.createFailure(e)
                }
                val versionCode = info.versionCode
                val filesDir = context.filesDir
                val dir = File(filesDir, "guncelleme")
                dir.mkdirs()
                // The version code in the file name keeps APKs of different versions apart.
                val name = "syvatia-" + versionCode + ".apk"
                apk = File(dir, name)
                this.apkFile = apk
                this.label = 1
                if (manager.continueDownload(context, apk, this) === suspended) {
                    return suspended
                }
            }
            var verified = false
            if (!fetched) {
                val manager = UpdateManager.INSTANCE
                // An APK that passes the check skips the fallback download.
                if (UpdateManager.verifyApk(context, apk, info)) {
                    verified = true
                } else {
                    // A failed file is deleted before any retry, so a bad APK is not reused.
                    apk.delete()
                    // When offline, the fallback download is skipped and the state shows an error.
                    if (!UpdateManager.isOnline(context)) {
                        val events = UpdateManager.events
                        val error = UpdateError("İnternet bağlantısı yok — ağa bağlanıp tekrar dene.", info)
                        events.updateState(null, error)
                        return unit
                    }
                    this.apkFile = apk
                    this.label = 2
                    val defaultDispatcher = DispatcherSet.defaultDispatcher
                    // The fallback download runs on the IO dispatcher and returns a Boolean for
                    // success.
                    current = KtUtils.withContext(IoDispatcherHolder.io, DownloadTask(null, info, context, apk), this)
                    if (current === suspended) {
                        return suspended
                    }
                }
            }
            if (!verified) {
                // A false download result ends the run with no further error set here.
                if (!(current as Boolean)) {
                    return unit
                }
                val manager = UpdateManager.INSTANCE
                // A downloaded file is checked again; a mismatch deletes it and reports the
                // expected version name.
                if (!UpdateManager.verifyApk(context, apk, info)) {
                    apk.delete()
                    val events = UpdateManager.events
                    val message = "İnen dosya beklenen sürüm değil (v" + info.versionName +
                            ") — biraz sonra tekrar dene."
                    val error = UpdateError(message, info)
                    events.updateState(null, error)
                    return unit
                }
            }
            val defaultDispatcher = DispatcherSet.defaultDispatcher
            val main = MainDispatchers.main
            val install = InstallTask(null, info, context, apk)
            // The file reference is cleared before installing, since label 3 only returns.
            this.apkFile = null
            this.label = 3
            // The install runs on the main dispatcher.
            if (KtUtils.withContext(main, install, this) === suspended) {
                return suspended
            }
            return unit
        } catch (e: Exception) {
            val events = UpdateManager.events
            val error = UpdateError("Güncelleme yarıda kaldı — tekrar dene.", info)
            events.updateState(null, error)
            return unit
        }
    }
}
