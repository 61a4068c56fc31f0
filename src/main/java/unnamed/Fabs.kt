@file:JvmName("Fabs")
@file:Suppress("unused")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A floating action button (material3) with its colours, shape and raised elevation; top-level, sized for its 10 parameters. */
@JvmName("fab") @Composable
fun fabsFab(
    onClick: () -> Unit, modifier: Modifier? = Modifier, enabled: Boolean = true, shape: Shape? = null, containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified, elevation: Dp = 6.dp, interactionSource: MutableInteractionSource? = null, label: String? = null,
    content: @Composable () -> Unit,
) = FloatingActionButton({ if (enabled) onClick() }, modifier ?: Modifier, shape ?: FloatingActionButtonDefaults.shape,
    containerColor.takeOrElse { FloatingActionButtonDefaults.containerColor },
    contentColor.takeOrElse { contentColorFor(containerColor.takeOrElse { FloatingActionButtonDefaults.containerColor }) },
    FloatingActionButtonDefaults.elevation(elevation), interactionSource, content)
