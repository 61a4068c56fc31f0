package unnamed

import java.util.GregorianCalendar

/**
 * The note on a new title's release (moved from PreviewChannelHelper.kt, whose rest is library code). Its reader is
 * the title page's header, MediaDetailItem, through Notices.releaseNote(mediaType, releaseDate).
 */
object ReleaseNotes {
    /**
     * Turkish month names, indexed by month minus one.
     */
    @JvmField val MONTHS = arrayOf(
        "Ocak", "Şubat", "Mart", "Nisan", "Mayıs", "Haziran",
        "Temmuz", "Ağustos", "Eylül", "Ekim", "Kasım", "Aralık"
    )

    /**
     * Son 90 gün içinde çıkmış yapım için kullanıcıya gösterilecek not;
     * tarih yoksa, geçersizse ya da daha eskiyse null.
     */
    @JvmStatic
    fun getNewReleaseNote(tip: String, releaseDate: String?): String? {
        val today = System.currentTimeMillis()
        // Needs at least "yyyy-MM-dd". Characters 4 and 7 are not checked, so any separator is
        // accepted.
        val gun: Long? = if (releaseDate != null && !releaseDate.isBlank() && releaseDate.length >= 10) {
            try {
                val y = releaseDate.substring(0, 4).toInt()
                val m = releaseDate.substring(5, 7).toInt()
                val d = releaseDate.substring(8, 10).toInt()
                if (y in 1900..2200 && m in 1..12 && d in 1..31) {
                    // Katı doğrulama: geçersiz gün (ör. 02-30) istisna atar → null.
                    val cal = GregorianCalendar(y, m - 1, d)
                    // With leniency off, reading time checks the fields and throws for a day
                    // such as 02-30. The catch below turns that into null instead of a
                    // rolled-over date.
                    cal.isLenient = false
                    cal.time
                    ((today - cal.timeInMillis) / 86_400_000L).coerceAtLeast(0L)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (gun == null) return null
        // Only releases at most 90 whole days old get a note.
        if (gun > 90L) return null
        val tur = if (tip == "tv") "dizi" else "film"
        if (releaseDate == null) return null
        var tarih: String = releaseDate
        try {
            val y = releaseDate.substring(0, 4).toInt()
            val m = releaseDate.substring(5, 7).toInt()
            val d = releaseDate.substring(8, 10).toInt()
            // The year is not range-checked here. It was already checked above, since gun is
            // non-null only when parsing succeeded.
            if (m in 1..12 && d in 1..31) {
                tarih = "$d ${MONTHS[m - 1]} $y"
            }
        } catch (e: Exception) {
            // Biçimlenemeyen tarih olduğu gibi gösterilir.
        }
        // Gelecek tarihli yayın: "yayınlanmadı" notu döner.
        if (gun == 0L) {
            // The calendar is lenient here. That is harmless, because the date was already
            // validated when gun was computed.
            val gelecekTarih = try {
                val y = releaseDate.substring(0, 4).toInt()
                val m = releaseDate.substring(5, 7).toInt() - 1
                val d = releaseDate.substring(8, 10).toInt()
                GregorianCalendar(y, m, d).timeInMillis > today
            } catch (e: Exception) {
                false
            }
            if (gelecekTarih) {
                return "Bu $tur henüz yayınlanmadı (yayın tarihi $tarih). Kaynak bulunamayabilir."
            }
        }
        // Turkish genitive suffix, chosen by whether the word ends in a vowel. "dizi" takes
        // "nin" and "film" takes "in".
        val ek = if ("aeıioöuü".contains(tur.last())) "nin" else "in"
        return "Bu $tur${ek} yayınlanma tarihi $tarih — yeni olduğu için kaynak sayısı az olabilir."
    }
}
