/*
 * Routes Android drag events through a tree of drag nodes rooted at dragState. onDrag branches on
 * the event action. Start and end walk the tree, visiting the root first and descending only when
 * it asks to continue, while location, drop, enter and exit go to the root alone. Nodes kept in
 * dragHistory are told of each start, and that list is emptied on end.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class DragEventDispatcher implements View.OnDragListener, DragDropManager {
    public final DragNode dragState;
    public final WeakDelegateList dragHistory;
    public final DragDelegate dragDelegate;

    public DragEventDispatcher() {
        DragNode node = new DragNode();
        this.dragState = node;
        this.dragHistory = new WeakDelegateList(0);
        this.dragDelegate = new DragDelegate(this);
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        JsonCodec codec = new JsonCodec(event, 12);
        int action = event.getAction();
        DragNode dragState = this.dragState;
        WeakDelegateList dragHistory = this.dragHistory;
        boolean handled = false;
        // Action codes follow DragEvent: 1 started, 2 location, 3 drop, 4 ended, 5 entered, 6
        // exited; any other code is left unhandled.
        switch(action) {
            case 1: {
                InitState initState = new InitState();
                LazyTaskAction lt = new LazyTaskAction(codec, dragState, initState, 4);
                if(lt.invoke(dragState) == TraversalAction.ContinueTraversal) {
                    NodeTraversal.visitDescendants(dragState, lt);
                }

                // Only start and drop can report the event as handled; every other action returns
                // false.
                handled = initState.value;
                dragHistory.getClass();
                WeakDelegateIterator iter = new WeakDelegateIterator(dragHistory);
                while(iter.hasNext()) {
                    ((DragNode) iter.next()).onStarted(codec);
                }
                break;
            }
            case 2: {
                dragState.onMoved(codec);
                break;
            }
            case 3: {
                handled = dragState.onDrop(codec);
                break;
            }
            case 4: {
                NodeVisitor p = new NodeVisitor(codec, 13);
                if(p.invoke(dragState) == TraversalAction.ContinueTraversal) {
                    NodeTraversal.visitDescendants(dragState, p);
                }

                dragHistory.clear();
                break;
            }
            case 5: {
                dragState.onEntered(codec);
                break;
            }
            case 6: {
                dragState.onExited(codec);
                break;
            }
            default:
                break;
        }

        return handled;
    }
}
