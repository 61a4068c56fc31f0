/*
 * The static initializer fills services with one MA0 built for this class.
 */
package unnamed;

public final class ServiceRegistry {
  public static final W10[] services;

  static {
    MA0 ma0 = new MA0(ServiceRegistry.class);
    vD0.a.getClass();
    services = new W10[]{ma0};
  }
}
