/*
 * Keeps a tab-separated source index on disk and answers two questions from it: which source
 * addresses a title or episode has, and which title id a provider address belongs to. refreshIndex
 * downloads and parses the index, publishes roots and version, then moves the file into place and
 * sets indexPath. lookupSources binary-searches that file by key, while buildHashIndex reads it
 * once more into a sorted array of packed hashes that findId searches. Shared state sits in
 * volatile fields so other threads see each new reference, and buildHashIndex needs indexPath from
 * an earlier refresh or load.
 */
package unnamed

import android.content.Context
import android.util.Log
import org.json.JSONObject
import java.io.File
import java.io.InputStreamReader
import java.io.RandomAccessFile
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Request

internal object IndexManager {
    @Volatile var indexPath: String? = null
    /**
     * Sorted packed entries, hash in the upper 40 bits and tmdbId in the lower 24; null until
     * buildHashIndex succeeds.
     */
    @Volatile private var hashIndex: LongArray? = null
    @Volatile var roots: Map<String, String> = emptyMap()
    @Volatile var version: String = ""
    /**
     * The #surum of the file hashIndex was built from, compared with version to skip a rebuild.
     */
    @Volatile private var hashIndexVersion: String = ""

    // Dosyanın başındaki '#' satırlarından sürümü ve kök adresleri okur.
    fun readHeader(file: File): IndexHeader {
        val kokler = HashMap<String, String>()
        var surum = ""
        file.bufferedReader(Charsets.UTF_8).use { reader ->
            while (true) {
                val hat = reader.readLine() ?: break
                if (hat.isEmpty()) continue
                // Reading stops at the first non-empty line without '#', so only the leading
                // header block counts; blank lines inside it are skipped.
                if (hat[0] != '#') break
                if (hat.startsWith("#surum ")) {
                    surum = hat.substring(7).trim()
                    continue
                }
                if (hat.startsWith("#kok ")) {
                    val bosluk = hat.indexOf(' ', 5)
                    // A '#kok <sid> <root>' line maps sid to root with surrounding slashes
                    // trimmed, e.g. '#kok ab /srv/ab/' gives ab to 'srv/ab'; a line with no second
                    // space is ignored.
                    if (bosluk > 0) kokler[hat.substring(5, bosluk)] = hat.substring(bosluk + 1).trim().trim('/')
                }
            }
        }
        return IndexHeader(surum, kokler)
    }

    // İlk 64 veri satırının anahtarlarının artan sırada olup olmadığını denetler.
    fun isSorted(file: File): Boolean = runCatching {
        // ISO-8859-1 maps each byte to one char, so key comparison follows raw byte order, the
        // same order binarySearchLine sees through RandomAccessFile.readLine.
        file.bufferedReader(Charsets.ISO_8859_1).use { reader ->
            var sayac = 0
            var onceki: String? = null
            while (sayac < 64) {
                val hat = reader.readLine() ?: break
                if (hat.startsWith("#")) continue
                val key = hat.substringBefore('\t', hat)
                if (onceki != null && key < onceki) return@use false
                sayac++
                onceki = key
            }
            // An index with no data lines, or any read failure caught by runCatching, counts as
            // unsorted.
            sayac > 0
        }
    }.getOrDefault(false)

    suspend fun refreshIndex(context: Context) {
        // Suspends until KanitSession.awaitReady returns before any request is made.
        KanitSession.awaitReady()
        if (version.isNotBlank()) {
            // Cheap check first: a client with short timeouts fetches the first 128 bytes, and if
            // their #surum equals the loaded version the full download is skipped.
            val ping = SyvatiaApi.httpClient.newBuilder()
                .connectTimeout(4, TimeUnit.SECONDS)
                .readTimeout(4, TimeUnit.SECONDS)
                .callTimeout(6, TimeUnit.SECONDS)
                .build()
            // Any failure, non-2xx reply or missing #surum line yields null or blank here, which
            // falls through to the full download; a server ignoring Range and sending the whole
            // file with 200 is also accepted.
            val uzak = runCatching {
                ping.newCall(
                    Request.Builder()
                        .url("${SyvatiaApi.baseUrl}/indeks.txt")
                        .header("Range", "bytes=0-127")
                        .header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 Chrome/125.0.6390.114 Safari/537.36")
                        .build()
                ).execute().use { response ->
                    if (response.code in 200..299) response.body?.string().orEmpty() else ""
                }
            }.getOrDefault("")
                .lineSequence()
                .firstOrNull { it.startsWith("#surum ") }
                ?.removePrefix("#surum ")
                ?.trim()

            if (!uzak.isNullOrBlank() && uzak == version) return
        }

        // The download goes to a side file so the live indeks.txt stays in use until the new one
        // has parsed.
        val hdd = File(context.filesDir, "indeks.txt.yeni")
        SyvatiaApi.httpClient.newCall(
            Request.Builder()
                .url("${SyvatiaApi.baseUrl}/indeks.txt")
                .header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 Chrome/125.0.6390.114 Safari/537.36")
                .build()
        ).execute().use { response ->
            if (response.code !in 200..299) error("indeks alınamadı (http=${response.code})")
            val body = response.body ?: error("indeks gövdesi boş")
            hdd.outputStream().use { cikis -> body.byteStream().copyTo(cikis, bufferSize = 64 * 1024) }
        }
        // The errors below reach the caller after the side file is removed; a body under 100 bytes
        // is treated as truncated.
        if (hdd.length() < 100) {
            hdd.delete()
            error("indeks paketi kısa")
        }

        val cekirdek = hdd.inputStream().reader(Charsets.UTF_8).use { okuyucu ->
            parseIndexStream(okuyucu)
        }
        if (cekirdek.indeks.isEmpty()) {
            hdd.delete()
            error("indeks çözülemedi")
        }
        // A full download carrying the same version as the loaded one changes nothing.
        if (cekirdek.surum.isNotBlank() && cekirdek.surum == version) {
            hdd.delete()
            return
        }

        // roots and version are published before the file is moved; the move and the indexPath
        // update sit in runCatching, so failures there are swallowed.
        roots = cekirdek.kokler
        version = cekirdek.surum
        runCatching {
            val hedef = File(context.filesDir, "indeks.txt")
            if (hedef.exists()) hedef.delete()
            hdd.renameTo(hedef)
            indexPath = hedef.absolutePath
            // Eski JSON önbelleği varsa gereksiz saklamayalım
            if (getJsonFile(context).exists()) getJsonFile(context).delete()
        }
    }

    fun lookupSources(tmdbId: Int, season: Int?, episode: Int?): Map<String, String> {
        // The key is 'tmdbId|season|episode' only when both season and episode are given; a season
        // alone falls back to 'tmdbId'.
        val key = if (season != null && episode != null) "$tmdbId|$season|$episode" else "$tmdbId"
        val path = indexPath ?: return emptyMap()
        // Any I/O error is treated like a missing key and gives an empty map.
        val line = runCatching { RandomAccessFile(path, "r").use { binarySearchLine(it, key) } }
            .getOrNull() ?: return emptyMap()
        val params = parseParams(line)
        if (params.isEmpty()) return emptyMap()
        val resolved = LinkedHashMap<String, String>(params.size)
        val kokler = roots
        for ((sid, value) in params) {
            // Values starting with http in any case are used as they are; others are joined to
            // their provider's root with one slash, e.g. root 'srv/ab' and 'x/1' give
            // 'srv/ab/x/1', and a provider without a root is dropped.
            val url = if (value.startsWith("http", ignoreCase = true)) value
                      else kokler[sid]?.let { root ->
                          val p = if (value.startsWith("/")) value else "/$value"
                          "$root$p"
                      } ?: continue
            resolved[sid] = url
        }
        return resolved
    }

    /**
     * Parses the JSON form of the index, with 'indeks', 'kokler' and 'surum' members, into the
     * same IndexData shape as the text form.
     */
    fun parseIndexJson(raw: String): IndexData {
        if (raw.isBlank()) return IndexData("", emptyMap(), emptyMap())
        return try {
            val root = JSONObject(raw)
            val indeksJson = root.optJSONObject("indeks") ?: return IndexData("", emptyMap(), emptyMap())
            val kokJson = root.optJSONObject("kokler")

            val kokler = HashMap<String, String>()
            kokJson?.keys()?.forEach { sid ->
                val v = kokJson.optString(sid)
                if (v.isNotBlank()) kokler[sid] = v.trim('/')
            }

            val indeks = HashMap<String, HashMap<String, String>>(indeksJson.length())
            val idler = indeksJson.keys()
            while (idler.hasNext()) {
                val key = idler.next()
                val icerik = key.substringBefore('|', key)
                // Keys whose part before '|' is not an integer are skipped, as in the text parser.
                if (icerik.toIntOrNull() == null) continue
                val paramsJson = indeksJson.optJSONObject(key) ?: continue
                val row = HashMap<String, String>(paramsJson.length())
                val sids = paramsJson.keys()
                while (sids.hasNext()) {
                    val sid = sids.next()
                    val value = paramsJson.optString(sid)
                    if (value.isBlank()) continue
                    // Relative values are kept only when their provider has a root, since they
                    // could not become full addresses otherwise.
                    if (!value.startsWith("http", true) && kokler[sid] == null) continue
                    row[sid] = value
                }
                // Rows left empty after filtering are not stored.
                if (row.isNotEmpty()) indeks[key] = row
            }

            IndexData(root.optString("surum"), indeks, kokler)
        } catch (e: Exception) {
            // JSON parse bozuk; sessiz boş indeks döndür
            IndexData("", emptyMap(), emptyMap())
        }
    }

    /**
     * Reads the whole text index in one pass; '#' lines may appear anywhere, a later #surum
     * replaces an earlier one, and other '#' lines are ignored.
     */
    private fun parseIndexStream(reader: InputStreamReader): IndexData {
        val kokler = HashMap<String, String>()
        val indeks = HashMap<String, Map<String, String>>(131072)
        val surumStr = StringBuilder()
        reader.buffered(64 * 1024).use { okuyucu ->
            okuyucu.lineSequence().forEach { hat ->
                when {
                    hat.isEmpty() -> Unit
                    hat[0] == '#' -> when {
                        hat.startsWith("#surum ") -> { surumStr.clear(); surumStr.append(hat.substring(7).trim()) }
                        hat.startsWith("#kok ") -> {
                            val bosluk = hat.indexOf(' ', 5)
                            if (bosluk > 0) kokler[hat.substring(5, bosluk)] = hat.substring(bosluk + 1).trim().trim('/')
                        }
                    }
                    else -> {
                        val sekme = hat.indexOf('\t')
                        // A data line needs a tab after a non-empty key and an integer before any
                        // '|'; a repeated key keeps the last line's params, which may be an empty
                        // map.
                        if (sekme <= 0) return@forEach
                        val key = hat.substring(0, sekme)
                        val icerik = key.substringBefore('|', key)
                        if (icerik.toIntOrNull() == null) return@forEach
                        indeks[key] = parseParams(hat)
                    }
                }
            }
        }
        return IndexData(surumStr.toString(), indeks, kokler)
    }

    fun getJsonFile(context: Context) = File(context.filesDir, "indeks.json")

    /**
     * Sıralı TXT indeksinde ikili arama yapar. Satır aralıklarını baytlardan değil
     * \n sınırlarından okur; bu nedenle çok baytlı UTF-8 karakterler bozulmaz.
     */
    private fun binarySearchLine(file: RandomAccessFile, aranan: String): String? {
        // Bisects byte offsets; basla always sits on a line start, and each probe skips the
        // partial line at ortaKonum to compare the key of the next whole line.
        var basla = 0L
        var sonu = file.length()
        while (basla < sonu) {
            val ortaKonum = basla + (sonu - basla) / 2
            file.seek(ortaKonum)
            if (ortaKonum > 0) file.readLine()
            val satirBasi = file.filePointer
            // When no line starts between the probe and sonu, the upper bound shrinks to the probe
            // point without losing any line.
            if (satirBasi >= sonu) { sonu = ortaKonum; continue }
            val line = file.readLine() ?: break
            val key = line.substringBefore('\t', line)
            // Lines keyed below aranan move basla past them, otherwise sonu moves to that line's
            // start, so basla converges near the first key not below aranan and the scan below
            // covers the rest.
            if (key < aranan) basla = file.filePointer else sonu = satirBasi
        }
        file.seek(basla)
        // From basla up to 512 lines are read in order; the scan gives null at end of file or at
        // the first key past aranan.
        repeat(512) {
            val line = file.readLine() ?: return null
            val key = line.substringBefore('\t', line)
            when {
                // readLine returns bytes as Latin-1 chars, so re-encoding as ISO-8859-1 restores
                // the bytes for a proper UTF-8 decode.
                key == aranan -> return String(line.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
                key > aranan -> return null
            }
        }
        return null
    }

    // 64 bit FNV-1a; sağlayıcı ve yol '|' ile ayrılır, özetin üst 40 biti döner.
    private fun computeHash(sid: String, url: String): Long {
        val s = normalizeSid(sid)
        var a = 0xcbf29ce484222325uL
        for (i in s.indices) {
            // Chars are mixed in as UTF-16 code units, not UTF-8 bytes, and the ULong product
            // wraps modulo 2^64.
            a = (a xor s[i].code.toULong()) * 0x100000001b3uL
        }
        a = (a xor '|'.code.toULong()) * 0x100000001b3uL
        val u = normalizePath(url)
        for (i in u.indices) {
            a = (a xor u[i].code.toULong()) * 0x100000001b3uL
        }
        // Dropping the low 24 bits leaves a value in [0, 2^40), which buildHashIndex shifts left
        // by 24 beside a 24-bit id.
        return (a shr 24).toLong()
    }

    /**
     * Returns the single tmdbId indexed for this provider and address, or null when none is, when
     * hashIndex is not built, or when entries with the same hash name different ids.
     */
    fun findId(sid: String, adres: String): Int? {
        val arr = hashIndex ?: return null
        val h8 = computeHash(sid, adres)
        var lo = 0
        var hi = arr.size
        while (lo < hi) {
            // Lower-bound search on the top 40 bits; ushr keeps the comparison unsigned for
            // entries whose top bit is set.
            val mid = (lo + hi) ushr 1
            if ((arr[mid] ushr 24) < h8) lo = mid + 1 else hi = mid
        }
        var result = -1
        var i = lo
        // All entries with this hash are checked: ids 5 and 5 give 5, ids 5 and 7 give null.
        while (i < arr.size && (arr[i] ushr 24) == h8) {
            val id = (arr[i] and 0xFFFFFFL).toInt()
            if (result == -1) result = id
            else if (result != id) return null // Çakışmadan kaçıyoruz
            i++
        }

        // result stays -1 when no entry matched; built entries only hold ids above zero.
        return result.takeIf { it > 0 }
    }

    /**
     * Fields after the first tab are 'sid=value' pairs split by tabs, e.g. '12\tab=x/1\tcd=y'
     * gives ab to 'x/1' and cd to 'y'.
     */
    private fun parseParams(line: String): Map<String, String> {
        val ilk = line.indexOf('\t')
        if (ilk <= 0) return emptyMap()
        val params = HashMap<String, String>(2)
        var bas = ilk + 1
        while (bas <= line.length) {
            var son = line.indexOf('\t', bas)
            if (son < 0) son = line.length
            val esit = line.indexOf('=', bas)
            // A field is kept only if its first '=' lies inside it after at least one char, so a
            // field with no '=' or an empty sid is dropped; the value may be empty, a repeated sid
            // keeps the later value, and a trailing tab yields one empty field that is skipped.
            if (esit in (bas + 1) until son) params[line.substring(bas, esit)] = line.substring(esit + 1, son)
            bas = son + 1
        }
        return params
    }

    fun isKnownProvider(saglayici: String): Boolean {
        // Both sides are compared in normalized form, so 'KS_Ab-1' matches a root registered as
        // 'ab1'.
        val s = normalizeSid(saglayici)
        if (s.isEmpty()) return false
        return roots.keys.any { normalizeSid(it) == s }
    }

    @OptIn(ExperimentalUnsignedTypes::class)
    fun buildHashIndex() {
        // Builds the reverse index from address hash to tmdbId; nothing happens without indexPath
        // or when the array already matches version.
        val path = indexPath ?: return
        if (hashIndex != null && hashIndexVersion == version) return

        // Any read failure leaves the previous hashIndex and its version in place.
        runCatching {
            // Starts with room for 262144 entries and doubles when full.
            var h8List = LongArray(1 shl 18)
            var size = 0
            var dosyaSurum = ""

            File(path).inputStream().bufferedReader(Charsets.UTF_8).use { reader ->
                reader.forEachLine { line ->
                    if (line.isEmpty() || line[0] == '#') {
                        if (line.startsWith("#surum ")) dosyaSurum = line.substring(7).trim()
                        return@forEachLine
                    }
                    val tab = line.indexOf('\t')
                    if (tab <= 0) return@forEachLine
                    val tmdbId = line.substring(0, tab).substringBefore('|', line.substring(0, tab)).toIntOrNull() ?: return@forEachLine
                    // Ids must fit the 24 low bits of a packed entry, so only 1 to 16777215 are
                    // kept.
                    if (tmdbId <= 0 || tmdbId >= 16777216) return@forEachLine

                    parseParams(line).forEach { (sid, url) ->
                        if (size == h8List.size) h8List = h8List.copyOf(size * 2)
                        val h8 = computeHash(sid, url)
                        // Each sid=url pair of a row gives one entry, with the hash above the id.
                        h8List[size++] = (h8 shl 24) or tmdbId.toLong()
                    }
                }
            }

            // Sorted unsigned: a hash with its top bit set makes the packed entry negative, and findId
            // searches by the unsigned upper 40 bits.
            val final = h8List.copyOf(size).also { if (it.size > 1) it.asULongArray().sort() }
            hashIndex = final
            // The version recorded is the file's own #surum, so when it differs from version the
            // next call builds again.
            hashIndexVersion = dosyaSurum
            Log.i("SyvatiaTest", "ters_indeks kuruldu kayit=$size surum=$version")
        }.onFailure { it.message }
    }

    fun normalizeSid(sid: String): String {
        // 'ks_' is removed before non-alphanumerics are stripped, so 'KS_Ab-1' gives 'ab1' while
        // 'ks-ab' gives 'ksab'.
        return sid.lowercase(Locale.ROOT).removePrefix("ks_").replace(Regex("[^a-z0-9]"), "")
    }

    fun normalizePath(adres: String): String {
        var u = adres.trim()
        // Everything up to the first '/' after '://' is dropped, or the whole string when there is
        // no path after the host.
        u.indexOf("://").let { if (it >= 0) u = u.substring(u.indexOf('/', it + 3).let { if(it < 0) { u.length } else it}) }
        var result = u.substringBefore('#').substringBefore('?').lowercase(Locale.ROOT).trim('/')
        if (!result.startsWith("/")) result = "/$result"
        return result
    }
}

/** The header of indeks.txt: its version and the roots of relative source paths, by provider id. */
data class IndexHeader(val surum: String, val kokler: Map<String, String>)

/** A parsed index: version, rows (key "tmdbId" or "tmdbId|season|episode" to provider id to path) and roots. */
data class IndexData(val surum: String, val indeks: Map<String, Map<String, String>>, val kokler: Map<String, String>)

/** The index under the name its start-up loader uses. */
internal typealias IndexCache = IndexManager
