/*
 * Key handler for a text field that reacts to Enter, numpad Enter and separator keys by validating
 * or submitting the current text, and returns whether the event was consumed. It reads the
 * MutableState values passed in, runs validators through RetryableAction.run with any exception
 * turned into a Failure result, and hands new text to Logger.submitText together with all the
 * states.
 */
package unnamed;

import android.view.KeyEvent;

public final class TextFieldKeyHandler implements Callback{
   public final KeyboardController onSubmit;
   public final FocusHandle focusManager;
   public final MutableState enabledState;
   public final RetryableAction primaryValidator;
   public final MutableState textState;
   public final RetryableAction secondaryValidator;
   public final MutableState lastValueState;
   public final boolean singleLine;
   public final CoroutineScope keyboardController;
   public final MutableState errorState;
   public final MutableState passwordState;
   public final MutableState countState;
   public final MutableState hintState;
   public final MutableState suffixState;
   public final MutableState prefixState;
   public final MutableState supportingState;

   public TextFieldKeyHandler(KeyboardController onSubmit, FocusHandle focusManager, MutableState enabledState, RetryableAction primaryValidator, MutableState textState, RetryableAction secondaryValidator, MutableState lastValueState, boolean singleLine, CoroutineScope keyboardController, MutableState errorState, MutableState passwordState, MutableState countState, MutableState hintState, MutableState suffixState, MutableState prefixState, MutableState supportingState){
      this.onSubmit = onSubmit;
      this.focusManager = focusManager;
      this.enabledState = enabledState;
      this.primaryValidator = primaryValidator;
      this.textState = textState;
      this.secondaryValidator = secondaryValidator;
      this.lastValueState = lastValueState;
      this.singleLine = singleLine;
      this.keyboardController = keyboardController;
      this.errorState = errorState;
      this.passwordState = passwordState;
      this.countState = countState;
      this.hintState = hintState;
      this.suffixState = suffixState;
      this.prefixState = prefixState;
      this.supportingState = supportingState;
   }

   @Override
   public final Object invoke(Object arg){
      KeyEvent event = ((KeyEventHolder)arg).event;
      Intrinsics.checkNotNullParameter(event, "olay");
      // Only events for which FragmentBase.typeEquals matches the event type against 2 go further,
      // and while enabledState is true only Enter; when enabledState is false, every key of that
      // type is examined. E.g. a comma press with enabledState true returns false here.
      if(FragmentBase.typeEquals(DelayHelper.eventType(event), 2) && (!(Boolean)enabledState.getValue() || KeyCodeSet.matches(KeyCodeMapper.toKey(event.getKeyCode()), KeyCodeSet.ENTER))){
         long key = KeyCodeMapper.toKey(event.getKeyCode());
         boolean handled = true;
         if(KeyCodeSet.matches(key, KeyCodeSet.ENTER)){
            KeyboardController keyboard = this.onSubmit;
            // The keyboard is hidden first when a controller was given; a null controller skips
            // this step.
            if(keyboard != null){
               ((DefaultKeyboardController)keyboard).hide();
            }

            RetryableAction primaryValidator = this.primaryValidator;
            Object outcome;
            // Validator exceptions are caught and turned into a Failure value, so a throwing
            // validator counts as a failing one instead of escaping the key handler.
            try {
               outcome = RetryableAction.run(primaryValidator);
            } catch(Throwable error){
               outcome = AppHelpers.createFailure(error);
            }

            // A failed primary validation is still reported as handled if focus moves
            // (moveFocus(6, true) returns true); only when both fail is the event left unhandled.
            if(outcome instanceof Failure && !((FocusController)this.focusManager).moveFocus(6, true)){
               handled = false;
            }
         }else if(KeyCodeSet.matches(key, KeyCodeSet.NUMPAD_ENTER)){
            // Numpad Enter needs non-empty text and is handled only if the secondary validator
            // succeeds.
            if(((String)textState.getValue()).length() > 0){
               RetryableAction secondaryValidator = this.secondaryValidator;
               Object outcome;
               try {
                  outcome = RetryableAction.run(secondaryValidator);
               } catch(Throwable error){
                  outcome = AppHelpers.createFailure(error);
               }

               handled = !(outcome instanceof Failure);
            }else{
               handled = false;
            }
         }else if((KeyCodeSet.matches(key, KeyCodeSet.SPACE) || KeyCodeSet.matches(key, KeyCodeSet.COMMA) || KeyCodeSet.matches(key, KeyCodeSet.TAB))
               && !StringUtils.isBlank((String)textState.getValue())){
            // The comparison uses the trimmed text but the untrimmed text is submitted; e.g. " abc
            // " with lastValue "abc" is not handled, while with lastValue "ab" Logger.submitText
            // receives " abc ".
            String trimmed = StringUtils.trim((String)textState.getValue()).toString();
            if(!Intrinsics.areEqual(trimmed, (String)lastValueState.getValue())) {
               String text = (String)textState.getValue();
               Logger.submitText(this.keyboardController, this.textState, this.lastValueState, this.errorState, this.passwordState, this.countState,
                  this.hintState, this.suffixState, this.prefixState, this.supportingState, this.onSubmit, text, this.singleLine);
            }else{
               handled = false;
            }
         }else{
            // Any other key is reported as not handled.
            handled = false;
         }

         return handled;
      } else {
         return false;
      }
   }
}
