package unnamed

/** The push (FCM) token to send to the backend, with an optional extra note. */
class PushToken(val token: String, val extra: String?)
