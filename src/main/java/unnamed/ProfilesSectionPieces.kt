package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/*
 * The pieces the settings' profiles section (ProfilesSection.ProfilesContent, the code's) names but the code lacks,
 * written from it.
 */

/**
 * The section's list: each profile ([profiles]: number and name, those up to [count]) to switch to, with its edit
 * (the section's dialog opens for it through [editing]), and "Profil ekle" while fewer than four exist.
 */
class ProfileListContent(
    private val profiles: List<Pair<Int, String?>>, private val scope: CoroutineScope, private val context: Context,
    private val count: MutableState<Int>, private val status: MutableState<String?>, private val editing: MutableState<Int?>,
    private val slots: MutableState<Int>,
) : (ColumnScope, Composer, Int) -> Unit {
    private val body: @Composable ColumnScope.() -> Unit = {
        val active = ProfileStore.activeProfileFlow(context).collectAsState(initial = 1).value
        for ((id, name) in profiles.filter { it.first <= count.value }) key(id) {
            val shown = name ?: ProfileStore.defaultName(id)
            val color = ProfileStore.colorFlow(context, id).collectAsState(initial = ProfileStore.palette[(id - 1).coerceIn(0, 3)]).value
            val avatar = ProfileStore.avatarFlow(context, id).collectAsState(initial = null).value
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Box(Modifier.weight(1f)) {
                    ProfileRow(if (id == active) "$shown \u2713" else shown, color, avatar.orEmpty(), 52.dp, 40.dp, null, false) {
                        scope.launch { ProfileStore.selectProfile(context, id) }
                    }
                }
                TextButton({ editing.value = id }) { Text("\u270e", color = Color(0xFF8C8FA3), fontSize = 18.sp) }
            }
        }
        if (count.value < 4) {
            MenuButton(52.dp, "+", "Profil ekle") {
                scope.launch { CounterLoader(context, editing).load() }
            }
        }
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(scope, composer, changed)
    }
}

/** Keeps what it is given (kind 15: the profile edit's saved name) in [state]. */
class StateConsumer(private val kind: Int, private val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

/** The section's rename: profile [profileId] takes [name]; [status] keeps the saved name, as the edit dialog's result. */
class RenameProfileTask(
    private val profileId: Int, continuation: Any?, private val status: MutableState<Any?>, private val context: Context,
    private val name: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ProfileStore.renameProfile(context, profileId, name)
        status.value = name
    }
}

/** The settings store mapped to one value: kind 4, the number of profiles (two while none is stored). */
class MappedFlow(private val data: Flow<Preferences>, private val kind: Int) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) = CountStore(data, 2).collect(collector)
}

/** The rename dialog's "Kaydet": [ProfilesSection.saveProfileName]. */
class SaveButtonContent(
    private val profileId: Int, private val scope: CoroutineScope, private val name: MutableState<Any?>,
    private val status: MutableState<Any?>, private val editing: MutableState<Any?>, private val context: Context,
) : (Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = {
        TextButton({ ProfilesSection.saveProfileName(profileId, scope, name, status, editing, context) }) { Text("Kaydet") }
    }

    override fun invoke(composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(composer, changed)
    }
}

/** The rename dialog's "Sil": removes the profile (never the first) and closes the dialog. */
class DeleteButtonContent(
    private val profileId: Int, private val scope: CoroutineScope, private val status: MutableState<Any?>,
    private val editing: MutableState<Any?>, private val context: Context,
) : (Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = {
        TextButton({
            scope.launch { ProfileStore.removeProfile(context, profileId) }
            editing.value = null
        }) { Text("Sil") }
    }

    override fun invoke(composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(composer, changed)
    }
}

/** The rename dialog's name field; the keyboard's Done saves as "Kaydet" does. */
class NameFieldContent(
    private val focus: FocusRequester, private val name: MutableState<Any?>, private val scope: CoroutineScope,
    private val context: Context, private val profileId: Int, private val status: MutableState<Any?>, private val editing: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = {
        ProfileTextField(
            name.value as String?, { name.value = it }, "Profil ad\u0131", Modifier.fillMaxWidth().focusRequester(focus),
            onDone = { ProfilesSection.saveProfileName(profileId, scope, name, status, editing, context) },
        )
    }

    override fun invoke(composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(composer, changed)
    }
}

/** The rename dialog's title: the code's "Profil adı" label (SelectorContent kind 20). */
object ProfileDialogSingletons {
    @JvmField val title: Function2<Any?, Any?, Any?> = SelectorContent(20)
}
