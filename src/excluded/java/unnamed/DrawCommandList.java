/*
 * Collects DrawCommand objects for one owner and index, one per successful addCommand call.
 */
package unnamed;

import java.util.ArrayList;

public final class DrawCommandList {
    public final CommandSource owner;
    public final int index;
    public final ArrayList commands;
    public DrawCommandList(CommandSource owner, int index) {
        this.owner = owner;
        this.index = index;
        this.commands = new ArrayList();
    }
    public final void addCommand(int priority) {
        CommandSource that = this.owner;
        CommandContainer container = that.container;
        // Without a container the call does nothing, so commands only build up once the owner has
        // one.
        if (container == null) {
            return;
        }
        ArrayList list = this.commands;
        boolean isVariantTarget = (CommandTarget) container.target instanceof TargetVariant;
        // There is no deduplication: two calls with the same priority store two commands.
        list.add(new DrawCommand(container, priority, that.context, null));
    }
}
