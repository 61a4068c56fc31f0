/*
 * Three shared RouteDescriptorHolder constants: a null HandlerKey without the flag, a null
 * HandlerKey with the flag, and HandlerKey.DEFAULT without the flag.
 */
package unnamed;

public abstract class SpecConstants {
    public static final RouteDescriptorHolder emptyNoFlag = new RouteDescriptorHolder((HandlerKey) null, false);
    public static final RouteDescriptorHolder emptyFlagged = new RouteDescriptorHolder((HandlerKey) null, true);
    public static final RouteDescriptorHolder typedNoFlag = new RouteDescriptorHolder(HandlerKey.DEFAULT, false);
}
