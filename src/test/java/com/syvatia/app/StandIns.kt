package com.syvatia.app

import android.content.Context

/** Starts the outside services' stand-ins (stubs/java/stubs) and points the app at them, as the tests need. */
object StandIns {
    fun startAll(context: Context) {
        stubs.StandInServer.get()
    }
}
