/*
 * Builds a media-queue request and sends it on the session's channel. The int[] constructor sets
 * mode 0, producing a QUEUE_REORDER request; the QueueItem[] constructor sets mode 1, producing
 * QUEUE_INSERT. execute rejects a null or empty payload, builds the JSON with request id, type,
 * session id, the items, an optional insertBefore and an optional sequence number, and sends it.
 * It then registers a ResultForwarder under the same request id in the matching tracker, so the
 * reply reaches resultCallback().
 */
package unnamed;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QueueCommand extends PendingMediaRequest {
    public final MediaSession session;
    public final Object payload;
    /**
     * Set only by the constructors: 0 reorders, and any other value takes the insert branch.
     */
    public final int mode;
    /**
     * Zero is treated as absent and left out of the request.
     */
    public final int insertBefore;

    public QueueCommand(MediaSession session, int[] itemIds, int insertBefore) {
        super(session, false);
        this.mode = 0;
        this.payload = itemIds;
        this.insertBefore = insertBefore;
        Objects.requireNonNull(session);
        this.session = session;
    }

    public QueueCommand(MediaSession session, QueueItem[] items, int insertBefore) {
        super(session, false);
        this.mode = 1;
        this.payload = items;
        this.insertBefore = insertBefore;
        Objects.requireNonNull(session);
        this.session = session;
    }

    @Override
    public final void execute() throws MediaStateException {
        switch (this.mode) {
            case 0: {

                MediaChannel channel = this.session.channel;
                RequestCallback sendCommandResult = resultCallback();
                // Fails with a NullPointerException when the session has no channel, before any
                // request id is used.
                channel.getClass();
                int[] itemIds = (int[]) this.payload;
                if (itemIds == null || itemIds.length == 0) {
                    throw new IllegalArgumentException("itemIdsToReorder must not be null or empty.");
                }
                JSONObject request = new JSONObject();
                // The one id is used for the JSON body, for send and for tracking, which is how
                // the reply is matched to this command.
                long requestId = channel.nextRequestId();

                try {
                    request.put("requestId", requestId);
                    request.put("type", "QUEUE_REORDER");
                    request.put("mediaSessionId", channel.mediaSessionId());
                    JSONArray array = new JSONArray();


                    for (int i = 0; i < itemIds.length; i++) {
                        array.put(i, itemIds[i]);
                    }

                    request.put("itemIds", array);
                    int before = this.insertBefore;
                    // Written only when non-zero; insertBefore 7 adds "insertBefore":7.
                    if (before != 0) {
                        request.put("insertBefore", before);
                    }
                    // -1 means the channel has no sequence number and the field is omitted.
                    if (channel.sequenceNumber != -1) {
                        request.put("sequenceNumber", channel.sequenceNumber);
                    }
                } catch (JSONException unused) {
                }
                channel.send(requestId, request.toString());
                ResultForwarder forwarder = new ResultForwarder(channel, sendCommandResult);
                // Reorder replies are tracked in reorderRequests; the insert branch uses
                // insertRequests.
                channel.reorderRequests.track(requestId, forwarder);
                break;
            }
            default: {
                MediaChannel channel = this.session.channel;
                RequestCallback sendCommandResult = resultCallback();
                channel.getClass();
                QueueItem[] queueAppendItems = (QueueItem[]) this.payload;
                if (queueAppendItems == null || queueAppendItems.length == 0) {
                    throw new IllegalArgumentException("itemsToInsert must not be null or empty.");
                }
                JSONObject request = new JSONObject();
                long requestId = channel.nextRequestId();

                try {
                    request.put("requestId", requestId);
                    request.put("type", "QUEUE_INSERT");
                    request.put("mediaSessionId", channel.mediaSessionId());
                    JSONArray array = new JSONArray();


                    for (int i = 0; i < queueAppendItems.length; i++) {
                        // Each item is serialized through its own toJson, in array order.
                        array.put(i, queueAppendItems[i].toJson());
                    }

                    request.put("items", array);
                    int before = this.insertBefore;
                    if (before != 0) {
                        request.put("insertBefore", before);
                    }
                    if (channel.sequenceNumber != -1) {
                        request.put("sequenceNumber", channel.sequenceNumber);
                    }
                } catch (JSONException unused) {
                }
                channel.send(requestId, request.toString());
                ResultForwarder forwarder = new ResultForwarder(channel, sendCommandResult);
                channel.insertRequests.track(requestId, forwarder);
                break;
            }
        }
    }
}
