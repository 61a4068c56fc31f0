/*
 * Action dispatcher subclass whose only own behaviour is printing as <Head>.
 */
package unnamed;

public final class HeadSentinel extends ActionDispatcherBase {

    @Override
    public final String toString() {
        return "<Head>";
    }
}
