/*
 * Replaces the text with mask characters of the same length and pairs the result with
 * OffsetMappings.identity, because no character is added or removed.
 */
package unnamed;

/* Text transformation that replaces every character with the mask character, a bullet by default. */
public final class BulletMaskTransformation implements TextTransformation {

    /**
     * Holds the one character that every input character becomes; equals and hashCode use only
     * this field.
     */
    public final char maskChar;

    public BulletMaskTransformation() {
        this.maskChar = (char) 8226;
    }

    public final TransformedText transform(AnnotatedText annotatedText) {
        String valueOf = String.valueOf(this.maskChar);
        String str = annotatedText.text;
        // The input length and a one-character string of the mask go to NumberParser.repeat, so a
        // 5-character input yields 5 masks.
        String repeat = NumberParser.repeat(str.length(), valueOf);
        return new TransformedText(new AnnotatedText(repeat), OffsetMappings.identity);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BulletMaskTransformation)) {
            return false;
        }
        return this.maskChar == ((BulletMaskTransformation) obj).maskChar;
    }

    public final int hashCode() {
        // The char widens to its int code, so two instances with equal masks hash alike, as equals
        // needs.
        return this.maskChar;
    }
}
