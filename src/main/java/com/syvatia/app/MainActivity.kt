/*
 * Sets up process-wide singletons as the activity is created, then hosts the Compose UI. These
 * include the language cache, a memory-only Coil loader, ApiClient contexts, RAM flags on
 * DeviceTypeDetector and a one-time low-memory exit report. Both the launch intent and later
 * intents pass through the update-extra check and deep-link parsing, and a parsed link is
 * published to DeepLinks.linkState. onStart launches a SyncManager restore job that onStop
 * cancels, so the restore only runs while the activity is started. onStop also queues the channel
 * worker on leanback devices.
 */
package com.syvatia.app

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import coil.Coil
import coil.ImageLoader
import coil.memory.MemoryCache
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.syvatia.app.kanal.KanalIsci
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ApiClient
import unnamed.AppScope
import unnamed.DeepLinks
import unnamed.DeviceTypeDetector
import unnamed.HostActivity
import unnamed.LanguageCache
import unnamed.ReadyToInstall
import unnamed.SyncManager
import unnamed.UpdateManager

class MainActivity : HostActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception, a missing key or a null set falls back to an empty set, so languages is
        // never null.
        LanguageCache.languages = runCatching {
            applicationContext.getSharedPreferences("cift_ses", Context.MODE_PRIVATE)
                .getStringSet("s", emptySet())?.toSet()
        }.getOrNull() ?: emptySet()

        // The cache is held in memory only: the disk cache is disabled and HTTP cache headers are
        // ignored.
        val imageLoader = ImageLoader.Builder(applicationContext)
            .memoryCache { MemoryCache.Builder(this).build() }
            .diskCache { null }
            .respectCacheHeaders(false)
            .build()
        // Registering the loader as the singleton is what lets onTrimMemory clear this same memory
        // cache through Coil.imageLoader(this).
        Coil.setImageLoader(imageLoader)

        // Runs on a plain background thread that nothing waits on, so onCreate continues before
        // init finishes.
        Thread { RemoteConfigManager.init(this) }.start()

        ApiClient.earlyContext = applicationContext

        // Sinyal: Düşük RAM cihaz flag'ini doldur
        runCatching {
            val manager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val info = ActivityManager.MemoryInfo()
            manager.getMemoryInfo(info)
            // Integer division to megabytes, e.g. 8,000,000,000 bytes / 1,048,576 = 7629 MB.
            DeviceTypeDetector.totalRamMb = info.totalMem / (1024 * 1024)
            // Low-RAM is set if the system reports it or total memory is under the fixed byte
            // threshold; if anything throws, both fields keep their previous values.
            DeviceTypeDetector.lowRamDevice = manager.isLowRamDevice || info.totalMem < 3221225472L
        }

        // Sistem (LMK) bellek baskısıyla süreci öldürdüyse Crashlytics'e bir kez bildir
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            runCatching {
                val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // With pid 0 and a limit of 1, only the most recent exit record is read.
                val info = manager.getHistoricalProcessExitReasons(packageName, 0, 1).firstOrNull()
                if (info != null && info.reason == ApplicationExitInfo.REASON_LOW_MEMORY) {
                    val prefs = getSharedPreferences("cikis_nedeni", Context.MODE_PRIVATE)
                    // Compares against the last reported timestamp (0 at first run), so each
                    // low-memory exit is recorded once.
                    if (prefs.getLong("son", 0L) < info.timestamp) {
                        prefs.edit().putLong("son", info.timestamp).apply()
                        val crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.setCustomKey("cikis_pss_kb", info.pss)
                        crashlytics.setCustomKey("cihaz_ram_mb", DeviceTypeDetector.totalRamMb)
                        crashlytics.recordException(
                            RuntimeException(
                                "Sistem bellek yetersizliği nedeniyle uygulamayı kapattı (pss=" +
                                    info.pss / 1024 + " MB)"
                            )
                        )
                    }
                }
            }
        }

        // Coroutines in lifecycleScope are cancelled when the activity is destroyed.
        lifecycleScope.launch { WarmupTrigger.arm(this@MainActivity) }

        // Android 13+ için bildirim iznini iste
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            runCatching {
                // Asked only on API 33+ while the permission is missing; runCatching absorbs a
                // failed request.
                requestPermissions(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), 7001)
            }
        }

        lifecycleScope.launch { SyncTrigger.arm(this@MainActivity) }

        // Bildirimden/temel Activity'den güncelleme niyeti geldiyse işle
        handleUpdateIntent(intent)

        ApiClient.context = applicationContext
        ApiClient.appContext = applicationContext.applicationContext

        // AppScope is not bound to this activity's lifecycle, so this work can outlive the
        // activity it received.
        AppScope.launch(Dispatchers.IO) { PrefetchTrigger.arm(this@MainActivity) }

        // Deep link yakala
        val deepLink = DeepLinks.parseIntent(intent)
        // A parsed link replaces the shared link state and clears openLastScreen.
        if (deepLink != null) {
            DeepLinks.linkState.value = deepLink
            deepLink.toString()
            ApiClient.openLastScreen = false
            intent.data?.getQueryParameter("saglayici")
        }

        enableEdgeToEdge()
        // The first element of the detect result is provided to the whole composition through
        // LocalIsTV.
        val isTV = DeviceTypeDetector.detect(this).first
        DeviceTypeDetector.detect(this).toString()
        setContent {
            CompositionLocalProvider(LocalIsTV provides isTV) {
                SyvatiaApp()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent calls return this one.
        setIntent(intent)
        handleUpdateIntent(intent)
        // Yeni deep link → state'i güncelle
        val deepLink = DeepLinks.parseIntent(intent)
        if (deepLink != null) {
            DeepLinks.linkState.value = deepLink
            ApiClient.openLastScreen = false
            intent.data?.getQueryParameter("saglayici")
        }
    }

    override fun onStart() {
        super.onStart()
        // Cihaz senkronu: ilerlemeyi geri al (ön planda)
        val context = applicationContext
        // Cancelling the previous job first keeps at most one restore running; the stored job is
        // what onStop cancels.
        SyncManager.restoreJob?.cancel()
        SyncManager.restoreJob = SyncManager.scope.launch { SyncManager.restore(context) }
        // Önceden indirilmiş güncelleme varsa başlat; kurulum izni yoksa önce izin iste
        (UpdateManager.state.value as? ReadyToInstall)?.let {
            val info = it.info
            // From API 26 installing needs the unknown-sources permission; without it the info
            // goes to installPermissionRequest instead of starting the download.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !packageManager.canRequestPackageInstalls()) {
                UpdateManager.installPermissionRequest.value = info
            } else {
                UpdateManager.startDownload(this, info)
            }
        }
        lifecycleScope.launch { ResumeTrigger.arm(this@MainActivity) }
        lifecycleScope.launch { UpdateTrigger.check(this@MainActivity) }
    }

    override fun onStop() {
        super.onStop()
        // Senkron sürerken uygulama arka plana geçtiyse iptal
        SyncManager.restoreJob?.cancel()
        // Clearing the reference means the next onStart has no stale job to cancel.
        SyncManager.restoreJob = null

        // TV'de kanalın "devam" içeriğini arka planda tazele
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        ) {
            runCatching {
                // With sadece_devam set to true, the worker only refreshes the channel instead of
                // rebuilding it.
                val request = OneTimeWorkRequestBuilder<KanalIsci>()
                    .setInputData(workDataOf("sadece_devam" to true))
                    .build()
                // KEEP drops the new request while unique work with this name is pending or
                // running, so repeated stops do not stack workers.
                WorkManager.getInstance(this)
                    .enqueueUniqueWork("vz_kanal_devam", ExistingWorkPolicy.KEEP, request)
            }
        }
    }

    /**
     * Bellek kritikleşince süreç ölmeden görsel bellek önbelleğini boşaltır.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // This covers TRIM_MEMORY_RUNNING_LOW (10) and RUNNING_CRITICAL (15). MODERATE (5) and
        // UI_HIDDEN (20) and above are skipped.
        if (level >= android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW &&
            level < android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
        ) {
            runCatching {
                Coil.imageLoader(this).memoryCache?.clear()
            }
        }
    }

    fun handleUpdateIntent(intent: Intent?) {
        // Only a true "syvatia.guncelle" extra triggers the update run. A null intent or a missing
        // extra returns early.
        if (intent?.getBooleanExtra("syvatia.guncelle", false) != true) return
        // Launched in lifecycleScope, so the run is cancelled if the activity is destroyed.
        lifecycleScope.launch { UpdateTrigger.run(this@MainActivity) }
    }

    /**
     * The start-up probe (StartupProbe): reads the backend's liveness file (/canli.txt) over the app's client once
     * the stored server is known; fails while the file does not carry the live marker, so the probe is tried again.
     */
    suspend fun probe() {
        // Waits before each fetch, so a retried probe does not hit the server immediately.
        ApiClient.delayBeforeRetry()
        // check throws IllegalStateException with the message "canli.txt" when the marker is
        // absent; a throwing fetch propagates as well.
        check(ApiClient.fetchText(ApiClient.baseUrl + "/canli.txt", false).contains("syvatia-canli")) { "canli.txt" }
    }

}
