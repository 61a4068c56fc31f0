package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.datastore.preferences.core.booleanPreferencesKey

/** The backup warning of the device proof session (KanitSession.checkBackup). */
object BackupCheck {
    /** Set when the app is backed up but no proof key survived: the restored install needs a new session. */
    val YEDEK_UYARISI = booleanPreferencesKey("yedek_uyarisi")

    fun isBackupEnabled(context: Context): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_ALLOW_BACKUP) != 0
}
