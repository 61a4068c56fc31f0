/*
 * Navigator registered under the name "navigation"; both factory methods return a new
 * NavigationGraph bound to this provider on every call.
 */
package unnamed;

@NavigatorName("navigation")
public final class NavigationProvider extends DestinationNavigator {
    public NavigationProvider(NavigatorRegistry navigator) {
        super(navigator);
    }

    @Override
    public final NavDestinationBase createDestination() {
        return new NavigationGraph(this);
    }

    @Override
    public final NavNode createNode() {
        return new NavigationGraph(this);
    }
}
