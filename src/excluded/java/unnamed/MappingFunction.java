/*
 * Holds thirty stateless one-argument mappings as shared singletons; invoke picks each one's
 * behavior by its kind. Some unwrap or convert a value: a context's base context, resources from
 * composition locals, color components, or packed offsets to pairs and back. Some set a marker
 * property, post to a handler or check a node's state. Many only cast their argument and return
 * Unit or a fixed value, while kinds 14 and 15 return the argument itself.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class MappingFunction extends LambdaBase implements Action2 {
    /**
     * Selects the branch in invoke; the first constructor argument goes to LambdaBase instead.
     */
    public final int kind;
    /**
     * Each singleton passes 1 to LambdaBase and a distinct kind from 0 to 29; behavior follows the
     * kind alone, not the field's name.
     */
    public static final MappingFunction contextBaseMapper = new MappingFunction(1, 0);
    public static final MappingFunction resourcesMapper = new MappingFunction(1, 1);
    public static final MappingFunction focusMapper = new MappingFunction(1, 2);
    public static final MappingFunction densityMapper = new MappingFunction(1, 3);
    public static final MappingFunction fontMapper = new MappingFunction(1, 4);
    public static final MappingFunction layoutMapper = new MappingFunction(1, 5);
    public static final MappingFunction insetsMapper = new MappingFunction(1, 6);
    public static final MappingFunction offsetMapper = new MappingFunction(1, 7);
    public static final MappingFunction sizeMapper = new MappingFunction(1, 8);
    public static final MappingFunction handlerMapper = new MappingFunction(1, 9);
    public static final MappingFunction keyMapper = new MappingFunction(1, 10);
    public static final MappingFunction pointerMapper = new MappingFunction(1, 11);
    public static final MappingFunction colorMapper = new MappingFunction(1, 12);
    public static final MappingFunction shapeMapper = new MappingFunction(1, 13);
    public static final MappingFunction boundsMapper = new MappingFunction(1, 14);
    public static final MappingFunction scrollMapper = new MappingFunction(1, 15);
    public static final MappingFunction clipMapper = new MappingFunction(1, 16);
    public static final MappingFunction transformMapper = new MappingFunction(1, 17);
    public static final MappingFunction matrixMapper = new MappingFunction(1, 18);
    public static final MappingFunction vectorMapper = new MappingFunction(1, 19);
    public static final MappingFunction rectMapper = new MappingFunction(1, 20);
    public static final MappingFunction alphaMapper = new MappingFunction(1, 21);
    public static final MappingFunction textMapper = new MappingFunction(1, 22);
    public static final MappingFunction imageMapper = new MappingFunction(1, 23);
    public static final MappingFunction iconMapper = new MappingFunction(1, 24);
    public static final MappingFunction tintMapper = new MappingFunction(1, 25);
    public static final MappingFunction strokeMapper = new MappingFunction(1, 26);
    public static final MappingFunction fillMapper = new MappingFunction(1, 27);
    public static final MappingFunction gradientMapper = new MappingFunction(1, 28);
    public static final MappingFunction blendMapper = new MappingFunction(1, 29);

    public MappingFunction(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    Context context = (Context) p1;
                    // Fails with the parameter name "it" when the argument is null.
                    Intrinsics.checkNotNullParameter(context, "it");
                    // Steps one level down a wrapper chain: it returns a ContextWrapper's base
                    // context, or null for any other Context.
                    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                }
            case 1:
                {
                    FocusTarget focusTarget = (FocusTarget) p1;
                    // Accepts every focus target.
                    return Boolean.TRUE;
                }
            case 2:
                {
                    // Kinds 2 and 4 are identical: both look up stateKey in the node's config
                    // entries and return what the map holds for it.
                    ConfigData config = ((NodeInfo) p1).getConfig();
                    StateKey key = FlagKeys.stateKey;
                    return config.entries.get(key);
                }
            case 3:
                {
                    LocalScope localScope = (LocalScope) p1;
                    CompositionLocalKey localKey = AndroidCompositionLocals_androidKt.a;
                    LocalScopeImpl scopeImpl = (LocalScopeImpl) localScope;
                    scopeImpl.getClass();
                    // The first local is read and its value dropped; the resources come from the
                    // Context held in the second local.
                    ScopeLocals.currentValue(scopeImpl, localKey);
                    return ((Context) ScopeLocals.currentValue(scopeImpl, AndroidCompositionLocals_androidKt.b)).getResources();
                }
            case 4:
                {
                    ConfigData config = ((NodeInfo) p1).getConfig();
                    StateKey key = FlagKeys.stateKey;
                    return config.entries.get(key);
                }
            case 5:
                {
                    PropertyScope nk = (PropertyScope) p1;
                    PropertyKey[] keys = PropertyKeys.keys;
                    // Sets primaryMarker to Unit on the scope; kind 8 does the same with
                    // secondaryMarker.
                    nk.set(FlagKeys.primaryMarker, unit);
                    return unit;
                }
            case 6:
                {
                    ((Number) p1).longValue();
                    return unit;
                }
            case 7:
                {
                    // Kinds 7, 9 and 11 only cast to ViewState and return Unit, so a wrong type
                    // fails here.
                    ViewState ws = (ViewState) p1;
                    return unit;
                }
            case 8:
                {
                    PropertyScope nk2 = (PropertyScope) p1;
                    PropertyKey[] keys2 = PropertyKeys.keys;
                    nk2.set(FlagKeys.secondaryMarker, unit);
                    return unit;
                }
            case 9:
                {
                    ViewState ws2 = (ViewState) p1;
                    return unit;
                }
            case 10:
                {
                    HandlerHost handlerHost = (HandlerHost) p1;
                    // Posts a new PostAction for the host's owner to the host's handler, so it
                    // runs later on that handler's thread rather than within this call.
                    handlerHost.getHandler().post(new PostAction(handlerHost.owner, 8));
                    return unit;
                }
            case 11:
                {
                    ViewState ws3 = (ViewState) p1;
                    return unit;
                }
            case 12:
                {
                    PropertyScope nk3 = (PropertyScope) p1;
                    return unit;
                }
            case 13:
                {
                    View view = (View) p1;
                    return unit;
                }
            case 14:
                // Kind 14 hands its argument back unchanged through the return after the switch.
                break;
            case 15:
                {
                    Boolean flag = (Boolean) p1;
                    p1 = flag;
                    // Unboxing makes a null argument fail; otherwise the Boolean itself is
                    // returned after the switch.
                    flag.booleanValue();
                    break;
                }
            case 16:
                {
                    // Converts to the working color space before reading channels, so the
                    // components are in that space; ColorComponents takes alpha first.
                    long converted = ColorValue.convert(((ColorValue) p1).value, ColorSpaceSet.working);
                    float red = ColorValue.red(converted);
                    float green = ColorValue.green(converted);
                    float blue = ColorValue.blue(converted);
                    float alpha = ColorValue.alpha(converted);
                    return new ColorComponents(alpha, red, green, blue);
                }
            case 17:
                {
                    ((Number) p1).longValue();
                    return unit;
                }
            case 18:
                {
                    SetterPrefs yt = (SetterPrefs) p1;
                    Setter setter = yt instanceof Setter ? (Setter) yt : null;
                    // Only a Setter flagged as deactivated fails; any other SetterPrefs, or null,
                    // passes and yields Unit.
                    if (setter != null && setter.deactivated) {
                        RuntimeChecks.fail("Apply is called on deactivated node " + yt);
                    }
                    return unit;
                }
            case 19:
                // True for any node that is not a DelegateNode, including null, since instanceof
                // is false for null.
                return !((ModifierNode) p1 instanceof DelegateNode);
            case 20:
                {
                    float[] fArr = ((FloatArrayHolder) p1).values;
                    return unit;
                }
            case 21:
                {
                    float[] fArr2 = ((FloatArrayHolder) p1).values;
                    return unit;
                }
            case 22:
                return AtomicQueueBase.unwrapQueue(p1);
            case 23:
                {
                    long packedValue = ((PackedOffset) p1).packedValue;
                    // Kinds 23 and 24 convert in opposite directions between a packed offset and
                    // an x, y pair.
                    return new OffsetPair(PackedOffset.x(packedValue), PackedOffset.y(packedValue));
                }
            case 24:
                {
                    OffsetPair li = (OffsetPair) p1;
                    long packed = RoundRects.pack(li.x, li.y);
                    return new PackedOffset(packed);
                }
            case 25:
                {
                    Sizing z = (Sizing) p1;
                    // Ignores the Sizing and creates the default from two zero floats.
                    return CoroutineUtils.createDefault(0.0F, 0.0F, null, 7);
                }
            case 26:
                {
                    ((Number) p1).intValue();
                    // Kinds 26 and 27 unbox the Number, which fails on null, then return 0.
                    return 0;
                }
            case 27:
                {
                    ((Number) p1).intValue();
                    return 0;
                }
            case 28:
                {
                    Sizing z2 = (Sizing) p1;
                    // Returns the NONE placeholder for any Sizing.
                    return Placeholders.NONE;
                }
            default:
                {
                    // The default covers kind 29 and any kind outside 0 to 28; it only casts the
                    // argument to ModifierEntry.
                    ModifierEntry entry = (ModifierEntry) p1;
                    return unit;
                }
        }
        // Only kinds 14 and 15 break out of the switch, and both return the argument as given.
        return p1;
    }
}
