/*
 * A function object that maps an integer index to a FocusRequester kept in a shared HashMap. Kind
 * decides both how the lookup runs and which function name and signature it reports to
 * FunctionReferenceImpl. Kind 2 does the lookup inline. It creates and stores a new FocusRequester
 * the first time an index is seen, so later calls with that index get the same object. Every other
 * kind passes the map and index to ShelfGridFocus.requesterFor.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FocusRequesterLookup extends FunctionReferenceImpl implements Function1 {
  public final int kind;
  public final HashMap requesterMap;

  public FocusRequesterLookup(HashMap map, int kind) {
    // Arity 1 matches invoke's single argument; the name and signature are only reported metadata,
    // and invoke never reads them.
    super(1, FocusRequesterLookup.class, "odak", signatureFor(kind), 0);
    this.kind = kind;
    this.requesterMap = map;
  }

  // Signature of the referenced function for each kind.
  private static String signatureFor(int kind) {
    // Kind 0 has no case and falls to default, so it reports kind 1's signature; kinds 3 and 4
    // also share one.
    switch (kind) {
      case 1: return "FiltreSonucEkrani$odak$156(Ljava/util/HashMap;I)Landroidx/compose/ui/focus/FocusRequester;";
      case 2: return "KartIzgarasi$odak(Ljava/util/HashMap;I)Landroidx/compose/ui/focus/FocusRequester;";
      case 3: return "RafIzgarasi$lambda$96$odak(Ljava/util/HashMap;I)Landroidx/compose/ui/focus/FocusRequester;";
      case 4: return "RafIzgarasi$lambda$96$odak(Ljava/util/HashMap;I)Landroidx/compose/ui/focus/FocusRequester;";
      default: return "FiltreSonucEkrani$odak$156(Ljava/util/HashMap;I)Landroidx/compose/ui/focus/FocusRequester;";
    }
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0: {
        int index = ((Number) obj).intValue();
        return ShelfGridFocus.requesterFor(this.requesterMap, index);
      }
      case 1: {
        int index = ((Number) obj).intValue();
        return ShelfGridFocus.requesterFor(this.requesterMap, index);
      }
      case 2: {
        // Any Number argument is narrowed to int and boxed, so a Long 3 and an Integer 3 both look
        // up the key Integer 3.
        Integer key = ((Number) obj).intValue();
        Map map = this.requesterMap;
        Object requester = map.get(key);
        if (requester == null) {
          requester = new FocusRequester();
          map.put(key, requester);
        }
        // The cast throws if the map already holds something other than a FocusRequester under
        // this key.
        return (FocusRequester) requester;
      }
      case 3: {
        int index = ((Number) obj).intValue();
        return ShelfGridFocus.requesterFor(this.requesterMap, index);
      }
      default: {
        int index = ((Number) obj).intValue();
        return ShelfGridFocus.requesterFor(this.requesterMap, index);
      }
    }
  }
}
