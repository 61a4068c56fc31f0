package stubs

import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * STAND-IN for Firebase Authentication's servers (the Identity Toolkit and Secure Token REST endpoints that the
 * Auth emulator serves): e-mail/password and anonymous accounts, ID and refresh tokens, password-reset and
 * verification mails (kept as a list of sent mails), custom-token sign-in. State lives in memory for the run.
 * The app's backend stand-in asks it who a Bearer token belongs to.
 */
object IdentityToolkitStandIn {

    class User(val uid: String, val email: String, internal val password: String)

    private val byEmail = ConcurrentHashMap<String, User>()
    private val byUid = ConcurrentHashMap<String, User>()
    private val byIdToken = ConcurrentHashMap<String, User>()
    private val byRefreshToken = ConcurrentHashMap<String, User>()
    private val customTokens = ConcurrentHashMap<String, User>()

    /** Mails sent, as "TYPE email". */
    val mails = CopyOnWriteArrayList<String>()

    /** Registers the routes on the shared server; returns it. */
    fun register(): StandInServer {
        val server = StandInServer.get()
        server.route("/identitytoolkit.googleapis.com/v1/") { _, path, _, body, _ -> accounts(path, JSONObject(body)) }
        server.route("/securetoken.googleapis.com/v1/token") { _, _, _, body, _ -> refresh(JSONObject(body)) }
        return server
    }

    /** An account made before the run (the start's data file), signed in with its e-mail and password. */
    fun addUser(email: String, password: String): User =
        User(UUID.randomUUID().toString(), email.lowercase(), password).also { byEmail[it.email] = it; byUid[it.uid] = it }

    fun userByEmail(email: String): User? = byEmail[email.lowercase()]

    /** The account that an ID token was issued to, or null. */
    fun userForToken(idToken: String?): User? = idToken?.let { byIdToken[it] }

    /** A one-use token that signs the given account in on another device (accounts:signInWithCustomToken). */
    fun customTokenFor(uid: String): String? {
        val user = byUid[uid] ?: return null
        return UUID.randomUUID().toString().also { customTokens[it] = user }
    }

    private fun accounts(path: String, body: JSONObject): StandInServer.Reply {
        val email = body.optString("email").lowercase()
        val password = body.optString("password")
        return when (path.substringAfterLast('/')) {
            "accounts:signUp" -> when {
                email.isEmpty() -> issue(User(UUID.randomUUID().toString(), "", "").also { byUid[it.uid] = it })
                password.length < 6 -> error("WEAK_PASSWORD : Password should be at least 6 characters")
                else -> {
                    val user = User(UUID.randomUUID().toString(), email, password)
                    if (byEmail.putIfAbsent(email, user) != null) error("EMAIL_EXISTS") else issue(user.also { byUid[it.uid] = it })
                }
            }
            "accounts:signInWithPassword" -> {
                val user = byEmail[email]
                if (user == null || user.password != password) error("INVALID_LOGIN_CREDENTIALS") else issue(user)
            }
            "accounts:signInWithCustomToken" -> {
                val user = customTokens.remove(body.optString("token"))
                if (user == null) error("INVALID_CUSTOM_TOKEN") else issue(user)
            }
            "accounts:sendOobCode" -> {
                val type = body.optString("requestType")
                val user = if (type == "PASSWORD_RESET") byEmail[email] else userForToken(body.optString("idToken"))
                if (user == null) {
                    error("EMAIL_NOT_FOUND")
                } else {
                    mails.add("$type ${user.email}")
                    StandInServer.Reply.json(JSONObject().put("email", user.email).toString())
                }
            }
            else -> error("UNSUPPORTED $path")
        }
    }

    private fun refresh(body: JSONObject): StandInServer.Reply {
        val user = byRefreshToken[body.optString("refresh_token")] ?: return error("INVALID_REFRESH_TOKEN")
        val idToken = UUID.randomUUID().toString()
        byIdToken[idToken] = user
        return StandInServer.Reply.json(
            JSONObject().put("id_token", idToken).put("refresh_token", body.optString("refresh_token"))
                .put("user_id", user.uid).toString()
        )
    }

    private fun issue(user: User): StandInServer.Reply {
        val idToken = UUID.randomUUID().toString()
        val refreshToken = UUID.randomUUID().toString()
        byIdToken[idToken] = user
        byRefreshToken[refreshToken] = user
        return StandInServer.Reply.json(
            JSONObject().put("localId", user.uid).put("email", user.email).put("idToken", idToken)
                .put("refreshToken", refreshToken).put("expiresIn", "3600").toString()
        )
    }

    private fun error(message: String) = StandInServer.Reply(
        400, "application/json; charset=utf-8",
        JSONObject().put("error", JSONObject().put("code", 400).put("message", message)).toString().toByteArray()
    )
}
