package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder

/** The back arrow (material's Filled.ArrowBack, built once), moved here unchanged out of the R8-merged ComposeUtils. */
object ArrowBackIcon {

    @JvmField
    var arrowBackIcon: ImageVector? = null

    @JvmStatic
    fun getArrowBackIcon(): ImageVector {
        // The icon is built on first call and then returned from arrowBackIcon. Path coordinates
        // lie within the 24 x 24 viewport.
        val cached = arrowBackIcon
        if (cached != null) {
            return cached
        }
        val builder = VectorIconBuilder("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidBrush(ColorValue.black)
        val path = PathBuilder()
        path.moveTo(20.0f, 11.0f)
        path.horizontalLineTo(7.83f)
        path.lineToRelative(5.59f, -5.59f)
        path.lineTo(12.0f, 4.0f)
        path.lineToRelative(-8.0f, 8.0f)
        path.lineToRelative(8.0f, 8.0f)
        path.lineToRelative(1.41f, -1.41f)
        path.lineTo(7.83f, 13.0f)
        path.horizontalLineTo(20.0f)
        path.verticalLineToRelative(-2.0f)
        path.close()
        VectorIconBuilder.addPath(builder, path.nodes, 0, fill)
        val icon = builder.build()
        arrowBackIcon = icon
        return icon
    }
}
