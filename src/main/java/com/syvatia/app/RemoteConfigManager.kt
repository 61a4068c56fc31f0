package com.syvatia.app

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import com.syvatia.app.kanal.KanalIsci
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AnnouncementSubscriber
import unnamed.NotificationChannels
import unnamed.NotificationHelper
import unnamed.StartupProbe
import unnamed.activityParseJob
import unnamed.runActivityDownload

/**
 * Start-up work off the main thread: the app's notification channels (announcements, new
 * episodes, updates), the subscription to the announcements' "tum" topic and, on a TV, the first
 * set-up of the home-screen channel; for the activity, the backend's start-up steps.
 */
object RemoteConfigManager {
    fun init(context: Context) {
        val app = context.applicationContext
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            runCatching {
                val manager = app.getSystemService(NotificationManager::class.java)!!
                if (NotificationHelper.getAnnouncementsChannel(manager) == null) {
                    val channel = NotificationHelper.createAnnouncementsChannel()
                    NotificationHelper.setAnnouncementsDescription(channel)
                    manager.createNotificationChannel(channel)
                }
                if (NotificationChannels.getNewChapterChannel(manager) == null) {
                    val channel = NotificationChannels.createNewChapterChannel()
                    NotificationChannels.setNewChapterDescription(channel)
                    manager.createNotificationChannel(channel)
                }
                if (NotificationHelper.getUpdatesChannel(manager) == null) {
                    manager.createNotificationChannel(NotificationHelper.createUpdatesChannel())
                }
            }
        }
        AnnouncementSubscriber.subscribeToAllTopic(app)
        // The backend's start-up steps, each tried at once and again after 5, 15, 40 and 60 s until an attempt
        // succeeds: its liveness probe, the resolver script ("uzakjs") and the stored server's setup ("parser").
        val activity = context as? MainActivity
        activity?.lifecycleScope?.launch(Dispatchers.IO) {
            val delays = longArrayOf(0L, 5000L, 15000L, 40000L, 60000L)
            launch { StartupProbe(activity).run(this) }
            launch { runActivityDownload(activity, delays) }
            launch { activityParseJob(this, activity, delays) }
        }
        // On a TV the home-screen channel is set up once (KanalIsci marks it "kuruldu").
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            app.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK) &&
            !app.getSharedPreferences("vz_kanal", Context.MODE_PRIVATE).getBoolean("kuruldu", false)
        ) {
            runCatching {
                WorkManager.getInstance(app)
                    .enqueueUniqueWork("vz_kanal", ExistingWorkPolicy.KEEP, OneTimeWorkRequestBuilder<KanalIsci>().build())
            }
        }
    }
}
