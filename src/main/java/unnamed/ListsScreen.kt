package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * "Listelerim": the user's own lists, each with its titles. A list's "Liste seçenekleri" renames it
 * ("Listenin adı") or deletes it after the confirmation.
 */
@Composable
fun ListsScreen(onPick: (ListElement) -> Unit, onBack: () -> Unit) {
    val context = LocalContext.current
    // Every save bumps the version, so the lists are read again.
    val version = ListRepository.version.intValue
    val lists = remember(version) { ListRepository.getLists(context) }
    val options = remember { mutableStateOf<ContextHolder?>(null) }
    val renaming = remember { mutableStateOf<ContextHolder?>(null) }
    val deleting = remember { mutableStateOf<ContextHolder?>(null) }
    val message = remember { mutableStateOf<String?>(null) }
    LazyColumn(Modifier.fillMaxSize().background(PrimaryColor), contentPadding = PaddingValues(bottom = 24.dp)) {
        item {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onBack) { Text("\u2190", color = Color.White, fontSize = 20.sp) }
                Text("Listelerim", color = Color(0xFFF2F2F7), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            }
        }
        // With no list yet, the code's own empty-state item (ComposeButtonLambda kind 0) says how to make one.
        @Suppress("UNCHECKED_CAST")
        if (lists.isEmpty()) item(content = ComposeButtonLambda(0) as @Composable LazyItemScope.() -> Unit)
        items(lists, key = { it.id }) { list ->
            Column(Modifier.padding(vertical = 8.dp)) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(list.name, Modifier.weight(1f), color = Color(0xFFF2F2F7), fontSize = 17.sp, fontWeight = FontWeight.Bold)
                    IconButton({ options.value = list }, content = SwitchFunction(28) as @Composable () -> Unit)
                }
                LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    items(list.items, key = { it.type + it.id }) { element ->
                        Column(Modifier.width(110.dp).clickable { onPick(element) }) {
                            Box(Modifier.fillMaxWidth().height(160.dp).clip(RoundedCornerShape(8.dp)).background(Color(0xFF1A1C28))) {
                                element.poster?.let { PosterImage(it, Modifier.fillMaxSize()) }
                            }
                            Text(element.name, color = Color(0xFFF2F2F7), fontSize = 13.sp, maxLines = 2)
                        }
                    }
                }
            }
        }
    }
    options.value?.let { list ->
        AlertDialog(
            onDismissRequest = { options.value = null },
            title = { Text(list.name) },
            text = {
                Column {
                    TextButton({ options.value = null; renaming.value = list }) { Text("Listenin ad\u0131") }
                    TextButton({ options.value = null; deleting.value = list }) { Text("Sil") }
                }
            },
            confirmButton = { TextButton({ options.value = null }) { Text("Vazge\u00e7") } },
        )
    }
    renaming.value?.let { list ->
        val name = remember(list.id) { mutableStateOf(list.name) }
        AlertDialog(
            onDismissRequest = { renaming.value = null; message.value = null },
            title = SwitchFunction(26) as @Composable () -> Unit,
            text = {
                Column {
                    OutlinedTextField(name.value, { name.value = it }, singleLine = true)
                    message.value?.let { Text(it, color = Color(0xFFD6476A)) }
                }
            },
            confirmButton = {
                TextButton({
                    if (ListActions.renameList(context, list.id, name.value)) {
                        renaming.value = null
                        message.value = null
                    } else {
                        message.value = "Bu adda bir listen zaten var."
                    }
                }) { Text("Kaydet") }
            },
            dismissButton = { TextButton({ renaming.value = null; message.value = null }) { Text("Vazge\u00e7") } },
        )
    }
    deleting.value?.let { list ->
        AlertDialog(
            onDismissRequest = { deleting.value = null },
            title = { Text(list.name) },
            text = SwitchFunction(27) as @Composable () -> Unit,
            confirmButton = { TextButton({ ListActions.deleteList(context, list.id); deleting.value = null }) { Text("Sil") } },
            dismissButton = { TextButton({ deleting.value = null }) { Text("Vazge\u00e7") } },
        )
    }
}
