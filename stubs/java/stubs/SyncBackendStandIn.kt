package stubs

import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * STAND-IN for the app's backend, device-sync side: link codes (/api/es/koy puts a wrapped key under a
 * six-digit code for ten minutes, /api/es/al hands it out once), the sync ledger (/api/defter/oku, /yaz, /sil:
 * one encrypted block per slot) and an account's shared sync key (/api/cihaz/defter-anahtari, the first
 * device's key). The blocks are opaque here, as on the real server. State lives in memory for the run.
 */
object SyncBackendStandIn {

    private class Parked(val body: JSONObject, val created: Long)

    private val parked = ConcurrentHashMap<String, Parked>()
    private val ledger = ConcurrentHashMap<String, JSONObject>()
    private val accountKeys = ConcurrentHashMap<String, String>()

    fun register(): StandInServer {
        val server = AccountBackendStandIn.register()
        server.route("/api/es/koy") { _, _, _, body, _ ->
            val json = JSONObject(body)
            val fresh = parked.putIfAbsent(json.optString("kod"), Parked(json, System.currentTimeMillis())) == null
            StandInServer.Reply.json(JSONObject().put("ok", fresh).toString())
        }
        server.route("/api/es/al") { _, _, _, body, _ ->
            val entry = parked.remove(JSONObject(body).optString("kod"))
            if (entry == null || System.currentTimeMillis() - entry.created > 600_000L) {
                StandInServer.Reply.json("{\"hata\":\"yok\"}")
            } else {
                val b = entry.body
                StandInServer.Reply.json(JSONObject().put("tuz", b.optString("tuz")).put("iv", b.optString("iv")).put("sarmal", b.optString("sarmal")).toString())
            }
        }
        server.route("/api/defter/oku") { _, _, _, body, _ ->
            StandInServer.Reply.json((ledger[JSONObject(body).optString("slot")] ?: JSONObject()).toString())
        }
        server.route("/api/defter/yaz") { _, _, _, body, _ ->
            val json = JSONObject(body)
            val slot = json.optString("slot")
            if (slot.length != 64 || json.optString("blok").isEmpty()) {
                StandInServer.Reply.json("{\"ok\":false}")
            } else {
                ledger[slot] = JSONObject().put("iv", json.optString("iv")).put("blok", json.optString("blok"))
                StandInServer.Reply.json("{\"ok\":true}")
            }
        }
        server.route("/api/defter/sil") { _, _, _, body, _ ->
            ledger.remove(JSONObject(body).optString("slot"))
            StandInServer.Reply.json("{\"ok\":true}")
        }
        server.route("/api/cihaz/defter-anahtari") { _, _, _, body, headers ->
            val user = IdentityToolkitStandIn.userForToken(headers["authorization"]?.removePrefix("Bearer "))
            if (user == null || user.email.isEmpty()) {
                StandInServer.Reply(401, "application/json", "{\"hata\":\"kimlik\"}".toByteArray())
            } else {
                val key = accountKeys.computeIfAbsent(user.uid) { JSONObject(body).optString("anahtar") }
                StandInServer.Reply.json(JSONObject().put("anahtar", key).toString())
            }
        }
        return server
    }

    /** The slots written so far. */
    fun slots(): Set<String> = ledger.keys
}
