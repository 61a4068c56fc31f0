/*
 * Composable lambda whose body is chosen by variant, with inputs taken from four untyped captures
 * that each variant casts differently. Variant 0 builds a lazy layout's item factory and
 * subcompose state, adds a prefetch effect and modifier when a prefetch state is present, and ends
 * in uZ.k. Variant 1 lays out sectioned dropdown options with dividers and one highlight rule, and
 * variant 2 builds the media-type and genre sections that it passes to Pd0.a. The default variant
 * returns a modifier that is ei0.a unless four conditions hold, in which case it wraps the input
 * modifier with a drawing lambda. Remembered values follow one pattern: read with P, and when the
 * result is hu.a or a key changed, build a new value and store it with l0.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.syvatia.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Composable lambdas chosen by variant: lazy layout content, dropdown menu sections,
// genre filter item and text field decoration.
public final class MenuContentLambda implements oQ {
    /**
     * Picks the body in a; the general constructor takes it as its last argument, and the
     * four-argument constructor fixes it at 2.
     */
    public final int variant;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;

    /**
     * General constructor; what each capture holds depends on variant, as the casts in a show.
     */
    public MenuContentLambda(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        firstCapture = first;
        secondCapture = second;
        thirdCapture = third;
        fourthCapture = fourth;
    }

    @Override
    public final Object a(Object scopeArg, Object composerArg, Object changedArg) {
        hi0 modifier = ei0.a;
        K21 unit = K21.a;
        Object fourth = this.fourthCapture;
        Object third = this.thirdCapture;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        rj1 empty = hu.a;
        // Cleared to 0 in the default variant when the brush is a YP0 whose a equals 16, which
        // rules out the drawing path.
        int brushSpecified = 1;
        switch (this.variant) {
            case 0:
                {
                    yx0 scheduler = null;
                    SG0 scope = (SG0) scopeArg;
                    iu composerRef = (iu) composerArg;
                    ((Integer) changedArg).getClass();
                    GQ composer = (GQ) composerRef;
                    // The Y70 item content factory is built once from the scope and an N20 around
                    // the fourth capture's state, and then reused.
                    Object factoryValue = composer.P();
                    if (factoryValue == empty) {
                        Nj0 providerState = (Nj0) fourth;
                        N20 provider = new N20(11, providerState);
                        factoryValue = new Y70(scope, provider);
                        composer.l0(factoryValue);
                    }
                    Y70 itemContentFactory = (Y70) factoryValue;
                    Object subcomposeValue = composer.P();
                    // The subcompose state is built once around an hx0 whose a is the factory and
                    // whose b is a new vj0.
                    if (subcomposeValue == empty) {
                        hx0 reusePolicy = new hx0();
                        reusePolicy.a = itemContentFactory;
                        vj0 sharedSet = mn0.a;
                        reusePolicy.b = new vj0();
                        subcomposeValue = new jS0(reusePolicy);
                        composer.l0(subcomposeValue);
                    }
                    jS0 subcomposeState = (jS0) subcomposeValue;
                    j80 prefetchState = (j80) first;
                    // Prefetch setup runs only when the first capture is non-null; otherwise an
                    // empty group is opened and closed.
                    if (prefetchState != null) {
                        composer.a0(1743490539);
                        composer.a0(887527095);
                        zx0 defaultScheduler = Ax0.a;
                        yx0 prefetchScheduler;
                        // A non-null Ax0.a is used directly; only when it is null is a scheduler
                        // looked up on, or attached to, the current View.
                        if (defaultScheduler != null) {
                            composer.a0(1345554384);
                            composer.p(false);
                            prefetchScheduler = defaultScheduler;
                        } else {
                            composer.a0(1345603457);
                            View view = (View) composer.j(AndroidCompositionLocals_androidKt.f);
                            // A different View forces the tag lookup to run again instead of
                            // reusing the stored scheduler.
                            boolean viewChanged = composer.f(view);
                            Object schedulerValue = composer.P();
                            if (viewChanged || schedulerValue == empty) {
                                // The scheduler is shared through a tag on the view
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                // A tag that is not a yx0 is ignored, so a new A7 is created and
                                // replaces it on the view.
                                if (tag instanceof yx0) {
                                    scheduler = (yx0) tag;
                                }
                                if (scheduler == null) {
                                    scheduler = new A7(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, scheduler);
                                }
                                schedulerValue = scheduler;
                                composer.l0(schedulerValue);
                            }
                            prefetchScheduler = (yx0) schedulerValue;
                            composer.p(false);
                        }
                        composer.p(false);
                        // The same four objects key both the x8 effect created below and the HE
                        // that is stored after it.
                        Object[] keys = {prefetchState, itemContentFactory, subcomposeState, prefetchScheduler};
                        boolean changed = composer.f(prefetchState) | composer.h(itemContentFactory)
                                | composer.h(subcomposeState) | composer.h(prefetchScheduler);
                        Object effectValue = composer.P();
                        if (changed || effectValue == empty) {
                            effectValue = new x8(prefetchState, itemContentFactory, subcomposeState, prefetchScheduler, 8);
                            composer.l0(effectValue);
                        }
                        jQ effect = (jQ) effectValue;
                        // All four keys are compared through f in this loop, so a change in any of
                        // them stores a new HE that wraps the current effect.
                        Object[] keyCopy = Arrays.copyOf(keys, 4);
                        boolean keysChanged = false;
                        for (Object key : keyCopy) {
                            keysChanged |= composer.f(key);
                        }
                        Object disposableValue = composer.P();
                        if (keysChanged || disposableValue == empty) {
                            composer.l0(new HE(effect));
                        }
                        composer.p(false);
                    } else {
                        composer.a0(1744076749);
                        composer.p(false);
                    }
                    int layoutConstant = k80.a;
                    hi0 layoutModifier = (hi0) second;
                    // With a prefetch state, an AZ0 for it is appended to the second capture's
                    // modifier; a null result from b keeps the original modifier.
                    if (prefetchState != null) {
                        hi0 prefetchModifier = layoutModifier.b(new AZ0(prefetchState));
                        if (prefetchModifier != null) {
                            layoutModifier = prefetchModifier;
                        }
                    }
                    boolean factoryChanged = composer.f(itemContentFactory);
                    b80 measurePolicy = (b80) third;
                    boolean policyChanged = factoryChanged | composer.f(measurePolicy);
                    Object measureValue = composer.P();
                    // The S20 measure lambda is rebuilt when the factory or the third capture's
                    // b80 policy changes.
                    if (policyChanged || measureValue == empty) {
                        measureValue = new S20(7, itemContentFactory, measurePolicy);
                        composer.l0(measureValue);
                    }
                    uZ.k(subcomposeState, layoutModifier, (nQ) measureValue, composerRef, 8);
                    return unit;
                }
            case 1:
                {
                    Rr menuScope = (Rr) scopeArg;
                    iu composerRef = (iu) composerArg;
                    int changedFlags = (Integer) changedArg;
                    vZ.o(menuScope, "$this$DropdownMenu");
                    // shouldCompose is false only when bit 0x10 is set and bit 0x01 is clear
                    // within mask 0x11.
                    boolean shouldCompose = (changedFlags & 0x11) != 16;
                    GQ composer = (GQ) composerRef;
                    if (composer.S(changedFlags & 1, shouldCompose)) {
                        // The first capture is a list of sections, each a list of BJ0 options.
                        List sections = (List) first;
                        Iterator sectionIterator = sections.iterator();
                        int sectionIndex = 0;
                        while (sectionIterator.hasNext()) {
                            Object section = sectionIterator.next();
                            int nextSectionIndex = sectionIndex + 1;
                            // The counter starts at 0 and only grows, so it can only turn negative
                            // by int overflow; then G71.c0 runs and throw null raises a
                            // NullPointerException.
                            if (sectionIndex < 0) {
                                G71.c0();
                                throw null;
                            }
                            Iterable options = (List) section;
                            // Every section after the first is preceded by a divider drawn by
                            // M81.d, coloured from vr.c with 0.12.
                            if (sectionIndex > 0) {
                                composer.a0(-1451173254);
                                M81.d(null, 0.0F, vr.c(vr.c, 0.12F), composer, 384, 3);
                            } else {
                                composer.a0(-2039499134);
                            }
                            composer.p(false);
                            composer.a0(-1012131917);
                            int optionIndex = 0;
                            for (Object optionValue : options) {
                                int nextOptionIndex = optionIndex + 1;
                                if (optionIndex < 0) {
                                    G71.c0();
                                    throw null;
                                }
                                BJ0 option = (BJ0) optionValue;
                                boolean highlighted;
                                // A selected option, one whose c is true, is highlighted; e.g.
                                // when no option anywhere has c set, only the first option of
                                // section 0 is highlighted, and once any option is selected only
                                // selected options are.
                                if (option.c) {
                                    highlighted = true;
                                } else if (sectionIndex == 0 && optionIndex == 0) {
                                    // The first option stands out when no option in any section is selected
                                    highlighted = true;
                                    search:
                                    for (List otherSection : (List<List>) sections) {
                                        // Empty sections are skipped before the search iterates
                                        // them.
                                        if (otherSection instanceof Collection && otherSection.isEmpty()) {
                                            continue;
                                        }
                                        Iterator otherIterator = otherSection.iterator();
                                        while (otherIterator.hasNext()) {
                                            if (((BJ0) otherIterator.next()).c) {
                                                highlighted = false;
                                                break search;
                                            }
                                        }
                                    }
                                } else {
                                    highlighted = false;
                                }
                                // The option's label content is a W1 over the option, wrapped by
                                // uz.U.
                                kt label = uz.U(-925928119, new W1(option, 0), composer);
                                nQ onOptionClick = (nQ) second;
                                boolean clickChanged = composer.f(onOptionClick) | composer.d(sectionIndex)
                                        | composer.f(option);
                                Object clickValue = composer.P();
                                // The X1 click handler captures section index, the second
                                // capture's handler, the option and the fourth capture's state,
                                // and is rebuilt when handler, section index or option changes.
                                if (clickChanged || clickValue == empty) {
                                    Nj0 expandedState = (Nj0) fourth;
                                    clickValue = new X1(sectionIndex, 0, onOptionClick, option, expandedState);
                                    composer.l0(clickValue);
                                }
                                // Highlighted options get the third capture's bO appended to their
                                // modifier; others use ei0.a alone.
                                X6.b(label, (iQ) clickValue, highlighted ? ho.D(modifier, (bO) third) : modifier,
                                        null, null, false, null, null, null, composer, 6, 504);
                                optionIndex = nextOptionIndex;
                            }
                            composer.p(false);
                            sectionIndex = nextSectionIndex;
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    K70 itemScope = (K70) scopeArg;
                    iu composerRef = (iu) composerArg;
                    int changedFlags = (Integer) changedArg;
                    vZ.o(itemScope, "$this$item");
                    boolean shouldCompose = (changedFlags & 0x11) != 16;
                    int skipFlag = changedFlags & 1;
                    GQ composer = (GQ) composerRef;
                    if (composer.S(skipFlag, shouldCompose)) {
                        Object genreNames = RB0.a;
                        Nj0 selectedGenre = (Nj0) fourth;
                        // The selected genre id is looked up in RB0.a; an id missing from the map
                        // gives null, which switches the title below to its fallback.
                        String genreName = (String) ((Map) genreNames).get(((Number) selectedGenre.getValue()).intValue());
                        Nj0 mediaType = (Nj0) second;
                        // The suffix is "dizileri" only when the media type is "tv" and "filmleri"
                        // for any other value.
                        String suffix = vZ.j((String) mediaType.getValue(), "tv") ? "dizileri" : "filmleri";
                        // With a genre name the title comes from tx0.p with the name, a space and
                        // the suffix; without one it is "Diziler" for "tv" and "Filmler"
                        // otherwise.
                        String title = genreName != null ? tx0.p(genreName, " ", suffix)
                                : vZ.j((String) mediaType.getValue(), "tv") ? "Diziler" : "Filmler";
                        ia0 typeOptions = G71.o();
                        TR0 counts = (TR0) third;
                        // A type option is added only for a non-null count: d adds "tv" and c adds
                        // "movie", each marked selected when it matches the current media type.
                        Integer tvCount = counts.d;
                        Integer movieCount = counts.c;
                        if (tvCount != null) {
                            boolean tvSelected = vZ.j((String) mediaType.getValue(), "tv");
                            typeOptions.add(new BJ0("tv", "Diziler", tvSelected));
                        }
                        if (movieCount != null) {
                            boolean movieSelected = vZ.j((String) mediaType.getValue(), "movie");
                            typeOptions.add(new BJ0("movie", "Filmler", movieSelected));
                        }
                        ia0 typeSection = G71.i(typeOptions);
                        // genreActive and allGenres are always opposites, since both compare the
                        // selected id with 0.
                        boolean genreActive = ((Number) selectedGenre.getValue()).intValue() != 0;
                        boolean allGenres = ((Number) selectedGenre.getValue()).intValue() == 0;
                        // The all-genres option uses key "0" and is selected exactly when the
                        // selected id is 0.
                        List allOption = G71.B(new BJ0("0", "T\u00fcm t\u00fcrler", allGenres));
                        Iterable genreIds = (List) first;
                        int capacity = pr.j0(genreIds, 10);
                        ArrayList genreOptions = new ArrayList<>(capacity);
                        // Each genre id becomes a BJ0 keyed by its decimal string, named through
                        // Ed0.f0 from RB0.a, and selected when it equals the current id.
                        for (Number genreId : (Iterable<Number>) genreIds) {
                            int id = genreId.intValue();
                            String key = String.valueOf(id);
                            Object names = RB0.a;
                            String name = (String) Ed0.f0(id, (Map) names);
                            boolean selected = ((Number) selectedGenre.getValue()).intValue() == id;
                            genreOptions.add(new BJ0(key, name, selected));
                        }
                        // Two sections result: the media-type options first, then the list or.G0
                        // builds from the all-genres option and the genre options.
                        List sections = G71.C(new List[]{typeSection, or.G0(allOption, genreOptions)});
                        boolean genreChanged = composer.f(selectedGenre);
                        Object selectValue = composer.P();
                        // The V20 select handler captures both states but is keyed only on the
                        // selected-genre state.
                        if (genreChanged || selectValue == empty) {
                            selectValue = new V20(mediaType, selectedGenre, 0);
                            composer.l0(selectValue);
                        }
                        // The "Tür" label, title, active flag and both sections go to Pd0.a
                        // together with the select handler.
                        Pd0.a("T\u00fcr", title, genreActive, sections, null, (nQ) selectValue, composer, 6, 16);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    hi0 inputModifier = (hi0) scopeArg;
                    iu composerRef = (iu) composerArg;
                    ((Integer) changedArg).getClass();
                    GQ composer = (GQ) composerRef;
                    composer.a0(-84507373);
                    // The Boolean read for xu.x seeds a dy, which is rebuilt whenever that value
                    // changes.
                    boolean localFlag = (Boolean) composer.j(xu.x);
                    boolean flagChanged = composer.g(localFlag);
                    Object stateValue = composer.P();
                    if (flagChanged || stateValue == empty) {
                        stateValue = new dy(localFlag);
                        composer.l0(stateValue);
                    }
                    dy animationState = (dy) stateValue;
                    em brush = (em) first;
                    // A YP0 brush whose a is 16 clears brushSpecified, so the drawing branch below
                    // is skipped for it.
                    if (brush instanceof YP0 && ((YP0) brush).a == 16L) {
                        brushSpecified = 0;
                    }
                    g90 controller;
                    zW0 textValue;
                    // The drawing branch needs four conditions in order: the c state of the value
                    // read for xu.u is true, the second capture's g90 returns true from b, VW0.c
                    // accepts the text value's b, and the brush flag is set; controller and
                    // textValue are only assigned as far as evaluation gets.
                    if ((Boolean) ((X80) (k61) composer.j(xu.u)).c.getValue()
                            && (controller = (g90) second).b()
                            && VW0.c((textValue = (zW0) third).b)
                            && brushSpecified != 0) {
                        composer.a0(-707487962);
                        long selection = textValue.b;
                        VW0 range = new VW0(selection);
                        boolean stateChanged = composer.h(animationState);
                        Object effectValue = composer.P();
                        // The AV0 effect is keyed on the dy state and runs through Pd0.j with the
                        // text and its selection range.
                        if (stateChanged || effectValue == empty) {
                            effectValue = new AV0(animationState, null);
                            composer.l0(effectValue);
                        }
                        nQ effect = (nQ) effectValue;
                        Pd0.j(textValue.a, range, effect, composer);
                        boolean animationChanged = composer.h(animationState);
                        Dn0 mapping = (Dn0) fourth;
                        // The M6 drawing lambda is rebuilt when the state, the fourth capture's
                        // Dn0, the text value, the controller or the brush changes.
                        boolean changed = animationChanged | composer.h(mapping) | composer.f(textValue)
                                | composer.h(controller) | composer.f(brush);
                        Object drawValue = composer.P();
                        if (changed || drawValue == empty) {
                            drawValue = new M6(animationState, mapping, textValue, controller, brush);
                            composer.l0(drawValue);
                        }
                        // Only this branch returns a modifier built from the input modifier; the
                        // other branch returns ei0.a.
                        modifier = uZ.E(inputModifier, (jQ) drawValue);
                        composer.p(false);
                    } else {
                        composer.a0(-705473241);
                        composer.p(false);
                    }
                    composer.p(false);
                    return modifier;
                }
        }
    }

    /**
     * Variant 2 constructor: genre ids go to the first capture, the selected genre to the fourth,
     * the media type to the second and the counts to the third, matching the casts in case 2.
     */
    public MenuContentLambda(List genreIds, Nj0 selectedGenre, Nj0 mediaType, TR0 counts) {
        variant = 2;
        this.firstCapture = genreIds;
        this.fourthCapture = selectedGenre;
        this.secondCapture = mediaType;
        this.thirdCapture = counts;
    }
}
