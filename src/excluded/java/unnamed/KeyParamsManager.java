/*
 * Key that wraps an EventQueue of key data, checks on construction that secret key access is given
 * for the TINK and LEGACY variants, and derives a primitive, the id requirement and the output
 * prefix bytes from that data. The prefix follows the output prefix type: empty, standard or
 * legacy form.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyParamsManager extends KeyBase {
    public final EventQueue key;

    public KeyParamsManager(EventQueue key, ComposeHelper access) throws GeneralSecurityException {
        // Validation runs before the field is set, so a key that fails the check is never
        // constructed.
        validateParams(key, access);
        this.key = key;
    }

    public static void validateParams(EventQueue keyData, ComposeHelper access) throws GeneralSecurityException {
        // Access is only checked for the TINK and LEGACY variants
        if (!((KeyVariant) keyData.variant).equals(KeyVariant.TINK)) {
            KeyVariant legacy = KeyVariant.LEGACY;
            if (!((KeyVariant) keyData.variant).equals(legacy)) {
                return;
            }
        }
        ComposeHelper.requireSecretKeyAccess(access);
    }

    @Override // unnamed.KeyBase
    public final Primitive createPrimitive() {
        EventQueue keyData = this.key;
        return new PrimitiveImpl((String) keyData.typeUrl, (OutputPrefixKind) keyData.outputPrefixType);
    }

    @Override // unnamed.KeyBase
    public final Integer getIdRequirement() {
        return (Integer) this.key.idRequirement;
    }

    public final KeyBytes getOutputPrefix() throws GeneralSecurityException {
        EventQueue keyData = this.key;
        // EMPTY is tested first, so keys without a prefix return zero bytes before idRequirement
        // is read.
        if (((OutputPrefixKind) keyData.outputPrefixType).equals(OutputPrefixKind.EMPTY)) {
            return KeyBytes.copyFrom(new byte[0]);
        }
        OutputPrefixKind standard = OutputPrefixKind.STANDARD;
        OutputPrefixKind prefixType = (OutputPrefixKind) keyData.outputPrefixType;
        boolean isStandard = prefixType.equals(standard);
        Integer idRequirement = (Integer) keyData.idRequirement;
        if (isStandard) {
            return OutputPrefixBytes.standardPrefix(idRequirement);
        }
        // LEGACY_FORMAT and ALT_FORMAT share the legacy prefix; any type outside the four handled
        // ones throws GeneralSecurityException.
        if (!prefixType.equals(OutputPrefixKind.LEGACY_FORMAT) && !prefixType.equals(OutputPrefixKind.ALT_FORMAT)) {
            throw new GeneralSecurityException("Unknown output prefix type");
        }
        return OutputPrefixBytes.legacyPrefix(idRequirement);
    }
}
