/*
 * Collects style values in slots chosen by bit masks, and applyStyles then replays them. Slots 0
 * and 1 are merged into applyPrimary, with defaults filling any gap. The slots for bits 16, 32 and
 * 64 go to overridable hooks that do nothing by default.
 */
package unnamed;

public abstract class StyleAttributeBuilder {
    public final StyleDefaults defaults;
    public StyleValue[] styleValues;

    public StyleAttributeBuilder() {
        this(new StyleDefaults((StyleDefaults) null));
    }

    public StyleAttributeBuilder(StyleDefaults styleDefaults) {
        this.defaults = styleDefaults;
    }

    public final void applyStyles() {
        StyleValue[] styleValueArr = this.styleValues;
        // Until setStyle has run the array is null, and nothing is applied.
        if (styleValueArr != null) {
            StyleValue styleValue = styleValueArr[0];
            StyleValue styleValue2 = styleValueArr[1];
            StyleDefaults styleDefaults = this.defaults;
            if (styleValue2 == null) {
                styleValue2 = styleDefaults.source.get(2);
            }
            // A null primary slot falls back to defaults entry 1 and a null secondary slot to
            // entry 2, so applyPrimary always receives a merged value.
            applyPrimary(StyleValue.merge(styleValue == null ? styleDefaults.source.get(1) : styleValue, styleValue2));
            StyleValue styleValue3 = this.styleValues[DataStoreUtils.bitIndex(16)];
            if (styleValue3 != null) {
                applyEnd(styleValue3);
            }
            StyleValue styleValue4 = this.styleValues[DataStoreUtils.bitIndex(32)];
            if (styleValue4 != null) {
                applyStart(styleValue4);
            }
            StyleValue styleValue5 = this.styleValues[DataStoreUtils.bitIndex(64)];
            if (styleValue5 != null) {
                applyTop(styleValue5);
            }
        }
    }

    public abstract void applyDefault(StyleValue styleValue);

    public void applyEnd(StyleValue styleValue) {
    }

    public abstract void applyPrimary(StyleValue styleValue);

    public void applyStart(StyleValue styleValue) {
    }

    public void applyTop(StyleValue styleValue) {
    }

    public abstract StyleDefaults getDefaults();

    public void setStyle(int i, StyleValue styleValue) {
        if (this.styleValues == null) {
            this.styleValues = new StyleValue[10];
        }
        // Walks the ten single bits from 1 to 512, matching the ten slots; a mask such as 48
        // (16|32) stores the same value in both slots, and bits above 512 are ignored.
        for (int i2 = 1; i2 <= 512; i2 <<= 1) {
            if ((i & i2) != 0) {
                this.styleValues[DataStoreUtils.bitIndex(i2)] = styleValue;
            }
        }
    }
}
