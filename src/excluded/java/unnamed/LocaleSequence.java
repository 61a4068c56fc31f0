package unnamed;

import java.util.Locale;

/**
 * Read-only indexed sequence of locales with a label and a value.
 */
public interface LocaleSequence {
   Object getValue();

   Locale get(int index);

   int size();

   boolean isEmpty();

   String getLabel();
}
