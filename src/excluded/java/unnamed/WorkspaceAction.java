/*
 * Function1 that passes its argument, the held xs0 and two zero ints to one of three static ws0
 * methods, chosen by type. Types 0, 2, 3 and 4 call h, types 1 and 5 call j, and any other value
 * calls k. It always returns Unit.
 */
package unnamed;

public final class WorkspaceAction extends n60 implements Function1 {
    public final int type;
    public final xs0 workspace;

    public WorkspaceAction(xs0 placeable, int i) {
        super(1);
        this.type = i;
        this.workspace = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                ws0.h((ws0) obj, this.workspace, 0, 0);
                break;
            case 1:
                ws0.j((ws0) obj, this.workspace, 0, 0);
                break;
            case 2:
                ws0.h((ws0) obj, this.workspace, 0, 0);
                break;
            case 3:
                ws0.h((ws0) obj, this.workspace, 0, 0);
                break;
            case 4:
                ws0.h((ws0) obj, this.workspace, 0, 0);
                break;
            case 5:
                ws0.j((ws0) obj, this.workspace, 0, 0);
                break;
            default:
                ws0.k((ws0) obj, this.workspace, 0, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
