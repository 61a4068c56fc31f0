package stubs

import org.json.JSONArray
import org.json.JSONObject
import java.security.SecureRandom
import java.time.LocalDate
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * STAND-IN for the app's backend, account side: the account and its devices (/api/auth/hesap, device limit,
 * /api/auth/cihaz-sil), the push token, the device attestation session (/api/attest/challenge and /kaydet),
 * premium status and plans (/api/vip/durum, from src/test/resources/stubs/premium.json), payments
 * (/api/odeme/baslat, /api/odeme/durum) and invite codes (/api/davet). Accounts are the identity stand-in's
 * (Bearer ID token). State lives in memory for the run. A payment stays unpaid: only a test's own call to
 * [markPaid] pays it.
 */
object AccountBackendStandIn {

    private class TvCode(val deviceCode: String, val created: Long, @Volatile var uid: String? = null)

    private class Payment(val uid: String, val days: Int, val inviter: String?, var state: String)

    private val random = SecureRandom()
    private val config: JSONObject by lazy {
        JSONObject(AccountBackendStandIn::class.java.getResource("/stubs/premium.json")!!.readText())
    }
    private val devices = ConcurrentHashMap<String, LinkedHashMap<String, String>>()
    private val vipUntil = ConcurrentHashMap<String, Long>()
    private val payments = ConcurrentHashMap<String, Payment>()
    private val invites = ConcurrentHashMap<String, String>()
    private val nonces = ConcurrentHashMap.newKeySet<String>()
    private val tvCodes = ConcurrentHashMap<String, TvCode>()
    private val changes = ConcurrentHashMap<Pair<String, LocalDate>, AtomicInteger>()

    /** Set by a test: attestations are refused as a failed proof ("kanit"). */
    @Volatile var refuseAttestation = false

    /** Attested public keys, by device id. */
    val attestedKeys = ConcurrentHashMap<String, String>()

    fun register(): StandInServer {
        val server = IdentityToolkitStandIn.register()
        server.route("/api/auth/hesap") { _, _, _, body, headers -> account(user(headers), JSONObject(body)) }
        server.route("/api/auth/cihaz-sil") { _, _, _, body, headers -> removeDevice(user(headers), JSONObject(body)) }
        server.route("/api/attest/challenge") { _, _, _, _, headers -> challenge(user(headers)) }
        server.route("/api/attest/kaydet") { _, _, _, body, headers -> attest(user(headers), JSONObject(body)) }
        server.route("/api/vip/durum") { _, _, _, _, _ -> StandInServer.Reply.json(config.toString()) }
        server.route("/api/odeme/baslat") { _, _, _, body, headers -> startPayment(server, user(headers), JSONObject(body)) }
        server.route("/api/odeme/durum") { _, _, query, _, _ ->
            val code = query.orEmpty().split('&').firstOrNull { it.startsWith("k=") }?.substringAfter("k=")
            StandInServer.Reply.json(JSONObject().put("durum", payments[code]?.state ?: "yok").toString())
        }
        server.route("/api/tv/kod") { _, _, _, _, _ -> tvCode() }
        server.route("/api/tv/durum") { _, _, _, body, _ -> tvStatus(JSONObject(body)) }
        server.route("/api/tv/onay") { _, _, _, body, headers -> tvApprove(user(headers), JSONObject(body)) }
        server.route("/api/davet") { _, _, _, _, headers -> invite(user(headers)) }
        return server
    }

    /**
     * Accounts made on other devices before the run, from a data file (stubs/data/hesaplar.json): e-mail, password,
     * the devices signed in to it, its invite code and the days of Premium left.
     */
    fun load(path: java.nio.file.Path) {
        val list = JSONObject(java.nio.file.Files.readString(path)).getJSONArray("hesaplar")
        for (i in 0 until list.length()) {
            val entry = list.getJSONObject(i)
            val user = IdentityToolkitStandIn.addUser(entry.getString("eposta"), entry.getString("sifre"))
            val owned = devices.getOrPut(user.uid) { LinkedHashMap() }
            val named = entry.optJSONArray("cihazlar") ?: JSONArray()
            for (j in 0 until named.length()) owned[named.getJSONObject(j).getString("id")] = named.getJSONObject(j).getString("ad")
            if (entry.has("davet")) invites[user.uid] = entry.getString("davet")
            if (entry.has("premiumGun")) vipUntil[user.uid] = System.currentTimeMillis() + entry.getInt("premiumGun") * 86_400_000L
        }
    }

    /** The other device's part (the start's step): a phone signed in to that account approves the newest TV code. */
    fun approveNewestTvCode(email: String) {
        val user = IdentityToolkitStandIn.userByEmail(email) ?: error("no account $email")
        (tvCodes.values.maxByOrNull { it.created } ?: error("no TV code")).uid = user.uid
    }

    /** The test's own call: the payment was made; the account gets the plan's days of VIP. */
    fun markPaid(code: String) {
        val payment = payments[code] ?: error("no payment $code")
        payment.state = "odendi"
        val from = maxOf(System.currentTimeMillis(), vipUntil[payment.uid] ?: 0L)
        vipUntil[payment.uid] = from + payment.days * 86_400_000L
    }

    private fun user(headers: Map<String, String>) =
        IdentityToolkitStandIn.userForToken(headers["authorization"]?.removePrefix("Bearer "))

    private fun premium(uid: String): JSONObject {
        val until = vipUntil[uid]
        val vip = until != null && until > System.currentTimeMillis()
        val json = JSONObject().put("acik", config.optBoolean("acik")).put("vip", vip).put("sinir", config.optJSONObject("sinir"))
        if (until != null) json.put("bitis", until)
        return json
    }

    private fun limit(uid: String): Int {
        val p = premium(uid)
        if (!p.optBoolean("acik")) return 2
        val sinir = p.optJSONObject("sinir")
        return if (p.optBoolean("vip")) sinir?.optInt("vip", 5) ?: 5 else sinir?.optInt("ucretsiz", 1) ?: 1
    }

    private fun account(user: IdentityToolkitStandIn.User?, body: JSONObject): StandInServer.Reply {
        user ?: return StandInServer.Reply(401, "application/json", "{\"hata\":\"kimlik\"}".toByteArray())
        val list = devices.getOrPut(user.uid) { LinkedHashMap() }
        val id = body.optString("cihaz")
        val reply = JSONObject()
        synchronized(list) {
            if (id !in list && list.size >= limit(user.uid)) {
                reply.put("hata", "cihaz").put("hak", changesLeft(user.uid)).put("fazla", list.size - limit(user.uid) + 1)
            } else {
                list[id] = body.optString("ad")
            }
            reply.put("cihazlar", JSONArray(list.map { (k, v) -> JSONObject().put("id", k).put("ad", v) }))
        }
        return StandInServer.Reply.json(
            reply.put("uid", user.uid).put("premium", premium(user.uid)).put("sunucuMs", System.currentTimeMillis()).toString()
        )
    }

    private fun removeDevice(user: IdentityToolkitStandIn.User?, body: JSONObject): StandInServer.Reply {
        user ?: return StandInServer.Reply(401, "application/json", "{\"hata\":\"kimlik\"}".toByteArray())
        val list = devices[user.uid] ?: return StandInServer.Reply.json("{\"ok\":false}")
        // A day allows the data file's number of device changes ("degisimHakki").
        if (changesLeft(user.uid) <= 0) return StandInServer.Reply.json("{\"ok\":false,\"hata\":\"hak\"}")
        val removed = synchronized(list) { list.remove(body.optString("cihaz")) != null }
        if (removed) changes.getOrPut(user.uid to LocalDate.now()) { AtomicInteger() }.incrementAndGet()
        return StandInServer.Reply.json(JSONObject().put("ok", removed).toString())
    }

    private fun changesLeft(uid: String): Int =
        maxOf(0, config.optInt("degisimHakki", 3) - (changes[uid to LocalDate.now()]?.get() ?: 0))

    private fun challenge(user: IdentityToolkitStandIn.User?): StandInServer.Reply {
        user ?: return StandInServer.Reply(401, "application/json", "{\"hata\":\"kimlik\"}".toByteArray())
        val bytes = ByteArray(32).also { random.nextBytes(it) }
        val nonce = Base64.getUrlEncoder().encodeToString(bytes)
        nonces.add(nonce)
        return StandInServer.Reply.json(JSONObject().put("nonce", nonce).put("sunucuSn", System.currentTimeMillis() / 1000).toString())
    }

    private fun attest(user: IdentityToolkitStandIn.User?, body: JSONObject): StandInServer.Reply {
        if (user == null || refuseAttestation || !nonces.remove(body.optString("nonce")) || body.optString("anahtar").isBlank()) {
            return StandInServer.Reply(403, "application/json", "{\"hata\":\"kanit\",\"neden\":\"nonce\"}".toByteArray())
        }
        attestedKeys[body.optString("cihazId")] = body.optString("anahtar")
        val now = System.currentTimeMillis() / 1000
        return StandInServer.Reply.json(
            JSONObject().put("oturum", UUID.randomUUID().toString()).put("bitis", now + 7 * 86_400L)
                .put("kademe", if (body.optJSONArray("zincir")?.length() ?: 0 > 0) "A" else "B").put("sunucuSn", now).toString()
        )
    }

    private fun startPayment(server: StandInServer, user: IdentityToolkitStandIn.User?, body: JSONObject): StandInServer.Reply {
        if (user == null) return StandInServer.Reply(401, "application/json", "{\"hata\":\"kimlik\"}".toByteArray())
        if (user.email.isEmpty()) return StandInServer.Reply.json("{\"hata\":\"hesap\"}")
        if (!config.optBoolean("satis")) return StandInServer.Reply.json("{\"hata\":\"kapali\"}")
        val plans = config.getJSONArray("paketler")
        val plan = (0 until plans.length()).map { plans.getJSONObject(it) }.firstOrNull { it.optString("kod") == body.optString("paket") }
            ?: return StandInServer.Reply.json("{\"hata\":\"paket\"}")
        // An extension opens in the storefront's last "uzatGun" days of the current end.
        val until = vipUntil[user.uid] ?: 0L
        if (until - System.currentTimeMillis() > config.optInt("uzatGun", 30) * 86_400_000L) {
            return StandInServer.Reply.json("{\"hata\":\"erken\"}")
        }
        val invite = body.optString("davet")
        var owner: String? = null
        if (invite.isNotEmpty()) {
            owner = invites.entries.firstOrNull { it.value == invite }?.key
                ?: return StandInServer.Reply.json("{\"hata\":\"davet\"}")
            if (owner == user.uid) return StandInServer.Reply.json("{\"hata\":\"davet-kendi\"}")
            if (vipUntil.containsKey(user.uid)) return StandInServer.Reply.json("{\"hata\":\"davet-ilk\"}")
        }
        val code = UUID.randomUUID().toString().replace("-", "").take(12)
        payments[code] = Payment(user.uid, plan.optInt("gun") + if (owner != null) config.optInt("davetGun") else 0, owner, "bekliyor")
        return StandInServer.Reply.json(JSONObject().put("kod", code).put("adres", server.url() + "/odeme/" + code).toString())
    }

    private fun invite(user: IdentityToolkitStandIn.User?): StandInServer.Reply {
        if (user == null || user.email.isEmpty()) return StandInServer.Reply.json("{\"acik\":false}")
        val code = invites.getOrPut(user.uid) {
            val letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
            (1..6).map { letters[random.nextInt(letters.length)] }.joinToString("")
        }
        val used = payments.values.count { it.state == "odendi" && it.inviter == user.uid }
        return StandInServer.Reply.json(JSONObject().put("acik", true).put("kod", code).put("sayi", used).put("gun", config.optInt("davetGun", 30)).toString())
    }

    private fun tvCode(): StandInServer.Reply {
        val code = (1..6).map { "0123456789"[random.nextInt(10)] }.joinToString("")
        val deviceCode = UUID.randomUUID().toString()
        tvCodes[code] = TvCode(deviceCode, System.currentTimeMillis())
        return StandInServer.Reply.json(JSONObject().put("kod", code).put("cihazKodu", deviceCode).toString())
    }

    private fun tvStatus(body: JSONObject): StandInServer.Reply {
        val entry = tvCodes[body.optString("kod")]
        if (entry == null || entry.deviceCode != body.optString("cihazKodu") ||
            System.currentTimeMillis() - entry.created > 600_000L
        ) return StandInServer.Reply.json("{\"durum\":\"yok\"}")
        val uid = entry.uid ?: return StandInServer.Reply.json("{\"durum\":\"bekliyor\"}")
        tvCodes.remove(body.optString("kod"))
        return StandInServer.Reply.json(JSONObject().put("durum", "onay").put("token", IdentityToolkitStandIn.customTokenFor(uid)).toString())
    }

    private fun tvApprove(user: IdentityToolkitStandIn.User?, body: JSONObject): StandInServer.Reply {
        if (user == null || user.email.isEmpty()) return StandInServer.Reply.json("{\"hata\":\"hesap\"}")
        val entry = tvCodes[body.optString("kod")] ?: return StandInServer.Reply.json("{\"hata\":\"kod\"}")
        entry.uid = user.uid
        return ok()
    }

    private fun ok() = StandInServer.Reply.json("{\"ok\":true}")
}
