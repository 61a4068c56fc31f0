package unnamed

import java.io.InputStream

/** The bundled word-frequency dictionary (SubtitleSegmenter's) and its use on a whole subtitle file. */
object SubtitleDictionary {
    var cached: Map<String, Int>?
        get() = SubtitleSegmenter.cachedDictionary
        set(value) { SubtitleSegmenter.cachedDictionary = value }

    @Suppress("UNCHECKED_CAST")
    fun load(input: InputStream): Map<String, Int> = SubtitleSegmenter.readDictionary(input) as Map<String, Int>

    /** Segments the text lines of each cue block; without a dictionary the text is returned as it is. */
    fun merge(text: String, dictionary: Map<String, Int>?): String {
        if (dictionary == null) return text
        return text.split(Regex("\n\\s*\n")).joinToString("\n\n") { block ->
            val lines = block.split('\n')
            val timingIndex = lines.indexOfFirst { it.contains("-->") }
            if (timingIndex < 0) block
            else (lines.take(timingIndex + 1) + SubtitleSegmenter.segmentLines(dictionary, lines.drop(timingIndex + 1).filter { it.isNotBlank() }, true))
                .joinToString("\n")
        }
    }
}
