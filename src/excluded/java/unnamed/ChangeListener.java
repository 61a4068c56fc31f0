/*
 * Listener that receives a StateChange through onChange and also takes on both parent listener
 * interfaces.
 */
package unnamed;

public interface ChangeListener extends ListenerBase, Subscriber2 {
    void onChange(StateChange change);
}
