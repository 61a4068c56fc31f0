/*
 * Replaces the active composition, or the selection when there is no composition, with new text.
 * It marks that text as the composing region and then collapses the selection to a cursor placed
 * relative to it. Equality, hashing and toString depend only on the text value and the cursor
 * offset.
 */
package unnamed;

public final class SetComposingTextEdit implements EditCommand {
   public final ComposingText text;
   public final int newCursorPosition;

   public SetComposingTextEdit(String text, int newCursorPosition) {
      ComposingText composingText = new ComposingText(text);
      this.text = composingText;
      this.newCursorPosition = newCursorPosition;
   }

   @Override
   public final void apply(EditState state) {
      // A compositionStart of -1 means no composing region, so the selection range is replaced
      // instead.
      int compositionStart = state.compositionStart;
      int cursor = -1;
      ComposingText text = this.text;
      if (compositionStart != -1) {
         state.replace(compositionStart, state.compositionEnd, text.value);
         String value = text.value;
         // Empty text replaces the range but sets no composing region here.
         if (value.length() > 0) {
            state.setComposingRegion(compositionStart, value.length() + compositionStart);
         }
      } else {
         int start = state.selectionStart;
         state.replace(start, state.selectionEnd, text.value);
         String value = text.value;
         if (value.length() > 0) {
            state.setComposingRegion(start, value.length() + start);
         }
      }

      // The cursor is taken only when the selection is collapsed after the replacement; otherwise
      // it stays -1 and only the clamp below keeps the result in range.
      int selectionStart = state.selectionStart;
      int selectionEnd = state.selectionEnd;
      if (selectionStart == selectionEnd) {
         cursor = selectionEnd;
      }

      // A positive offset counts from the cursor minus one, and zero or a negative offset counts
      // back from the cursor minus the text length. For example, with cursor 10 and text "abc",
      // offset 1 gives 10, offset 2 gives 11, offset 0 gives 7 and offset -2 gives 5. The value is
      // clamped into 0..buffer length, so a cursor of -1 still yields at least 0.
      int position = MathUtils.coerceIn(
         this.newCursorPosition > 0 ? cursor + this.newCursorPosition - 1 : cursor + this.newCursorPosition - text.value.length(),
         0,
         ((EditBuffer)state.buffer).length()
      );
      state.setSelection(position, position);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetComposingTextEdit)) {
         return false;
      } else {
         SetComposingTextEdit edit = (SetComposingTextEdit)other;
         if (!this.text.value.equals(edit.text.value)) {
            return false;
         } else {
            return this.newCursorPosition == edit.newCursorPosition;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the same two fields that equals compares, using multiplier 31, so equal edits
      // hash alike.
      return this.text.value.hashCode() * 31 + this.newCursorPosition;
   }

   @Override
   public final String toString() {
      return "SetComposingTextCommand(text='" + this.text.value + "', newCursorPosition=" + this.newCursorPosition + ')';
   }
}
