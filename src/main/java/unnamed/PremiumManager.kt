/*
 * Keeps the app-wide premium state in one StateFlow and mirrors it, along with payment, ticket and
 * server-time values, in the "premium" shared preferences. loadPremiumState must run once before
 * the flow reflects stored values; saveServerTime calls it itself, while other readers see
 * whatever the flow holds. Remote config passes through applyRemoteConfig into savePremiumState,
 * which updates flow and preferences together. completePendingPayment checks the stored payment
 * code through fetchPaymentStatus and clears it once the result is final.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject

object PremiumManager {
    /** The manager itself, as the Java callers read it. */
    @JvmField val instance: PremiumManager = this

    /**
     * Set on the first loadPremiumState call, so later calls return at once without rereading
     * preferences.
     */
    @Volatile private var initialized = false
    /**
     * Highest server time seen; it is only ever raised, and it acts as a floor for
     * currentServerTime.
     */
    @Volatile private var lastServerTimeMs = 0L
    @Volatile private var ticketId: String? = null

    /**
     * Starts inactive, non-VIP, with no expiry and limits 1 and 5, the same defaults
     * loadPremiumState uses for missing preferences.
     */
    private val premiumStateFlow = MutableStateFlow(PremiumStatus(false, false, null, 1, 5))

    val premiumStatus: StateFlow<PremiumStatus> = premiumStateFlow.asStateFlow()

    /** The same state under the name the account panels read it by. */
    @JvmField val premiumStateStore: StateFlow<PremiumStatus> = premiumStatus

    /**
     * A stored code with no stored time counts as age since epoch and is cleared. The cutoff is
     * 259,200,000 ms (three days), and expiry also removes the stored entries. A missing address
     * becomes an empty string.
     */
    fun getPaymentInfo(ctx: Context): Pair<String, String>? {
        val prefs = ctx.getSharedPreferences("premium", Context.MODE_PRIVATE)
        val kod = prefs.getString("odemeKod", null) ?: return null
        val zaman = prefs.getLong("odemeZaman", 0)
        if (System.currentTimeMillis() - zaman > 3 * 24 * 60 * 60 * 1000L) {
            clearPaymentInfo(ctx)
            return null
        }
        val adres = prefs.getString("odemeAdres", "") ?: ""
        return Pair(kod, adres)
    }

    /**
     * The first call after the six-hour window stamps the time and returns true, so asking is
     * itself the check-in. With the last stamp five hours ago, it returns false and leaves the
     * stamp unchanged.
     */
    fun shouldCheckDeclaration(ctx: Context): Boolean {
        if (!isPremiumActive()) return false
        val prefs = ctx.getSharedPreferences("premium", Context.MODE_PRIVATE)
        val now = System.currentTimeMillis()
        if (now - prefs.getLong("beyanDenetim", 0) < 6 * 60 * 60 * 1000L) return false
        prefs.edit().putLong("beyanDenetim", now).apply()
        return true
    }

    /**
     * Drops the in-memory ticket and both stored ticket keys together.
     */
    fun clearTicket(ctx: Context) {
        ticketId = null
        ctx.getSharedPreferences("premium", Context.MODE_PRIVATE)
            .edit().remove("bilet").remove("biletBitis").apply()
    }

    // Groups the lira part by thousands with dots and appends kuruş only when non-zero.
    fun formatPrice(fiyat: Double): String {
        // Rounds to whole kuruş first. 1234.5 becomes 123450, so lira is 1234 and kuruş is 50,
        // giving "1.234,50 ₺". 2000.0 gives "2.000 ₺".
        val s = Math.round(fiyat * 100)
        val lira = s / 100
        val buYuzde = s % 100
        val liradaBin = lira.toString().reversed().chunked(3).joinToString(".") { it }.reversed()
        return if (buYuzde == 0L) "$liradaBin ₺" else "$liradaBin," + "%02d".format(buYuzde) + " ₺"
    }

    // Whole years are shown in months, other multiples of 30 days as months, the rest as days.
    fun formatDuration(days: Int): String {
        val months: Int
        // The year test runs first. 730 gives "24 ay", 90 gives "3 ay", 45 gives "45 gün", and 0
        // gives "0 ay".
        if (days % 365 == 0) {
            months = days / 365 * 12
        } else {
            if (days % 30 != 0) return "$days gün"
            months = days / 30
        }
        return "$months ay"
    }

    fun isPremiumActive(): Boolean = premiumStateFlow.value.isActive()

    /** The server's time now (currentServerTime). */
    @JvmStatic fun now(): Long = currentServerTime()

    /**
     * A device clock set earlier than the last server time cannot pull the returned time below
     * that value.
     */
    fun currentServerTime(): Long = maxOf(System.currentTimeMillis(), lastServerTimeMs)

    fun saveServerTime(ctx: Context, ms: Long) {
        // Loading first merges the stored server time before the comparison; equal or older values
        // change nothing.
        loadPremiumState(ctx)
        if (ms <= lastServerTimeMs) return
        lastServerTimeMs = ms
        ctx.getSharedPreferences("premium", Context.MODE_PRIVATE).edit().putLong("sonSunucuMs", ms).apply()
    }

    fun applyRemoteConfig(ctx: Context, cfg: JSONObject) {
        // When "acik" is absent or false, only active is turned off; the VIP flag, expiry and
        // limits keep their current values.
        if (!cfg.optBoolean("acik", false)) {
            savePremiumState(ctx, premiumStateFlow.value.copy(active = false))
            return
        }
        val sinir = cfg.optJSONObject("sinir")
        // A non-positive expiry means none. VIP holds only when isUnexpired accepts the current
        // server time against that expiry.
        val bitis = cfg.optLong("bitis", 0).let { if (it > 0) it else null }
        val vip = cfg.optBoolean("vip", false) && isUnexpired(currentServerTime(), bitis)
        // Limits below 1 are raised to 1. A missing "sinir" object gives 1 and 5.
        savePremiumState(ctx, PremiumStatus(
            true, vip, bitis,
            maxOf(1, sinir?.optInt("ucretsiz", 1) ?: 1),
            maxOf(1, sinir?.optInt("vip", 5) ?: 5)
        ))
    }

    /**
     * optString turns a JSON null into the text "null", which is why isNull is checked as well. A
     * missing entry, a blank part or any parse error yields null.
     */
    fun getLockedMessage(ctx: Context, rozet: String): Pair<String, String>? = try {
        val satir = ctx.getSharedPreferences("premium", Context.MODE_PRIVATE).getString("kilitler", null) ?: return null
        val nesne = JSONObject(satir).optJSONObject(rozet) ?: return null
        val baslik = nesne.optString("baslik").trim()
        val metin = nesne.optString("metin").trim()
        if (baslik.isEmpty() || metin.isEmpty() || nesne.isNull("baslik") || nesne.isNull("metin")) null else Pair(baslik, metin)
    } catch (e: Throwable) { null }

    fun savePremiumState(ctx: Context, durum: PremiumStatus) {
        // An equal state is skipped, so neither the flow nor the preferences are rewritten.
        if (durum == premiumStateFlow.value) return
        premiumStateFlow.value = durum
        // A null expiry is stored as 0, which loadPremiumState reads back as null.
        ctx.getSharedPreferences("premium", Context.MODE_PRIVATE).edit()
            .putBoolean("acik", durum.active)
            .putBoolean("vip", durum.vip)
            .putLong("bitis", durum.expiry ?: 0L)
            .putInt("sinirUcretsiz", durum.freeLimit)
            .putInt("sinirVip", durum.vipLimit)
            .apply()
    }

    fun loadPremiumState(ctx: Context) {
        if (initialized) return
        initialized = true
        // A ticket already held in memory is not overwritten by the stored one.
        if (ticketId == null) ticketId = ctx.getSharedPreferences("premium", Context.MODE_PRIVATE).getString("bilet", null)
        val prefs = ctx.getSharedPreferences("premium", Context.MODE_PRIVATE)
        lastServerTimeMs = maxOf(lastServerTimeMs, prefs.getLong("sonSunucuMs", 0))
        val bitis = prefs.getLong("bitis", 0).let { if (it > 0) it else null }
        // VIP is rechecked against the stored expiry at load, so a lapsed VIP loads as false.
        premiumStateFlow.value = PremiumStatus(
            prefs.getBoolean("acik", false),
            prefs.getBoolean("vip", false) && isUnexpired(currentServerTime(), bitis),
            bitis,
            prefs.getInt("sinirUcretsiz", 1),
            prefs.getInt("sinirVip", 5)
        )
    }

    suspend fun startPayment(paket: String, davet: String): Pair<Pair<String, String>?, String?> {
        // Any network or JSON failure becomes the unreachable-server message.
        val data = try {
            val url = ApiClient.baseUrl + "/api/odeme/baslat"
            val body = JSONObject().put("paket", paket).also { if (!davet.isBlank()) it.put("davet", davet) }
            JSONObject(ApiClient.post(url, body.toString()))
        } catch (e: Throwable) { null } ?: return Pair(null, "Sunucuya ulaşılamadı. Bağlantını kontrol edip tekrar dene.")
        val kod = data.optString("kod")
        val adres = data.optString("adres")
        // A blank code, or an address not starting with "http", counts as failure. The "hata"
        // value picks the message, "kimlik" and "hesap" share one, and unknown values fall to a
        // generic message.
        if (kod.isBlank() || !adres.startsWith("http")) return Pair(null, when (data.optString("hata")) {
            "kimlik" -> "Premium hesaba tanımlanır. Önce e-postanla hesap oluştur ya da giriş yap."
            "hesap" -> "Premium hesaba tanımlanır. Önce e-postanla hesap oluştur ya da giriş yap."
            "kapali" -> "Satış şu an kapalı. Biraz sonra tekrar dene."
            "erken" -> "Premium süren zaten uzatılmış, yeni bitiş tarihin yukarıda yazıyor."
            "davet" -> "Bu davet kodu bulunamadı. Kodu kontrol et ya da alanı boş bırak."
            "davet-kendi" -> "Kendi davet kodunu kullanamazsın. Alanı boş bırakıp devam edebilirsin."
            "davet-ilk" -> "Davet kodu yalnız ilk Premium alımında geçerli. Alanı boş bırakıp devam edebilirsin."
            else -> "Ödeme şu an başlatılamadı. Biraz sonra tekrar dene."
        })
        // Success carries the code and address with a null message; failure carries null with a
        // message.
        return Pair(Pair(kod, adres), null)
    }

    suspend fun completePendingPayment(ctx: Context): Boolean {
        val (kod, _) = getPaymentInfo(ctx) ?: return false
        val durum = fetchPaymentStatus(kod) ?: return false
        // After "odendi", the stored payment is cleared only if refreshPremiumStatus returns true;
        // otherwise it stays for a later call. "ret" and "iptal" clear it and return false, and
        // any other status keeps it.
        return when (durum) {
            "odendi" -> if (AuthManager.refreshPremiumStatus(ctx)) { clearPaymentInfo(ctx); AuthManager.checkPremiumAccess(ctx, true); true } else false
            "ret", "iptal" -> { clearPaymentInfo(ctx); false }
            else -> false
        }
    }

    fun clearPaymentInfo(ctx: Context) {
        ctx.getSharedPreferences("premium", Context.MODE_PRIVATE).edit().remove("odemeKod").remove("odemeAdres").remove("odemeZaman").apply()
    }

    suspend fun fetchPaymentStatus(kod: String): String? = try {
        // A blank or absent "durum" and any failure both give null.
        JSONObject(ApiClient.get("/api/odeme/durum?k=$kod")).optString("durum").takeUnless { it.isBlank() }
    } catch (e: Throwable) { null }

    suspend fun fetchVipStatus(): PremiumVitrin? {
        val json = try { JSONObject(ApiClient.get("/api/vip/durum")) } catch (e: Throwable) { null } ?: return null
        // Null means the request or parse failed. A closed showcase instead returns empty lists
        // with 30 extension days and 0 invite days.
        if (!json.optBoolean("acik", false)) return PremiumVitrin(false, emptyList<Any>(), "", emptyList<Any>(), "", 30, null, 0)
        // Non-object entries are skipped, and plans with a blank code or a non-positive price or
        // day count are dropped.
        val paketler = json.optJSONArray("paketler")?.let { dizi ->
            (0 until dizi.length()).mapNotNull { i ->
                dizi.optJSONObject(i)?.let {
                    PremiumPlan(it.optString("kod"), it.optString("ad"), it.optInt("gun"), it.optDouble("fiyat", 0.0), it.optDouble("kartFiyat", 0.0))
                }
            }.filter { !it.code.isBlank() && it.price > 0 && it.days > 0 }
        } ?: emptyList()
        val karsilastirma = json.optJSONObject("karsilastirma")
        // A row needs a valid "renk"; "renk2" falls back to it and "simgeRenk" falls back to
        // opaque white. Icons are cut to five characters, and rows with a blank icon or a
        // non-positive monthly price are dropped.
        val liste = karsilastirma?.optJSONArray("liste")?.let { dizi ->
            (0 until dizi.length()).mapNotNull { i ->
                val nesne = dizi.optJSONObject(i) ?: return@mapNotNull null
                val renk = parseColor(nesne, "renk") ?: return@mapNotNull null
                PlatformPrice(nesne.optString("paket"), nesne.optDouble("aylik", 0.0),
                    nesne.optString("simge").take(5), renk, parseColor(nesne, "renk2") ?: renk, parseColor(nesne, "simgeRenk") ?: 0xFFFFFFFF)
            }.filter { !it.icon.isBlank() && it.monthly > 0 }
        } ?: emptyList()
        // Sales show only when "satis" is true and at least one plan survived filtering.
        return PremiumVitrin(
            json.optBoolean("satis", false) && paketler.isNotEmpty(), paketler,
            json.optString("destek"), liste,
            karsilastirma?.optString("tarih") ?: "", json.optInt("uzatGun", 30),
            json.optJSONObject("kilitler")?.toString(), json.optInt("davetGun", 0)
        )
    }

    // Parses "#RRGGBB" into an opaque ARGB value.
    private fun parseColor(nesne: JSONObject, anahtar: String): Long? {
        val hex = nesne.optString(anahtar)
        // "#FF8800" passes and gives 0xFFFF8800. A wrong length, a missing '#' or unparsable hex
        // gives null.
        if (hex.length != 7 || hex[0] != '#') return null
        val deger = hex.substring(1).toLongOrNull(16) ?: return null
        return (0xFF000000L or deger.toLong())
    }

}
