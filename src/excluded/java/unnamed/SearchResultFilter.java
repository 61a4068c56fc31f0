/*
 * Filters a freshly delivered result list against up to three keywords and an index lookup,
 * appends the survivors to the shared resultList and starts follow-up coroutines. Three
 * AtomicBooleans shared with other code gate those launches. DeliverResultsTask runs only when
 * loadedFlag is set and sendFlag can be switched from false to true. FirstResultsTask runs when
 * navigatedFlag can be switched. Each launch therefore happens at most once while its flag stays
 * true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SearchResultFilter implements Callback {
    public final String keywordOne;
    public final String keywordTwo;
    public final String keywordThree;
    public final List resultList;
    public final AtomicBoolean loadedFlag;
    public final AtomicBoolean sendFlag;
    public final CoroutineScopeImpl coroutineScope;
    public final AtomicBoolean navigatedFlag;
    public final int maxCount;
    public final ActionTarget filterFn;
    public final Callback onDone;

    public SearchResultFilter(String keywordOne, String keywordTwo, String keywordThree, List resultList,
            AtomicBoolean loadedFlag, AtomicBoolean sendFlag, CoroutineScopeImpl coroutineScope,
            AtomicBoolean navigatedFlag, int maxCount, ActionTarget filterFn, Callback onDone) {
        this.keywordOne = keywordOne;
        this.keywordTwo = keywordTwo;
        this.keywordThree = keywordThree;
        this.resultList = resultList;
        this.loadedFlag = loadedFlag;
        this.sendFlag = sendFlag;
        this.coroutineScope = coroutineScope;
        this.navigatedFlag = navigatedFlag;
        this.maxCount = maxCount;
        this.filterFn = filterFn;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj) {
        Iterable yeni = (List) obj;
        String[] keywordArray = new String[3];
        keywordArray[0] = this.keywordOne;
        keywordArray[1] = this.keywordTwo;
        keywordArray[2] = this.keywordThree;
        // Blank keywords are dropped, so when all three are blank every keyword check below is
        // skipped.
        Iterable C = Arrays2.listOf(keywordArray);
        ArrayList keywords = new ArrayList();
        for (Object obj2 : C) {
            if (!StringUtils.isBlank((String) obj2)) {
                keywords.add(obj2);
            }
        }
        ArrayList result = new ArrayList();
        for (Object obj3 : yeni) {
            Bundle2 item = (Bundle2) obj3;
            String query = item.query;
            String source = item.source;
            // An item goes on to further checks only if it has a non-blank query or its source is
            // tt-arama or tt. Anything else is skipped.
            if (!(query != null && !StringUtils.isBlank(query)) && !Intrinsics.areEqual(source, "tt-arama")
                    && !Intrinsics.areEqual(source, "tt")) {
                continue;
            }
            int i = this.maxCount;
            // With maxCount 0 or below, every item that passed the first check is kept.
            if (i > 0) {
                String parent = item.parent;
                if (this.filterFn != null) {
                    // With filterFn set, sources tt, oynadi, tt-arama and indeks bypass the
                    // keyword test. Other sources must match the keywords through their hashed
                    // parent, unless no keywords remain.
                    if (!Intrinsics.areEqual(source, "tt") && !Intrinsics.areEqual(source, "oynadi")
                            && !Intrinsics.areEqual(source, "tt-arama") && !Intrinsics.areEqual(source, "indeks")
                            && !keywords.isEmpty()) {
                        if (!KeywordMatcher.matchesKeywords(IndexManager.stringToHash(parent), keywords)) {
                            continue;
                        }
                    }
                }
                else {
                    // Without filterFn, a null title is looked up as an empty string. The item is
                    // dropped if findId returns an id other than maxCount: with maxCount 5, id 4
                    // drops it and a null id passes. It is also dropped if its source is neither
                    // tt nor oynadi and it fails matchesAllKeywords.
                    String str = item.title;
                    if (str == null) {
                        str = "";
                    }
                    Integer findId = IndexManager.findId(str, parent);
                    if ((findId != null && findId.intValue() != i) || (!Intrinsics.areEqual(source, "tt")
                            && !Intrinsics.areEqual(source, "oynadi") && !keywords.isEmpty()
                            && !KeywordMatcher.matchesAllKeywords(IndexManager.stringToHash(parent), keywords))) {
                        continue;
                    }
                }
            }
            result.add(obj3);
        }
        if (!result.isEmpty()) {
            List resultList = this.resultList;
            // Survivors are appended to the shared list before any task is launched, and that list
            // is what both tasks receive.
            resultList.addAll(result);
            boolean loaded = this.loadedFlag.get();
            if (loaded) {
                // compareAndSet lets only one caller flip the flag, so concurrent invocations
                // launch DeliverResultsTask once.
                if (this.sendFlag.compareAndSet(false, true)) {
                    CoroutineLauncher.launch(this.coroutineScope, null, null,
                            new DeliverResultsTask(this.maxCount, null, this.onDone, resultList, this.sendFlag), 3);
                }
            }
            result.size();
            String firstTitle = ((Bundle2) ListUtils.first(result)).title;
            // Checked whenever any item survives, regardless of loadedFlag. This task is handed
            // loadedFlag itself.
            if (this.navigatedFlag.compareAndSet(false, true)) {
                CoroutineLauncher.launch(this.coroutineScope, null, null,
                        new FirstResultsTask(this.maxCount, null, this.onDone, resultList, this.loadedFlag), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
