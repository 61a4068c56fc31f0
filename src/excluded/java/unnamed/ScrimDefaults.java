/*
 * Holds defaultScrim, a shared constant set to the ColorRole.Scrim role.
 */
package unnamed;

public abstract class ScrimDefaults {

    public static final ColorRole defaultScrim = ColorRole.Scrim;

}
