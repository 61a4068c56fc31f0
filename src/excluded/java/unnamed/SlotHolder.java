/*
 * Groups a scope and host with a lock, a dirty flag and a pending task vector started with room
 * for 16 SlotTask entries.
 */
package unnamed;

public final class SlotHolder {
    public final Object lock = new Object();
    public final TaskVector pending = new TaskVector(new SlotTask[16]);
    public boolean dirty;
    public final SlotScope scope;
    public final SlotHost host;

    public SlotHolder(SlotScope slotScope, SlotHost slotHost) {
        this.scope = slotScope;
        this.host = slotHost;
    }
}
