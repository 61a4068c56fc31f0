/*
 * Function reference whose invoke runs one of many behaviours, chosen by switchId, against the
 * receiver held by the base class. Id 0 takes a Boolean: true resets the receiver, and false
 * launches queued work for the pending items and a pending removal before clearing them. Ids 1
 * through 27 take an index and return either a list key or a sequence over an index-suffixed
 * setting name. Id 28 forwards a Throwable to the receiver's onError, and any other id starts a
 * sync pipeline for a packed offset. The argument's type must match the id, or the cast throws
 * ClassCastException.
 */
package unnamed;

public final class SwitchFunctionReference extends IntrinsicFunction implements Function1 {
    public final int switchId;

    /**
     * The first int and flags go to the base class; the last int becomes switchId and picks the
     * branch in invoke.
     */
    public SwitchFunctionReference(int i, Object receiver, Class owner, String functionName, String signature, int flags, int i2) {
        super(i, flags, owner, receiver, functionName, signature);
        this.switchId = i2;
    }

    @Override
    public final Object invoke(Object arg) {
        int switchId = this.switchId;
        switch (switchId) {
            case 0:
                boolean enabled = ((Boolean) arg).booleanValue();
                Host receiver = (Host) this.receiver;
                // True only resets the receiver; false drains pendingItems and removedItem.
                if (enabled) {
                    receiver.resetState();
                } else {
                    Action2 pendingAction = receiver.actionHandler;
                    SlotHashSet pendingMap = receiver.pendingItems;
                    // Jobs are launched only when an action handler is set, but the pending set
                    // and the removed item are cleared either way.
                    if (pendingAction != null) {
                        Object[] values = pendingMap.values;
                        long[] keys = pendingMap.metadata;
                        // Each metadata long packs one byte per slot for 8 slots; last is the
                        // index of the final word scanned, and with fewer than 2 words nothing is
                        // scanned.
                        int last = keys.length - 2;
                        if (last >= 0) {
                            // Walk the metadata words 8 slots at a time and launch a job for every occupied slot
                            for (int groupIndex = 0; ; groupIndex++) {
                                long word = keys[groupIndex];
                                // When this combined bit test matches in every byte, the whole
                                // word is skipped without checking its slots one by one.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Example: with last 2, groupIndex 0 gives ~(-2) = 1, which
                                    // shifts to 0, so 8 slots are checked; groupIndex 2 gives ~0 =
                                    // -1, which shifts to 1, so only 7 slots are checked in the
                                    // final word.
                                    int count = 8 - (~(groupIndex - last) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        // A low byte below 128, that is with its top bit clear,
                                        // marks a slot whose value is read; shifting word right by
                                        // 8 brings the next slot's byte down.
                                        if ((0xffL & word) < 128L) {
                                            // Example: word 1, slot 3 reads values[11].
                                            int idx = (groupIndex << 3) + slot;
                                            QueuedItem action = (QueuedItem) values[idx];
                                            CoroutineLauncher.launch(receiver.getScope(), null, null, new ItemLaunchTask(receiver, action, null), 3);
                                        }
                                        word >>= 8;
                                    }
                                    // Only the final word yields a count below 8, so this ends the
                                    // loop after it; a skipped final word ends the loop through
                                    // the groupIndex check below.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (groupIndex == last) {
                                    break;
                                }
                            }
                        }
                        // The removal job receives the item here, so nulling removedItem
                        // afterwards does not take it away from the job.
                        QueuedItem pendingRemoval = receiver.removedItem;
                        if (pendingRemoval != null) {
                            CoroutineLauncher.launch(receiver.getScope(), null, null, new RemovalLaunchTask(receiver, pendingRemoval, null), 3);
                        }
                    }
                    // Clearing comes after all launches, which have already been handed their
                    // QueuedItem references, and runs before cleanup.
                    pendingMap.clear();
                    receiver.removedItem = null;
                    receiver.cleanup();
                }
                return Unit.INSTANCE;
            case 1:
                // The index may arrive boxed as any Number; the cast and the following getClass()
                // only check the receiver, and the key comes from a static call that does not read
                // the receiver.
                int index = ((Number) arg).intValue();
                ((WatchRepository) this.receiver).getClass();
                return WatchRepository.continueListKey(index);
            case 2:
                int index2 = ((Number) arg).intValue();
                ((WatchRepository) this.receiver).getClass();
                return WatchRepository.continueListKey(index2);
            case 3:
                int index3 = ((Number) arg).intValue();
                ((WatchRepository) this.receiver).getClass();
                return WatchRepository.continueListKey(index3);
            case 4:
                int index4 = ((Number) arg).intValue();
                ((WatchRepository) this.receiver).getClass();
                // Ids 4 to 7 all build the same kind of sequence, over the literal name with the
                // index appended by ProfileSettings.withIndexSuffix.
                return MapSequence.asSequence(ProfileSettings.withIndexSuffix(index4, "favoriler"));
            case 5:
                int index5 = ((Number) arg).intValue();
                ((WatchRepository) this.receiver).getClass();
                return MapSequence.asSequence(ProfileSettings.withIndexSuffix(index5, "favoriler"));
            case 6:
                int index6 = ((Number) arg).intValue();
                ((WatchRepository) this.receiver).getClass();
                return MapSequence.asSequence(ProfileSettings.withIndexSuffix(index6, "favoriler"));
            case 7:
                int index7 = ((Number) arg).intValue();
                ((WatchRepository) this.receiver).getClass();
                return MapSequence.asSequence(ProfileSettings.withIndexSuffix(index7, "favoriler"));
            // Ids 8 to 14 all return historyListKey for the index, with no difference between
            // them.
            case 8:
                int index8 = ((Number) arg).intValue();
                ((WatchRepository) this.receiver).getClass();
                return WatchRepository.historyListKey(index8);
            case 9:
                int index9 = ((Number) arg).intValue();
                ((WatchRepository) this.receiver).getClass();
                return WatchRepository.historyListKey(index9);
            case 10:
                int index10 = ((Number) arg).intValue();
                ((WatchRepository) this.receiver).getClass();
                return WatchRepository.historyListKey(index10);
            case 11:
                int index11 = ((Number) arg).intValue();
                ((WatchRepository) this.receiver).getClass();
                return WatchRepository.historyListKey(index11);
            case 12:
                int index12 = ((Number) arg).intValue();
                ((WatchRepository) this.receiver).getClass();
                return WatchRepository.historyListKey(index12);
            case 13:
                int index13 = ((Number) arg).intValue();
                ((WatchRepository) this.receiver).getClass();
                return WatchRepository.historyListKey(index13);
            case 14:
                int index14 = ((Number) arg).intValue();
                ((WatchRepository) this.receiver).getClass();
                return WatchRepository.historyListKey(index14);
            // Ids 15 and 16 use a different literal name from ids 4 to 7 and otherwise work the
            // same way.
            case 15:
                int index15 = ((Number) arg).intValue();
                ((WatchRepository) this.receiver).getClass();
                return MapSequence.asSequence(ProfileSettings.withIndexSuffix(index15, "izlenen_bolumler"));
            case 16:
                int index16 = ((Number) arg).intValue();
                ((WatchRepository) this.receiver).getClass();
                return MapSequence.asSequence(ProfileSettings.withIndexSuffix(index16, "izlenen_bolumler"));
            // Ids 17 to 24 behave like ids 1 to 3, returning continueListKey for the index.
            case 17:
                int index17 = ((Number) arg).intValue();
                ((WatchRepository) this.receiver).getClass();
                return WatchRepository.continueListKey(index17);
            case 18:
                int index18 = ((Number) arg).intValue();
                ((WatchRepository) this.receiver).getClass();
                return WatchRepository.continueListKey(index18);
            case 19:
                int index19 = ((Number) arg).intValue();
                ((WatchRepository) this.receiver).getClass();
                return WatchRepository.continueListKey(index19);
            case 20:
                int index20 = ((Number) arg).intValue();
                ((WatchRepository) this.receiver).getClass();
                return WatchRepository.continueListKey(index20);
            case 21:
                int index21 = ((Number) arg).intValue();
                ((WatchRepository) this.receiver).getClass();
                return WatchRepository.continueListKey(index21);
            case 22:
                int index22 = ((Number) arg).intValue();
                ((WatchRepository) this.receiver).getClass();
                return WatchRepository.continueListKey(index22);
            case 23:
                int index23 = ((Number) arg).intValue();
                ((WatchRepository) this.receiver).getClass();
                return WatchRepository.continueListKey(index23);
            case 24:
                int index24 = ((Number) arg).intValue();
                ((WatchRepository) this.receiver).getClass();
                return WatchRepository.continueListKey(index24);
            // Ids 25 to 27 build the same kind of suffixed-name sequence over a third literal
            // name.
            case 25:
                int index25 = ((Number) arg).intValue();
                ((WatchRepository) this.receiver).getClass();
                return MapSequence.asSequence(ProfileSettings.withIndexSuffix(index25, "sana_ozel_tohum"));
            case 26:
                int index26 = ((Number) arg).intValue();
                ((WatchRepository) this.receiver).getClass();
                return MapSequence.asSequence(ProfileSettings.withIndexSuffix(index26, "sana_ozel_tohum"));
            case 27:
                int index27 = ((Number) arg).intValue();
                ((WatchRepository) this.receiver).getClass();
                return MapSequence.asSequence(ProfileSettings.withIndexSuffix(index27, "sana_ozel_tohum"));
            // Id 28 casts the argument to Throwable, so any other value throws ClassCastException
            // before onError is called.
            case 28:
                Throwable error = (Throwable) arg;
                ((ObserverBase) this.receiver).onError(error);
                return Unit.INSTANCE;
            default:
                // Every remaining id expects a PackedOffset2 and reads its raw packed long.
                long offset = ((PackedOffset2) arg).packedValue;
                SyncRepository receiver2 = (SyncRepository) this.receiver;
                receiver2.getClass();
                Transformer vj = (Transformer) MutexFactory.lookup(receiver2, TransformerKey.INSTANCE);
                // If no Transformer is registered for TransformerKey on the receiver, nothing is
                // launched and Unit is still returned.
                if (vj != null) {
                    // The same offset goes into both the request and the runner, which is launched
                    // as a coroutine in the receiver's scope.
                    SyncRequest request = new SyncRequest(receiver2, offset);
                    CoroutineLauncher.launch(receiver2.getScope(), null, null, new SyncPipelineRunner(receiver2, offset, vj, request, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
