/*
 * Wraps a Function2 by passing it unchanged to the FunctionHolder constructor and adds no members.
 */
package unnamed;

public final class ContentLoaderAdapter extends FunctionHolder {
    public ContentLoaderAdapter(Function2 function2) {
        super(function2);
    }
}
