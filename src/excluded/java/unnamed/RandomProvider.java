/*
 * Abstract base whose subclasses supply the java.util.Random instance to use.
 */
package unnamed;

import java.util.Random;

public abstract class RandomProvider extends RandomBase {
   public abstract Random getRandom();
}
