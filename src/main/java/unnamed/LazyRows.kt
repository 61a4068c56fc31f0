@file:JvmName("LazyRows")
@file:Suppress("unused", "FunctionName")

package unnamed

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier

/** LazyRow with its defaults (objects the Java leaves null take theirs); top-level, so $changed is sized for its 10 parameters as the Java passes it. */
@JvmName("row") @Composable
fun lazyRowsRow(
    modifier: Modifier? = Modifier, state: LazyListState? = null, contentPadding: PaddingValues? = PaddingValues(0.dp), reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal? = null, verticalAlignment: Alignment.Vertical? = Alignment.Top,
    flingBehavior: FlingBehavior? = null, userScrollEnabled: Boolean = true, overscrollEffect: OverscrollEffect? = null, content: LazyListScope.() -> Unit,
) = LazyRow(modifier ?: Modifier, state ?: rememberLazyListState(), contentPadding ?: PaddingValues(0.dp), reverseLayout,
    horizontalArrangement ?: if (!reverseLayout) Arrangement.Start else Arrangement.End, verticalAlignment ?: Alignment.Top,
    flingBehavior ?: ScrollableDefaults.flingBehavior(), userScrollEnabled, overscrollEffect ?: rememberOverscrollEffect(), content)
