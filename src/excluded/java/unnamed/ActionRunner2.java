package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Kind is fixed by which constructor is used, and each kind gives the fields a different meaning.
 * The casts in invoke must match each constructor's storing order.
 */
public final class ActionRunner2 implements iQ {
    public final Object extra;
    public final Object scope;
    public final Nj0 nameState;
    public final Nj0 messageState;
    public final Nj0 busyState;
    public final Object counter;
    public final Object dependency;
    public final int kind;

    public ActionRunner2(final ComponentHost dependency, final Nj0 nameState, final Nj0 messageState, final Nj0 busyState, final Nj0 extra, final Nj0 counter, final Context scope) {
        kind = 3;
        this.scope = scope;
        this.dependency = dependency;
        this.nameState = nameState;
        this.messageState = messageState;
        this.busyState = busyState;
        this.extra = extra;
        this.counter = counter;
    }

    /**
     * Kind 0 shifts arguments by one field: the Kw goes into scope and the last Nj0 into
     * dependency.
     */
    public ActionRunner2(final Kw dependency, final Nj0 scope, final Nj0 nameState, final Nj0 messageState, final Nj0 e, final Nj0 extra, final Nj0 counter) {
        kind = 0;
        this.scope = dependency;
        this.nameState = scope;
        this.messageState = nameState;
        this.busyState = messageState;
        this.extra = e;
        this.counter = extra;
        this.dependency = counter;
    }

    public ActionRunner2(final Kw dependency, final Nj0 nameState, final Context extra, final Nj0 messageState, final Nj0 scope, final Nj0 e, final Nj0 counter) {
        kind = 2;
        this.scope = dependency;
        this.nameState = nameState;
        this.dependency = extra;
        this.messageState = messageState;
        this.busyState = scope;
        this.extra = e;
        this.counter = counter;
    }

    /**
     * Kind 1 keeps the Context in extra and the two strings in counter and dependency.
     */
    public ActionRunner2(final Kw dependency, final Nj0 nameState, final Nj0 messageState, final Context dependency2, final String dependency3, final String s, final Nj0 busyState) {
        kind = 1;
        this.scope = dependency;
        this.nameState = nameState;
        this.messageState = messageState;
        this.extra = dependency2;
        this.counter = dependency3;
        this.dependency = s;
        this.busyState = busyState;
    }

	@Override
    public final Object invoke() {
        final Nj0 nameState = this.nameState;
		final K21 madde1 = K21.a;
        final Object counterValue = this.counter;
        final Object extraValue = this.extra;
        final Nj0 messageState = this.messageState;
        final Object dependencyValue = this.dependency;
		ContextHolder remoteCall1 = null;
        final Object scope = this.scope;
        switch (this.kind) {
            case 0: {
                final Kw composeUtils = (Kw)scope;
				final ResendCallback callback = new ResendCallback(1, null);
                final Nj0 nameState2 = (Nj0)extraValue;
                final Nj0 counter = (Nj0)counterValue;
                final Nj0 dependency = (Nj0)dependencyValue;
                DeviceAccountKt.launchAuthFlow(composeUtils, nameState, messageState, this.busyState, nameState2, counter, dependency, callback, "Doğrulama e-postası yeniden gönderildi — Spam klasörüne de bak.");
                return madde1;
            }
            case 1: {
                final Kw kodunuzSeePlayerKazanan = (Kw)scope;
				// nameState is cleared and messageState set to true before the job is launched.
				nameState.setValue(null);
				final Boolean cast = true;	
				messageState.setValue(cast);
				final String sanitizedMessage = (String) dependencyValue;
				final String channelUrl = (String) counterValue;
				final Nj0 busyState = this.busyState;	
                final ProcessJob launchResolve1 = new ProcessJob((Context)extraValue, channelUrl, sanitizedMessage, busyState, messageState, null);
                Y5.I(kodunuzSeePlayerKazanan, null, null, launchResolve1, 3);
                return madde1;
            }
            case 2: {
                final Kw kodunuzDoSeePlayer = (Kw)scope;
				// nameState is set to true before the validate job is launched.
				nameState.setValue(true);
				final Nj0 busyState = this.busyState;	
				final Context kodunuz1SELJEKODU = (Context) dependencyValue;
                final ValidateJob launchValidate = new ValidateJob(kodunuz1SELJEKODU, messageState, busyState, (Nj0)extraValue, (Nj0)counterValue, nameState, null);
                Y5.I(kodunuzDoSeePlayer, null, null, launchValidate, 3);
                return madde1;
            }
            default: {
                // Creates a new list unless one with the same name already exists.
                final ListRepository shelfRepository = ListRepository.INSTANCE;
				final String nameStr = (String)nameState.getValue();
				final Context context = (Context)scope;
				vZ.o(context, "ctx");
				vZ.o(nameStr, "ad");
				final String listName = JR0.D0(nameStr).toString();
				final Pattern patern = Pattern.compile("\\s+");
				vZ.n(patern, "compile(...)");
				vZ.o(listName, "input");
				// Runs of whitespace collapse to one space, e.g. "a   b" becomes "a b". JR0.B0
				// then gets the result with 40.
				final String regexReplace = patern.matcher(listName).replaceAll(" ");
				vZ.n(regexReplace, "replaceAll(...)");
				final String item = JR0.B0(40, regexReplace);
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
						remoteCall1 = new ContextHolder(System.currentTimeMillis(), item, fI.a, System.currentTimeMillis());
						final boolean preference = true;
						ListRepository.saveLists(context, or.H0(lists, remoteCall1), preference);
					}
				}
				if (remoteCall1 == null) {
					messageState.setValue("Bu adda bir listen zaten var.");
				} else {
					final Nj0 busyState = this.busyState;
					// Unboxing requires busyState to hold a non-null Boolean. While it is false,
					// the new name is added to the hidden shelves before busyState becomes true
					// below.
					final boolean hasUserConsent = (Boolean)busyState.getValue();
					if (!hasUserConsent) {
						ShelfOrder.saveShelves(context, ShelfOrder.getOrderedShelves(context), xM0.B(ShelfOrder.getHiddenShelves(context), remoteCall1.name));
					}
					final ListRepository repository = ListRepository.INSTANCE;
					final long listId = remoteCall1.id;
					final ComponentHost fcmMessageComponent = (ComponentHost) dependencyValue;
					repository.toggleItem(context, listId, fcmMessageComponent);
					nameState.setValue("");
					final Boolean disclaimerButton = false;
					((Nj0) extraValue).setValue(disclaimerButton);
					busyState.setValue(Boolean.TRUE);
					final Nj0 counterState = (Nj0) counterValue;
					// counter must hold a Number, and it grows by one for each list created.
					final int kodunuzH = ((Number) counterState.getValue()).intValue();
					counterState.setValue(kodunuzH + 1);
				}
				return madde1;
            }
        }
    }
    
}
