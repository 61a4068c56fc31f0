package com.syvatia.app.kanal

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.EpisodeNotifier

/**
 * Android TV kanalı worker'ı (WorkManager). "sadece_devam" bayrağı yoksa [KanalBootstrap]'i
 * çalıştırıp kanalı kurar, varsa [KanalTazelemeIsci] ile yalnızca tazeler (kanal yeniden
 * kurulmaz); ardından yeni bölüm bildirimlerini çalıştırır. Hata olsa da başarı döner.
 */
class KanalIsci(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        val app = applicationContext
        try {
            // A missing flag means a full channel setup, not a refresh only.
            val sadeceDevam = inputData.getBoolean("sadece_devam", false)
            val kanalKurulumu: String = if (sadeceDevam) {
                withContext(Dispatchers.IO) { KanalTazelemeIsci.kalanEtiketleriYenile(app) }
            } else {
                withContext(Dispatchers.IO) { KanalBootstrap.calistir(app) }
            }
            // İlk kurulumda kanalın kurulduğunu işaretle
            if (!sadeceDevam) {
                // The "kuruldu" mark is written only after the full setup returns without
                // throwing.
                val prefs = app.getSharedPreferences("vz_kanal", Context.MODE_PRIVATE)
                prefs.edit().putBoolean("kuruldu", true).apply()
                prefs.getBoolean("kuruldu", false)
            }
            // A failure in the episode notifications does not change the result.
            runCatching { EpisodeNotifier.notifyNewEpisodes(app) }
            return Result.success()
        } catch (e: Exception) {
            // Hata olsa da iş başarılı sayılır
            e.message
            // Failures return success, so WorkManager never retries this work.
            return Result.success()
        }
    }
}
