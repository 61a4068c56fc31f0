package com.syvatia.app.kanal

import android.content.Context

/** Refresh-only run of the TV channel (part: update, TV channel, notifications). */
object KanalTazelemeIsci {
    fun kalanEtiketleriYenile(context: Context): String = ""
}
