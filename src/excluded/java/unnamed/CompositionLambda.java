/*
 * Shared two-argument function objects selected by id. Ids 0 through 7 all run the same body,
 * which decodes an int flag word and lets a ComposerImpl skip its current group. Any other id
 * converts a Defaults4 value to either Boolean.FALSE or an Integer. Each id has one static
 * instance, so callers reuse these objects rather than allocating them.
 */
package unnamed;

public final class CompositionLambda implements Function2 {
   public static final CompositionLambda LAMBDA_1 = new CompositionLambda(1);
   public static final CompositionLambda LAMBDA_2 = new CompositionLambda(2);
   public static final CompositionLambda LAMBDA_3 = new CompositionLambda(3);
   public static final CompositionLambda LAMBDA_4 = new CompositionLambda(4);
   public static final CompositionLambda LAMBDA_5 = new CompositionLambda(5);
   public static final CompositionLambda LAMBDA_6 = new CompositionLambda(6);
   public static final CompositionLambda LAMBDA_7 = new CompositionLambda(7);
   public static final CompositionLambda LAMBDA_8 = new CompositionLambda(8);
   public static final CompositionLambda LAMBDA_0 = new CompositionLambda(0);
   /**
    * Selects the branch taken in invoke; it is set once in the constructor and never changes.
    */
   public final int id;

   public CompositionLambda(int var1) {
      this.id = var1;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      switch(this.id) {
      // Cases 0 to 7 are identical. var1 must be a ComposerImpl and var2 a Number, or the casts
      // throw ClassCastException.
      case 0: {
         Composer var27 = (Composer)var1;
         int var3 = ((Number)var2).intValue();
         // The low two bits decide the second argument, which is false only when they equal 2. Bit
         // 0 alone is the first argument, so 6 yields (0, false) and 7 yields (1, true).
         boolean var4 = (var3 & 3) != 2;
         int var5 = var3 & 1;
         ComposerImpl var6 = (ComposerImpl)var27;
         // When shouldExecute reports false, the only effect is skipToGroupEnd. Unit is returned
         // either way, so callers see no difference in the result.
         if (!var6.shouldExecute(var5, var4)) {
            var6.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         Composer var27 = (Composer)var1;
         int var3 = ((Number)var2).intValue();
         boolean var4 = (var3 & 3) != 2;
         int var5 = var3 & 1;
         ComposerImpl var6 = (ComposerImpl)var27;
         if (!var6.shouldExecute(var5, var4)) {
            var6.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 2: {
         Composer var27 = (Composer)var1;
         int var3 = ((Number)var2).intValue();
         boolean var4 = (var3 & 3) != 2;
         int var5 = var3 & 1;
         ComposerImpl var6 = (ComposerImpl)var27;
         if (!var6.shouldExecute(var5, var4)) {
            var6.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 3: {
         Composer var27 = (Composer)var1;
         int var3 = ((Number)var2).intValue();
         boolean var4 = (var3 & 3) != 2;
         int var5 = var3 & 1;
         ComposerImpl var6 = (ComposerImpl)var27;
         if (!var6.shouldExecute(var5, var4)) {
            var6.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 4: {
         Composer var27 = (Composer)var1;
         int var3 = ((Number)var2).intValue();
         boolean var4 = (var3 & 3) != 2;
         int var5 = var3 & 1;
         ComposerImpl var6 = (ComposerImpl)var27;
         if (!var6.shouldExecute(var5, var4)) {
            var6.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 5: {
         Composer var27 = (Composer)var1;
         int var3 = ((Number)var2).intValue();
         boolean var4 = (var3 & 3) != 2;
         int var5 = var3 & 1;
         ComposerImpl var6 = (ComposerImpl)var27;
         if (!var6.shouldExecute(var5, var4)) {
            var6.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 6: {
         Composer var27 = (Composer)var1;
         int var3 = ((Number)var2).intValue();
         boolean var4 = (var3 & 3) != 2;
         int var5 = var3 & 1;
         ComposerImpl var6 = (ComposerImpl)var27;
         if (!var6.shouldExecute(var5, var4)) {
            var6.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 7: {
         Composer var27 = (Composer)var1;
         int var3 = ((Number)var2).intValue();
         boolean var4 = (var3 & 3) != 2;
         int var5 = var3 & 1;
         ComposerImpl var6 = (ComposerImpl)var27;
         if (!var6.shouldExecute(var5, var4)) {
            var6.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      // Reached for id 8 (LAMBDA_8) and for any id outside 0 to 7. var2 must be a Defaults4, and
      // var1 is ignored.
      default: {
         long var7 = ((Defaults4)var2).value;
         // A value of exactly 16 maps to Boolean.FALSE. Every other long goes through
         // ContextUtils.toIntValue and is boxed, so callers must handle either a Boolean or an
         // Integer.
         return var7 == 16L ? (Object)Boolean.FALSE : Integer.valueOf(ContextUtils.toIntValue(var7));
      }
      }
   }
}
