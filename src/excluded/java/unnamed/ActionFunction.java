/*
 * Runs one of several actions on a single argument, chosen by the kind fixed at construction, each
 * built around the stored callback. Kind 0 takes the next id from a counter guarded by a shared
 * lock and wraps it with the input and callback in an fC0. Kinds 1 and 3 publish a DataStorePlayer
 * into the static PlaybackState fields and then call the callback. Kind 2 scales a number down
 * before forwarding it, and the rest dispatch a ListItem and set LabelHolder.label.
 */
package unnamed;

public final class ActionFunction implements jQ {

    public final int kind;
    public final jQ callback;

    public ActionFunction(final int kind, final jQ callback) {
      this.kind = kind;
      this.callback = callback;
    }

   	@Override
    public final Object invoke(final Object kodunuz1) {
      switch (kind) {
        case 0: {
          final xP0 input = (xP0) kodunuz1;
          final long id;
          // The read and the increment share one lock, so concurrent calls each get a distinct id:
          // with e at 5, this call takes 5 and leaves 6.
          synchronized (zP0.c) {
            final long current = zP0.e;
            zP0.e = current + 1;
            id = current;
          }
          final jQ callback = this.callback;
          return new fC0(id, input, callback);
        }
        case 1: {
          final DataStorePlayer playBundle2 = (DataStorePlayer)kodunuz1;
          vZ.o(playBundle2, "k");
          PlaybackState.config = playBundle2;
          // All three fields are set before the callback runs, so anything it reaches already sees
          // the new config.
          PlaybackState.currentValue = playBundle2.value;
          PlaybackState.ready = true;
          this.callback.invoke("kisa");
          return K21.a;
        }
        case 2: {
          // Long division truncates toward zero, so 2,500,000 becomes 2 and -1,500,000 becomes -1.
          final Long playBundle1 = ((Number)kodunuz1).longValue() / 1000000L;
          return this.callback.invoke(playBundle1);
        }
        case 3: {
          final DataStorePlayer windowWrapper = (DataStorePlayer)kodunuz1;
          vZ.o(windowWrapper, "k");
          PlaybackState.config = windowWrapper;
          PlaybackState.currentValue = windowWrapper.value;
          PlaybackState.ready = true;
          this.callback.invoke("kisa");
          return K21.a;
        }
        case 4: {
          final ListItem item = (ListItem)kodunuz1;
          vZ.o(item, "k");
          ListItemActions.dispatch(this.callback, item);
          LabelHolder.label = "Yeni bölüm";
          return K21.a;
        }
        // Every kind outside 0 to 4, negatives included, lands here.
        default: {
          final ListItem item = (ListItem)kodunuz1;
          vZ.o(item, "k");
          ListItemActions.dispatch(this.callback, item);
          LabelHolder.label = "Sana Özel";
          return K21.a;
        }
      }
    }
}
