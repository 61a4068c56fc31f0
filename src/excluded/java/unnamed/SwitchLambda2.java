/*
 * Callback choosing one of twenty-nine small functions by id: regex-group extraction and
 * formatting, line filters and key/number parsing, bundle labels, navigation pop-up settings and
 * transition specs. Each case casts the argument to the type it expects. Ids 29 and above reach
 * the default, which returns the Integer unchanged; case 28 relies on this by creating id 29 as an
 * identity mapping.
 */
package unnamed;

import java.util.Map;

public final class SwitchLambda2 implements Callback {
   public final int id;

   public SwitchLambda2(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object arg) {
      Eq0 result = null;
      int fallback = 0;
      switch(this.id) {
      case 0: {
         ItemScope scope = (ItemScope)arg;
         float base = Spacing.base;
         return K21.a;
      }
      case 1:
         // Ids 1 and 2 return what StringHelpers.groupAt gives for index 1; id 3 appends the
         // literal digits 2147483000 to it.
         return (CharSequence)StringHelpers.groupAt((MatchResult2)arg, "it", 1);
      case 2:
         return (CharSequence)StringHelpers.groupAt((MatchResult2)arg, "it", 1);
      case 3:
         return StringHelpers.groupAt((MatchResult2)arg, "it", 1) + "2147483000";
      case 4: {
         MatchResult2 match = (MatchResult2)arg;
         Object fromMajor = StringHelpers.groupAt(match, "m", 1);
         Object fromMinor = match.groupValues().get(2);
         Object toMajor = match.groupValues().get(3);
         Object toMinor = match.groupValues().get(4);
         // Example: groups 3, 0, 3 and 1 give "3.0 --> 3.1".
         return fromMajor + "." + fromMinor + " --> " + toMajor + "." + toMinor;
      }
      case 5: {
         String text = (String)arg;
         vZ.o(text, "it");
         return JR0.F0(text).toString();
      }
      case 6: {
         String hex = (String)StringHelpers.groupAt((MatchResult2)arg, "it", 1);
         Thresholds.checkRadix(16);
         // Parses the captured text as hexadecimal and returns the single char with that code,
         // e.g. "41" gives "A"; codes above 0xFFFF are cut by the char cast, and non-hex text
         // makes parseInt throw NumberFormatException.
         return String.valueOf((char)Integer.parseInt(hex, 16));
      }
      case 7: {
         String line = (String)arg;
         vZ.o(line, "it");
         // Returns false for lines that NumberParser.startsWith reports as beginning with "#".
         return !NumberParser.startsWith(line, "#", false);
      }
      case 8: {
         String line = (String)arg;
         vZ.o(line, "l");
         // The line is split at the index JR0.h0 returns for ' ': "width 640" gives a pair of
         // "width" and 640, an unparsable rest gives 0, and an index of 0 or below returns null.
         int space = JR0.h0(line, ' ', 0, 6);
         if(space > 0) {
            String key = line.substring(0, space);
            vZ.n(key, "substring(...)");
            String rest = line.substring(space + 1);
            vZ.n(rest, "substring(...)");
            Integer parsed = NumberParser.toIntOrNull(rest);
            Integer value;
            if(parsed != null) {
               value = parsed;
            } else {
               value = fallback;
            }

            result = new Eq0(key, value);
         }

         return result;
      }
      case 9:
         // Id 9 halves a float, e.g. 3.0 gives 1.5.
         return (Float)arg / 2.0F;
      case 10: {
         GestureEvent event = (GestureEvent)arg;
         return Boolean.TRUE;
      }
      case 11:
         ((Integer)arg).getClass();
         // Always NaN; getClass only forces a NullPointerException on a null argument.
         return Float.NaN;
      case 12:
         return Boolean.TRUE;
      case 13:
         // Id 13 is true for any node that is not a SkippedNode.
         return !((BaseNode)arg instanceof SkippedNode);
      case 14: {
         Bundle2 bundle = (Bundle2)arg;
         vZ.o(bundle, "it");
         Map table = LanguageTable.entries;
         String language = LanguageTable.displayName(bundle.code);
         StringBuilder builder = new StringBuilder();
         // Id 14 joins the bundle's name with the display name LanguageTable gives for its code.
         return StringHelpers.concat(bundle.name, language, builder);
      }
      case 15: {
         Bundle2 bundle = (Bundle2)arg;
         vZ.o(bundle, "it");
         return bundle.name;
      }
      case 16: {
         Bundle2 bundle = (Bundle2)arg;
         vZ.o(bundle, "l");
         // Example: name "X" with variant "tr-dublaj" joins X, ":" and D; any other variant uses
         // A.
         String marker = vZ.j(bundle.variant, "tr-dublaj") ? "D" : "A";
         StringBuilder builder = new StringBuilder();
         return HashMixer.join(bundle.name, ":", marker, builder);
      }
      case 17: {
         MatchResult2 match = (MatchResult2)arg;
         vZ.o(match, "it");
         return match.value();
      }
      case 18: {
         Eq0 pair = (Eq0)arg;
         vZ.o(pair, "it");
         Object second = pair.b;
         vZ.n(second, "<get-second>(...)");
         // True when JR0.e0 returns false for the pair's second value.
         return !JR0.e0((CharSequence)second);
      }
      case 19: {
         String text = (String)arg;
         return JR0.x0(text, ';', text);
      }
      case 20:
         return (String)((MatchResult2)arg).groupValues().get(1);
      case 21:
         vZ.o((ComposeScope)arg, "$this$NavHost");
         // Ids 21 to 24 return the NONE enter or exit transition for a NavHost, alternating enter
         // and exit.
         return EnterTransitions.NONE;
      case 22:
         vZ.o((ComposeScope)arg, "$this$NavHost");
         return ExitTransitions.NONE;
      case 23:
         vZ.o((ComposeScope)arg, "$this$NavHost");
         return EnterTransitions.NONE;
      case 24:
         vZ.o((ComposeScope)arg, "$this$NavHost");
         return ExitTransitions.NONE;
      case 25:
         vZ.o((JE)arg, "$this$DisposableEffect");
         return new EffectDisposer(1);
      case 26: {
         RequestFilter filter = (RequestFilter)arg;
         filter.getClass();
         if(JR0.e0("player")) {
            throw new IllegalArgumentException("Cannot pop up to an empty route");
         }

         // Ids 26 and 27 set the same options: route "player", id -1 and saveState false;
         // inclusive is set false and then overwritten with true from a fresh PopUpOptions.
         filter.popUpToRoute = "player";
         filter.popUpToId = -1;
         filter.inclusive = false;
         PopUpOptions options = new PopUpOptions();
         options.inclusive = true;
         filter.inclusive = options.inclusive;
         filter.saveState = false;
         return K21.a;
      }
      case 27: {
         RequestFilter filter = (RequestFilter)arg;
         filter.getClass();
         if(JR0.e0("player")) {
            throw new IllegalArgumentException("Cannot pop up to an empty route");
         }

         filter.popUpToRoute = "player";
         filter.popUpToId = -1;
         filter.inclusive = false;
         PopUpOptions options = new PopUpOptions();
         options.inclusive = true;
         filter.inclusive = options.inclusive;
         filter.saveState = false;
         return K21.a;
      }
      case 28: {
         vZ.o((ComposeScope)arg, "$this$AnimatedContent");
         SwitchLambda2 identity = new SwitchLambda2(29);
         AnimationDefault defaults = Transitions.defaultAnimation;
         long one = 1;
         // packs x = 1 and y = 1 into a single long
         long offset = one & 0xffffffffL | one << 32;
         // Enter and exit use matching springs built from 0, 400 and the packed (1, 1) offset; the
         // enter slide maps through id 29, which passes values unchanged, while the exit slide
         // uses MappingFunction3(0).
         SpringConfig enterSpring = CoroutineLauncher.spring(0.0F, 400.0F, new PackedOffset(offset), 1);
         Transformer enterSlide = new Transformer(3, identity);
         Object noEnter = EnterTransitions.NONE;
         BO0 enterSpec = new BO0(enterSlide, enterSpring);
         AnimationConfig enterConfig = new AnimationConfig(null, enterSpec, null, null, false, null, 125);
         EnterTransitions enter = new EnterTransitions(enterConfig).plus(Transitions.enterEffect(null, 3));
         MappingFunction3 exitMapping = new MappingFunction3(0);
         SpringConfig exitSpring = CoroutineLauncher.spring(0.0F, 400.0F, new PackedOffset(offset), 1);
         Transformer exitSlide = new Transformer(4, exitMapping);
         Object noExit = ExitTransitions.NONE;
         BO0 exitSpec = new BO0(exitSlide, exitSpring);
         AnimationConfig exitConfig = new AnimationConfig(null, exitSpec, null, null, false, null, 125);
         // Pairs the enter transition, extended with Transitions.enterEffect, with the exit
         // transition, extended with Transitions.exitEffect.
         return TransitionSet.combine(enter, new ExitTransitions(exitConfig).plus(Transitions.exitEffect(null, 3)));
      }
      default: {
         // intValue only makes a null argument throw; the same Integer is returned.
         Integer value = (Integer)arg;
         value.intValue();
         return value;
      }
      }
   }
}
