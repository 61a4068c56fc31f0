package unnamed

import android.content.ContentValues

/** The column values of a preview program being built (tvprovider's PreviewProgram.Builder). */
class ContentValuesBuilder {
    @JvmField val values: Any = ContentValues()
}
