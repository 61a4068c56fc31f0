package com.syvatia.app

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.click
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import kotlinx.coroutines.flow.first

/**
 * The start command (README): runs the app as a person would, with Robolectric as its host. It starts the
 * stand-ins, launches MainActivity (as a phone or an Android TV, optionally with a deep link), performs the
 * steps given in -Dstart.steps and prints the visible text after each; the last screen goes to
 * target/start-screen.png. Not a test: surefire runs it only when asked for by name (-Dtest=StartRun).
 *
 * Steps, separated by ';': click:TEXT, click-last:TEXT, click-icon:NAME, scroll:TEXT, type:TEXT (into the focused field),
 * key:NAME (BACK, ENTER, DPAD_UP, ...), wait:MILLISECONDS, link:URI, yeniden, diger-kod, diger-yaz, tv-onay:EMAIL, kurulum-izni, istekler (the stand-ins' requests since the last), eslesme (the match ledger),
 * tv-bagla / tv-kes (the player's Cast button tapped, then the receiver "Salon TV" in its route dialog, or "Stop casting" in
 * the route's dialog; the dialog's screen is shown first: stubs.CastStandIn).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(
    shadows = [
        RealTimeAudioTrack::class, DialogWindowWidth::class, stubs.ShadowCastContext::class, stubs.ShadowSessionManager::class,
        stubs.ShadowSession::class, stubs.ShadowCastSession::class, stubs.ShadowRemoteMediaClient::class, stubs.ShadowMediaQueue::class,
    ],
)
class StartRun {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun run() {
        val tv = System.getProperty("start.tv").toBoolean()
        val link = System.getProperty("start.link").orEmpty()
        val steps = System.getProperty("start.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        RuntimeEnvironment.setQualifiers(if (tv) "w960dp-h540dp-land-television" else "w400dp-h800dp-port")
        if (tv) {
            shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        }
        // The host's part: WorkManager's start-up provider and the outside services' stand-ins.
        WorkManager.initialize(app, Configuration.Builder().setExecutor { it.run() }.build())
        StandIns.startAll(app)
        // On a TV, the system's TV provider (the home-screen channels the app sets up).
        if (tv) channels = stubs.TvProviderStandIn.install(app)

        // --eski FILE: an older install's store (its bare keys, written before the profiles came) is on the device.
        System.getProperty("start.eski").orEmpty().takeIf { it.isNotEmpty() }?.let { older ->
            val entries = org.json.JSONObject(java.nio.file.Files.readString(java.nio.file.Paths.get(older)))
            kotlinx.coroutines.runBlocking {
                unnamed.AppContext.dataStore(app).updateData { prefs ->
                    prefs.toMutablePreferences().apply {
                        entries.keys().forEach { this[androidx.datastore.preferences.core.stringPreferencesKey(it)] = entries.get(it).toString() }
                    }
                }
            }
        }
        val intent = if (link.isNotEmpty()) Intent(Intent.ACTION_VIEW, Uri.parse(link)) else Intent(Intent.ACTION_MAIN)
        intent.setClassName(app, MainActivity::class.java.name)
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            if (!tv) phone = scenario
            settle(1500)
            show("start" + (if (tv) " (TV)" else "") + (if (link.isNotEmpty()) " $link" else ""), scenario)
            for (step in steps) {
                val name = step.substringBefore(':')
                val arg = step.substringAfter(':', "")
                when (name) {
                    // click:TEXT#N clicks the N-th of the clickable elements with that text (a form's button named as its tab).
                    "click" -> if (Regex(".+#\\d+").matches(arg)) {
                        val nth = arg.substringAfterLast('#').toInt() - 1
                        val nodes = compose.onAllNodes(hasText(arg.substringBeforeLast('#'), substring = true) and hasClickAction())
                        if (nodes.fetchSemanticsNodes().size <= nth) error("no visible text \"$arg\"")
                        nodes[nth].also { node -> runCatching { node.performScrollTo() } }.performClick()
                    } else compose.onAllNodes(hasText(arg, substring = true), useUnmergedTree = true)
                        .fetchSemanticsNodes().firstOrNull()
                        // A clickable element first (a page's button before a title of the same text).
                        ?.let {
                            // A label before a text field holding the same text (a search field after its suggestion).
                            (compose.onAllNodes(hasText(arg, substring = true) and hasClickAction() and !holding(arg)).onFirstSafe()
                                ?: compose.onAllNodes(hasText(arg, substring = true) and hasClickAction()).onFirstSafe()
                                ?: compose.onAllNodes(hasText(arg, substring = true)).onFirstSafe())
                                // Scrolled into view first, as a person scrolls to a button below the screen's edge.
                                ?.also { node -> runCatching { node.performScrollTo() } }?.performClick()
                        }
                        ?: error("no visible text \"$arg\"")
                    // The last element with the text: the one drawn on top (a sheet's chip over the same chip of the page beneath).
                    "click-last" -> compose.onAllNodes(hasText(arg, substring = true) and hasClickAction()).let { all ->
                        val count = all.fetchSemanticsNodes().size
                        if (count == 0) error("no visible text \"$arg\"") else all[count - 1].performClick()
                    }
                    // An icon by its description (the TV rail's entries: Filmler, Diziler, Ülkeler ...).
                    "click-icon" -> (compose.onAllNodes(androidx.compose.ui.test.hasContentDescription(arg) and hasClickAction()).onFirstSafe()
                        ?: error("no icon \"$arg\"")).performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
                    // Scrolls the screen's lists until TEXT is shown (as a person swipes), waiting while they load.
                    "scroll" -> {
                        val end = System.currentTimeMillis() + 10_000
                        while (!scrolledTo(arg)) {
                            if (System.currentTimeMillis() > end) error("no list shows \"$arg\"")
                            settle(200)
                        }
                    }
                    // A control drawn above its caption (a colour swatch over its name): tapped just above the text.
                    "click-above" -> compose.onAllNodes(hasText(arg)).onFirstSafe()?.let { node ->
                        val top = node.fetchSemanticsNode().boundsInRoot
                        compose.onRoot().performTouchInput { click(androidx.compose.ui.geometry.Offset(top.center.x, top.top - 10 * density)) }
                    } ?: error("no visible text \"$arg\"")
                    // click-below:TEXT[#N]: the N-th unlabelled control under a caption (a colour swatch of the row under "Renk").
                    "click-below" -> {
                        val caption = (compose.onAllNodes(hasText(arg.substringBeforeLast('#'))).onFirstSafe() ?: error("no visible text \"$arg\""))
                            .fetchSemanticsNode().boundsInRoot
                        val below = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
                            .filter { it.boundsInRoot.top >= caption.bottom && it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() }
                            .sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))
                        val node = below.getOrNull((arg.substringAfterLast('#', "1").toIntOrNull() ?: 1) - 1) ?: error("no control under \"$arg\"")
                        compose.onAllNodes(androidx.compose.ui.test.SemanticsMatcher("node ${node.id}") { it.id == node.id }).onFirstSafe()!!.performClick()
                    }
                    // A long press (a card held for its menu).
                    "hold" -> (compose.onAllNodes(hasText(arg, substring = true)).onFirstSafe() ?: error("no visible text \"$arg\""))
                        .performTouchInput { longClick() }
                    "type" -> compose.onNode(focusedField).performTextInput(arg)
                    // The focused field's text selected and typed over.
                    "replace" -> compose.onNode(focusedField).performTextReplacement(arg)
                    // The profiles as the store holds them: each slot's name, picture, colour and own keys, the active one marked.
                    "profiller" -> kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
                        val prefs = unnamed.AppContext.dataStore(app).data.first()
                        val active = unnamed.ProfileStore.activeProfile(prefs)
                        for (id in 1..unnamed.ProfileStore.profileCount(prefs)) {
                            val own = prefs.asMap().keys.map { it.name }.filter { if (id == 1) it.startsWith("profil1_") else unnamed.matchesProfile(id, it) }
                            println("  [profil $id${if (id == active) " etkin" else ""}] ${unnamed.ProfileStore.nameFlow(app, id).first()} · görsel " +
                                "${unnamed.ProfileStore.avatarFlow(app, id).first() ?: "-"} · renk #%X".format(unnamed.ProfileStore.colorFlow(app, id).first()) +
                                " · ${own.sorted().joinToString(", ")}")
                        }
                    }
                    // A TV's remote takes the window out of touch mode, as a key press on a device does.
                    "key" -> scenario.onActivity { activity ->
                        if (tv) runCatching {
                            val root = View::class.java.getMethod("getViewRootImpl").invoke(activity.window.decorView)
                            root.javaClass.getDeclaredMethod("ensureTouchModeLocally", Boolean::class.javaPrimitiveType)
                                .apply { isAccessible = true }.invoke(root, false)
                        }
                        val code = KeyEvent.keyCodeFromString("KEYCODE_$arg")
                        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
                        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
                    }
                    "wait" -> settle(arg.toLongOrNull() ?: 1000)
                    // The app goes to the background (onStop) and comes back, as with the Home key and the app's icon.
                    "arka" -> {
                        scenario.moveToState(androidx.lifecycle.Lifecycle.State.CREATED)
                        settle(1500)
                        scenario.moveToState(androidx.lifecycle.Lifecycle.State.RESUMED)
                    }
                    // The other device of a link: its link code typed into the focused field; later its lists change.
                    "diger-kod" -> compose.onNode(focusedField).performTextInput(OtherDevice.linkCode())
                    "diger-yaz" -> OtherDevice.write("sonra")
                    // On the system's page the update opened, the user allows this app to install apps.
                    "kurulum-izni" -> shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
                    // The other device: a phone signed in to that account approves the code the TV shows.
                    "tv-onay" -> stubs.AccountBackendStandIn.approveNewestTvCode(arg)
                    // The player's Cast button tapped: its route dialog lists the receiver once discovery finds it (that screen is
                    // shown), and "Salon TV" is tapped in it. Tapped again while casting: the route's dialog (shown), "Stop casting".
                    "tv-bagla" -> {
                        showCastButton(scenario)
                        tapView(scenario, "Cast button") { it is androidx.mediarouter.app.MediaRouteButton }
                        tapView(scenario, "\"${stubs.CastStandIn.NAME}\" in a route dialog", "$step (Cast düğmesi)") {
                            it is TextView && it.text == stubs.CastStandIn.NAME
                        }
                    }
                    "tv-kes" -> {
                        showCastButton(scenario)
                        tapView(scenario, "Cast button") { it is androidx.mediarouter.app.MediaRouteButton }
                        tapView(scenario, "\"Stop casting\" in a route dialog", "$step (Cast düğmesi)") {
                            it is TextView && it.text == it.resources.getString(androidx.mediarouter.R.string.mr_controller_stop_casting)
                        }
                    }
                    // A syvatia:// link opened while the app runs (from another app or a notification): MainActivity's onNewIntent.
                    "link" -> scenario.onActivity { activity ->
                        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity,
                            Intent(Intent.ACTION_VIEW, Uri.parse(arg)).setClassName(activity, MainActivity::class.java.name))
                        asLaunched(activity, intent)
                    }
                    // The app is closed and opened again: a new process would start with its once-per-process flag clear.
                    "yeniden" -> {
                        unnamed.OnboardingState.shown = false
                        scenario.recreate()
                    }
                    // Taps the newest notification of a channel: its intent reaches the running activity.
                    "bildirim" -> scenario.onActivity { activity ->
                        val manager = activity.getSystemService(android.app.NotificationManager::class.java)!!
                        val posted = shadowOf(manager).allNotifications.lastOrNull { it.channelId == arg } ?: error("no notification on $arg")
                        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
                            .callActivityOnNewIntent(activity, shadowOf(posted.contentIntent).savedIntent)
                        asLaunched(activity, intent)
                    }
                    // The requests the stand-ins served since the start or the last "istekler" (images left out).
                    "istekler" -> stubs.StandInServer.get().asked.let { asked ->
                        generateSequence { asked.poll() }.filterNot { "/img/" in it }.forEach { println("  [istek] $it") }
                    }
                    // The match ledger (MatchStore): the pages matched to titles, with their evidence.
                    "eslesme" -> kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
                        unnamed.MatchStore.parseMatches(
                            unnamed.AppContext.dataStore(app).data.first()[unnamed.MatchStore.storeKey],
                        ).forEach { println("  [eşleşme] $it") }
                    }
                    // The player view's touch gestures, at fractions of its size: dokun:X,Y[,TIMES] taps (twice quickly: a
                    // double tap), kaydir:X,Y1,Y2 drags vertically from Y1 to Y2.
                    "dokun", "kaydir" -> scenario.onActivity { activity ->
                        val n = arg.split(',').map { it.trim().toFloat() }
                        fun touch(action: Int, x: Float, y: Float) = touchVideo(activity, action, x, y)
                        if (name == "dokun") repeat(n.getOrNull(2)?.toInt() ?: 1) {
                            touch(android.view.MotionEvent.ACTION_DOWN, n[0], n[1]); touch(android.view.MotionEvent.ACTION_UP, n[0], n[1])
                        } else {
                            touch(android.view.MotionEvent.ACTION_DOWN, n[0], n[1])
                            for (i in 1..5) touch(android.view.MotionEvent.ACTION_MOVE, n[0], n[1] + (n[2] - n[1]) * i / 5)
                            touch(android.view.MotionEvent.ACTION_UP, n[0], n[2])
                        }
                    }
                    else -> error("unknown step $step")
                }
                settle(700)
                show(step, scenario)
            }
            screenshot(scenario)
        }
    }

    private var channels: stubs.TvProviderStandIn? = null

    /** A phone's activity, whose screen turns as it asks (a TV's screen stays landscape). */
    private var phone: ActivityScenario<MainActivity>? = null

    /**
     * The device's part: the phone's screen turns to the orientation the activity asks for (the player's landscape), width
     * and height swapped, and back to portrait when the request is given back. Robolectric delivers the new qualifiers to
     * the activity as a configuration change (the manifest's configChanges: no restart).
     */
    private fun turnScreen(activity: MainActivity) {
        val landscape = when (activity.requestedOrientation) {
            android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
            android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE -> true
            else -> false
        }
        if (landscape != (activity.resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE)) {
            RuntimeEnvironment.setQualifiers(if (landscape) "w800dp-h400dp-land" else "w400dp-h800dp-port")
            // The other windows (a dialog open over the screen) are laid out again at the new size too.
            windows(activity).forEach { root ->
                org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowViewRootImpl>(View::class.java.getMethod("getViewRootImpl").invoke(root)).callDispatchResized()
            }
        }
    }

    /** The focused text field (on a TV the page pane beneath a dialog keeps its own focus too). */
    private val focusedField = isFocused() and androidx.compose.ui.test.hasSetTextAction()

    /**
     * The activity's intent back to the one it was launched with, after the app's onNewIntent put a link's in its place
     * (setIntent). ActivityScenario knows its activity by the launch intent and ignores the lifecycle of one whose intent
     * differs: the close at the end (and arka, yeniden) then waited for ever (its time limit runs on Robolectric's clock,
     * which stands still meanwhile). The app reads its intent only in onCreate, which runs again only on yeniden, an
     * opening from the app's icon.
     */
    private fun asLaunched(activity: MainActivity, launch: Intent) {
        activity.intent = launch
    }

    /** A text field whose typed value holds [text]. */
    private fun holding(text: String) = androidx.compose.ui.test.SemanticsMatcher("holds $text") {
        it.config.getOrNull(SemanticsProperties.EditableText)?.text?.contains(text) == true
    }

    private fun scrolledTo(text: String): Boolean = runCatching {
        val lists = compose.onAllNodes(androidx.compose.ui.test.hasScrollToNodeAction())
        (0 until lists.fetchSemanticsNodes().size).any { i ->
            runCatching { lists[i].performScrollToNode(hasText(text, substring = true)) }.isSuccess
        }
    }.getOrDefault(false)

    private fun androidx.compose.ui.test.SemanticsNodeInteractionCollection.onFirstSafe() =
        if (fetchSemanticsNodes().isEmpty()) null else this[0]

    /** Lets the main looper, the coroutines on other threads and the Compose clock run for a while. */
    private fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            phone?.onActivity { turnScreen(it) }
            // The Compose clock runs with the wall clock, so the app's delays (debounces, countdowns) pass.
            runCatching { compose.mainClock.advanceTimeBy(50); compose.waitForIdle() }
            Thread.sleep(50)
        }
    }

    private fun show(step: String, scenario: ActivityScenario<MainActivity>) {
        val lines = mutableListOf<String>()
        runCatching {
            compose.onAllNodes(androidx.compose.ui.test.isRoot()).fetchSemanticsNodes().forEach { collect(it, lines) }
        }
        // Every window's views (a dialog's too, as a dialog's web page).
        scenario.onActivity { activity -> windows(activity).forEach { collectViews(it, lines) } }
        println("==== after $step ====")
        lines.forEach { println("  $it") }
        unnamed.UpdateManager.state.value?.let { println("  [güncelleme] $it") }
        // The reports the backend received (wrong video, broken source), as its log would list them.
        StandIns.playerBackend?.reports?.toList()?.forEach { println("  [sunucu bildirimi] $it") }
        StandIns.playerBackend?.proxied?.toList()?.forEach { println("  [sunucu vekili] $it") }
        // The player, when one is on the screen: its position, state, speed, the window's brightness, the volume, the
        // screen's orientation and system bars.
        scenario.onActivity { activity ->
            val view = findPlayerView(activity.window.decorView) ?: return@onActivity
            val player = view.player ?: return@onActivity
            val audio = activity.getSystemService(android.media.AudioManager::class.java)!!
            fun time(ms: Long) = "%02d:%02d".format(ms / 60_000, ms / 1000 % 60)
            val bars = androidx.core.view.ViewCompat.getRootWindowInsets(activity.window.decorView)
                ?.isVisible(androidx.core.view.WindowInsetsCompat.Type.systemBars())
            println("  [oynatıcı] ${time(player.currentPosition)} / ${time(player.duration.coerceAtLeast(0))} · " +
                (if (!player.playWhenReady) "duraklatıldı" else if (player.isPlaying) "oynuyor" else "bekliyor") + " · ${player.playbackParameters.speed}x · " +
                "parlaklık ${activity.window.attributes.screenBrightness.let { if (it < 0) "sistem" else "%" + (it * 100).toInt() }} · " +
                "ses ${audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC)}/${audio.getStreamMaxVolume(android.media.AudioManager.STREAM_MUSIC)} · " +
                (if (activity.requestedOrientation == android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) "yatay" else "yön ${activity.requestedOrientation}") +
                " · sistem çubukları " + (if (bars == false) "gizli" else "görünür") + " · görüntü " +
                mapOf(0 to "sığdır", 3 to "uzat", 4 to "doldur")[view.resizeMode] + " · " +
                player.currentMediaItem?.localConfiguration?.uri?.pathSegments.orEmpty().takeLast(2).joinToString("/"))
        }
        // The Cast receiver while a session runs: the address it plays, its position and state.
        stubs.CastStandIn.receiver?.let { tv ->
            fun time(ms: Long) = "%02d:%02d".format(ms / 60_000, ms / 1000 % 60)
            println("  [tv] ${stubs.CastStandIn.NAME} · ${time(tv.currentPosition)} / ${time(tv.duration.coerceAtLeast(0))} · " +
                (if (!tv.playWhenReady) "duraklatıldı" else if (tv.isPlaying) "oynuyor" else "bekliyor") + " · ${stubs.CastStandIn.address}")
        }
        // The notifications the app has posted (update, new episodes), as the status bar would list them.
        scenario.onActivity { activity ->
            val manager = activity.getSystemService(android.app.NotificationManager::class.java)!!
            org.robolectric.Shadows.shadowOf(manager).allNotifications.forEach {
                println("  [bildirim ${it.channelId}] ${it.extras.getCharSequence("android.title")} · ${it.extras.getCharSequence("android.text")}")
            }
        }
        // What the app opened outside itself (a browser page, the share sheet), as the system would show it.
        scenario.onActivity { activity ->
            while (true) {
                val sent = shadowOf(activity.application).nextStartedActivity ?: break
                if (sent.component?.packageName == activity.packageName) continue
                val inner = sent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: sent
                println("  [açılan] ${inner.action} " + (inner.dataString?.plus(inner.type?.let { " $it" }.orEmpty()) ?: inner.getStringExtra(Intent.EXTRA_TEXT).orEmpty()))
            }
        }
        // On a TV, the home screen's channels and their programs, as the TV provider holds them.
        channels?.let { provider ->
            provider.rows("channel").forEach { channel ->
                val programs = provider.rows("preview_program").filter { it.getAsString("channel_id") == channel.getAsString("_id") }
                println("  [kanal ${channel.getAsString("display_name")}] " + programs.joinToString(" · ") {
                    it.getAsString("title") + (it.getAsString("short_description")?.let { d -> " ($d)" } ?: "")
                })
            }
        }
        System.out.flush()
    }

    /** The root views of the app's windows, the activity's first (a dialog's on top after it). */
    @Suppress("UNCHECKED_CAST")
    private fun windows(activity: MainActivity): List<View> = runCatching {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).toList()
    }.getOrDefault(listOf(activity.window.decorView))

    /**
     * Taps the shown view that [match]es, topmost window first, at its centre as a finger does. A dialog's entry is waited
     * for up to 10 s (a route dialog lists a receiver once discovery finds it); the dialog is shown first as [before].
     */
    private fun tapView(scenario: ActivityScenario<MainActivity>, what: String, before: String? = null, match: (View) -> Boolean) {
        val end = System.currentTimeMillis() + if (before != null) 10_000 else 0
        var found = shownView(scenario, match)
        while (found == null) {
            if (System.currentTimeMillis() >= end) error("no $what shown") else settle(200)
            found = shownView(scenario, match)
        }
        before?.let { show(it, scenario) }
        scenario.onActivity { found!!.let { (root, view) -> unnamed.tapAtCentre(root, view) } }
        settle(700)
    }

    /** A finger's touch on the player view, at fractions of its size. */
    private fun touchVideo(activity: MainActivity, action: Int, x: Float, y: Float) {
        val view = findPlayerView(activity.window.decorView) ?: error("no player view")
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val t = android.os.SystemClock.uptimeMillis()
        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, at[0] + view.width * x, at[1] + view.height * y, 0))
    }

    /** The shown view that [match]es, with its window's root, topmost window first. */
    private fun shownView(scenario: ActivityScenario<MainActivity>, match: (View) -> Boolean): Pair<View, View>? {
        var found: Pair<View, View>? = null
        scenario.onActivity { activity -> found = windows(activity).asReversed().firstNotNullOfOrNull { root -> unnamed.findShownView(root, match)?.let { root to it } } }
        return found
    }

    /**
     * As a user who wants the Cast button does: while the top bar (and with it the button) is hidden, the video is tapped
     * at (0.5, 0.3), where a tap only shows or hides the controller, at most three times, each given 3 s to bring the bar
     * (a tap on a fully shown controller hides it, the next shows it with the bar).
     */
    private fun showCastButton(scenario: ActivityScenario<MainActivity>) {
        var taps = 0
        var end = 0L
        while (shownView(scenario) { it is androidx.mediarouter.app.MediaRouteButton } == null) {
            if (System.currentTimeMillis() < end) settle(100)
            else if (taps++ == 3) return
            else {
                scenario.onActivity { activity ->
                    for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) touchVideo(activity, action, 0.5f, 0.3f)
                }
                end = System.currentTimeMillis() + 3000
            }
        }
    }

    private fun findPlayerView(view: View): androidx.media3.ui.PlayerView? = when (view) {
        is androidx.media3.ui.PlayerView -> view.takeIf { it.isShown }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPlayerView(view.getChildAt(it)) }
        else -> null
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        val config = node.config
        // The element that has the focus (a TV's D-pad moves it): marked before its text.
        if (config.getOrNull(SemanticsProperties.Focused) == true) out += "[odak]"
        config.getOrNull(SemanticsProperties.EditableText)?.let { out += "[field] $it" }
        config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.isNotBlank()) out += it.text }
        config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += "($it)" }
        node.children.forEach { collect(it, out) }
    }

    private fun collectViews(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view.isFocused) out += "[odak ${if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)}]"
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        // The player's Cast route button, by its description (its connection state).
        if (view is androidx.mediarouter.app.MediaRouteButton) out += "(${view.contentDescription})"
        // A web page shown (Robolectric's WebView draws none): the address it was given.
        if (view is android.webkit.WebView) shadowOf(view).let { web ->
            val page = web.lastLoadDataWithBaseURL
            (web.lastLoadedUrl ?: page?.let { it.baseUrl + " " + Regex("videoId:'[^']*'").find(it.data)?.value.orEmpty() })
                ?.let { out += "[web] $it" }
        }
        // The player's subtitle view draws its cues (the player's text track) on a canvas: they are listed as it gets them.
        if (view is androidx.media3.ui.PlayerView) view.player?.currentCues?.cues?.forEach { out += "[altyazı] ${it.text}" }
        if (view is ViewGroup) for (i in 0 until view.childCount) collectViews(view.getChildAt(i), out)
    }

    private fun screenshot(scenario: ActivityScenario<MainActivity>) {
        val file = File("target/start-screen.png")
        val bitmap = runCatching { compose.onRoot().captureToImage().asAndroidBitmap() }.getOrNull()
            ?: run {
                var b: Bitmap? = null
                scenario.onActivity { activity ->
                    val root = activity.window.decorView
                    b = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                    root.draw(android.graphics.Canvas(b!!))
                }
                b!!
            }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }
}

/**
 * A dialog's window as wide as the screen (its drawn surface keeps its own width, centred). A wrap-content dialog window on a
 * screen wider than the framework's preferred dialog width (320dp: w400dp, the TV's w960dp) is measured twice in each
 * traversal (ViewRootImpl.measureHierarchy: 320dp, then the full width); a Compose text field's layout then changes on each
 * measure and asks for another traversal, so the main looper never idles ("Compose did not get idle") while a dialog with a
 * text field is up. Measured at one width, the dialog settles.
 */
@org.robolectric.annotation.Implements(value = android.view.WindowManagerImpl::class, isInAndroidSdk = false)
class DialogWindowWidth : org.robolectric.shadows.ShadowWindowManagerImpl() {
    @org.robolectric.annotation.Implementation
    override fun addView(view: View, params: ViewGroup.LayoutParams) {
        if (params is android.view.WindowManager.LayoutParams && params.type == android.view.WindowManager.LayoutParams.TYPE_APPLICATION &&
            params.width == ViewGroup.LayoutParams.WRAP_CONTENT) params.width = ViewGroup.LayoutParams.MATCH_PARENT
        super.addView(view, params)
    }
}

/**
 * The other device of a link (steps diger-kod, diger-yaz), as its app does it (LedgerSync.createLinkCode, runSync): its
 * sync key, its lists from stubs/data/diger-cihaz.json ("defter", later "sonra") sealed in its ledger slot, and its key
 * parked under a six-digit link code.
 */
private object OtherDevice {
    private var key: ByteArray? = null
    // A negative stamp in the data ("ts": -86400000) is that long before the other device's first write: a row it made a day ago.
    private val data by lazy {
        val start = System.currentTimeMillis()
        org.json.JSONObject(Regex("(\\\\?\"ts\\\\?\":\\s*)-(\\d+)").replace(java.nio.file.Files.readString(java.nio.file.Paths.get("stubs/data/diger-cihaz.json"))) {
            it.groupValues[1] + (start - it.groupValues[2].toLong()) })
    }

    fun write(part: String) {
        val key = key ?: error("no link code made")
        val iv = ByteArray(12).also { unnamed.CryptoBox.random.nextBytes(it) }
        val payload = data.getJSONObject(part).put("ts", System.currentTimeMillis()).toString().toByteArray()
        post("/api/defter/yaz", org.json.JSONObject().put("slot", unnamed.LedgerSync.sha256Hex(key)).put("iv", unnamed.CryptoBox.encode(iv))
            .put("blok", unnamed.CryptoBox.encode(unnamed.CryptoBox.encrypt(key, iv, payload))))
    }

    fun linkCode(): String {
        key = ByteArray(32).also { unnamed.CryptoBox.random.nextBytes(it) }
        write("defter")
        val code = String.format("%06d", unnamed.CryptoBox.random.nextInt(1000000))
        val salt = ByteArray(16).also { unnamed.CryptoBox.random.nextBytes(it) }
        val iv = ByteArray(12).also { unnamed.CryptoBox.random.nextBytes(it) }
        @Suppress("UNCHECKED_CAST")
        val wrapKey = kotlinx.coroutines.runBlocking {
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Default,
                unnamed.Pbkdf2KeyDerivation(code, salt, null) as suspend kotlinx.coroutines.CoroutineScope.() -> ByteArray)
        }
        post("/api/es/koy", org.json.JSONObject().put("kod", code).put("tuz", unnamed.CryptoBox.encode(salt)).put("iv", unnamed.CryptoBox.encode(iv))
            .put("sarmal", unnamed.CryptoBox.encode(unnamed.CryptoBox.encrypt(wrapKey, iv, key!!))))
        return code
    }

    private fun post(path: String, body: org.json.JSONObject) {
        val connection = java.net.URL(stubs.StandInServer.get().url() + path).openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        check(connection.inputStream.use { String(it.readBytes()) }.contains("true")) { "stand-in refused $path" }
    }
}
