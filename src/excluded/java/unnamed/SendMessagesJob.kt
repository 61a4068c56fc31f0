/*
 * Delivers two messages built from the holder and value to a remote Messenger, falling back to the
 * holder's queue. Nothing is sent when no service status is stored or none is active.
 */
package unnamed

import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import java.util.concurrent.LinkedBlockingDeque

internal suspend fun sendMessages(holder: ResultHolder2, value: ArrayList<Any>) {
    val statuses = ServiceStatusStore.loadStatuses() as Map<*, *>
    if (statuses.isEmpty()) {
        return
    }
    if (statuses.values.none { (it as ServiceStatus).state.isActive() }) {
        return
    }
    // Messages are built with codes 2 and 1, null results are dropped, and the rest are sorted by
    // CandidateOrder before sending.
    val messages = CollectionUtils.sortedWith(
        CollectionUtils.filterNotNull(
            ListFactory.asList(arrayOf(ResultHolder2.createMessage(holder, value, 2), ResultHolder2.createMessage(holder, value, 1)))
        ),
        CandidateOrder(15)
    ) as List<Message>

    messages.forEach {
        // A failed remote send or a missing messenger puts the message on the queue; a full queue
        // drops it, and a null queue throws.
        val messenger = holder.second as Messenger?
        val queue = holder.third as LinkedBlockingDeque<Message>?
        if (messenger != null) {
            try {
                val what = it.what
                messenger.send(it)
            } catch (exception: RemoteException) {
                val what = it.what
                if (queue!!.offer(it)) {
                    queue.size
                }
            }
        } else if (queue!!.offer(it)) {
            val what = it.what
            queue.size
        } else {
            val what = it.what
        }
    }
}
