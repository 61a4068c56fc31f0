/*
 * Turns a requested haptic value into a View haptic feedback constant. It picks the first
 * candidate that HapticFlags.hasFlag accepts, then steps that constant down for older API levels.
 * Values that the running platform cannot take are dropped, and no feedback is performed for them.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.WeakHashMap;

public final class HapticFeedbackHelper implements HapticPerformer {
    public final View view;

    public HapticFeedbackHelper(View view) {
        this.view = view;
    }

    @Override
    public void performHaptic(int hapticFeedbackConstant) {
        int constant;
        // Candidates are tried in this fixed order and the first match wins. When none match, the
        // value is -1 and nothing is performed.
        if (HapticFlags.hasFlag(hapticFeedbackConstant, 16)) {
            constant = 16;
        } else if (HapticFlags.hasFlag(hapticFeedbackConstant, 6)) {
            constant = 6;
        } else if (HapticFlags.hasFlag(hapticFeedbackConstant, 13)) {
            constant = 13;
        } else if (HapticFlags.hasFlag(hapticFeedbackConstant, 23)) {
            constant = 23;
        } else if (HapticFlags.hasFlag(hapticFeedbackConstant, 3)) {
            constant = 3;
        } else if (HapticFlags.hasFlag(hapticFeedbackConstant, 0)) {
            constant = 0;
        } else if (HapticFlags.hasFlag(hapticFeedbackConstant, 17)) {
            constant = 17;
        } else if (HapticFlags.hasFlag(hapticFeedbackConstant, 27)) {
            constant = 27;
        } else if (HapticFlags.hasFlag(hapticFeedbackConstant, 26)) {
            constant = 26;
        } else if (HapticFlags.hasFlag(hapticFeedbackConstant, 9)) {
            constant = 9;
        } else if (HapticFlags.hasFlag(hapticFeedbackConstant, 22)) {
            constant = 22;
        } else if (HapticFlags.hasFlag(hapticFeedbackConstant, 21)) {
            constant = 21;
        } else if (HapticFlags.hasFlag(hapticFeedbackConstant, 1)) {
            constant = 1;
        } else {
            constant = -1;
        }

        WeakHashMap views = ViewRegistry.views;

        // Fall back to feedback constants that older API levels support.
        if (Build.VERSION.SDK_INT < 34 && constant != -1) {
            switch (constant) {
                case 22:
                case 24:
                case 27:
                    constant = 4;
                    break;
                case 25:
                    constant = 0;
                    break;
                case 21:
                case 23:
                case 26:
                    constant = 6;
                    break;
            }
        }

        // This runs after the API 34 step, so values can be remapped twice. On API 29, 16 becomes
        // 1, 13 becomes 6, and 23 becomes 6 in the first step and stays 6 here.
        if (Build.VERSION.SDK_INT < 30 && constant != -1) {
            if (constant == 12 || constant == 16) {
                constant = 1;
            } else if (constant == 13) {
                constant = 6;
            } else if (constant == 17) {
                constant = 0;
            }
        }

        // Below API 27, the values 7, 8 and 9 become -1. So a request resolved to 9 produces no
        // feedback on API 26.
        if (Build.VERSION.SDK_INT < 27 && constant != -1) {
            if (constant == 7 || constant == 8 || constant == 9) {
                constant = -1;
            }
        }

        // A value of -1, from no match or from a dropped constant, skips the View call.
        if (constant != -1) {
            this.view.performHapticFeedback(constant);
        }
    }
}
