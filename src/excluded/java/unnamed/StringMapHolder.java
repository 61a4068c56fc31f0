/*
 * Holds a name string and a raw Map in mutable fields, both null until assigned.
 */
package unnamed;

import java.util.Map;

public final class StringMapHolder {

   public String name;
   public Map map;
}
