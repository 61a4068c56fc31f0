package com.syvatia.app.kanal

import android.content.Context
import unnamed.FeatureTextBuilder

/**
 * Full set-up of the Android TV home-screen channel: the "İzlemeye Devam Et" row and the popular
 * films and series rows, each created and published when missing. Returns the status line.
 */
object KanalBootstrap {
    suspend fun calistir(context: Context): String = FeatureTextBuilder(context)
}
