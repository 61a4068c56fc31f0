package com.syvatia.app

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import unnamed.AnnouncementSubscriber
import unnamed.NotificationChannels
import unnamed.NotificationHelper

/**
 * Start-up work off the main thread: the app's notification channels (announcements, new
 * episodes, updates) and the subscription to the announcements' "tum" topic.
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
    }
}
