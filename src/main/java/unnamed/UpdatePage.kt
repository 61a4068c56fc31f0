package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The settings page "guncelleme": the offered update as a card whose right side tells the update's step
 * (the download's percent, waiting for the install permission, "Güncelle"), its error, the check button and the
 * installed version line.
 */
@Composable
fun UpdatePage(values: SettingsValues) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val state by UpdateManager.stateFlow().collectAsState()
    val checked = remember { mutableStateOf(false) }
    // The update's own step carries its info; without one the last check's info, when it is newer.
    val info = when (val step = state) {
        is VersionInfo -> step.info
        is DownloadProgress -> step.bilgi
        is ReadyToInstall -> step.info
        is ErrorResult -> step.info
        else -> null
    } ?: values.updateInfo.value?.takeIf { UpdateManager.isNewer(it) }
    if (info != null) {
        val step = state
        val label = when (step) {
            is DownloadProgress -> if (step.yuzde >= 0) "${step.yuzde}%" else "\u0130ndiriliyor\u2026"
            is ReadyToInstall -> "\u0130zin bekleniyor"
            else -> "G\u00fcncelle"
        }
        Row(
            Modifier.fillMaxWidth().border(1.dp, Color(4286340351L), RoundedCornerShape(12.dp)).clickable {
                when (step) {
                    is DownloadProgress -> Unit
                    is ReadyToInstall -> UpdateManager.requestInstallPermission(context)
                    else -> UpdateManager.startDownload(context, info)
                }
            }.padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text("G\u00fcncelleme var (v" + info.version + ")", color = Color(0xFFF2F2F7))
                info.notes?.let { Text(it, color = Color(0xFF8C8FA3), fontSize = 13.sp) }
            }
            Text(label, color = Color(4286340351L))
        }
    }
    val installedVersion = remember {
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
    }
    when (val step = state) {
        is ErrorResult -> Text(step.message, color = Color(0xFFFF6B6B), fontSize = 13.sp)
        else -> if (info == null && checked.value) Text("\u2713 G\u00fcncel s\u00fcr\u00fcm\u00fc kullan\u0131yorsun (v$installedVersion)", color = Color(0xFF4CD97B), fontSize = 13.sp)
    }
    Button({
        scope.launch {
            StateSetterCoroutine(context, values.updateInfo).invoke(this)
            checked.value = true
        }
    }) { Text("G\u00fcncellemeleri denetle") }
    val version = remember {
        runCatching {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            "syvatia " + packageInfo.versionName + " \u00b7 kurulum " +
                SimpleDateFormat("d MMM yyyy HH:mm", Locale("tr")).format(Date(packageInfo.lastUpdateTime))
        }.getOrDefault("syvatia")
    }
    Text(version, color = Color(0xFF8C8FA3), fontSize = 13.sp)
}
