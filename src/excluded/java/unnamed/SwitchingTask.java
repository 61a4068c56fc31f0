/*
 * Action whose work depends on kind. For kind 0, it builds a Defaults4 from the payload range's
 * value at eased progress 0. For kind 1, it asks a fetcher for a header pair and completes with a
 * built model when one exists. For any other kind, it groups the payload's entries by key into a
 * ValueMap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SwitchingTask implements Action{
    public final int kind;
    public final Object payload;

    public SwitchingTask(Object       payload,
                         int           kind) {

        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {

        Object payload = this.payload;

        int switching_input = this.kind;

        switch (switching_input){

            case 0: {
                ValueRange         range    = ((ValueHolder) payload).range;
                range.getClass();
                float progress_simulated   = Easings.LINEAR.transform(0f);

                long value_calculated      = ContextUtils.computeValue(range.start, range.end, progress_simulated);
                Defaults4 defaults_strategy = new Defaults4(value_calculated);

                return defaults_strategy;
            }

            case 1: {
                WebPageFetcher fetcher    = (WebPageFetcher) payload;
                Pair2               pair  = fetcher.pickHeaderCandidate();

                // With no candidate pair, nothing is completed and Unit is still returned.
                if (pair != null) {
                    Model     model       = fetcher.buildResult((String) pair.first, (String) pair.second);
                    fetcher.complete(model);
                }
                return Unit.INSTANCE;
            }

            default:{
                EntryList   pairs       = (EntryList) payload;

                int            size                 = pairs.entries.size();
                // The segment is created with the entry count, which is its size argument.
                ByteSegment         byteSegment     = new ByteSegment(size);

                ArrayList entrylist                 = pairs.entries;
                int            etLeng                     = entrylist.size();

                for (int i = 0; i < etLeng; ++i) {

                    Entry entry                     = (Entry)entrylist.get(i);
                    Object new_value                = entry;

                    Object key_pair;
                    // An entry with a value is keyed by both key and value; an entry without a
                    // value is keyed by its key alone.
                    if (entry.value != null) {
                        key_pair =      new IndexedKey(entry.key, entry.value);
                    } else {
                        key_pair =      entry.key;
                    }

                    // A negative result means the key is absent, and its complement is the
                    // insertion slot; for example, -3 becomes slot 2.
                    int              index_key      = byteSegment.indexOf(key_pair);
                    boolean             fresh_key   = index_key < 0;
                    Object              old_value   = fresh_key ? null : byteSegment.values[index_key];

                    if (old_value instanceof List && old_value instanceof ReadOnlyMarker ) {
                        boolean mutable = old_value instanceof MutableMarker;
                    }

                    // Entries sharing a key are collected into one builder
                    if (old_value != null) {
                        if (old_value instanceof ValueBuilder) {
                            ValueBuilder builder = (ValueBuilder)old_value;
                            builder.add(new_value);
                            new_value = builder;
                        } else {
                            Object[] tail = ArrayUtils.EMPTY;
                            ValueBuilder builder = new ValueBuilder(2);
                            builder.add(old_value);
                            builder.add(new_value);
                            new_value = builder;
                        }
                    }

                    if (fresh_key) {
                        byteSegment.keys[~index_key] = key_pair;
                        byteSegment.values[~index_key] = new_value;
                        continue;
                    }

                    byteSegment.values[index_key] = new_value;
                }
                return new ValueMap(byteSegment);
            }
        }
    }
}
