/*
 * Encodes a StorageMetrics object as one field carrying its data, through a shared instance and a
 * descriptor built once at class load.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class StorageMetricsEncoder implements ObjectEncoder {

    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();

    public static final FieldDescriptor STORAGE_METRICS_DESCRIPTOR;

    @Override
    public final void encode(Object obj, ObjectEncoderContext ctx) throws IOException {
        StorageMetrics storageMetrics = (StorageMetrics) obj;
        StorageMetricsData data = storageMetrics.data;



        // The data is passed on as is, with no null check here.
        ctx.add(STORAGE_METRICS_DESCRIPTOR, data);
    }

    static {
        ProtobufAnnotation annotation = new ProtobufAnnotation(1);


        Map attributes = new HashMap<>();
        attributes.put(StorageMetricsType.class, annotation);

        // The attribute map is copied and wrapped unmodifiable, so the descriptor's annotations
        // cannot change after class init.
        FieldDescriptor desc = new FieldDescriptor("storageMetrics", Collections.unmodifiableMap(new HashMap<>(attributes)));


        STORAGE_METRICS_DESCRIPTOR = desc;
    }
}
