package com.syvatia.app

import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationChannelsTest {
    @Test
    fun startCreatesTheAnnouncementNewEpisodeAndUpdateChannels() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val manager = app.getSystemService(NotificationManager::class.java)!!
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val end = System.currentTimeMillis() + 5_000
        while (manager.getNotificationChannel("guncelleme") == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("Duyurular", manager.getNotificationChannel("duyurular").name)
        assertEquals("Favorilerindeki dizilerin izlenebilir yeni bölümleri", manager.getNotificationChannel("yeni_bolum").description)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("guncelleme").importance)
        // Without Firebase set up the topic subscription does not go through, so it is not marked done.
        assertNotEquals(1, app.getSharedPreferences("duyuru", 0).getInt("abone", 0))
    }
}
