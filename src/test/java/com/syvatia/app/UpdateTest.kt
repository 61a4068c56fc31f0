package com.syvatia.app

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.UpdateServer
import unnamed.BackendApi
import unnamed.ErrorResult
import unnamed.InstallerOpened
import unnamed.ReadyToInstall
import unnamed.UpdateManager
import unnamed.UpdateStepAction
import unnamed.VersionInfo
import java.io.File
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private val baseUrl = BackendApi.baseUrl

    @Before @After
    fun reset() {
        UpdateManager.mutableState.value = null
        UpdateManager.installPermissionRequest.value = null
        UpdateManager.lastInfo = null
        BackendApi.baseUrl = baseUrl
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startChecksTheServerAndPostsTheUpdateNotification() {
        BackendApi.baseUrl = UpdateServer(99, "3.0", "Yeni sürüm", ByteArray(10)).register().url()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { UpdateManager.state.value != null }
        assertEquals(99, (UpdateManager.state.value as VersionInfo).info.versionCode)
        val manager = app.getSystemService(NotificationManager::class.java)
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("guncelleme", posted.channelId)
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertTrue(tap.getBooleanExtra("syvatia.guncelle", false))
        // The app's store keeps the notified version: the next start tells of it no more.
        waitFor { kotlinx.coroutines.runBlocking { unnamed.AppSettings.getNotifiedUpdateCode(app) } == 99 }
        manager!!.cancelAll()
        UpdateManager.mutableState.value = null
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { UpdateManager.state.value != null }
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun theFirstStartAfterAnUpdateClearsTheUpdateFolders() {
        val dir = File(app.filesDir, "guncelleme").apply { mkdirs() }
        File(dir, "syvatia-5.apk").writeBytes(ByteArray(10))
        val external = File(app.getExternalFilesDir(null), "guncelleme").apply { mkdirs() }
        File(external, "syvatia-5.apk").writeBytes(ByteArray(10))
        // The last start ran another version of the app.
        app.getSharedPreferences("guncelleme", 0).edit().putLong("kurulu_kod", 12345L).apply()
        BackendApi.baseUrl = UpdateServer(99, "3.0", "", ByteArray(10)).register().url()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { UpdateManager.state.value != null }
        assertEquals(emptyList<String>(), dir.list()!!.toList())
        assertFalse(external.exists())
        assertEquals(UpdateManager.installedVersionCode, app.getSharedPreferences("guncelleme", 0).getLong("kurulu_kod", -1L))
    }

    @Test
    fun notificationTapResumesThePartFileThenRejectsAnApkOfTheWrongVersion() {
        // The served file is this app's APK of version 99, offered as 100.
        val apk = File("target/guncelleme/syvatia.apk").readBytes()
        val server = UpdateServer(100, "3.0", "Yeni sürüm", apk)
        BackendApi.baseUrl = server.register().url()
        val dir = File(app.filesDir, "guncelleme").apply { mkdirs() }
        // An earlier run was cut off after 300 bytes.
        File(dir, "syvatia-100.apk.part").writeBytes(apk.copyOf(300))
        app.getSharedPreferences("guncelleme", 0).edit().putLong("kurulu_kod", 0L).commit()
        val intent = Intent(app, MainActivity::class.java).putExtra("syvatia.guncelle", true)
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        waitFor { UpdateManager.state.value is ErrorResult }
        assertEquals("bytes=300-", server.ranges.first())
        assertEquals("İnen dosya beklenen sürüm değil (v3.0) — biraz sonra tekrar dene.", (UpdateManager.state.value as ErrorResult).message)
        assertFalse(File(dir, "syvatia-100.apk").exists())
    }

    @Test
    fun theDownloadedUpdateAsksForTheInstallPermissionThenOpensTheInstallerWithItsFile() {
        BackendApi.baseUrl = UpdateServer.fromData(Paths.get("stubs/data/guncelleme"), Paths.get("target/guncelleme/syvatia.apk")).register().url()
        app.getSharedPreferences("guncelleme", 0).edit().putLong("kurulu_kod", 0L).commit()
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        val intent = Intent(app, MainActivity::class.java).putExtra("syvatia.guncelle", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        var found: Intent? = null
        waitFor { found = found ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES }; found != null }
        assertEquals("package:" + app.packageName, found!!.dataString)
        // The notification permission request of a first start may still be queued behind it.
        shadowOf(app).clearNextStartedActivities()
        val info = (UpdateManager.state.value as ReadyToInstall).info
        // The user allows it on that page and comes back.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        activity.pause().stop().start().resume()
        waitFor { UpdateManager.state.value is InstallerOpened }
        // The installer opens, and the permission page no more.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList().single()
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("application/vnd.android.package-archive", started.type)
        assertEquals("content", started.data!!.scheme)
        // The dialog tells that the installer is open; its "Pencere açılmadıysa tekrar dene" opens it again with the same APK.
        assertEquals(InstallerOpened(info), UpdateManager.state.value)
        UpdateStepAction(app, info, 0).invoke()
        assertEquals(started.data, shadowOf(app).nextStartedActivity.data)
    }
}
