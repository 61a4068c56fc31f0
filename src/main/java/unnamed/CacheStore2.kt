package unnamed

import android.content.Context
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/** The app's cache folders: their size and their cleanup. */
object CacheStore2 {
    /** Downloads and players that are writing into the cache right now; the start-up trim waits for none. */
    @JvmField val activeCount = AtomicInteger(0)

    /** The entries of the cache folder (the image cache only when [withImages]) and, when [withCode], the code cache. */
    @JvmStatic
    fun collectCacheDirs(context: Context, withImages: Boolean, withCode: Boolean): ArrayList<File> {
        val dirs = ArrayList<File>()
        context.cacheDir.listFiles()?.filterTo(dirs) { withImages || it.name != "image_cache" }
        if (withCode) context.codeCacheDir?.let { dirs.add(it) }
        return dirs
    }

    /** Bytes under [file] (a file or a folder). */
    @JvmStatic
    fun getSize(file: File): Long = if (file.isDirectory) file.listFiles()?.sumOf { getSize(it) } ?: 0L else file.length()

    /** Deletes the contents of each folder (and each plain file); returns the bytes freed. */
    @JvmStatic
    fun deleteAll(files: List<File>): Long {
        var freed = 0L
        for (file in files) {
            if (file.isDirectory) {
                file.listFiles()?.forEach { child ->
                    val size = getSize(child)
                    if (child.deleteRecursively()) freed += size
                }
            } else {
                val size = file.length()
                if (file.delete()) freed += size
            }
        }
        return freed
    }

    /** Deletes the cached files kept in the app's files folder (cache copies); returns the bytes freed. */
    @JvmStatic
    fun clearFiles(context: Context, all: Boolean): Long =
        deleteAll(context.filesDir.listFiles()?.filter { all || it.name.endsWith(".tmp") }.orEmpty())
}
