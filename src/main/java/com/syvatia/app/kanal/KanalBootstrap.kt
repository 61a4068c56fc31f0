package com.syvatia.app.kanal

import android.content.Context

/** Full set-up of the Android TV home-screen channel (part: update, TV channel, notifications). */
object KanalBootstrap {
    fun calistir(context: Context): String = ""
}
