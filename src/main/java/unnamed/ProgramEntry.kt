package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils

/** A preview program of the TV provider: its column values (tvprovider's PreviewProgram). */
class ProgramEntry {
    @JvmField var values: ContentValues = ContentValues()

    /** The values to insert; the row id is the provider's to give. */
    fun toContentValues(): ContentValues = ContentValues(values).apply { remove("_id") }

    companion object {
        @JvmStatic
        fun fromCursor(cursor: Cursor): ProgramEntry = ProgramEntry().apply {
            DatabaseUtils.cursorRowToContentValues(cursor, values)
            // cursorRowToContentValues keeps every column as text; the id is read back as a number.
            values.getAsString("_id")?.toLongOrNull()?.let { values.put("_id", it) }
        }
    }
}
