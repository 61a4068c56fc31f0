package unnamed

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The profile edit's pieces that ProfileScreenContent (the dialog's body) names but the code lacks, written from it.
 */

/** The profile picture in the edit's preview row: [ProfileAvatar] at [size] dp. */
object ProfilePreview {
    @JvmStatic @JvmName("avatar") @Composable
    fun avatar(title: String?, color: Color, avatar: String?, size: Float, modifier: Modifier?) =
        ProfileAvatar(title.orEmpty(), color.value.toLong(), avatar, size.dp, modifier)
}

/**
 * material3 ColorScheme's roles as the Java reads them (ARGB as long), and a scheme's button colours with all four
 * replaced (the Java's copy of the scheme's default button colours: nothing of them is left).
 */
object ColorRoles {
    @JvmStatic fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()
    @JvmStatic fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()
    @JvmStatic fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()
    @JvmStatic fun onPrimary(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()
    @JvmStatic fun surfaceVariant(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()
    @JvmStatic fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()
    @JvmStatic @JvmName("buttonColors")
    fun buttonColors(scheme: ColorScheme, container: Color, content: Color, disabledContainer: Color, disabledContent: Color): ButtonColors =
        ButtonColors(container, content, disabledContainer, disabledContent)
}

/** The edit's button labels: kind 6 the picked character's name ("Profil görseli seç" while none), kind 7 "Profili sil". */
class ProfileEditButtonLabel(private val avatar: String?, private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    private val body: @Composable RowScope.() -> Unit = {
        Text(if (kind == 7) "Profili sil" else avatar?.let { CharacterCatalog.byKey[it]?.name } ?: "Profil g\u00f6rseli se\u00e7")
    }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (body as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer, changed)
    }

    companion object {
        @JvmField val DELETE = ProfileEditButtonLabel(null, 7)
    }
}

/** A colour swatch's click: the swatch's colour becomes the picked one. */
class SwatchClick(private val color: Long, private val selected: MutableState<Long?>) : () -> Unit {
    override fun invoke() {
        selected.value = color
    }
}

/** Opens a step of the edit: kind 5 the character picker, kind 4 the delete question. */
class OpenEditStep(private val kind: Int, private val open: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        open.value = true
    }
}

/**
 * The edit's save (kind 0, the keyboard's Done and "Kaydet"): profile [id]'s name (the typed one, else the stored),
 * then its colour and character where one was picked; [onSaved] gets the name, [onClose] closes the dialog.
 */
class ClosureHelper(
    private val scope: CoroutineScope, private val name: MutableState<String?>, private val storedName: MutableState<String>,
    private val context: Context, private val id: Int, private val onSaved: (String) -> Unit, private val onClose: () -> Unit,
    private val color: MutableState<Long?>, private val avatar: MutableState<String?>, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val newName = name.value ?: storedName.value
            ProfileStore.renameProfile(context, id, newName)
            color.value?.let { ProfileStore.setProfileColor(context, id, it) }
            avatar.value?.let { ProfileStore.saveProfileValue(context, id, it) }
            onSaved(newName)
            onClose()
        }
    }
}
