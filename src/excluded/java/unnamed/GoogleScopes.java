/*
 * Holds a shared ScopeFactory; the static block builds profile and email Scope objects and
 * discards them.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleScopes {
    public static final ScopeFactory scopeFactory = new ScopeFactory(0);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
