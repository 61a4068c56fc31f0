/*
 * Keeps a shared AtomicBoolean in step with the window's controllable insets, so other threads can
 * read the latest result without locking.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ControllableInsetsListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean insetsVisible;

    public ControllableInsetsListener(AtomicBoolean atomicBoolean) {
        this.insetsVisible = atomicBoolean;
    }

    @Override // android.view.WindowInsetsController.OnControllableInsetsChangedListener
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int i) {
        // Only bit value 8 of the type mask counts: a mask of 9 (8|1) stores true, and a mask of 3
        // stores false.
        this.insetsVisible.set((i & 8) != 0);
    }
}
