/*
 * Runs a task tied to a parent task: the constructor attaches to the parent, and completion or
 * cancellation signals the parent once, guarded by the notified flag. tryComplete returns
 * TaskCancelled when the parent is already completed or cancelled. Otherwise, under the zP0.c
 * lock, it runs the task or resolves its node, then pushes its time, sequence and ids into the
 * parent. A resolution other than PENDING is returned early, before any parent update; after a
 * full pass the task is marked completed and PENDING is returned.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class ChainedTask extends TaskBase {
    public final TaskBase parent;
    /**
     * Set once the parent has been signalled, so signal() runs at most once per task across
     * onCancel and tryComplete.
     */
    public boolean notified;

    public ChainedTask(long j, TaskScheduler taskScheduler, Callback callback, Callback callback2, TaskBase taskBase) {
        super(j, taskScheduler, callback, callback2);
        this.parent = taskBase;
        taskBase.attach();
    }

    @Override
    public final void onCancel() {
        // A repeated cancel returns at once, so super.onCancel does not run twice.
        if (this.cancelled) {
            return;
        }
        super.onCancel();
        if (this.notified) {
            return;
        }
        this.notified = true;
        this.parent.signal();
    }

    @Override
    public final RegexFactory tryComplete() {
        if (this.parent.completed || this.parent.cancelled) {
            return new TaskCancelled(this);
        }
        TaskNode taskNode = this.node;
        long time = this.time;
        TaskBase parentTask = this.parent;
        // The snapshot is taken before the lock and only when this task has a node; with no node
        // it stays null.
        HashMap snapshot = taskNode != null ? zP0.b(parentTask.currentTime(), this, this.parent.current()) : null;
        synchronized (zP0.c) {
            zP0.c(this);
            // Without a node, or with a node whose refCount is 0, the task body runs directly;
            // otherwise resolveWith decides.
            if (taskNode == null || taskNode.refCount == 0) {
                execute();
            } else {
                RegexFactory resolveWith = resolveWith(this.parent.currentTime(), taskNode, snapshot, this.parent.current());
                if (!resolveWith.equals(TaskStates.PENDING)) {
                    return resolveWith;
                }
                // A pending node is handed to the parent's first node when there is one; otherwise
                // it is removed from the parent and this task drops it.
                TaskNode firstNode = this.parent.firstNode();
                if (firstNode != null) {
                    firstNode.enqueue(taskNode);
                } else {
                    this.parent.removeNode(taskNode);
                    this.node = null;
                }
            }
            // The parent is rebalanced when its current time compares below this task's time.
            if (vZ.q(this.parent.currentTime(), time) < 0) {
                this.parent.rebalance();
            }
            TaskBase stateTarget = this.parent;
            stateTarget.replace(stateTarget.current().withTime(time).withSequence(this.sequence));
            this.parent.markSeen(time);
            TaskBase idTarget = this.parent;
            // pendingIndex is read and reset to -1 so it reaches the parent's ids at most once; a
            // negative value appends nothing.
            int i = this.pendingIndex;
            this.pendingIndex = -1;
            if (i >= 0) {
                int[] parentIds = idTarget.ids;
                int length = parentIds.length;
                int[] grown = Arrays.copyOf(parentIds, length + 1);
                grown[length] = i;
                idTarget.ids = grown;
            }
            this.parent.setSequence(this.sequence);
            TaskBase mergeTarget = this.parent;
            int[] ids = this.ids;
            // Appends this task's ids to the parent's, reusing either array when the other is empty.
            if (ids.length != 0) {
                int[] parentIds = mergeTarget.ids;
                if (parentIds.length != 0) {
                    int length = parentIds.length;
                    int extra = ids.length;
                    int[] merged = Arrays.copyOf(parentIds, length + extra);
                    System.arraycopy(ids, 0, merged, length, extra);
                    ids = merged;
                }
                mergeTarget.ids = ids;
            }
        }
        this.completed = true;
        if (!this.notified) {
            this.notified = true;
            this.parent.signal();
        }
        return TaskStates.PENDING;
    }
}
