/*
 * Gathers several small behaviours behind one class whose integer `kind` picks the behaviour where
 * methods differ, and the companion keeps shared instances of it. Only `create` and `toString`
 * branch on `kind`. Every other method acts the same whatever the kind. The process methods work
 * in two steps: `getAppProcesses` lists this app's running processes, and `getCurrentProcess`
 * searches that list by pid, building a fallback record when nothing matches.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.Rect
import android.media.tv.TvContract
import android.net.Uri
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.util.Log
import com.syvatia.app.R
import java.util.GregorianCalendar
import java.util.concurrent.Executor

/**
 * TV ana ekrandaki satırların (preview channel) yönetimi; ayrıca `kind`
 * değeriyle seçilen küçük yardımcı davranışlar.
 */
class PreviewChannelHelper(@JvmField val kind: Int) :
    EquivalencePolicy, WindowBoundsCalculator, TextBoundary, ComponentFactory, ModifierHook, ProcessLookup {

    /**
     * Kotlin `==` calls `equals` and handles null, so two nulls count as equivalent and a null
     * never matches a non-null value.
     */
    override fun equivalent(first: Any?, second: Any?): Boolean = first == second

    override fun getScreenSize(context: Activity): Rect {
        val displayMetrics = context.windowManager.defaultDisplay

        val size = Point()
        // `getRealSize` reports the full display size; left and top of the returned Rect stay 0,
        // so a 1920x1080 display gives Rect(0, 0, 1920, 1080).
        displayMetrics.getRealSize(size)

        return Rect().apply {
            if (size.x != 0 && size.y != 0) {
                right = size.x
                bottom = size.y
            } else {
                // Used when either real dimension is 0; `getRectSize` then fills this Rect
                // directly.
                displayMetrics.getRectSize(this)
            }
        }
    }

    override fun compute(
        duration: Int,
        repository: LayoutResult
    ): Long {
        // The cast throws ClassCastException if the payload is not a Repository.
        val session = (repository.payload as Repository)
            .store
            .cache
            .key
        val start = TextBoundaries.findStart(session, duration)
        val end = TextBoundaries.findEnd(session, duration)
        // Both boundaries are found from the same key and offset, then combined into the single
        // returned Long.
        return RangeUtils.pack(start, end)
    }

    override fun create(container: ComponentLookup): Any {
        // Kind 5 gets the executor registered under BackgroundQualifier, and every other kind gets
        // the BlockingQualifier one; both are wrapped in ExecutorDispatcher.
        when (kind) {
            5 -> {
                val executor = container.get(
                    QualifiedKey(BackgroundQualifier::class.java, Executor::class.java)
                ) as Executor
                return ExecutorDispatcher(executor)
            }
            else -> {
                val executor = container.get(
                    QualifiedKey(BlockingQualifier::class.java, Executor::class.java)
                ) as Executor
                return ExecutorDispatcher(executor)
            }
        }
    }

    fun appendNode(chain: ElementChain, source: NodeSource): ElementChain =
        chain.append(ChainNode(source, false))

    fun buildProcessInfo(
        processName: String,
        pid: Int,
        importance: Int = 0,
        isDefaultProcess: Boolean = false
    ): ProcessInfoImpl {
        val builder = ProcessInfoBuilder()
        builder.processName = processName
        builder.pid = pid
        builder.setFlags = (builder.setFlags.toInt() or 1).toByte()
        builder.importance = importance
        builder.defaultProcess = isDefaultProcess
        // This sets the same three `setFlags` bits (1, 2, 4) that `getAppProcesses` sets, so both
        // paths hand `build()` a builder in the same flag state.
        builder.setFlags = (builder.setFlags.toInt() or 2 or 4).toByte()
        return builder.build()
    }

    fun getCurrentProcess(context: Context): ProcessInfo {
        val processes = getAppProcesses(context)
        val myPid = Process.myPid()
        // The cast assumes every listed entry is a ProcessInfoImpl and throws otherwise. The
        // fallback runs when no running process has this pid, for example when the ActivityManager
        // returns nothing.
        return processes.firstOrNull { (it as ProcessInfoImpl).pid == myPid }
            ?: buildProcessInfo(
                processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // On API 33 and above the name comes from `Process.myProcessName()`, and on
                    // API 28 to 32 it comes from `Application.getProcessName()`. Below 28 it is an
                    // empty string. The fallback always has importance 0 and defaultProcess false.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Process.myProcessName()
                    } else {
                        Application.getProcessName() ?: ""
                    }
                } else {
                    ""
                },
                pid = myPid
            )
    }

    /**
     * Only kinds 10 and 13 have a fixed string; all others use the Object default.
     */
    override fun toString(): String = when (kind) {
        10 -> "coil.request.NullRequestData"
        13 -> "StructuralEqualityPolicy"
        else -> super.toString()
    }

    companion object {

        /**
         * Companion instances are created once, when the companion is initialised, and are shared
         * by every caller.
         */
        @JvmField val KIND_1 = PreviewChannelHelper(1)
        @JvmField val KIND_2 = PreviewChannelHelper(2)
        @JvmField val KIND_3 = PreviewChannelHelper(3)
        @JvmField val KIND_4 = PreviewChannelHelper(4)
        @JvmField val KIND_5 = PreviewChannelHelper(5)
        @JvmField val KIND_6 = PreviewChannelHelper(6)
        @JvmField val KIND_7 = PreviewChannelHelper(7)
        @JvmField val KIND_9 = PreviewChannelHelper(9)
        @JvmField val NULL_REQUEST_DATA = PreviewChannelHelper(10)
        @JvmField val KIND_11 = PreviewChannelHelper(11)
        @JvmField val KIND_12 = PreviewChannelHelper(12)
        @JvmField val STRUCTURAL_EQUALITY_POLICY = PreviewChannelHelper(13)
        @JvmField val AUX_5 = AuxiliaryHandler(5)
        @JvmField val AUX_6 = AuxiliaryHandler(6)
        @JvmField val AUX_12 = AuxiliaryHandler(12)
        @JvmField val KIND_17 = PreviewChannelHelper(17)
        @JvmField val KIND_18 = PreviewChannelHelper(18)
        @JvmField val KIND_19 = PreviewChannelHelper(19)
        @JvmField val KIND_20 = PreviewChannelHelper(20)
        @JvmField val KIND_21 = PreviewChannelHelper(21)
        @JvmField val KIND_22 = PreviewChannelHelper(22)
        @JvmField val KIND_23 = PreviewChannelHelper(23)
        @JvmField val KIND_24 = PreviewChannelHelper(24)
        @JvmField val KIND_25 = PreviewChannelHelper(25)
        @JvmField val KIND_26 = PreviewChannelHelper(26)
        @JvmField val KIND_27 = PreviewChannelHelper(27)
        @JvmField val KIND_28 = PreviewChannelHelper(28)
        @JvmField val KIND_29 = PreviewChannelHelper(29)

        @JvmStatic
        fun getAppProcesses(context: Context): ArrayList<ProcessInfo> {
            val uid = context.applicationInfo.uid
            val processName = context.applicationInfo.processName

            // `as?` yields null rather than throwing, and a null manager or a null process list
            // both give an empty result.
            val activityManager =
                context.getSystemService("activity") as? ActivityManager

            val runningProcesses =
                (activityManager?.runningAppProcesses ?: emptyList()).filterNotNull()

            // Only processes running under this app's uid are kept.
            val matchingProcesses = runningProcesses.filter { it.uid == uid }

            return matchingProcesses.mapTo(ArrayList(matchingProcesses.size)) { runningProcess ->
                val builder = ProcessInfoBuilder()
                val name = runningProcess.processName
                    ?: throw NullPointerException("Null processName")
                builder.processName = name
                builder.pid = runningProcess.pid
                builder.setFlags = (builder.setFlags.toInt() or 1).toByte()
                builder.importance = runningProcess.importance
                builder.setFlags = (builder.setFlags.toInt() or 2).toByte()
                // An entry is marked default when its name equals the application's declared
                // process name.
                builder.defaultProcess = name == processName
                builder.setFlags = (builder.setFlags.toInt() or 4).toByte()
                builder.build()
            }
        }
    }
}
