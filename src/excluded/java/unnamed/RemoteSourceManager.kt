/*
 * Gathers several unrelated roles in one class: resolve is the only shown method that reads kind,
 * which picks one of two executor qualifiers. resolveSource and loadSources build a script call
 * from their input and run it on the IO dispatcher. They then turn the JSON text it returns into
 * PlayableStream or Source objects, gated by the volatile companion fields hostPattern and
 * sourcesEnabled. readPreferences and writePreferences convert between Preferences and the
 * PreferenceMap protocol message. The companion holds shared per-kind instances, parseConfig for a
 * script's header lines, and helpers that read, skip and freeze protobuf unknown fields.
 */
package unnamed

import android.app.Activity
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Rect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.concurrent.Executor

class RemoteSourceManager(val kind: Int) :
    WindowProvider, DensityProvider, ItemComparator, ContextKey, ServiceFactory {

    override fun clearCache(h: ByteMapper) {
        h.clear()
    }

    /**
     * Reads the bounds reflectively from the windowConfiguration field of the activity's
     * Configuration and its getBounds method, and returns a copy rather than that Rect itself. Any
     * of the four caught reflection exceptions falls back to MathUtils.legacyBounds; other
     * exceptions, such as a failed cast, propagate.
     */
    override fun getWindowBounds(activity: Activity): Rect {
        val configuration = activity.resources.configuration
        return try {
            val declaredField: Field =
                Configuration::class.java.getDeclaredField("windowConfiguration")
            // Lets get succeed even when the field is not public; otherwise an
            // IllegalAccessException would send the call to the fallback.
            declaredField.isAccessible = true
            val windowConfiguration = declaredField.get(configuration)
            val rect = windowConfiguration.javaClass
                .getDeclaredMethod("getBounds", *arrayOfNulls<Class<*>>(0))
                .invoke(windowConfiguration, *arrayOfNulls<Any>(0)) as Rect
            Rect(rect)
        } catch (_: NoSuchMethodException) {
            MathUtils.legacyBounds.getWindowBounds(activity)
        } catch (_: IllegalAccessException) {
            MathUtils.legacyBounds.getWindowBounds(activity)
        } catch (_: InvocationTargetException) {
            MathUtils.legacyBounds.getWindowBounds(activity)
        } catch (_: NoSuchFieldException) {
            MathUtils.legacyBounds.getWindowBounds(activity)
        }
    }

    override fun getDensity(wrapper: ContextWrapper): Float =
        wrapper.resources.displayMetrics.density

    /**
     * Every pair is reported as different, whatever the items are.
     */
    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean = false

    /**
     * Kind 5 looks up the Executor registered under AlternateExecutorQualifier; every other kind
     * uses DefaultExecutorQualifier.
     */
    override fun resolve(container: EventQueue): Any = when (kind) {
        5 -> ExecutorHolder(container.get(QualifiedKey(AlternateExecutorQualifier::class.java, Executor::class.java)) as Executor)
        else -> ExecutorHolder(container.get(QualifiedKey(DefaultExecutorQualifier::class.java, Executor::class.java)) as Executor)
    }

    /**
     * Returns null without evaluating anything when s is null, no host pattern is set, or the
     * pattern matches nowhere in s (containsMatchIn, not a full match). Otherwise it calls the
     * script function coz with s JSON-quoted, so quotes or backslashes in s cannot break the call
     * text; a is passed into the stream unchanged.
     */
    suspend fun resolveSource(s: String?, a: String): Any? {
        if (s == null) return null
        // Reading the volatile field once keeps the null check and the match on the same Regex if
        // another thread replaces it.
        val z = hostPattern
        if (z == null || !z.containsMatchIn(s)) return null
        val s1 = "coz(" + JSONObject.quote(s) + ")"
        val jsonText = withContext(Dispatchers.IO, ScriptEvaluation(s1, null)) as String? ?: return null
        // Malformed JSON or any other exception while building the stream gives null instead of
        // throwing.
        val resource: Any? = runCatching {
            val json = JSONObject(jsonText)
            val playableUrl = json.optString("url")
            val playableUrlValue = playableUrl
            if (!playableUrlValue.startsWith("http")) {
                null
            } else {
                val referer = json.optString("referer").takeIf { !it.isBlank() }
                val tur = json.optString("tur")
                PlayableStream(
                    playableUrlValue, referer, null, false, "uzakjs", a,
                    if (tur.isBlank()) { if (playableUrlValue.endsWith(".m3u8")) "hls" else "mp4" } else tur,
                    null, null, 1688,
                )
            }
        }.getOrNull()
        return resource
    }

    /**
     * Returns an empty list at once while sourcesEnabled is false; otherwise it passes the whole
     * request, serialized and quoted, to the script function kaynaklar and expects a JSON array
     * back.
     */
    suspend fun loadSources(request: JSONObject): List<Source> {
        val a1: List<Source> = emptyList()
        if (!sourcesEnabled) return a1
        val s = "kaynaklar(" + JSONObject.quote(request.toString()) + ")"
        val r: String = (withContext(Dispatchers.IO, ScriptEvaluation(s, null)) as String?)
            ?: return a1
        // All-or-nothing: if the array text is malformed or any entry throws, getOrDefault
        // discards the entries already built and returns the empty list.
        return runCatching {
            val array = JSONArray(r)
            val objects = ArrayList<JSONObject>()
            for (i in 0 until array.length()) {
                val item = array.optJSONObject(i)
                // Elements that are not JSON objects are skipped, so positions in the result need
                // not match the script's array.
                if (item != null) objects.add(item)
            }
            val objects2 = ArrayList<Source>()
            for (entry in objects) {
                val playableUrl = entry.optString("url")
                val item: Source? = if (!playableUrl.startsWith("http")) null else {
                    val provider = entry.optString("saglayici").let { if (it.isBlank()) "js" else it }
                    // A blank baslik falls back to the raw saglayici value, not to the js default,
                    // so the title stays blank when both are blank.
                    val title = entry.optString("baslik").let { if (it.isBlank()) entry.optString("saglayici") else it }
                    val language = entry.optString("dil").let { if (it.isBlank()) "orijinal" else it }
                    val playableUrlVal = entry.optString("hazirUrl")
                    // A hazirUrl not starting with http becomes null, but the entry itself is
                    // kept.
                    val playableUrlValValue = playableUrlVal.takeIf { it.startsWith("http") }
                    val referer = entry.optString("referer").takeIf { !it.isBlank() }
                    val type = entry.optString("tur").takeIf { !it.isBlank() }
                    // The id is uzak_ plus the provider: saglayici abc gives uzak_abc and a blank
                    // one gives uzak_js. A blank kanit defaults to bolum-basligi.
                    Source(
                        "uzak_$provider", title, playableUrl, null, null, null,
                        language, null, null, playableUrlValValue, referer, type, null, null,
                        entry.optString("kanit").let { if (it.isBlank()) "bolum-basligi" else it }, 25528,
                    )
                }
                if (item != null) objects2.add(item)
            }
            objects2
        }.getOrDefault(a1)
    }

    /**
     * Parses a PreferenceMap from the buffer, wrapping a parse failure in ProtoLiteException. Each
     * entry is then set by name into a mutable Preferences, using the Kotlin type of its value
     * case. A null or unset value case aborts the whole read. The result is a new Preferences
     * built from a copy of the collected map.
     */
    fun readPreferences(js: BufferSource): Preferences {
        val preferencesProto = SourceInputStream(js, 1).let { input ->
            try {
                PreferenceMap.parseFrom(input)
            } catch (e: InvalidProtocolException) {
                throw ProtoLiteException("Unable to parse preferences proto.", e)
            }
        }
        val gos = arrayOf<PrefPair>()
        val wb = Preferences(false)
        val gos1 = Arrays.copyOf(gos, 0)
        wb.checkNotFrozen()
        if (gos1.isNotEmpty()) {
            gos1[0]
            throw NullPointerException()
        }
        val map = preferencesProto.preferencesMap
        for ((str, value) in map) {
            when (value.valueCase) {
                null -> throw ProtoLiteException("Value case is null.", null)
                PreferenceValue.ValueCase.BOOLEAN -> wb.set(PrefKey(str), value.boolean)
                PreferenceValue.ValueCase.FLOAT -> wb.set(PrefKey(str), value.float)
                PreferenceValue.ValueCase.DOUBLE -> wb.set(PrefKey(str), value.double)
                PreferenceValue.ValueCase.INTEGER -> wb.set(PrefKey(str), value.integer)
                PreferenceValue.ValueCase.LONG -> wb.set(PrefKeys.longKey(str), value.long)
                PreferenceValue.ValueCase.STRING -> wb.set(PrefKeys.stringKey(str), value.string)
                PreferenceValue.ValueCase.STRING_SET -> wb.set(PrefKey(str), value.stringSet.stringsList.toSet())
                PreferenceValue.ValueCase.BYTES -> wb.set(PrefKey(str), value.bytes.toByteArray())
                PreferenceValue.ValueCase.VALUE_NOT_SET -> throw ProtoLiteException("Value not set.", null)
            }
        }
        return Preferences(
            true,
            wb.asMap().toMutableMap()
        )
    }

    /**
     * Checks each value's runtime type in a fixed order and converts it to a PreferenceValue
     * stored under the key's name. Then it writes the built PreferenceMap to the sink. An
     * unsupported type throws IllegalStateException naming its class before anything reaches the
     * sink. o must be a Preferences and every key a PrefKey, or the casts throw.
     */
    @Throws(IOException::class)
    fun writePreferences(o: Any?, js: OutputSink) {
        val atomicMutableMapWrapper = (o as Preferences).asMap()
        val n = PreferenceMap.newBuilder()
        for ((fo, value2) in atomicMutableMapWrapper) {
            val str = (fo as PrefKey).name
            val protoValue: PreferenceValue = when (value2) {
                is Boolean -> {
                    val builder = PreferenceValue.newBuilder()
                    // Each branch calls copyOnWrite before writing through builder.instance,
                    // because the static setters modify that instance directly.
                    builder.copyOnWrite()
                    val target = builder.instance as PreferenceValue
                    PreferenceValue.setBoolean(target, value2)
                    builder.build() as PreferenceValue
                }
                is Float -> {
                    val builder = PreferenceValue.newBuilder()
                    builder.copyOnWrite()
                    val target = builder.instance as PreferenceValue
                    PreferenceValue.setFloat(target, value2)
                    builder.build() as PreferenceValue
                }
                is Double -> {
                    val builder = PreferenceValue.newBuilder()
                    builder.copyOnWrite()
                    val target = builder.instance as PreferenceValue
                    PreferenceValue.setDouble(target, value2)
                    builder.build() as PreferenceValue
                }
                is Int -> {
                    val builder = PreferenceValue.newBuilder()
                    builder.copyOnWrite()
                    val target = builder.instance as PreferenceValue
                    PreferenceValue.setInteger(target, value2)
                    builder.build() as PreferenceValue
                }
                is Long -> {
                    val builder = PreferenceValue.newBuilder()
                    builder.copyOnWrite()
                    val target = builder.instance as PreferenceValue
                    PreferenceValue.setLong(target, value2)
                    builder.build() as PreferenceValue
                }
                is String -> {
                    val builder = PreferenceValue.newBuilder()
                    builder.copyOnWrite()
                    val target = builder.instance as PreferenceValue
                    PreferenceValue.setString(target, value2)
                    builder.build() as PreferenceValue
                }
                is Set<*> -> {
                    // The string set gets its own builder, which is built and then stored in the
                    // value.
                    val builder = PreferenceValue.newBuilder()
                    val setBuilder = StringSetValue.newBuilder()
                    setBuilder.copyOnWrite()
                    val setValue = setBuilder.instance as StringSetValue
                    @Suppress("UNCHECKED_CAST")
                    StringSetValue.addAllStrings(setValue, value2 as Set<String>)
                    builder.copyOnWrite()
                    val target = builder.instance as PreferenceValue
                    PreferenceValue.setStringSet(target, setBuilder.build() as StringSetValue)
                    builder.build() as PreferenceValue
                }
                is ByteArray -> {
                    val builder = PreferenceValue.newBuilder()
                    val bytes = ByteBlock.copyFrom(value2, 0, value2.size)
                    builder.copyOnWrite()
                    val target = builder.instance as PreferenceValue
                    PreferenceValue.setBytes(target, bytes)
                    builder.build() as PreferenceValue
                }
                else -> throw IllegalStateException(
                    "PreferencesSerializer does not support type: " + value2.javaClass.name
                )
            }
            n.copyOnWrite()
            val m = n.instance as PreferenceMap
            // Entries are keyed by name, so two keys with the same name would leave only the later
            // value.
            PreferenceMap.mutablePreferencesMap(m).put(str, protoValue)
        }
        val k: ProtoMessage = n.build() as PreferenceMap
        val out = SinkOutputStream(js)
        // The size only decides the buffer length: a 300-byte message gets a 300-byte buffer.
        val size = k.getSerializedSize(null)
        // Buffer is capped at 4096 bytes.
        val output = CodedOutput(out, if (size > 4096) 4096 else size)
        k.writeTo(output)
        // Sends out bytes still held in the buffer; at position 0 there is nothing to send.
        if (output.position > 0) {
            output.flushBuffer()
        }
    }

    companion object {
        /**
         * Volatile so that a change made on one thread is seen by loadSources running on another.
         */
        @Volatile
        var sourcesEnabled: Boolean = false
        @Volatile
        var versionLabel: String = "-"

        var cachedSettings: SettingsCache? = null

        @Volatile
        var cachedHost: String? = null
        /**
         * While null, resolveSource returns null for every input.
         */
        @Volatile
        var hostPattern: Regex? = null

        /**
         * Shared instances, one per kind; only KIND_5 resolves differently.
         */
        val KIND_1 = RemoteSourceManager(1)
        val KIND_2 = RemoteSourceManager(2)
        val SLOT_1 = Parser(1)
        val SLOT_2 = Parser(2)
        val KIND_4 = RemoteSourceManager(4)
        val KIND_5 = RemoteSourceManager(5)
        val KIND_6 = RemoteSourceManager(6)
        val EMPTY_BOUNDS = Input(Float.NaN, Float.NaN, Float.NaN, Float.NaN)

        val KIND_8 = RemoteSourceManager(8)
        val KIND_9 = RemoteSourceManager(9)
        val KIND_10 = RemoteSourceManager(10)
        val KIND_11 = RemoteSourceManager(11)
        val KIND_12 = RemoteSourceManager(12)
        val KIND_13 = RemoteSourceManager(13)
        val KIND_15 = RemoteSourceManager(15)
        val PARSER = DefaultParser()
        val KIND_17 = RemoteSourceManager(17)
        val KIND_19 = RemoteSourceManager(19)
        val KIND_20 = RemoteSourceManager(20)
        val KIND_21 = RemoteSourceManager(21)
        val KIND_22 = RemoteSourceManager(22)
        val KIND_23 = RemoteSourceManager(23)
        val KIND_24 = RemoteSourceManager(24)
        val KIND_25 = RemoteSourceManager(25)
        val KIND_26 = RemoteSourceManager(26)
        val KIND_27 = RemoteSourceManager(27)
        val KIND_28 = RemoteSourceManager(28)
        val KIND_29 = RemoteSourceManager(29)

        // Reads the "// @key:" header lines from the first 15 lines of a script.
        fun parseConfig(s: String): PlayerSettingsResult {
            // A header below the first 15 lines is ignored. A blank or uncompilable hostlar
            // pattern gives null. Sources are enabled only when kaynak is exactly evet, and a
            // missing surum gives -.
            val list = s.lineSequence().take(15).toList()
            return PlayerSettingsResult(
                findMetadataValue("hostlar", list)?.let { str ->
                    (if (str.isBlank()) null else str)?.let { pattern ->
                        runCatching { Regex(pattern, RegexOption.IGNORE_CASE) }.getOrNull()
                    }
                },
                findMetadataValue("kaynak", list) == "evet",
                findMetadataValue("surum", list) ?: "-"
            )
        }

        fun findMetadataValue(key: String, lines: List<String>): String? {
            val line = lines.firstOrNull { s1 -> s1.trim().startsWith("// @$key:") }
            return line?.let { s1 ->
                val right = s1.substringAfter(":", s1)
                right.trim()
            }
        }

        fun createDefaultRect(): EdgeInsets {
            val mw2 = Spacing.horizontal
            val mh2 = Spacing.top
            return EdgeInsets(mw2, mh2, mw2, 0f)
        }

        fun serializedSize(r: UnknownFields): Int {
            return r.serializedSize
        }

        // Reads one field by its wire type and stores it in v; returns false on an end-group tag.
        fun skipField(i: Int, reader: FieldReader, v: Any?): Boolean {
            // The tag packs the field number above three wire-type bits: tag 26 gives field 3 and
            // wire type 2. Each branch stores its value under a tag rebuilt from those two parts,
            // and i is the group nesting depth.
            val b = reader.tag
            val i1 = b ushr 3
            val i2 = b and 7
            val e = reader.input as WireInput
            return when (i2) {
                0 -> {
                    reader.requireWireType(0)
                    val value = e.readInt64()
                    v as UnknownFields
                    v.storeField(i1 shl 3, value)
                    true
                }
                1 -> {
                    reader.requireWireType(1)
                    val value = e.readFixed64()
                    v as UnknownFields
                    v.storeField((i1 shl 3) or 1, value)
                    true
                }
                // Length-delimited data is kept as raw bytes, uninterpreted.
                2 -> {
                    val y = reader.readBytes()
                    v as UnknownFields
                    v.storeField((i1 shl 3) or 2, y)
                    true
                }
                // A group's fields are collected into a fresh UnknownFields by recursing at depth
                // i + 1. This stops when a nested call meets the end-group tag or readFieldNumber
                // returns Int.MAX_VALUE.
                3 -> {
                    val r = UnknownFields.newInstance()
                    val i3 = (i1 shl 3) or 4
                    val i4 = i + 1
                    // A group opened at depth 99 throws instead of recursing further.
                    if (i4 >= 100) {
                        throw InvalidMessageException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                    } else {
                        var i5: Int
                        do {
                            i5 = reader.readFieldNumber()
                            if (i5 == Int.MAX_VALUE) break
                        } while (skipField(i4, reader, r))
                        // The tag that ended the loop must close this same field: field 3 needs
                        // tag 28 (3 shl 3 or 4).
                        if (i3 != reader.tag) throw InvalidMessageException("Protocol message end-group tag did not match expected tag.")
                        // The finished group is frozen before being stored in the parent.
                        if (r.isMutable) r.isMutable = false
                        v as UnknownFields
                        val i6 = i1 shl 3
                        v.storeField(i6 or 3, r)
                        true
                    }
                }
                4 -> {
                    // At depth 0 there is no open group to close, so this is rejected; deeper,
                    // false ends the enclosing group's loop.
                    if (i == 0) throw InvalidMessageException("Protocol message end-group tag did not match expected tag.")
                    false
                }
                5 -> {
                    reader.requireWireType(5)
                    val value = e.readFixed32()
                    v as UnknownFields
                    v.storeField(5 or (i1 shl 3), value)
                    true
                }
                else -> throw InvalidMessageException.invalidWireType()
            }
        }

        fun writeTo(r: UnknownFields, ce: FieldWriter) {
            r.writeTo(ce)
        }

        /**
         * Replaces the shared DEFAULT instance, compared by identity, with a new one stored on the
         * message, so callers never write into DEFAULT.
         */
        fun getOrCreateUnknownFields(v: Any?): UnknownFields {
            v as LiteMessage
            val r = v.unknownFields
            return if (r === UnknownFields.DEFAULT) {
                val b = UnknownFields.newInstance()
                v.unknownFields = b
                b
            } else r
        }

        fun getUnknownFields(v: Any?): UnknownFields = (v as LiteMessage).unknownFields

        /**
         * Marks the unknown fields immutable; repeating the call changes nothing.
         */
        fun freezeUnknownFields(v: Any?) {
            val r = (v as LiteMessage).unknownFields
            if (r.isMutable) r.isMutable = false
        }
    }
}
