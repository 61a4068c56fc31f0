/*
 * Holds the components of a text context menu. The shared EMPTY instance wraps EmptyList.
 */
package unnamed;

import java.util.List;

public final class TextMenuDataHolder {
    public final Object components;
    public static final TextMenuDataHolder EMPTY = new TextMenuDataHolder(EmptyList.INSTANCE);

    public TextMenuDataHolder(List components) {
        this.components = components;
    }

    @Override
    public final String toString() {
        // The field is typed Object, but the constructor only accepts a List, so this cast holds.
        // Each component is printed on its own tab-indented line inside brackets.
        return "TextContextMenuData(components=" + ListJoiner.joinToString((List) components, "\n\t", "[\n\t", "\n]", null, 56) + ")";
    }
}
