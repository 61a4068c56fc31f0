package unnamed;

/**
 * Pairs a name with an on/off state; both constructors take the same values in different order.
 */
public final class NamedFlag {
  public final boolean enabled;
  public final String name;
  public NamedFlag(String name, boolean enabled) {
    this.name = name;
    this.enabled = enabled;
  }
  public NamedFlag(boolean enabled,String name) {
    this.enabled = enabled;
    this.name = name;
  }
}
