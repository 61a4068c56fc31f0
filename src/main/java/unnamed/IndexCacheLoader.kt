/*
 * Restores the IndexCache roots, version and index path from local files, then refreshes the
 * index. The text file takes priority, and the JSON file is read only when the text step left no
 * path or no roots. File errors are swallowed, so any failure simply falls through to the next
 * stage.
 */
package unnamed

import android.content.Context
import android.util.Log
import java.io.File

class IndexCacheLoader(private val appContext: Context) {
    // Önce indeks.txt, o yoksa eski JSON önbelleği yüklenir; ardından indeks yenilenir.
    suspend fun run() {
        val context = appContext
        try {
            val txtFile = File(context.filesDir, "indeks.txt")
            // Files of 100 bytes or less are ignored and left in place.
            if (txtFile.exists() && txtFile.length() > 100) {
                val (versionVal, rootsVal) = IndexCache.readHeader(txtFile)
                // A valid header alone is not enough. An unsorted file is deleted and the fields
                // stay unset, so the JSON fallback runs.
                if (!versionVal.isBlank() && rootsVal.isNotEmpty() && !IndexCache.isSorted(txtFile)) {
                    try { txtFile.delete() } catch (e: Throwable) {}
                } else if (versionVal.isNotBlank() && rootsVal.isNotEmpty()) {
                    IndexCache.roots = rootsVal
                    IndexCache.version = versionVal
                    IndexCache.indexPath = txtFile.absolutePath
                    val kb = txtFile.length() / 1024
                    val size = IndexCache.roots.size
                    try {
                        val oldJson = IndexCache.getJsonFile(context)
                        // Once the text index is adopted, the JSON cache is removed so that only
                        // the text index remains.
                        if (oldJson.exists()) oldJson.delete()
                    } catch (e: Throwable) {}
                } else {
                    try { txtFile.delete() } catch (e: Throwable) {}
                }
            }
        } catch (e: Throwable) {}

        if (IndexCache.indexPath == null || IndexCache.roots.isEmpty()) {
            try {
                val jsonFile = IndexCache.getJsonFile(context)
                if (jsonFile.exists() && jsonFile.length() > 100) {
                    val (version, titles, roots) = IndexCache.parseIndexJson(jsonFile.readText())
                    IndexCache.roots = roots
                    // Roots are kept even when the file has no titles, and only the version
                    // depends on titles being present.
                    if (titles.isEmpty()) {
                        try { jsonFile.delete() } catch (e: Throwable) {}
                    } else {
                        IndexCache.version = version
                        Log.i("SyvatiaTest", "indeks yerelden (eski JSON): ${version} (${titles.size} başlık)")
                    }
                }
            } catch (e: Throwable) {}
        }

        // The hash index is built both before and after the refresh, so it matches the loaded data
        // first and whatever the refresh leaves last.
        IndexCache.buildHashIndex()
        IndexCache.refreshIndex(context)
        IndexCache.buildHashIndex()
    }
}
