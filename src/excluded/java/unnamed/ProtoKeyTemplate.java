/*
 * Holds a type URL and an output prefix type as key parameters, and reports whether output carries
 * a prefix.
 */
package unnamed;

public final class ProtoKeyTemplate extends KeyParams {
    public final String typeUrl;
    public final PrefixVariant outputPrefixType;

    public ProtoKeyTemplate(String str, PrefixVariant prefixVariant) {
        this.typeUrl = str;
        this.outputPrefixType = prefixVariant;
    }

    @Override
    public final boolean hasOutputPrefix() {
        // Only RAW means no prefix, so every other variant returns true.
        PrefixVariant raw = PrefixVariant.RAW;
        return this.outputPrefixType != raw;
    }

    @Override
    public final String toString() {
        String str = this.typeUrl;
        PrefixVariant prefixVariant = this.outputPrefixType;
        // The variant's name field is printed, not its toString(). The result has the form
        // "(typeUrl=…, outputPrefixType=…)".
        String str2 = prefixVariant.name;
        return "(typeUrl=" + str + ", outputPrefixType=" + str2 + ")";
    }
}
