package stubs

import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.mediarouter.media.MediaRouteDescriptor
import androidx.mediarouter.media.MediaRouteProvider
import androidx.mediarouter.media.MediaRouteProviderDescriptor
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.MediaError
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.MediaQueue
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.annotation.ClassName
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.util.concurrent.TimeUnit

/**
 * STAND-IN for a Cast device (one receiver, "Salon TV") and Play services' Cast framework, which the host lacks
 * (CastContext.getSharedInstance cannot load Play services' Cast module here). Robolectric shadows of the framework
 * classes that the app and media3's CastPlayer call, with only those members: CastContext (its session manager and
 * the route selector of the app's options provider), SessionManager, Session and CastSession, RemoteMediaClient and
 * its MediaQueue; they are listed in @Config(shadows = ...) of the start command and of the casting test.
 * Play services' route provider is a MediaRouter provider publishing the receiver under the Cast category: picking
 * the route (in the Cast button's route dialog) starts the Cast session, leaving it ("Stop casting") ends it.
 * The receiver really plays what it is given: a load hands it the media item's address and position and an ExoPlayer
 * on the host's side plays that address; its state and position come back to the client as Cast media status
 * messages (MediaStatus read from the receiver's JSON) through the client's callbacks, a main-looper turn after each
 * request, as over the network.
 */
object CastStandIn {
    const val NAME = "Salon TV"
    const val ZZAY = "com.google.android.gms.cast.framework.zzay"
    const val ZZBF = "com.google.android.gms.internal.cast.zzbf"
    const val ZZN = "com.google.android.gms.cast.internal.zzn"
    const val ZZU = "com.google.android.gms.cast.framework.media.internal.zzu"
    const val ZZAR = "com.google.android.gms.cast.internal.zzar"

    private val main = Handler(Looper.getMainLooper())
    private lateinit var app: Context
    private lateinit var options: CastOptions
    private var castContext: CastContext? = null
    lateinit var selector: MediaRouteSelector
    lateinit var sessions: SessionManager
    val listeners = mutableListOf<SessionManagerListener<*>>()
    var session: CastSession? = null
    var client: RemoteMediaClient? = null
    var queue: MediaQueue? = null
    val callbacks = mutableListOf<RemoteMediaClient.Callback>()
    val progress = mutableListOf<RemoteMediaClient.ProgressListener>()
    val queueCallbacks = mutableListOf<MediaQueue.Callback>()

    /** The receiver's player (on the host's side), the queue item it plays and the status its client last received. */
    var receiver: ExoPlayer? = null
    var address: String? = null
    private var item: JSONObject? = null
    var status: MediaStatus? = null
    private var itemIds = 0

    private fun obfuscated(name: String) = ClassParameter.from(Class.forName(name) as Class<Any?>, null)

    /** The framework's start: the options of the provider the manifest names, the Cast route selector, the routes. */
    fun castContext(context: Context): CastContext = castContext ?: run {
        app = context.applicationContext
        val provider = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData.getString(CastContext.OPTIONS_PROVIDER_CLASS_NAME_KEY)!!
        options = (Class.forName(provider).getDeclaredConstructor().newInstance() as OptionsProvider).getCastOptions(app)
        selector = MediaRouteSelector.Builder()
            .addControlCategory(CastMediaControlIntent.categoryForCast(options.receiverApplicationId)).build()
        sessions = ReflectionHelpers.callConstructor(SessionManager::class.java, obfuscated(ZZAY), ClassParameter.from(Context::class.java, app))
        MediaRouter.getInstance(app).addProvider(Routes(app))
        ReflectionHelpers.callConstructor(
            CastContext::class.java, ClassParameter.from(Context::class.java, app), ClassParameter.from(CastOptions::class.java, options),
            ClassParameter.from(List::class.java, emptyList<Any>()), obfuscated(ZZBF), obfuscated(ZZN),
        ).also { castContext = it }
    }

    /** The session ended by the app: the route is left, as "Stop casting" in the route dialog leaves it. */
    fun leave() = MediaRouter.getInstance(app).unselect(MediaRouter.UNSELECT_REASON_STOPPED)

    /** Play services' Cast route provider: the receiver as a route of the Cast category, and its connection state. */
    private class Routes(context: Context) : MediaRouteProvider(context) {
        init {
            publish(MediaRouter.RouteInfo.CONNECTION_STATE_DISCONNECTED)
        }

        fun publish(state: Int) {
            descriptor = MediaRouteProviderDescriptor.Builder().addRoute(
                MediaRouteDescriptor.Builder("salon-tv", NAME)
                    .addControlFilter(IntentFilter().apply { addCategory(selector.controlCategories[0]) })
                    .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
                    .setDeviceType(MediaRouter.RouteInfo.DEVICE_TYPE_TV).setConnectionState(state).build(),
            ).build()
        }

        override fun onCreateRouteController(routeId: String) = object : RouteController() {
            override fun onSelect() {
                start()
                publish(MediaRouter.RouteInfo.CONNECTION_STATE_CONNECTED)
            }

            override fun onUnselect(reason: Int) {
                end()
                publish(MediaRouter.RouteInfo.CONNECTION_STATE_DISCONNECTED)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun each(call: (SessionManagerListener<CastSession>) -> Unit) =
        listeners.toList().forEach { call(it as SessionManagerListener<CastSession>) }

    /** The route selected: the receiver's app is launched (no media yet) and the session starts. */
    private fun start() {
        val started = ReflectionHelpers.callConstructor(
            CastSession::class.java, ClassParameter.from(Context::class.java, app),
            ClassParameter.from(String::class.java, selector.controlCategories[0]), ClassParameter.from(String::class.java, "salon-tv-1"),
            ClassParameter.from(CastOptions::class.java, options), obfuscated(ZZBF), obfuscated(ZZU),
        )
        client = ReflectionHelpers.callConstructor(RemoteMediaClient::class.java, obfuscated(ZZAR))
        queue = ReflectionHelpers.callConstructor(
            MediaQueue::class.java, ClassParameter.from(RemoteMediaClient::class.java, client),
            ClassParameter.from(Int::class.javaPrimitiveType, 20), ClassParameter.from(Int::class.javaPrimitiveType, 20),
        )
        each { it.onSessionStarting(started) }
        session = started
        each { it.onSessionStarted(started, "salon-tv-1") }
    }

    /** The route left: the receiver sends its last status, its app stops and the session ends. */
    private fun end() {
        val ended = session ?: return
        report()
        each { it.onSessionEnding(ended) }
        session = null
        receiver?.release()
        receiver = null; address = null; item = null; status = null
        each { it.onSessionEnded(ended, 0) }
    }

    /** A request to the receiver: it arrives a main-looper turn later; the receiver acts, answers and sends its status. */
    private fun request(act: () -> Unit): PendingResult<RemoteMediaClient.MediaChannelResult> {
        val reply = Reply()
        main.post {
            act()
            reply.complete()
            report()
        }
        return reply
    }

    fun send(command: (ExoPlayer) -> Unit) = request { receiver?.let(command) }

    /** A load: the receiver plays the queue's start item's address from the given position. */
    fun load(request: MediaLoadRequestData) = request {
        val queued = request.queueData!!.items!![request.queueData!!.startIndex]
        val media = queued.media!!
        receiver?.release()
        item = queued.toJson().put("itemId", ++itemIds)
        address = media.contentUrl ?: media.contentId
        receiver = ExoPlayer.Builder(app).build().apply {
            addListener(object : Player.Listener {
                override fun onEvents(player: Player, events: Player.Events) = report()
            })
            setMediaItem(MediaItem.Builder().setUri(address).setMimeType(media.contentType).build(), request.currentTime)
            playWhenReady = request.autoplay != false
            prepare()
        }
        report()
        callbacks.toList().forEach { it.onQueueStatusUpdated() }
        queueCallbacks.toList().forEach { it.mediaQueueChanged() }
    }

    fun itemIds(): IntArray = item?.let { intArrayOf(it.getInt("itemId")) } ?: IntArray(0)

    /** The receiver's media status message (the Cast media channel's JSON), as its client receives it. */
    private fun report() {
        val tv = receiver ?: return
        val item = item ?: return
        val state = when {
            tv.playbackState == Player.STATE_BUFFERING -> "BUFFERING"
            tv.playbackState != Player.STATE_READY -> "IDLE"
            tv.playWhenReady -> "PLAYING"
            else -> "PAUSED"
        }
        if (tv.duration > 0) item.getJSONObject("media").put("duration", tv.duration / 1000.0)
        status = MediaStatus(
            JSONObject().put("mediaSessionId", 1).put("playerState", state).put("currentTime", tv.currentPosition / 1000.0)
                .put("playbackRate", tv.playbackParameters.speed.toDouble()).put("supportedMediaCommands", MediaStatus.COMMAND_PAUSE or MediaStatus.COMMAND_SEEK)
                .put("volume", JSONObject().put("level", tv.volume.toDouble()).put("muted", false)).put("repeatMode", "REPEAT_OFF")
                .put("media", item.getJSONObject("media")).put("currentItemId", item.getInt("itemId")).put("items", JSONArray().put(item)),
        )
        callbacks.toList().forEach { it.onStatusUpdated() }
        progress.toList().forEach { it.onProgressUpdated(tv.currentPosition, tv.duration.coerceAtLeast(0)) }
    }

    /** The receiver's answer to a request. */
    private class Reply : PendingResult<RemoteMediaClient.MediaChannelResult>() {
        private var done = false
        private var callback: ResultCallback<in RemoteMediaClient.MediaChannelResult>? = null
        private val result = object : RemoteMediaClient.MediaChannelResult {
            override fun getStatus() = Status.RESULT_SUCCESS
            override fun getCustomData(): JSONObject? = null
            override fun getMediaError(): MediaError? = null
        }

        fun complete() {
            done = true
            callback?.onResult(result)
        }

        override fun setResultCallback(callback: ResultCallback<in RemoteMediaClient.MediaChannelResult>) {
            this.callback = callback
            if (done) callback.onResult(result)
        }

        override fun setResultCallback(callback: ResultCallback<in RemoteMediaClient.MediaChannelResult>, time: Long, unit: TimeUnit) =
            setResultCallback(callback)

        override fun await() = result
        override fun await(time: Long, unit: TimeUnit) = result
        override fun cancel() {}
        override fun isCanceled() = false
    }
}

@Implements(className = "com.google.android.gms.cast.framework.CastContext", isInAndroidSdk = false)
class ShadowCastContext {
    @Implementation
    fun __constructor__(context: Context, options: CastOptions, providers: List<*>, @ClassName(CastStandIn.ZZBF) a: Any?, @ClassName(CastStandIn.ZZN) b: Any?) {}

    @Implementation
    fun getSessionManager(): SessionManager = CastStandIn.sessions

    @Implementation
    fun getMergedSelector(): MediaRouteSelector = CastStandIn.selector

    companion object {
        @JvmStatic
        @Implementation
        fun getSharedInstance(context: Context): CastContext = CastStandIn.castContext(context)
    }
}

@Implements(className = "com.google.android.gms.cast.framework.SessionManager", isInAndroidSdk = false)
class ShadowSessionManager {
    @Implementation
    fun __constructor__(@ClassName(CastStandIn.ZZAY) a: Any?, context: Context) {}

    @Implementation
    fun addSessionManagerListener(listener: SessionManagerListener<*>, type: Class<*>) {
        CastStandIn.listeners += listener
    }

    @Implementation
    fun removeSessionManagerListener(listener: SessionManagerListener<*>, type: Class<*>) {
        CastStandIn.listeners -= listener
    }

    @Implementation
    fun getCurrentCastSession(): CastSession? = CastStandIn.session

    @Implementation
    fun endCurrentSession(stopCasting: Boolean) {
        if (CastStandIn.session != null) CastStandIn.leave()
    }
}

@Implements(className = "com.google.android.gms.cast.framework.Session", isInAndroidSdk = false)
open class ShadowSession {
    @RealObject
    private lateinit var real: Session
    private var id: String? = null

    @Implementation
    fun __constructor__(context: Context, category: String, sessionId: String) {
        id = sessionId
    }

    @Implementation
    fun getSessionId() = id

    @Implementation
    fun isConnected() = CastStandIn.session === real
}

@Implements(className = "com.google.android.gms.cast.framework.CastSession", isInAndroidSdk = false)
class ShadowCastSession : ShadowSession() {
    @Implementation
    fun __constructor__(
        context: Context, category: String, sessionId: String, options: CastOptions,
        @ClassName(CastStandIn.ZZBF) a: Any?, @ClassName(CastStandIn.ZZU) b: Any?,
    ) {}

    @Implementation
    fun getRemoteMediaClient(): RemoteMediaClient? = CastStandIn.client

    // The receiver's volume does not change here: no volume events to send.
    @Implementation
    fun addCastListener(listener: Cast.Listener) {}

    @Implementation
    fun removeCastListener(listener: Cast.Listener) {}

    @Implementation
    fun getVolume(): Double = CastStandIn.receiver?.volume?.toDouble() ?: 1.0

    @Implementation
    fun isMute() = false
}

@Implements(className = "com.google.android.gms.cast.framework.media.RemoteMediaClient", isInAndroidSdk = false)
class ShadowRemoteMediaClient {
    @Implementation
    fun __constructor__(@ClassName(CastStandIn.ZZAR) a: Any?) {}

    @Implementation
    fun registerCallback(callback: RemoteMediaClient.Callback) {
        CastStandIn.callbacks += callback
    }

    @Implementation
    fun unregisterCallback(callback: RemoteMediaClient.Callback) {
        CastStandIn.callbacks -= callback
    }

    @Implementation
    fun addProgressListener(listener: RemoteMediaClient.ProgressListener, period: Long): Boolean = CastStandIn.progress.add(listener)

    @Implementation
    fun removeProgressListener(listener: RemoteMediaClient.ProgressListener) {
        CastStandIn.progress -= listener
    }

    @Implementation
    fun getMediaQueue(): MediaQueue? = CastStandIn.queue

    @Implementation
    fun getMediaStatus(): MediaStatus? = CastStandIn.status

    @Implementation
    fun getApproximateStreamPosition(): Long = CastStandIn.receiver?.currentPosition ?: 0L

    @Implementation
    fun getCurrentItem(): MediaQueueItem? = CastStandIn.status?.let { it.getItemById(it.currentItemId) }

    @Implementation
    fun getPlayerState(): Int = CastStandIn.status?.playerState ?: MediaStatus.PLAYER_STATE_IDLE

    @Implementation
    fun isPaused(): Boolean = CastStandIn.status?.playerState == MediaStatus.PLAYER_STATE_PAUSED

    @Implementation
    fun load(request: MediaLoadRequestData) = CastStandIn.load(request)

    @Implementation
    fun play() = CastStandIn.send { it.play() }

    @Implementation
    fun pause() = CastStandIn.send { it.pause() }

    @Implementation
    fun seek(position: Long) = CastStandIn.send { it.seekTo(position) }

    @Implementation
    fun stop() = CastStandIn.send { it.stop() }
}

@Implements(className = "com.google.android.gms.cast.framework.media.MediaQueue", isInAndroidSdk = false)
class ShadowMediaQueue {
    @Implementation
    fun __constructor__(client: RemoteMediaClient, capacity: Int, fetchSize: Int) {}

    @Implementation
    fun getItemIds(): IntArray = CastStandIn.itemIds()

    @Implementation
    fun registerCallback(callback: MediaQueue.Callback) {
        CastStandIn.queueCallbacks += callback
    }

    @Implementation
    fun unregisterCallback(callback: MediaQueue.Callback) {
        CastStandIn.queueCallbacks -= callback
    }
}
