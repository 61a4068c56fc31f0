/*
 * Implements the field operations of CoroutineIntrinsics with five AtomicReferenceFieldUpdaters:
 * ordered writes for a node's next and thread fields, and compare-and-set for an owner's left,
 * status and head fields. The updaters are supplied from outside, so each must match the field and
 * holder class its method passes.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaterQueueNode extends CoroutineIntrinsics {
    public final AtomicReferenceFieldUpdater threadField;
    public final AtomicReferenceFieldUpdater nextField;
    public final AtomicReferenceFieldUpdater headField;
    public final AtomicReferenceFieldUpdater leftField;
    public final AtomicReferenceFieldUpdater statusField;

    public AtomicUpdaterQueueNode(AtomicReferenceFieldUpdater threadField, AtomicReferenceFieldUpdater nextField, AtomicReferenceFieldUpdater headField, AtomicReferenceFieldUpdater leftField, AtomicReferenceFieldUpdater statusField) {
        this.threadField = threadField;
        this.nextField = nextField;
        this.headField = headField;
        this.leftField = leftField;
        this.statusField = statusField;
    }

    /**
     * lazySet gives an ordered write without a full fence; other threads see it eventually.
     */
    @Override
    public final void setNext(QueueNode node, QueueNode next) {
        this.nextField.lazySet(node, next);
    }

    @Override
    public final void setThread(QueueNode node, Thread thread) {
        this.threadField.lazySet(node, thread);
    }

    @Override
    public final boolean casLeft(QueueOwner owner, QueueItem expect, QueueItem update) {
        // Retries while the field still equals expect, so a failed compareAndSet that left the
        // value unchanged is tried again; returns false once another value is present. Example:
        // field holds A, expect A, update B gives true; field already holding C gives false.
        while(true) {
            do {
                AtomicReferenceFieldUpdater local = this.leftField;
                if (local.compareAndSet(owner, expect, update)) {
                    return true;
                }
            } while(this.leftField.get(owner) == expect);
            return false;
        }
    }

    /**
     * Same retry rule as casLeft, on the status field.
     */
    @Override
    public final boolean casStatus(QueueOwner owner, Object expect, Object update) {
        while(true) {
            do {
                AtomicReferenceFieldUpdater local = this.statusField;
                if (local.compareAndSet(owner, expect, update)) {
                    return true;
                }
            } while(this.statusField.get(owner) == expect);
            return false;
        }
    }

    @Override
    public final boolean casHead(QueueOwner owner, QueueNode expect, QueueNode update) {
        while(true) {
            do {
                AtomicReferenceFieldUpdater local = this.headField;
                if (local.compareAndSet(owner, expect, update)) {
                    return true;
                }
            } while(this.headField.get(owner) == expect);
            return false;
        }
    }
}
