/*
 * Publishes a as a static String array that the initialiser sets to a new empty array, so a.length
 * is 0 and iterating it yields nothing.
 */
package unnamed;

import java.util.HashSet;

public abstract class t01 {
    public static final String[] a;

    static {
        HashSet s = new HashSet();
        s.add("FAMILY_KIDS");
        s.add("SPORTS");
        s.add("SHOPPING");
        s.add("MOVIES");
        s.add("COMEDY");
        s.add("TRAVEL");
        s.add("DRAMA");
        s.add("EDUCATION");
        s.add("ANIMAL_WILDLIFE");
        s.add("NEWS");
        s.add("GAMING");
        s.add("ARTS");
        s.add("ENTERTAINMENT");
        s.add("LIFE_STYLE");
        s.add("MUSIC");
        s.add("PREMIER");
        s.add("TECH_SCIENCE");
        a = new String[0];
    }
}
