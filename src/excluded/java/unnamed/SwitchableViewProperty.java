/*
 * A view property whose behaviour is fixed per instance by kind. Kind 0 reads and writes a primary
 * Boolean flag, kind 1 reads and writes text, and any other kind uses a secondary Boolean flag,
 * all through ViewPropertyAccess. valuesDiffer compares two values by the same kind, so a property
 * reads, writes and compares one value type consistently.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class SwitchableViewProperty extends ViewPropertyBase {

   public final int kind;

   /**
    * Passes 0 to the base constructor, then sets the inherited tagKey, valueType,
    * contentChangeType and minSdk fields.
    */
   public SwitchableViewProperty(int tagKey, Class valueType, int contentChangeType, int minSdk, int kind) {
      super(0);
      this.kind = kind;
      this.tagKey = tagKey;
      this.valueType = valueType;
      this.contentChangeType = contentChangeType;
      this.minSdk = minSdk;
   }

   @Override
   public final Object readValue(View view) {
      switch (this.kind) {
         case 0 -> {
            return ViewPropertyAccess.readPrimaryFlag(view);
         }
         case 1 -> {
            return ViewPropertyAccess.readText(view);
         }
         default -> {
            return ViewPropertyAccess.readSecondaryFlag(view);
         }
      }

   }

   @Override
   public final void writeValue(View view, Object obj) {
      switch (this.kind) {
         case 0 -> ViewPropertyAccess.writePrimaryFlag(view, (Boolean)obj);
         case 1 -> ViewPropertyAccess.writeText(view, (CharSequence)obj);
         default -> ViewPropertyAccess.writeSecondaryFlag(view, (Boolean)obj);
      }

   }

   @Override
   public final boolean valuesDiffer(Object obj, Object obj2) {
      boolean firstSet;
      switch (this.kind) {
         case 0: {
            Boolean first = (Boolean)obj;
            Boolean second = (Boolean)obj2;
            boolean notSet = false;
            if (first != null ? first.booleanValue() : false) {
               firstSet = true;
            } else {
               firstSet = false;
            }
            boolean secondSet = notSet;
            if (second != null) {
               secondSet = notSet;
               if (second.booleanValue()) {
                  secondSet = true;
               }
            }

            // The == is evaluated before ^, so this is the negation of equality. For example, null
            // and false compare equal and give false, while null and true give true.
            return firstSet == secondSet ^ true;
         }
         case 1: {
            // TextUtils.equals treats two nulls as equal, so only a real text change reports a
            // difference.
            return TextUtils.equals((CharSequence)obj, (CharSequence)obj2) ^ true;
         }
         default: {
            Boolean first = (Boolean)obj;
            Boolean second = (Boolean)obj2;
            boolean secondSet = false;
            if (first != null) {
               firstSet = first.booleanValue();
            } else {
               firstSet = false;
            }

            if (second != null) {
               secondSet = second.booleanValue();
            }

            return firstSet == secondSet ^ true;
         }
      }

   }
}
