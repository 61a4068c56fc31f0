package unnamed;

import java.util.HashSet;

/**
 * names holds the category names collected in the set.
 */
public abstract class CategoryNames {
   public static final String[] names;

   static {
      HashSet set = new HashSet<>();
      set.add("FAMILY_KIDS");
      set.add("SPORTS");
      set.add("SHOPPING");
      set.add("MOVIES");
      set.add("COMEDY");
      set.add("TRAVEL");
      set.add("DRAMA");
      set.add("EDUCATION");
      set.add("ANIMAL_WILDLIFE");
      set.add("NEWS");
      set.add("GAMING");
      set.add("ARTS");
      set.add("ENTERTAINMENT");
      set.add("LIFE_STYLE");
      set.add("MUSIC");
      set.add("PREMIER");
      set.add("TECH_SCIENCE");
      names = (String[]) set.toArray(new String[0]);
   }
}
