/*
 * Exposes the selected, unselected and icon color tokens as shared constants.
 */
package unnamed;

public abstract class NavColors {
   public static final ColorToken selectedColor = ColorToken.SELECTED;
   public static final ColorToken unselectedColor = ColorToken.UNSELECTED;
   public static final ColorToken iconColor = ColorToken.ICON;
}
