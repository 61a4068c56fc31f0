package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** A new list holding the title, unless one with that name exists (ActionRunner2's kind 3, moved out unchanged). */
public final class NewListAction implements Function0 {
    public final Object extra;
    public final Object scope;
    public final MutableState nameState;
    public final MutableState messageState;
    public final MutableState busyState;
    public final Object counter;
    public final Object dependency;

    public NewListAction(final ComponentHost dependency, final MutableState nameState, final MutableState messageState, final MutableState busyState, final MutableState extra, final MutableState counter, final Context scope) {
        this.scope = scope;
        this.dependency = dependency;
        this.nameState = nameState;
        this.messageState = messageState;
        this.busyState = busyState;
        this.extra = extra;
        this.counter = counter;
    }

	@Override
    public final Object invoke() {
        final MutableState nameState = this.nameState;
		final Unit madde1 = Unit.INSTANCE;
        final Object counterValue = this.counter;
        final Object extraValue = this.extra;
        final MutableState messageState = this.messageState;
        final Object dependencyValue = this.dependency;
		ContextHolder remoteCall1 = null;
        final Object scope = this.scope;
                // Creates a new list unless one with the same name already exists.
                final ListRepository shelfRepository = ListRepository.INSTANCE;
				final String nameStr = (String)nameState.getValue();
				final Context context = (Context)scope;
				Intrinsics.checkNotNullParameter(context, "ctx");
				Intrinsics.checkNotNullParameter(nameStr, "ad");
				final String listName = StringsKt.trim((CharSequence) nameStr).toString();
				final Pattern patern = Pattern.compile("\\s+");
				Intrinsics.checkNotNullExpressionValue(patern, "compile(...)");
				Intrinsics.checkNotNullParameter(listName, "input");
				// Runs of whitespace collapse to one space, e.g. "a   b" becomes "a b", then
				// at most 40 characters are kept.
				final String regexReplace = patern.matcher(listName).replaceAll(" ");
				Intrinsics.checkNotNullExpressionValue(regexReplace, "replaceAll(...)");
				final String item = StringsKt.take(regexReplace, 40);
				final List lists = ListRepository.getLists(context);
				// An empty name skips creation, so remoteCall1 stays null and takes the same path
				// as an existing name.
				final boolean colorHex = item.length() == 0;
				if (!colorHex) {
					check:{
						if (!lists.isEmpty()) {
							final Iterator iterator = lists.iterator();
							while(iterator.hasNext()) {
								// Names are compared ignoring case, so "Work" matches an existing
								// "work".
								if (((ContextHolder)iterator.next()).name.equalsIgnoreCase(item)) {
									break check;
								}
							}
						}
						// The id is the creation time in milliseconds, read separately from the
						// timestamps.
						remoteCall1 = new ContextHolder(System.currentTimeMillis(), item, CollectionsKt.emptyList(), System.currentTimeMillis());
						final boolean preference = true;
						ListRepository.saveLists(context, CollectionsKt.plus((java.util.Collection) lists, remoteCall1), preference);
					}
				}
				if (remoteCall1 == null) {
					messageState.setValue("Bu adda bir listen zaten var.");
				} else {
					final MutableState busyState = this.busyState;
					// Unboxing requires busyState to hold a non-null Boolean. While it is false,
					// the new name is added to the hidden shelves before busyState becomes true
					// below.
					final boolean hasUserConsent = (Boolean)busyState.getValue();
					if (!hasUserConsent) {
						ShelfOrder.saveShelves(context, ShelfOrder.getOrderedShelves(context), SetsKt.plus(ShelfOrder.getHiddenShelves(context), remoteCall1.name));
					}
					final ListRepository repository = ListRepository.INSTANCE;
					final long listId = remoteCall1.id;
					final ComponentHost fcmMessageComponent = (ComponentHost) dependencyValue;
					repository.toggleItem(context, listId, fcmMessageComponent);
					nameState.setValue("");
					final Boolean disclaimerButton = false;
					((MutableState) extraValue).setValue(disclaimerButton);
					busyState.setValue(Boolean.TRUE);
					final MutableState counterState = (MutableState) counterValue;
					// counter must hold a Number, and it grows by one for each list created.
					final int kodunuzH = ((Number) counterState.getValue()).intValue();
					counterState.setValue(kodunuzH + 1);
				}
				return madde1;
    }
}
