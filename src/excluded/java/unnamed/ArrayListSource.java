/*
 * Declares one way to build an ArrayList from a FetchRequest and two int arguments.
 */
package unnamed;

import java.util.ArrayList;

public interface ArrayListSource {

   ArrayList createList(FetchRequest request, int first, int second);
}
