/*
 * Immutable record for one pointer's input sample: id, uptime, positions, press state, pressure,
 * type, hover flag, historical samples, and scroll, scale, pan and original-position data. The
 * five offset-typed longs are packed offsets handled through Offset2. equals, hashCode and
 * toString walk all thirteen fields in the same order. They use AppUtils for the id and
 * PointerTypes for the type.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
   public final boolean activeHover;
   public final boolean down;
   /**
    * Must be non-null, since equals and hashCode call into it. ArrayList equality is
    * order-sensitive, so two samples with the same history in a different order are unequal.
    */
   public final ArrayList historical;
   public final long originalEventPosition;
   public final long panGestureOffset;
   public final long position;
   public final long positionOnScreen;
   /**
    * Compared with AppUtils.pointerIdsEqual and printed with pointerIdToString rather than as a
    * plain long.
    */
   public final long pointerId;
   public final float pressure;
   public final float scaleGestureFactor;
   public final long scrollDelta;
   /**
    * Coded pointer type, compared through PointerTypes.typesEqual and printed via typeToString.
    */
   public final int type;
   public final long uptime;

   public PointerInputEventData(long pointerId, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
      this.pointerId = pointerId;
      this.uptime = uptime;
      this.positionOnScreen = positionOnScreen;
      this.position = position;
      this.down = down;
      this.pressure = pressure;
      this.type = type;
      this.activeHover = activeHover;
      this.historical = historical;
      this.scrollDelta = scrollDelta;
      this.scaleGestureFactor = scaleGestureFactor;
      this.panGestureOffset = panGestureOffset;
      this.originalEventPosition = originalEventPosition;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         return true;
      } else if(!(other instanceof PointerInputEventData)) {
         return false;
      } else {
         PointerInputEventData data = (PointerInputEventData)other;
         // Returns false at the first mismatching field; only a full match reaches the final
         // return.
         if(!AppUtils.pointerIdsEqual(this.pointerId, data.pointerId)) {
            return false;
         } else if(this.uptime != data.uptime) {
            return false;
         } else if(!Offset2.areEqual(this.positionOnScreen, data.positionOnScreen)) {
            return false;
         } else if(!Offset2.areEqual(this.position, data.position)) {
            return false;
         } else if(this.down != data.down) {
            return false;
         } else if(Float.compare(this.pressure, data.pressure) != 0) {
            return false;
         } else if(!PointerTypes.typesEqual(this.type, data.type)) {
            return false;
         } else if(this.activeHover != data.activeHover) {
            return false;
         } else if(!this.historical.equals(data.historical)) {
            return false;
         } else if(!Offset2.areEqual(this.scrollDelta, data.scrollDelta)) {
            return false;
         } else if(Float.compare(this.scaleGestureFactor, data.scaleGestureFactor) != 0) {
            return false;
         } else if(!Offset2.areEqual(this.panGestureOffset, data.panGestureOffset)) {
            return false;
         } else if(!Offset2.areEqual(this.originalEventPosition, data.originalEventPosition)) {
            return false;
         } else {
            return result;
         }
      }
   }

   @Override
   public final int hashCode() {
      long id = this.pointerId;
      long time = this.uptime;
      // Standard 31-multiplier chaining: each step adds the next field's hash to the running
      // result and multiplies by 31. It starts with Long.hashCode(id) * 31 + Long.hashCode(time),
      // then adds positionOnScreen's packed hash.
      int result = (Offset2.hashPacked(this.positionOnScreen) + (Long.hashCode(id) * 31 + Long.hashCode(time)) * 31) * 31;
      result = ((Offset2.hashPacked(this.position) + result) * 31 + Boolean.hashCode(this.down)) * 31;
      // hashFloatCombine takes the float, the running result and the multiplier; the type code is
      // then added as its raw int.
      result = ((UiHelpers.hashFloatCombine(this.pressure, result, 31) + this.type) * 31 + Boolean.hashCode(this.activeHover)) * 31;
      result = (this.historical.hashCode() + result) * 31;
      result = (Offset2.hashPacked(this.scrollDelta) + result) * 31;
      result = UiHelpers.hashFloatCombine(this.scaleGestureFactor, result, 31);
      result = (Offset2.hashPacked(this.panGestureOffset) + result) * 31;
      // The last field is added without a trailing multiply.
      return Offset2.hashPacked(this.originalEventPosition) + result;
   }

   @Override
   public final String toString() {
      // Positions print as Offset(x, y) or Offset.Unspecified through Offset2.describe.
      StringBuilder builder = new StringBuilder("PointerInputEventData(id=");
      builder.append(AppUtils.pointerIdToString(this.pointerId));
      builder.append(", uptime=");
      builder.append(this.uptime);
      builder.append(", positionOnScreen=");
      builder.append(Offset2.describe(this.positionOnScreen));
      builder.append(", position=");
      builder.append(Offset2.describe(this.position));
      builder.append(", down=");
      builder.append(this.down);
      builder.append(", pressure=");
      builder.append(this.pressure);
      builder.append(", type=");
      builder.append(PointerTypes.typeToString(this.type));
      builder.append(", activeHover=");
      builder.append(this.activeHover);
      builder.append(", historical=");
      builder.append(this.historical);
      builder.append(", scrollDelta=");
      builder.append(Offset2.describe(this.scrollDelta));
      builder.append(", scaleGestureFactor=");
      builder.append(this.scaleGestureFactor);
      builder.append(", panGestureOffset=");
      builder.append(Offset2.describe(this.panGestureOffset));
      builder.append(", originalEventPosition=");
      builder.append(Offset2.describe(this.originalEventPosition));
      builder.append(')');
      return builder.toString();
   }
}
