/*
 * Applies each SearchUpdate to a set of shared mutable UI values, and ignores any update that
 * arrives after the current key has moved away from this flow's query. For a matching update, it
 * stores the two source counts, then ranks and language-filters the new items and merges them with
 * the items already shown. When the update is finished, it clears loading and error. If that
 * finished update has no items, it also empties the list and sets a user-facing message. The query
 * and action are fixed per instance, and all the state it writes lives in the MutableValue objects
 * it was given.
 */
package unnamed;

import android.os.SystemClock;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class SearchResultsFlow implements StateReducer {

    public final PlayerKey query;
    public final PlayerAction action;
    public final MutableValue currentKey;
    public final MutableIntValue sourceA;
    public final MutableIntValue sourceB;
    public final MutableValue items;
    public final MutableValue showAll;
    public final MutableValue loading;
    public final MutableValue error;
    public final MutableValue message;

    public SearchResultsFlow(PlayerKey query, PlayerAction action, long timestamp, MutableValue currentKey, MutableIntValue sourceA, MutableIntValue sourceB, MutableValue items, MutableValue showAll, MutableValue loading, MutableValue error, MutableValue message) {
        this.query = query;
        this.action = action;
        this.currentKey = currentKey;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.items = items;
        this.showAll = showAll;
        this.loading = loading;
        this.error = error;
        this.message = message;
    }

    @Override
    public final Object reduce(Object value, Resumable continuation) {
        SearchUpdate result = (SearchUpdate) value;
        // An update for a query the user has left is dropped whole, and reduce still returns the
        // unit result.
        boolean sameKey = Checks.areEqual((PlayerKey) this.currentKey.getValue(), this.query);
        UnitResult unit = UnitResult.INSTANCE;
        if (sameKey) {
            ((IntValueImpl) this.sourceA).setIntValue(result.sourceACount);
            ((IntValueImpl) this.sourceB).setIntValue(result.sourceBCount);
            int linkCount = 0;
            // An update that is not marked updated, or that has no items, leaves the list and the
            // loading flag untouched.
            if (result.updated && !result.items.isEmpty()) {
                MutableValue itemsState = this.items;
                List current = (List) itemsState.getValue();
                List incoming = result.items;
                boolean hasQuery;
                if (this.query != null) {
                    hasQuery = true;
                } else {
                    hasQuery = false;
                }
                LinkRanker ranker = new LinkRanker(hasQuery);
                RankSelector selector = new RankSelector(ranker, 17);
                // Incoming items are ranked first. They are then filtered by the action's language
                // settings, using the current showAll choice.
                List sorted = ListOps.sortedWith(incoming, new RankComparator(selector, hasQuery, 2));
                boolean showAllValue = (Boolean) this.showAll.getValue();
                List merged = StreamLinkUtils.filterByLanguage(this.action.settings, sorted, showAllValue);
                if (!current.isEmpty()) {
                    // Keep the order of already shown items and append the new ones after them.
                    int capacity = MapOps.mapCapacity(IterableOps.collectionSizeOrDefault(merged, 10));
                    // Keyed by content key, so when merged items share a key the later one wins.
                    // Capacity never drops below 16.
                    LinkedHashMap byKey = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    Iterator iterator = merged.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        byKey.put(StreamLinkUtils.contentKey((SourceItem) item), item);
                    }
                    ArrayList currentKeys = new ArrayList<>(IterableOps.collectionSizeOrDefault(current, 10));
                    Iterator currentIterator = current.iterator();
                    while (currentIterator.hasNext()) {
                        currentKeys.add(StreamLinkUtils.contentKey((SourceItem) currentIterator.next()));
                    }
                    AbstractCollection knownKeys = new LinkedHashSet<>(currentKeys);
                    ArrayList kept = new ArrayList<>();
                    Iterator keptIterator = current.iterator();
                    // Each shown item is replaced by the fresh item with the same key, and shown
                    // items whose key is missing from merged are dropped. For example, shown [A,
                    // B] and merged [B2, C] give kept [B2] and added [C].
                    while (keptIterator.hasNext()) {
                        SourceItem item = (SourceItem) byKey.get(StreamLinkUtils.contentKey((SourceItem) keptIterator.next()));
                        if (item != null) {
                            kept.add(item);
                        }
                    }
                    ArrayList added = new ArrayList<>();
                    Iterator addedIterator = merged.iterator();
                    while (addedIterator.hasNext()) {
                        Object item = addedIterator.next();
                        if (!knownKeys.contains(StreamLinkUtils.contentKey((SourceItem) item))) {
                            added.add(item);
                        }
                    }
                    // The kept-then-added list is sorted again with MultiComparator(23), so that
                    // comparator decides the final order.
                    merged = ListOps.sortedWith(ListOps.plus(kept, added), new MultiComparator(23));
                }
                // showAll is read again, and the language filter is applied to the merged list
                // before it is published.
                boolean showAllValue1 = (Boolean) this.showAll.getValue();
                itemsState.setValue(StreamLinkUtils.filterByLanguage(this.action.settings, merged, showAllValue1));
                this.loading.setValue(Boolean.FALSE);
            }

            if (result.finished) {
                Boolean no = Boolean.FALSE;
                this.loading.setValue(no);
                this.error.setValue(no);
                List incoming = result.items;
                SystemClock.elapsedRealtime();
                incoming.size();
                if (!incoming.isEmpty()) {
                    Iterator iterator = incoming.iterator();
                    while (iterator.hasNext()) {
                        // Counts items with a non-null link. The overflow check throws once the
                        // count wraps below zero.
                        if (((SourceItem) iterator.next()).link != null && ++linkCount < 0) {
                            IndexChecks.throwIndexOverflow();
                            throw null;
                        }
                    }
                }

                PlayerKey key = this.query;
                if (key != null) {
                    CommonUtils.formatEpisodeCode(key.season, key.episode, "S", "E");
                }

                // Only a finished update with no items clears the list and shows a message. A
                // finished update that has items keeps the list from the merge above.
                if (incoming.isEmpty()) {
                    this.items.setValue(EmptyItems.INSTANCE);
                    MutableValue messageState = this.message;
                    String text;
                    if (this.query != null) {
                        // Only an explicit FALSE for episodeReleased picks the unreleased-episode
                        // text. Null or TRUE falls through to the notYetDigital choice between the
                        // not-yet-digital film text and the no-source text, and a null query gets
                        // that same choice.
                        if (Checks.areEqual(ContentFlags.episodeReleased, Boolean.FALSE)) {
                            text = "Bu bölüm henüz yayınlanmadı.\nYayınlandığında tekrar dene.";
                        } else {
                            text = ContentFlags.notYetDigital ? "Bu film henüz dijitalde yayınlanmadı.\nYayınlandığında burada olacak." : "Bu içerik için kaynak bulunamadı.";
                        }
                    } else {
                        text = ContentFlags.notYetDigital ? "Bu film henüz dijitalde yayınlanmadı.\nYayınlandığında burada olacak." : "Bu içerik için kaynak bulunamadı.";
                    }

                    messageState.setValue(text);
                }
            }

        }
        return unit;
    }
}
