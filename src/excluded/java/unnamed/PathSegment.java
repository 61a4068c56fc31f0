package unnamed;

abstract public class PathSegment {
  // a set bit in the mask means the matching argument was left out and defaults to false
  public PathSegment(
          int containItemMoves, boolean useContextualOverlayStyle, boolean useContextualOverlayStyle2) {
    // Bit 1 covers the first flag and bit 2 the second. E.g. mask 3 stores false in both.
    this.useContextualOverlayStyle =
        (containItemMoves & 1) != 0 ? false : useContextualOverlayStyle;

    this.useContextualOverlayStyle2 =
        (containItemMoves & 2) != 0 ? false : useContextualOverlayStyle2;
  }

  /**
   * Both fields are fixed at construction.
   */
  public final boolean useContextualOverlayStyle;
  public final boolean useContextualOverlayStyle2;
}
