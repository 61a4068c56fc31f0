package com.syvatia.app

import android.content.Context

/** Remote configuration read on start, off the main thread. */
object RemoteConfigManager {
    fun init(context: Context) {
    }
}
