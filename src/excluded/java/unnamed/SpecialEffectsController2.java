/*
 * Coordinates fragment operation effects for one container. Operations wait in pendingOperations;
 * executePendingOperations moves them into runningOperations, builds their animators and starts
 * their special effects against the container. pendingOperations also serves as the lock for both
 * lists. One controller is kept per container through a view tag. isPop carries the direction flag
 * into executeOperations and is reset after each pass, and isDestroyed stops any further
 * execution. When the container is not attached to a window, forceCompleteAllOperations starts and
 * attaches the work directly instead of animating it.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.syvatia.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public final class SpecialEffectsController2 {
    /**
     * The view group that every attach and bind targets; its context is what animators are created
     * from.
     */
    public final ViewGroup container;
    /**
     * Set after a pass when hasChanges reports no changes. While it is set, the next pass
     * completes running operations instead of re-attaching them.
     */
    public boolean isContainerPostponed;
    /**
     * Queue of operations not yet executed, and also the monitor for every synchronized block in
     * this class.
     */
    public final ArrayList pendingOperations;
    /**
     * Operations already handed out; each pass copies and rebuilds this list.
     */
    public final ArrayList runningOperations;
    public boolean isDestroyed;
    /**
     * Passed to executeOperations as its boolean, and cleared after each pass or when the
     * container is detached.
     */
    public boolean isPop;

    public SpecialEffectsController2(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        this.container = viewGroup;
        this.pendingOperations = new ArrayList();
        this.runningOperations = new ArrayList();
    }

    // The controller is cached in the container's view tag and reused on later calls.
    public static final SpecialEffectsController2 getOrCreateController(ViewGroup viewGroup, FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullExpressionValue(fragmentManager.getSpecialEffectsControllerFactory(), "fragmentManager.specialEffectsControllerFactory");
        Object tag = viewGroup.getTag(R.id.special_effects_controller_view_tag);
        // A tag of any other type counts as absent and is replaced.
        SpecialEffectsController2 specialEffectsController2 = tag instanceof SpecialEffectsController2 ? (SpecialEffectsController2) tag : null;
        if (specialEffectsController2 != null) {
            return specialEffectsController2;
        }
        SpecialEffectsController2 specialEffectsController22 = new SpecialEffectsController2(viewGroup);
        // Storing the new instance in the tag makes later calls for the same container return it.
        viewGroup.setTag(R.id.special_effects_controller_view_tag, specialEffectsController22);
        return specialEffectsController22;
    }

    /**
     * Reports whether the additions gathered through ListHelper.addTo for each operation produced
     * any element; an empty list gives false.
     */
    public static boolean hasChanges(ArrayList operations) {
        Iterator iterator = operations.iterator();
        if (iterator.hasNext()) {
            ((OperationEffect) iterator.next()).getClass();
            throw null;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : operations) {
            OperationEffect operationEffect = (OperationEffect) obj;
            operationEffect.getClass();
            ListHelper.addTo(arrayList, null);
        }
        boolean isEmpty = arrayList.isEmpty();
        return !isEmpty;
    }

    /**
     * Only an enabled operation goes further; a disabled one returns with nothing done.
     */
    public final void checkOperation(OperationEffect operationEffect) {
        Intrinsics.checkNotNullParameter(operationEffect, "operation");
        if (operationEffect.enabled) {
            throw null;
        }
    }

    /**
     * Builds an AnimatorInfo for each operation with the pop flag, keeps the OperationInfo entries
     * that are not yet complete, and then asks each AnimatorInfo for an animator built from the
     * container's context; an info that gives no animator is skipped.
     */
    public final void executeOperations(ArrayList arrayList, boolean z) {
        Iterator iterator = arrayList.iterator();
        if (iterator.hasNext()) {
            ((OperationEffect) iterator.next()).getClass();
            throw null;
        }
        ListIterator listIterator = arrayList.listIterator(arrayList.size());
        if (listIterator.hasPrevious()) {
            ((OperationEffect) listIterator.previous()).getClass();
            throw null;
        }
        Log.isLoggable("FragmentManager", 2);
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        OperationEffect operationEffect2 = (OperationEffect) CollectionUtils.first(arrayList);
        operationEffect2.getClass();
        Iterator it = arrayList.iterator();
        if (it.hasNext()) {
            ((OperationEffect) it.next()).getClass();
            throw null;
        }
        Iterator it1 = arrayList.iterator();
        if (it1.hasNext()) {
            OperationEffect operationEffect3 = (OperationEffect) it1.next();
            arrayList2.add(new AnimatorInfo(operationEffect3, z));
            new OperationInfo(operationEffect3);
            operationEffect3.getClass();
            if (z) {
                throw null;
            }
            throw null;
        }
        ArrayList arrayList5 = new ArrayList();
        // Completed infos are filtered out so only outstanding ones go on.
        for (Object obj : arrayList3) {
            if (!((OperationInfo) obj).isComplete()) {
                arrayList5.add(obj);
            }
        }
        ArrayList arrayList6 = new ArrayList();
        for (Object obj : arrayList5) {
            ((OperationInfo) obj).getClass();
        }
        for (Object obj : arrayList6) {
            ((OperationInfo) obj).getClass();
        }
        ArrayList arrayList7 = new ArrayList();
        ArrayList arrayList8 = new ArrayList();
        Iterator it3 = arrayList2.iterator();
        if (it3.hasNext()) {
            ((AnimatorInfo) it3.next()).getClass();
            throw null;
        }
        arrayList8.isEmpty();
        for (Object obj : arrayList2) {
            AnimatorInfo animatorInfo = (AnimatorInfo) obj;
            Context context = this.container.getContext();
            animatorInfo.getClass();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ColorBuffers colorBuffers = animatorInfo.createAnimator(context);
            // A null result means this info has no animator, and continue moves on without adding
            // it to arrayList7.
            if (colorBuffers == null) {
                continue;
            }
            if ((AnimatorSet) colorBuffers.animator != null) {
                throw null;
            }
            arrayList7.add(animatorInfo);
        }
        Iterator it4 = arrayList7.iterator();
        if (it4.hasNext()) {
            ((AnimatorInfo) it4.next()).getClass();
            throw null;
        }
    }

    /**
     * Runs one pass: refreshes the running operations, then moves every pending operation into
     * running and executes the batch.
     */
    public final void executePendingOperations() {
        // Once destroyed, the controller ignores every later request.
        if (this.isDestroyed) {
            return;
        }
        // A detached container gets no animation pass; its work goes through
        // forceCompleteAllOperations and the pop flag is reset.
        if (!container.isAttachedToWindow()) {
            forceCompleteAllOperations();
            isPop = false;
            return;
        }
        // Both lists are read and changed under the pendingOperations lock, the same lock
        // forceCompleteAllOperations takes.
        synchronized (pendingOperations) {
            // The snapshot is taken before clearing, so the loop can add operations back to
            // runningOperations while it walks the copy.
            ArrayList toMutableList = CollectionUtils.toMutableList(runningOperations);
            runningOperations.clear();
            for (Object obj : toMutableList) {
                OperationEffect operationEffect = (OperationEffect) obj;
                if (!pendingOperations.isEmpty()) {
                    operationEffect.getClass();
                    throw null;
                }
                operationEffect.getClass();
            }
            for (Object obj : toMutableList) {
                OperationEffect operationEffect2 = (OperationEffect) obj;
                // A postponed container completes each running operation instead of attaching it.
                if (isContainerPostponed) {
                    if (Log.isLoggable("FragmentManager", 2)) {
                        Objects.toString(operationEffect2);
                    }
                    operationEffect2.complete();
                    throw null;
                }
                if (Log.isLoggable("FragmentManager", 2)) {
                    Objects.toString(operationEffect2);
                }
                // Re-attaching puts the operation back on the container, clears the postponed flag
                // and returns the operation to the running list.
                operationEffect2.attachTo(container);
                isContainerPostponed = false;
                this.runningOperations.add(operationEffect2);
            }
            if (!pendingOperations.isEmpty()) {
                logPendingOperations();
                // The batch is copied before the queue is cleared and is added to running before
                // execution, so it stays tracked for the whole pass.
                ArrayList toMutableList2 = CollectionUtils.toMutableList(pendingOperations);
                if (toMutableList2.isEmpty()) {
                    return;
                }
                pendingOperations.clear();
                runningOperations.addAll(toMutableList2);
                Log.isLoggable("FragmentManager", 2);
                // isPop is read here and reset further down, so it applies to this batch only.
                executeOperations(toMutableList2, this.isPop);
                boolean hasChanges = hasChanges(toMutableList2);
                Iterator it = toMutableList2.iterator();
                if (it.hasNext()) {
                    ((OperationEffect) it.next()).getClass();
                    throw null;
                }
                // When there are no changes the container is marked postponed, and the next pass's
                // running loop checks that flag.
                isContainerPostponed = !hasChanges;
                Log.isLoggable("FragmentManager", 2);
                // Effects are started and each operation checked only when there are changes.
                if (hasChanges) {
                    startOperations(toMutableList2);
                    int size = toMutableList2.size();
                    for (int i = 0; i < size; i++) {
                        checkOperation((OperationEffect) toMutableList2.get(i));
                    }
                }
                // Reset whether or not there were changes.
                isPop = false;
                Log.isLoggable("FragmentManager", 2);
            }
        }
    }

    /**
     * Starts every pending operation, then attaches all running and then all pending operations to
     * the container, under the same lock as executePendingOperations.
     */
    public final void forceCompleteAllOperations() {
        Log.isLoggable("FragmentManager", 2);
        // Read once before the lock, and used only inside the verbose logging branches.
        boolean isAttachedToWindow = container.isAttachedToWindow();
        synchronized (pendingOperations) {
            logPendingOperations();
            startOperations(pendingOperations);
            // Copies are walked so the live lists are not iterated directly.
            ArrayList toMutableList = CollectionUtils.toMutableList(runningOperations);
            for (Object obj : toMutableList) {
                ((OperationEffect) obj).getClass();
            }
            for (Object obj : toMutableList) {
                OperationEffect operationEffect = (OperationEffect) obj;
                if (Log.isLoggable("FragmentManager", 2)) {
                    if (!isAttachedToWindow) {
                        Objects.toString(container);
                    }
                    Objects.toString(operationEffect);
                }
                // Running operations are attached before pending ones.
                operationEffect.attachTo(container);
            }
            ArrayList toMutableList2 = CollectionUtils.toMutableList(pendingOperations);
            for (Object obj : toMutableList2) {
                ((OperationEffect) obj).getClass();
            }
            for (Object obj : toMutableList2) {
                OperationEffect operationEffect2 = (OperationEffect) obj;
                if (Log.isLoggable("FragmentManager", 2)) {
                    if (!isAttachedToWindow) {
                        Objects.toString(container);
                    }
                    Objects.toString(operationEffect2);
                }
                operationEffect2.attachTo(container);
            }
        }
    }

    /**
     * First marks each operation attached, then gathers the special effects of all operations into
     * one flat list and binds each effect not yet attached to the container.
     */
    public final void startOperations(ArrayList arrayList) {
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            OperationEffect operationEffect = (OperationEffect) arrayList.get(i);
            if (!operationEffect.attached) {
                operationEffect.attached = true;
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            ((OperationEffect) obj).getClass();
            ListHelper.addTo(arrayList2, null);
        }
        // Flattening turns the per-operation effect lists into one list that is walked by index.
        List nonNullItems = CollectionUtils.toList((Iterable) CollectionUtils.flatten(arrayList2));
        int size2 = nonNullItems.size();
        for (int i2 = 0; i2 < size2; i2++) {
            SpecialEffect specialEffect = (SpecialEffect) nonNullItems.get(i2);
            specialEffect.getClass();
            ViewGroup viewGroup = this.container;
            Intrinsics.checkNotNullParameter(viewGroup, "container");
            // bind runs only the first time, and the attached flag set afterwards makes later
            // starts skip it.
            if (!specialEffect.attached) {
                specialEffect.bind(viewGroup);
            }
            specialEffect.attached = true;
        }
    }

    /**
     * Walks the pending queue without changing it; both call sites hold the pendingOperations
     * lock.
     */
    public final void logPendingOperations() {
        for (Object obj : pendingOperations) {
            ((OperationEffect) obj).getClass();
        }
    }
}
