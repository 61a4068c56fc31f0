package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The IPTV page (settings row "iptv"): an Xtream panel's address, user name and password;
 * "Bağlan" checks and saves the account and downloads its lists (BagisizlikLoader), "Listeyi
 * yenile" downloads them again, "Bağlantıyı kes" forgets the account.
 */
@Composable
fun IptvScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val saved = remember { IptvCache.loadCredentials(context) }
    val server = remember { mutableStateOf(saved?.server.orEmpty()) }
    val user = remember { mutableStateOf(saved?.username.orEmpty()) }
    val password = remember { mutableStateOf(saved?.password.orEmpty()) }
    val status = remember { mutableStateOf(if (saved == null) "Ba\u011fl\u0131 de\u011fil" else "Ek kaynak a\u00e7\u0131k") }
    val loading = remember { mutableStateOf(false) }
    val connected = remember { mutableStateOf(saved != null) }
    LaunchedEffect(Unit) {
        if (saved != null) withContext(Dispatchers.IO) { IptvCache.getCacheSummary(context) }?.let { status.value = "Ek kaynak a\u00e7\u0131k \u00b7 $it" }
    }
    Column(Modifier.fillMaxSize().background(PrimaryColor).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onBack) { Text("\u2190", color = Color.White, fontSize = 20.sp) }
            Text("IPTV", color = Color(0xFFF2F2F7), fontSize = 24.sp, fontWeight = FontWeight.Bold)
        }
        Text(status.value, color = Color(0xFF8C8FA3), fontSize = 14.sp)
        OutlinedTextField(server.value, { server.value = it }, Modifier.fillMaxWidth(), label = { Text("Sunucu") }, singleLine = true)
        OutlinedTextField(user.value, { user.value = it }, Modifier.fillMaxWidth(), label = { Text("Kullan\u0131c\u0131 ad\u0131") }, singleLine = true)
        OutlinedTextField(
            password.value, { password.value = it }, Modifier.fillMaxWidth(), label = { Text("\u015eifre") }, singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button({
                if (loading.value) return@Button
                loading.value = true
                status.value = "Ba\u011flan\u0131yor\u2026"
                scope.launch {
                    BagisizlikLoader(context, server, user, password, status, loading).load()
                    connected.value = IptvCache.loadCredentials(context) != null
                }
            }) { Text(if (loading.value) "Ba\u011flan\u0131yor\u2026" else "Ba\u011flan") }
            if (connected.value) {
                Button({
                    if (loading.value) return@Button
                    loading.value = true
                    // The code's refresh (ListLoader): its status text, a forced download, the summary.
                    scope.launch {
                        runCatching { withContext(Dispatchers.IO) { loadList(context, status, loading) } }
                    }
                }) { Text("Listeyi yenile") }
                TextButton({
                    // As the code's disconnect does: no account (stamped now), a sync, the fields emptied.
                    IptvCache.saveCredentials(context, null, System.currentTimeMillis())
                    SyncManager.startSync(context)
                    server.value = ""
                    user.value = ""
                    password.value = ""
                    connected.value = false
                    status.value = "Ba\u011fl\u0131 de\u011fil"
                }) { Text("Ba\u011flant\u0131y\u0131 kes", color = AccentColor) }
            }
        }
    }
}
