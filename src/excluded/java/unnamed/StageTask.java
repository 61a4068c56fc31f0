/*
 * Runs one of many small, unrelated UI and storage jobs, chosen by the stage value, inside a
 * single Action. Each branch casts the three untyped fields first, second and third to the types
 * it expects, so the stage and the objects passed to the constructor must match or invoke fails
 * with a ClassCastException. Many branches publish results by calling setValue on an Nj0 holder,
 * and many hand a job object to CoroutineLauncher.I with a Kw scope. Any throwable from a branch
 * leaves invoke unchanged through rethrow, without being wrapped.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class StageTask implements Action {
   /**
    * Selects the branch in invoke: 0 to 19 have their own cases, and every other value, including
    * 20, runs the default branch.
    */
   public final int stage;
   /**
    * The meaning and type of first, second and third differ for each stage; each case states its
    * own casts.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Typed shortcut that always builds a stage 7 task, filling first, second and third with the
    * composer, frame and scope in that order.
    */
   public StageTask(GQ composer, Frame frame, Scope2 scope, Marker2 marker) {
      this.stage = 7;
      this.first = composer;
      this.second = frame;
      this.third = scope;
   }

   @Override
   public final Object invoke() {
      try {
         // Shared result that most branches return once their side effects are done.
         K21 unit = K21.a;
         Object first = this.first;
         Object third = this.third;
         Object second = this.second;
         int stage = this.stage;
         switch(stage) {
            case 0:
               ((Gate) first).a();
               AtomicInteger counter = (PackedCounter)((Ref)second).c;
               int tag = ((CueStats)third).a;
               // Retries until the compare-and-set wins against concurrent writers. Example: tag 3
               // and packed (3<<27)|5 gives (3<<27)|4; with any other tag the same value is
               // written back, so nothing changes.
               while(true) {
                  int packed = counter.get();
                  // bits 27-30 carry a tag; the count is only decremented when it matches
                  int packedTag = packed >>> 27 & 15;
                  if(!counter.compareAndSet(packed, packedTag == tag ? packed - 1 : packed)) {
                     continue;
                  }
                  break;
               }
               return unit;
            case 1:
               Counter2 counter2 = (Counter2)second;
               ((Tq0)counter2).h(1);
               Callback callback = (Callback)third;
               SaveJob saveJob = new SaveJob(callback, counter2, null);
               CoroutineLauncher.I(((Kw)first), null, null, saveJob, 3);
               return unit;
            case 2:
               LayoutCoords coords = (LayoutCoords)second;
               Constraints2 constraints = (Constraints2)third;
               BringIntoView requester = (BringIntoView)first;
               // A null rectangle means there is nothing to bring into view, and this branch then
               // returns null instead of the unit value.
               FloatRect rect = BringIntoView.F0(requester, coords, constraints);
               if(rect == null) {
                  return null;
               }
               BringIntoViewNode node = requester.u;
               // XOR with this mask flips the sign bit of both 32-bit floats packed in the long,
               // negating each half. For example, an offset of (10, -4) becomes (-10, 4) before
               // rect.i applies it.
               long negateBits = 0x8000000080000000L;
               // Only reports through Debug2.c when the node is still unplaced; the computation
               // below runs either way.
               if(Pack.a(node.B, EmptyMarker.a)) {
                  Debug2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
               }
               long packedValue = node.G0();
               return rect.i(node.J0(rect, packedValue, 0L) ^ negateBits);
            case 3:
               BringIntoViewNode viewNode = (BringIntoViewNode)first;
               IR requests = viewNode.z;
               // Walks pending requests from the newest one. Each request whose rectangle is null
               // or passes H0 has its waiter removed and resumed. The loop stops at the first
               // request with a non-null rectangle that fails H0, or when the vector is empty.
               while(true) {
                  TaskVector pending = (TaskVector)requests.a;
                  int count = pending.c;
                  if(count == 0) {
                     break;
                  }
                  if(count == 0) {
                     throw new NoSuchElementException("MutableVector is empty.");
                  }
                  FloatRect lastRect = (FloatRect)((Waiter)pending.a[count - 1]).a.invoke();
                  if(lastRect != null && !BringIntoViewNode.H0(viewNode, lastRect, 0L, 0L, 3)) {
                     break;
                  }
                  TaskVector current = (TaskVector)requests.a;
                  ((Waiter)current.m(current.c - 1)).b.resumeWith(unit);
               }
               // When the focused rectangle passes the same H0 check, flag A is cleared so later
               // calls skip this check.
               if(viewNode.A) {
                  FloatRect focusedRect = (FloatRect)viewNode.y.invoke();
                  if(focusedRect != null && BringIntoViewNode.H0(viewNode, focusedRect, 0L, 0L, 3)) {
                     viewNode.A = false;
                  }
               }
               // The computed offset is written to the holder on second, which is this branch's
               // only output besides resumed waiters.
               float offset = BringIntoViewNode.F0(viewNode, ((Yl)third), 0L);
               ((FloatHolder)second).e = offset;
               return unit;
            case 4:
               String text = ((ResultInfo)second).a;
               CharSequence clipText = text;
               AnnotatedText annotated = new AnnotatedText(text);
               ClipboardManager clipboardManager = ((SystemClipboardProvider)first).a();
               List emptyRanges = fI.a;
               ArrayList ranges = annotated.c;
               // Spans are built only when the annotated text has style ranges; otherwise the
               // clipboard gets the raw string.
               if(!(ranges == null ? emptyRanges : ranges).isEmpty()) {
                  SpannableString spannable = new SpannableString(clipText);
                  // One writer is reused for all ranges. Its parcel is recycled and a fresh one is
                  // obtained for each range, so each annotation encodes only that range's style.
                  ParcelWriter writer = new ParcelWriter(16, false);
                  writer.b = Parcel.obtain();
                  List spanRanges = ranges == null ? emptyRanges : ranges;
                  int rangeCount = spanRanges.size();
                  for(int i = 0; i < rangeCount; ++i) {
                     Score range = (Score)spanRanges.get(i);
                     SpanData style = (SpanData)range.a;
                     Parcel oldParcel = (Parcel)writer.b;
                     oldParcel.recycle();
                     writer.b = Parcel.obtain();
                     long unspecifiedColor = vr.g;
                     long color = style.a.b();
                     // Each style property is written as a tag byte from 1 to 12 followed by its
                     // value, and only when the property is set: colours and units must differ
                     // from their unspecified values, and objects must be non-null. A reader has
                     // to follow the same tags and order.
                     if(!vr.d(color, unspecifiedColor)) {
                        writer.k(((byte)1));
                        writer.o(style.a.b());
                     }
                     long unspecifiedUnit = hX0.c;
                     long fontSize = style.b;
                     if(!hX0.a(fontSize, unspecifiedUnit)) {
                        writer.k(((byte)2));
                        writer.n(fontSize);
                     }
                     UO fontStyle = style.c;
                     if(fontStyle != null) {
                        writer.k(((byte)3));
                        Parcel intParcel = (Parcel)writer.b;
                        intParcel.writeInt(fontStyle.a);
                     }
                     SO textDecoration = style.d;
                     if(textDecoration != null) {
                        writer.k(((byte)4));
                        boolean isZero = SO.a(textDecoration.a, 0);
                        int decorationByte = 0;
                        // The written byte is 1 only when the decoration value is not 0 and
                        // matches 1; every other value, including 0, writes 0.
                        if(isZero || !SO.a(textDecoration.a, 1)) {
                        }
                        else {
                           decorationByte = 1;
                        }
                        writer.k(((byte)decorationByte));
                     }
                     TO textAlign = style.e;
                     if(textAlign != null) {
                        writer.k(((byte)5));
                        // Maps alignment values to bytes: 0 gives 0, 0xFFFF gives 1, 1 gives 2, 2
                        // gives 3, and any other value falls back to 0.
                        int alignByte = TO.a(textAlign.a, 0) ? 0 : (TO.a(textAlign.a, 0xFFFF) ? 1 : (TO.a(textAlign.a, 1) ? 2 : (TO.a(textAlign.a, 2) ? 3 : 0)));
                        writer.k(((byte)alignByte));
                     }
                     String features = style.g;
                     if(features != null) {
                        writer.k(((byte)6));
                        Parcel stringParcel = (Parcel)writer.b;
                        stringParcel.writeString(features);
                     }
                     long spacing = style.h;
                     if(!hX0.a(spacing, unspecifiedUnit)) {
                        writer.k(((byte)7));
                        writer.n(spacing);
                     }
                     Mj letterSpacing = style.i;
                     if(letterSpacing != null) {
                        writer.k(((byte)8));
                        writer.l(letterSpacing.a);
                     }
                     CW0 shadow = style.j;
                     if(shadow != null) {
                        writer.k(((byte)9));
                        writer.l(shadow.a);
                        writer.l(shadow.b);
                     }
                     long background = style.l;
                     if(!vr.d(background, unspecifiedColor)) {
                        writer.k(((byte)10));
                        writer.o(background);
                     }
                     tV0 hyphens = style.m;
                     if(hyphens != null) {
                        writer.k(((byte)11));
                        Parcel hyphensParcel = (Parcel)writer.b;
                        hyphensParcel.writeInt(hyphens.a);
                     }
                     fN0 textDrawStyle = style.n;
                     if(textDrawStyle != null) {
                        writer.k(((byte)12));
                        writer.o(textDrawStyle.a);
                        long offsetBits = textDrawStyle.b;
                        // The long packs two floats, the high 32 bits first and then the low 32
                        // bits, and they are written in that order.
                        writer.l(Float.intBitsToFloat(((int)(offsetBits >> 0x20))));
                        writer.l(Float.intBitsToFloat(((int)(offsetBits & 0xFFFF_FFFFL))));
                        writer.l(textDrawStyle.c);
                     }

                     Parcel spanParcel = (Parcel)writer.b;
                     // Flag 0 is Base64.DEFAULT, so the encoded text may contain line breaks.
                     String encoded = Base64.encodeToString(spanParcel.marshall(), 0);
                     Annotation annotation = new Annotation("androidx.compose.text.SpanStyle", encoded);
                     // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; range.b and range.c are the
                     // start and end of the styled characters.
                     spannable.setSpan(annotation, range.b, range.c, 33);
                  }
                  clipText = spannable;
               }
               ClipData clipData = ClipData.newPlainText("plain text", clipText);
               clipboardManager.setPrimaryClip(clipData);
               ((Nj0)third).setValue(Boolean.TRUE);
               return unit;
            case 5:
               ContextJob contextJob = new ContextJob(((Context)second), 30, ((Callback)third), null);
               CoroutineLauncher.I(((Kw)first), null, null, contextJob, 3);
               return unit;
            case 6:
               String choice = (String)first;
               // Only the exact choice "klasik" is stored through GenreStore and runs the second
               // action; any other string is just published to the third holder.
               if(vZ.j(choice, "klasik")) {
                  GenreStore.i("klasik");
                  ((Action)second).invoke();
               }
               else {
                  ((Nj0)third).setValue(choice);
               }
               return unit;
            case 7:
               Frame frame = (Frame)second;
               Scope2 scope = (Scope2)third;
               GQ composer = (GQ)first;
               // Swaps in the frame, the scope and cleared o and v fields, and sets flag e to
               // false. The nested finally blocks restore every saved value in reverse order as
               // the exception propagates, so the composer and reader state are left as they were.
               // Because this branch always throws, it never falls through into case 8.
               ReaderState state = composer.M;
               Frame savedFrame = state.b;
               try {
                  state.b = frame;
                  Scope2 savedScope = composer.G;
                  int[] savedArray = composer.o;
                  UpdateTable savedTable = composer.v;
                  composer.o = null;
                  composer.v = null;
                  try {
                     composer.G = scope;
                     boolean savedFlag = state.e;
                     try {
                        state.e = false;
                        // always ends in a NullPointerException
                        throw null;
                     }
                     finally {
                        state.e = savedFlag;
                     }
                  }
                  finally {
                     composer.G = savedScope;
                     composer.o = savedArray;
                     composer.v = savedTable;
                  }
               }
               finally {
                  state.b = savedFrame;
               }
            case 8:
               String key = (String)first;
               String value = (String)second;
               Eq0 pair = new Eq0(key, value);
               ((Nj0)third).setValue(pair);
               return unit;
            case 9:
               // Reads the current list scope and layout value at call time and bundles them with
               // the node state and the K70 into a new result.
               A80 listScope = (A80)((StateHolder)first).getValue();
               NodeState nodeState = (NodeState)second;
               LayoutValue layoutValue = (LayoutValue)nodeState.e.f.getValue();
               Dependencies dependencies = new Dependencies(layoutValue, listScope);
               return new NodeResult(nodeState, listScope, ((K70)third), dependencies);
            case 10:
               ((Nj0)third).setValue(null);
               ((Callback)first).invoke(((ListItem)second));
               return unit;
            case 11:
               ListRepository repository = ListRepository.a;
               ContextHolder holder = (ContextHolder)second;
               Context appContext = (Context)first;
               long holderId = holder.a;
               // First appends a pair of the holder id and the current time to the stored list.
               // Then it rewrites the main list without any entry that has that id, so duplicates
               // with the same id are all dropped.
               ListRepository.h(appContext, Ed0.l0(ListRepository.i(appContext), new Eq0(holderId, System.currentTimeMillis())));
               Iterable iterable = ListRepository.e(appContext);
               ArrayList remaining = new ArrayList();
               for(Object item: iterable) {
                  if(((ContextHolder)item).a != holderId) {
                     remaining.add(item);
                  }
               }
               ListRepository.j(appContext, remaining, true);
               ((Nj0)third).setValue(null);
               return unit;
            case 12:
               CN0 sheetState = (CN0)first;
               // The drawer job starts only when the sheet's callback accepts the Expanded value;
               // the branch reports TRUE either way.
               if(((Boolean)((Callback)sheetState.e.e).invoke(DN0.Expanded)).booleanValue()) {
                  CN0 targetState = (CN0)third;
                  DrawerJob drawerJob = new DrawerJob(targetState, null);
                  CoroutineLauncher.I(((Kw)second), null, null, drawerJob, 3);
               }
               return Boolean.TRUE;
            case 13:
               cP0 pager = (cP0)second;
               Index index = (Index)first;
               Integer pageIndex = null;
               if(index != null) {
                  // With a non-null index, the pager is moved by the difference between that
                  // index's position and its current t.
                  pager.a(pager.c(index) - pager.t);
               }
               // The first frame's c, if any, becomes the page index. An empty list leaves
               // pageIndex null.
               List frames = KeyCodeMapper.r(((cP0)second), null, ((cP0)second).t, null);
               StackTraceFrame firstFrame = (StackTraceFrame)or.D0(frames);
               if(firstFrame != null) {
                  pageIndex = firstFrame.c;
               }
               Anchor anchor = (Anchor)third;
               List anchorFrames = anchor.f(pageIndex);
               // The head of the anchor frames is replaced by a copy carrying pageIndex, and the
               // tail is kept. A null page index or an empty list leaves the anchor frames
               // untouched.
               if(pageIndex != null && !anchorFrames.isEmpty()) {
                  StackTraceFrame head = (StackTraceFrame)or.v0(anchorFrames);
                  List tail = or.r0(anchorFrames, 1);
                  anchorFrames = or.G0(Arrays2.B(new StackTraceFrame(head.a, head.b, pageIndex)), tail);
               }
               // The result lists the pager frames first and then the anchor frames, together with
               // anchor.h().
               return new PageResult(or.G0(frames, anchorFrames), anchor.h());
            case 14:
               ((Callback)first).invoke(((String)second));
               ((Callback)third).invoke(null);
               return unit;
            case 15:
               ((Callback)first).invoke(((String)second));
               Nj0 counterState = (Nj0)third;
               // Increments the stored count by one after the callback has handled the string.
               counterState.setValue(PlayerUiHelpers.d(counterState) + 1);
               return unit;
            case 16:
               PremiumScreen.g(((Context)second), ((Nj0)third), ((String)first));
               return unit;
            case 17:
               Tq0 shelfState = ShelfOrder.a;
               Context shelfContext = (Context)first;
               // Both holders are filled with the freshly loaded shelves and selection before
               // Binder2.d receives them.
               ArrayList shelves = ShelfOrder.h(shelfContext);
               ((Nj0)second).setValue(shelves);
               Set selected = ShelfOrder.i();
               ((Nj0)third).setValue(selected);
               Binder2.d(shelfContext, ((Nj0)second), ((Nj0)third));
               return unit;
            case 18:
               Kw launchScope = (Kw)first;
               Context searchContext = (Context)second;
               Counter2 searchCounter = (Counter2)third;
               SearchJob searchJob = new SearchJob(searchContext, searchCounter, null);
               CoroutineLauncher.I(launchScope, null, null, searchJob, 3);
               return unit;
            case 19:
               Kw deleteScope = (Kw)first;
               ((Nj0)second).setValue(Boolean.FALSE);
               RetryableAction retryAction = (RetryableAction)third;
               DeleteJob deleteJob = new DeleteJob(retryAction, null);
               CoroutineLauncher.I(deleteScope, null, null, deleteJob, 3);
               return unit;
            default:
               // Also catches any stage outside 0 to 19.
               RetryableAction cacheAction = (RetryableAction)second;
               NodeState cacheState = (NodeState)third;
               DelayedCacheRefresh refresh = new DelayedCacheRefresh(cacheAction, cacheState, null);
               CoroutineLauncher.I(((Kw)first), null, null, refresh, 3);
               return unit;
         }
      }
      catch(Throwable throwable) {
         // Passes every throwable, including checked ones, to the caller as is.
         throw rethrow(throwable);
      }
   }

   public StageTask(Object first, Object second, Object third, int stage) {
      this.stage = stage;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Type erasure makes the cast to T unchecked, so a checked throwable escapes without being
    * declared. The method never returns normally; its RuntimeException return type only lets
    * callers write "throw rethrow(...)".
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
