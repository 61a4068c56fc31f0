package unnamed

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import java.io.File

/**
 * The update dialog (UpdateDialogContent's surface): shown while the self-update has a step with its info (offered,
 * downloading, waiting for the install permission, installer opened, failed) until the user closes it. The code's
 * forced-update flag (hideActions) is not in the server's version info, so every dialog offers its close buttons.
 */
@Composable
fun UpdateDialog(isTv: Boolean) {
    val context = LocalContext.current
    val state = UpdateManager.stateFlow().collectAsState()
    val hidden by UpdateManager.dialogHidden.collectAsState()
    val info = when (val step = state.value) {
        is VersionInfo -> step.info
        is DownloadProgress -> step.bilgi
        is ReadyToInstall -> step.info
        is InstallerOpened -> step.info
        is ErrorResult -> step.info
        else -> null
    }
    if (info == null || hidden) return
    Dialog(onDismissRequest = { UpdateManager.dialogHidden.value = true }) {
        (UpdateDialogContent(isTv, info, state, false, context) as @Composable () -> Unit)()
    }
}

/** The update's step after the system installer was opened with its APK. */
data class InstallerOpened(@JvmField val info: UpdateInfo) : UpdateState

/**
 * The dialog's button labels: ButtonLambdas' bodies (ButtonLabelContent) 7 to 15, one per button in the dialog's
 * order (downloading: "Arka planda sürsün"; then the pairs "İzin ekranını aç" / "Sonra", "Pencere açılmadıysa tekrar
 * dene" / "Kapat", "Tekrar dene" / "Sonra", "Şimdi güncelle" / "Sonra"). The names are the Java's.
 */
object CoroutineUtils {
    @Suppress("UNCHECKED_CAST")
    private fun buttonLabel(kind: Int) = ButtonLabelContent(kind) as @Composable RowScope.() -> Unit

    /** Downloading: the dialog closes, the download goes on. */
    @JvmField val ACTION_UPDATE = buttonLabel(7)
    @JvmField val ACTION_ALLOW = buttonLabel(8)
    @JvmField val ACTION_OPEN_SETTINGS = buttonLabel(9)
    @JvmField val ACTION_INSTALL = buttonLabel(10)
    @JvmField val ACTION_CANCEL = buttonLabel(11)
    /** Failed: the download again. */
    @JvmField val ACTION_LATER = buttonLabel(12)
    @JvmField val ACTION_BACK = buttonLabel(13)
    /** Offered: the download. */
    @JvmField val ACTION_CLOSE = buttonLabel(14)
    @JvmField val ACTION_DISMISS = buttonLabel(15)
}

/** The download's percent as the progress bar's fraction. */
class BlockWrapper(private val progress: DownloadProgress, @Suppress("unused") private val kind: Int) : () -> Float {
    override fun invoke(): Float = progress.yuzde / 100f
}

/**
 * The dialog's buttons that need no context: 23 closes it while the download goes on, 24 ends the update's step; 4 is
 * the category page's back arrow (PopularItemsSection), which leaves the category.
 */
class KeyedAction(private val kind: Int) : () -> Unit {
    private var onBack: (() -> Unit)? = null

    constructor(@Suppress("UNUSED_PARAMETER") category: String, onBack: () -> Unit, kind: Int) : this(kind) {
        this.onBack = onBack
    }

    override fun invoke() {
        if (kind == 4) return onBack!!()
        if (kind == 24) UpdateManager.mutableState.value = null
        UpdateManager.dialogHidden.value = true
    }
}

/**
 * The dialog's buttons with the context: 0 asks for the install permission (MainActivity's start continues the
 * install on return); 1, 2 and 3 are its "Sonra" buttons: they close it.
 */
class ContextAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> UpdateManager.requestInstallPermission(context)
            else -> UpdateManager.dialogHidden.value = true
        }
    }
}

/** The dialog's update buttons: 0 opens the installer again with the downloaded APK, 1 and 2 (re)start the download. */
class UpdateStepAction(private val context: Context, private val info: UpdateInfo, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val apk = File(File(context.filesDir, "guncelleme"), "syvatia-" + info.versionCode + ".apk")
        if (kind == 0 && apk.isFile) UpdateManager.install(context, info, apk) else UpdateManager.startDownload(context, info)
    }
}
