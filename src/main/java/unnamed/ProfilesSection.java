package unnamed;

import android.content.Context;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.collections.IntIterator;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Pair;
import kotlin.ranges.IntProgression;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.State;

/**
 * The settings' "Profiller" section (ProfilesContent) and its rename (saveProfileName), moved unchanged out of the
 * R8-merged AppUtils (whose rest, UTF-8 and Tink helpers and Compose runtime internals, stays out of the build).
 */
public final class ProfilesSection {
    public static final void ProfilesContent(Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(473854809);
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Each rememberedValue call reads the next slot in order, so these remember blocks
            // must keep the same order and count on every composition.
            Object scopeValue = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                scopeValue = Effects.rememberCoroutineScope(impl);
                impl.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            ProfileStore countStore = ProfileStore.INSTANCE;
            MutableState countState = rememberStateOf(ProfileStore.countFlow(context), 1, null, impl, 48, 2);
            Flow settingsFlow = AppContext.INSTANCE.dataStore(context).getData();
            MutableState maxCountState = rememberStateOf(new MappedFlow(settingsFlow, 4), 2, null, impl, 48, 2);
            // The loop calls rememberStateOf once per profile, so the slot count follows the
            // maximum profile count. The replace group keeps that change from shifting the slots
            // after it.
            impl.startReplaceGroup(107946628);
            IntProgression range = IntProgression.Companion.fromClosedRange(1, ((Number) maxCountState.getValue()).intValue(), 1);
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
                int profileId = ((IntIterator) iterator).nextInt();
                Integer boxedId = profileId;
                ProfileStore nameStore = ProfileStore.INSTANCE;
                Object name = rememberStateOf(ProfileStore.nameFlow(context, profileId), ProfileStore.defaultName(profileId), null, impl, 0, 2).getValue();
                list.add(new Pair(boxedId, name));
            }
            impl.endReplaceGroup();
            Object editingValue = impl.rememberedValue();
            Object found = null;
            if (editingValue == empty) {
                editingValue = createMutableState(null);
                impl.updateRememberedValue(editingValue);
            }
            MutableState editingProfileState = (MutableState) editingValue;
            Object statusValue = impl.rememberedValue();
            if (statusValue == empty) {
                statusValue = createMutableState(null);
                impl.updateRememberedValue(statusValue);
            }
            MutableState statusState = (MutableState) statusValue;
            Object dialogValue = impl.rememberedValue();
            if (dialogValue == empty) {
                dialogValue = createMutableState(null);
                impl.updateRememberedValue(dialogValue);
            }
            MutableState dialogProfileState = (MutableState) dialogValue;
            Number dialogProfile = (Integer) dialogProfileState.getValue();
            // Both branches open a group with a different key, so showing or hiding the dialog
            // does not disturb the slots of the content after it.
            if (dialogProfile == null) {
                impl.startReplaceGroup(-948231909);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-948231908);
                int profileId = dialogProfile.intValue();
                Object dismissValue = impl.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new SetValueAction(null, dialogProfileState, 1);
                    impl.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                Object resultValue = impl.rememberedValue();
                if (resultValue == empty) {
                    resultValue = new StateConsumer(15, statusState);
                    impl.updateRememberedValue(resultValue);
                }
                ProfileDialogs.show(profileId, 432, 0, impl, onDismiss, (Function1) resultValue);
                impl.endReplaceGroup();
            }
            FragmentBase.sectionCard("Profiller",
                    "Evde herkesin listesi kendine kals\u0131n: her profilin kendi favorileri, izledikleri ve kald\u0131\u011f\u0131 yeri var.",
                    null, ComposeLambdas.rememberComposableLambda(2099791011, new ProfileListContent(list, scope, context, countState, statusState, dialogProfileState, maxCountState), impl), impl, 3126, 4);
            Number editingProfile = (Integer) editingProfileState.getValue();
            if (editingProfile != null) {
                impl.startReplaceGroup(-945484254);
                int profileId = editingProfile.intValue();
                for (Object item : list) {
                    if (((Number) ((Pair) item).getFirst()).intValue() == profileId) {
                        found = item;
                        break;
                    }
                }
                Pair entry = (Pair) found;
                String name;
                // A profile that is missing from the list, or has a null name, starts editing with
                // its default name.
                if (entry == null || (name = (String) entry.getSecond()) == null) {
                    ProfileStore defaultStore = ProfileStore.INSTANCE;
                    name = ProfileStore.defaultName(profileId);
                }
                // The name state is recreated when the edited profile id changes, so switching
                // profiles resets the field to that profile's name.
                boolean idChanged = impl.changed(profileId);
                Object nameValue = impl.rememberedValue();
                if (idChanged || nameValue == empty) {
                    nameValue = createMutableState(name);
                    impl.updateRememberedValue(nameValue);
                }
                MutableState nameState = (MutableState) nameValue;
                Object focusValue = impl.rememberedValue();
                FocusRequester focus = (FocusRequester) (focusValue == empty ? SettingsNodes.rememberFocus(impl) : focusValue);
                Object closeValue = impl.rememberedValue();
                if (closeValue == empty) {
                    closeValue = new SetValueAction(null, editingProfileState, 3);
                    impl.updateRememberedValue(closeValue);
                }
                Function0 onDismiss = (Function0) closeValue;
                Function2 confirmButton = ComposeLambdas.rememberComposableLambda(-1750418990, new SaveButtonContent(profileId, scope, nameState, statusState, editingProfileState, context), impl);
                Function2 dismissButton = ComposeLambdas.rememberComposableLambda(1221369360, new DeleteButtonContent(profileId, scope, statusState, editingProfileState, context), impl);
                Function2 title = ProfileDialogSingletons.title;
                Function2 text = ComposeLambdas.rememberComposableLambda(-763399059, new NameFieldContent(focus, nameState, scope, context, profileId, statusState, editingProfileState), impl);
                Dialogs.alertDialog(onDismiss, confirmButton, null, dismissButton, null, title, text, null, 0L, 0L, 0L, 0L, 0.0F, null, impl, 1772598, 0, 16276);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-945484255);
                impl.endReplaceGroup();
            }
        } else {
            // Nothing this function reads has changed, so the whole group is reused.
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            // The composer reruns this function with the same changed flags when its state
            // changes.
            restartScope.updateScope(new RestartAction(changed, 5));
        }
    }

    public static final void saveProfileName(int profileId, CoroutineScope scope, MutableState nameState, MutableState statusState, MutableState editingState, Context context) {
        String name = StringsKt.trim((CharSequence) nameState.getValue()).toString();
        // A blank name after trimming does nothing and leaves the dialog open.
        if (StringsKt.isBlank(name)) {
            return;
        }
        // The dialog closes right after the rename is launched, without waiting for it to finish.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RenameProfileTask(profileId, null, statusState, context, name));
        editingState.setValue(null);
    }
    /** AppUtils.rememberStateOf, the code's collectAsState: the remembered mutable state the flow's collector writes (produceState's). */
    static MutableState rememberStateOf(Flow flow, Object initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        return (MutableState) SettingsStates.collectAsState(flow, initial, context, composer, changed, defaults);
    }

    /** AppUtils.createMutableState: mutableStateOf with the structural policy. */
    static MutableState createMutableState(Object value) {
        return SettingsStates.mutableStateOf(value);
    }
}
