/*
 * Adds the integer device type read from record.a to the Bundle that Nk0 fills for a record.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class CastDeviceInfoBundler extends Nk0 {
    public CastDeviceInfoBundler(Context context, zN callback) {
        super(context, callback);
    }

    @Override
    public final void populateBundle(Lk0 record, SharedPrefsStore sharedPrefsStore) {
        // The base entries are written first, so putInt adds deviceType after them and would
        // replace a base entry with the same key.
        super.populateBundle(record, sharedPrefsStore);
        ((Bundle) sharedPrefsStore.b).putInt("deviceType", record.a.getDeviceType());
    }
}
