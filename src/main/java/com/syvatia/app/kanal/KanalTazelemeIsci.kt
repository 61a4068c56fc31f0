package com.syvatia.app.kanal

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import unnamed.PreviewChannels

/**
 * Refresh-only run of the TV channel: rewrites the continue-watching row from the current
 * progress, without setting up the other rows again. Returns the status line.
 */
object KanalTazelemeIsci {
    suspend fun kalanEtiketleriYenile(context: Context): String {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
            !context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        ) return "atlandı: TV değil"
        return PreviewChannels.continueWatching(context)
    }
}
