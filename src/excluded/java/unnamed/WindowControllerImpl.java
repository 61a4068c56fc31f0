/*
 * Hides and shows the window's system bars in one of two ways chosen at construction. Version 1
 * uses the platform WindowInsetsController; other values change the decor view's system UI
 * visibility flags and keep a FlowHolder. hide and show both use the type mask 519, and setupDecor
 * prepares the decor view for the chosen path.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class WindowControllerImpl extends WindowController {
    public final int mode;
    public final Window window;
    public final Object controller;

    /**
     * mode keeps version as given; version 1 stores the window's insets controller, and any other
     * value stores player in the same field.
     */
    public WindowControllerImpl(Window window, FlowHolder player, int version) {
        this.mode = version;
        switch (version) {
            case 1:
                WindowInsetsController controller = window.getInsetsController();
                this.controller = controller;
                this.window = window;
                break;
            default:
                this.window = window;
                this.controller = player;
                break;
        }
    }

    @Override
    public final void hide() {
        switch (this.mode) {
            case 0:
                int i = 1;
                // Steps through single bits 1, 2, 4 up to 512 and acts on those in the mask 519,
                // which are bits 1, 2, 4 and 512. Type bit 1 sets visibility flag 4 and type bit 2
                // sets flag 2.
                while (i <= 512) {
                    if ((i & 519) != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                if (i == 8) {
                                    ((DataStoreHolder) ((FlowHolder) this.controller).store).hideBars();
                                }
                            } else {
                                addFlags(2);
                            }
                        } else {
                            addFlags(4);
                        }
                    }
                    i <<= 1;
                }
                break;
            default:
                ((WindowInsetsController) this.controller).hide(519);
                break;
        }
    }

    @Override
    public void setupDecor() {
        switch (this.mode) {
            case 0:
                // Tags the decor view under a fixed key, then clears visibility bit 2048 and sets
                // bit 4096.
                this.window.getDecorView().setTag(356039078, 2);
                clearFlags(2048);
                addFlags(4096);
                break;
            default:
                // With no window, the setup goes through InsetsHelper on the stored insets
                // controller instead.
                if (this.window != null) {
                    this.window.getDecorView().setTag(356039078, 2);
                    View decorView = this.window.getDecorView();
                    // -2049 equals ~2048, so this clears that single bit and keeps every other
                    // visibility bit.
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (-2049));
                    View decorView2 = this.window.getDecorView();
                    decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() | 4096);
                } else {
                    InsetsHelper.setupDecor((WindowInsetsController) this.controller);
                }
                break;
        }
    }

    @Override
    public final void show() {
        switch (this.mode) {
            case 0:
                int i = 1;
                while (i <= 512) {
                    if ((i & 519) != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                if (i == 8) {
                                    ((DataStoreHolder) ((FlowHolder) this.controller).store).showBars();
                                }
                            } else {
                                clearFlags(2);
                            }
                        } else {
                            clearFlags(4);
                            // Showing type bit 1 also clears window flag 1024, in addition to
                            // visibility flag 4.
                            this.window.clearFlags(1024);
                        }
                    }
                    i <<= 1;
                }
                break;
            default:
                ((WindowInsetsController) this.controller).show(519);
                break;
        }
    }

    public void addFlags(int flags) {
        View decorView = this.window.getDecorView();
        // Reads the decor view's visibility, changes it and writes it back, so other bits stay as
        // they were; clearFlags below masks with the complement instead.
        decorView.setSystemUiVisibility(flags | decorView.getSystemUiVisibility());
    }

    public void clearFlags(int flags) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility((~flags) & decorView.getSystemUiVisibility());
    }
}
