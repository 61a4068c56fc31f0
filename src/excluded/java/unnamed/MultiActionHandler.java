/*
 * One callback class whose invoke dispatches on kind to five unrelated actions, each casting
 * number, receiver and argument to its own types. The constructors fix kind: the Nj0 one gives 0,
 * the PlaybackConfig one gives 1, the ItemMeasure one gives 4, and the general one takes kind
 * directly, which is how kinds 2 and 3 arise. Every branch returns K21.a. The casts must match
 * what the chosen constructor received, or invoke throws ClassCastException.
 */
package unnamed;

import java.util.List;

public final class MultiActionHandler implements Callback {
   public final int kind;
   public final int number;
   public final Object receiver;
   public final Object argument;

   public MultiActionHandler(int number, Callback receiver, PlaybackConfig argument) {
      this.kind = 1;
      this.argument = argument;
      this.number = number;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
      case 0: {
         KeyEventState state = (KeyEventState)arg;
         vZ.o(state, "it");
         // Kind 0: only when the key event's flag is set, number goes into the state holder and
         // then to the receiver callback; otherwise nothing changes.
         if(((KeyEventFlags)state).isSet()) {
            int number = this.number;
            Integer value = number;
            ((Nj0)this.argument).setValue(value);
            Integer selected = number;
            ((Callback)this.receiver).invoke(selected);
         }

         return K21.a;
      }
      case 1: {
         k70 scope = (k70)arg;
         vZ.o(scope, "$this$LazyVerticalGrid");
         // Kind 1: registers size grid items with the scope, keyed by ItemKeyLambda and drawn by
         // ItemContent over the same list, with number and the receiver passed to the content.
         List list = or.Q0(new LayoutValue(1, ((PlaybackConfig)this.argument).count, 1));
         int size = list.size();
         ItemKeyLambda keys = new ItemKeyLambda(8, list);
         ItemContent content = new ItemContent(this.number, (Callback)this.receiver, list);
         scope.G(size, null, null, keys, new ComposeLambda(-1117249557, content, true));
         return K21.a;
      }
      case 2: {
         Event event = (Event)arg;
         Tracker tracker = (Tracker)this.receiver;
         int token = tracker.currentToken;
         int number = this.number;
         // Kind 2 acts only when the tracker's current token equals number, vZ.j(table, observed)
         // holds and the event is Attached.
         if(token == number) {
            vj0 observed = tracker.observed;
            vj0 table = (vj0)this.argument;
            if(vZ.j(table, observed) && event instanceof Attached) {
               long[] metadata = table.a;
               int last = metadata.length - 2;
               if(last >= 0) {
                  int group = 0;

                  // scans the metadata words eight slots at a time; a byte below 0x80 marks a used slot
                  while(true) {
                     long word = metadata[group];
                     // Skips a whole group when every byte of the word has its high bit set and
                     // its lowest bit clear.
                     if((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // count is 8 for each group before last and 7 for the last group, so the
                        // break below fires only after the last group is scanned.
                        int count = 8 - (~(group - last) >>> 31);

                        for(int slot = 0; slot < count; ++slot) {
                           if((255L & word) < 128L) {
                              int position = (group << 3) + slot;
                              Object key = table.b[position];
                              int stale;
                              // An entry is stale when its stored value in c differs from number:
                              // its scope is removed from the attached map, its derived-state
                              // entry is dropped once no scope holds the tracked key, the observer
                              // is told, and the slot is removed from the table.
                              if(table.c[position] != number) {
                                 stale = 1;
                              } else {
                                 stale = 0;
                              }

                              if(stale != 0) {
                                 Attached attached = (Attached)event;
                                 Registry.removeScope(attached.scopeMap, key, tracker);
                                 if(key instanceof Tracked) {
                                    Tracked tracked = (Tracked)key;
                                    if(!attached.scopeMap.contains(tracked)) {
                                       Registry.removeEntry(attached.derivedStates, tracked);
                                    }

                                    RemovalObserver observer = tracker.observer;
                                    if(observer != null) {
                                       observer.onRemoved(key);
                                    }
                                 }
                              }

                              if(stale != 0) {
                                 table.f(position);
                              }
                           }

                           // Moves the next slot's byte into the low 8 bits tested above.
                           word >>= 8;
                        }

                        if(count != 8) {
                           break;
                        }
                     }

                     if(group == last) {
                        break;
                     }

                     ++group;
                  }
               }
            }
         }

         return K21.a;
      }
      case 3: {
         PlaceScope scope = (PlaceScope)arg;
         SizedLayoutModifier modifier = (SizedLayoutModifier)this.receiver;
         // Kind 3: clamps the position into 0..number, e.g. 150 with number 100 becomes 100, then
         // shifts by -offset, or by offset - number when reversed (100 gives 0, 30 gives -70),
         // along y if vertical, else along x.
         int offset = modifier.measureState.position.getIntValue();
         if(offset < 0) {
            offset = 0;
         }

         int max = this.number;
         if(offset > max) {
            offset = max;
         }

         int shift;
         if(modifier.reversed) {
            shift = offset - max;
         } else {
            shift = -offset;
         }

         boolean vertical = modifier.vertical;
         int x = vertical ? 0 : shift;
         int y = !vertical ? 0 : shift;
         Placement placement = (Placement)this.argument;
         // isPlacing is true only for the placeAt call and cleared right after.
         scope.isPlacing = true;
         PlaceScope.placeAt(scope, placement, x, y);
         scope.isPlacing = false;
         return K21.a;
      }
      default: {
         PlaceScope scope = (PlaceScope)arg;
         ItemMeasure measure = (ItemMeasure)this.receiver;
         int cursor = measure.cursor;
         // Kind 4 and any other kind: the cursor rectangle is computed from the current layout
         // result (null when the provider returns null), the scroller is updated for vertical
         // orientation with number and the placement height, and the placement is moved up by the
         // rounded offset, e.g. 12.6 gives y -13.
         Bounds bounds = (Bounds)measure.layoutProvider.invoke();
         Area area = bounds != null ? bounds.result : null;
         Placement placement = (Placement)this.argument;
         int width = placement.width;
         FloatRect rect = SelectedTabHolder.cursorRect(scope, cursor, measure.text, area, false, width);
         Ep0 orientation = Ep0.Vertical;
         int height = placement.height;
         ScrollerPosition position = measure.scroller;
         position.measure(orientation, rect, this.number, height);
         PlaceScope.placeRelativeAt(scope, placement, 0, Math.round(-position.offset.getFloatValue()));
         return K21.a;
      }
      }
   }

   public MultiActionHandler(int number, Callback receiver, Nj0 argument) {
      this.kind = 0;
      this.number = number;
      this.receiver = receiver;
      this.argument = argument;
   }

   /**
    * General constructor for any kind; it sets the same four fields as the others.
    */
   public MultiActionHandler(int number, Object receiver, Object argument, int kind) {
      this.kind = kind;
      this.receiver = receiver;
      this.number = number;
      this.argument = argument;
   }

   public MultiActionHandler(ItemMeasure receiver, Placement argument, int number) {
      this.kind = 4;
      this.receiver = receiver;
      this.argument = argument;
      this.number = number;
   }
}
