/*
 * Groups filter state whose Rk0 fields c, g and h and pageIndex start at -1, while booleans start
 * false and label starts null.
 */
package unnamed;

public final class RequestFilter {
    public final Rk0 options;
    public boolean isEnabled;
    public String label;
    public boolean isSelected;
    public int pageIndex;
    public boolean hasTitle;
    public boolean hasBody;

    public RequestFilter() {
        Rk0 options = new Rk0();
        options.c = -1;
        options.g = -1;
        options.h = -1;
        this.options = options;
        this.pageIndex = -1;
    }
}
