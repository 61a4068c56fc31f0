package unnamed;

/** The same empty Player.Listener defaults under the other name the listeners use. */
public final class ListenerBridgeKt extends ListenerDelegate {
}
