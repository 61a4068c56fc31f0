/*
 * Implements the atomic hooks inherited from Base64Decoder by handing each one to a reflective
 * field updater supplied at construction. The two lazySet methods write a waiter node's thread or
 * next link. The three cas methods swap a future's listener state, its value or its waiter-list
 * head. Each cas method returns false only after reading back a value different from the expected
 * one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldUpdaters extends Base64Decoder {
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public AtomicFieldUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.stateUpdater = stateUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void lazySetNext(WaiterLink node, WaiterLink newNext) {
        this.nextUpdater.lazySet(node, newNext);
    }

    @Override
    public final void lazySetThread(WaiterLink node, Thread newThread) {
        this.threadUpdater.lazySet(node, newThread);
    }

    @Override
    public final boolean casState(FutureState node, ListenerLink expected, ListenerLink update) {
        // A failed compareAndSet is retried while the field still holds the expected reference.
        // The loop therefore ends with false only once another thread has stored something else.
        do {
            if (this.stateUpdater.compareAndSet(node, expected, update)) {
                return true;
            }
        } while (this.stateUpdater.get(node) == expected);
        return false;
    }

    @Override
    public final boolean casValue(FutureState node, Object expected, Object update) {
        do {
            if (this.valueUpdater.compareAndSet(node, expected, update)) {
                return true;
            }
        } while (this.valueUpdater.get(node) == expected);
        return false;
    }

    @Override
    public final boolean casHead(FutureState node, WaiterLink expected, WaiterLink update) {
        do {
            if (this.headUpdater.compareAndSet(node, expected, update)) {
                return true;
            }
        } while (this.headUpdater.get(node) == expected);
        return false;
    }
}
