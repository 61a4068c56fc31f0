/*
 * Keeps a TextView's transformation method and input filters in step with one flag. When the flag
 * is on, the current transformation method is wrapped in WrappingEmojiTransformation unless it is
 * a password method, and this object's own TextViewEmojiFilter is appended to the filters. When
 * the flag is off, one wrapper layer is removed and every TextViewEmojiFilter is taken out of the
 * array. setTransformationEnabled updates both sides, while setEnabled only reapplies the
 * transformation method, and only when called with true.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TextViewEmojiSupport extends ContextUtils {
    public final TextView textView;
    /**
     * Starts true, so a getFilters call before any toggle appends the filter.
     */
    public boolean transformationEnabled;
    public final TextViewEmojiFilter maxLengthFilter;

    public TextViewEmojiSupport(TextView textView) {
        this.textView = textView;
        this.transformationEnabled = true;
        this.maxLengthFilter = new TextViewEmojiFilter(textView);
    }

    @Override // unnamed.ContextUtils
    public final void setEnabled(boolean enabled) {
        if (enabled) {
            updateTransformationMethod();
        }
    }

    @Override // unnamed.ContextUtils
    public final void setTransformationEnabled(boolean enabled) {
        this.transformationEnabled = enabled;
        updateTransformationMethod();
        TextView textView = this.textView;
        textView.setFilters(getFilters(textView.getFilters()));
    }

    public final void updateTransformationMethod() {
        TextView textView = this.textView;
        TransformationMethod transformationMethod = textView.getTransformationMethod();
        if (this.transformationEnabled) {
            // An existing wrapper is kept so repeated calls do not nest wrappers, and password
            // methods are left unwrapped.
            if (!(transformationMethod instanceof WrappingEmojiTransformation)) {
                if (!(transformationMethod instanceof PasswordTransformationMethod)) {
                    transformationMethod = new WrappingEmojiTransformation(transformationMethod);
                }
            }
        } else if (transformationMethod instanceof WrappingEmojiTransformation) {
            // Removes only one layer of wrapping.
            transformationMethod = ((WrappingEmojiTransformation) transformationMethod).wrapped;
        }
        textView.setTransformationMethod(transformationMethod);
    }

    @Override // unnamed.ContextUtils
    public final InputFilter[] getFilters(InputFilter[] filters) {
        if (!this.transformationEnabled) {
            // Records the index of every TextViewEmojiFilter, not just this object's instance. If
            // none is found, the same array is returned.
            SparseArray sparseArray = new SparseArray(1);
            for (int i = 0; i < filters.length; i++) {
                InputFilter inputFilter = filters[i];
                if (inputFilter instanceof TextViewEmojiFilter) {
                    sparseArray.put(i, inputFilter);
                }
            }
            if (sparseArray.size() == 0) {
                return filters;
            }
            int length = filters.length;
            InputFilter[] inputFilterArr = new InputFilter[filters.length - sparseArray.size()];
            int i2 = 0;
            // Copies the filters whose index was not recorded. For example, [A, E, B] with E an
            // emoji filter becomes [A, B].
            for (int i3 = 0; i3 < length; i3++) {
                if (sparseArray.indexOfKey(i3) < 0) {
                    inputFilterArr[i2] = filters[i3];
                    i2++;
                }
            }
            return inputFilterArr;
        }
        // When enabled, the array is searched for this exact filter instance by reference. If it
        // is found, the array comes back unchanged; if not, it is copied into an array one slot
        // longer with the filter last, so [A, B] becomes [A, B, filter].
        int length2 = filters.length;
        int i4 = 0;
        while (true) {
            TextViewEmojiFilter emojiFilter = this.maxLengthFilter;
            if (i4 >= length2) {
                InputFilter[] inputFilterArr2 = new InputFilter[filters.length + 1];
                System.arraycopy(filters, 0, inputFilterArr2, 0, length2);
                inputFilterArr2[length2] = emojiFilter;
                return inputFilterArr2;
            }
            if (filters[i4] == emojiFilter) {
                return filters;
            }
            i4++;
        }
    }
}
