package com.syvatia.app

import unnamed.ReadyToInstall
import unnamed.UpdateManager
import unnamed.UpdateState
import unnamed.VersionInfo

/** The update check on start (check) and the run asked for by the update notification (run). */
object UpdateTrigger {
    /**
     * Asks the server for a newer version: when there is one its state shows it and the
     * "guncelleme" notification tells of it once. An update waiting for the install permission
     * opens the system's permission page.
     */
    suspend fun check(activity: MainActivity) {
        UpdateManager.installPermissionRequest.value?.let {
            UpdateManager.installPermissionRequest.value = null
            UpdateManager.requestInstallPermission(activity)
            return
        }
        UpdateManager.initialize(activity)
        val info = UpdateManager.fetchUpdateInfo(activity) ?: return
        if (UpdateManager.state.value == null) UpdateManager.mutableState.value = VersionInfo(info)
        UpdateManager.notifyUpdate(activity.applicationContext, info)
    }

    /** The notification's tap: downloads and installs the offered update. */
    suspend fun run(activity: MainActivity) {
        val current: UpdateState? = UpdateManager.state.value
        val info = (current as? VersionInfo)?.info ?: (current as? ReadyToInstall)?.info
            ?: run { UpdateManager.initialize(activity); UpdateManager.fetchUpdateInfo(activity) }
            ?: return
        UpdateManager.dialogHidden.value = false
        UpdateManager.startDownload(activity, info)
    }
}
