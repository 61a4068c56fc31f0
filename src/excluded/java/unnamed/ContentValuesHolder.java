/*
 * Gives each new holder its own empty ContentValues; a static block also builds a date formatter
 * set to the GMT zone when the class loads.
 */
package unnamed;

import android.content.ContentValues;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class ContentValuesHolder extends BaseHolder {
    static {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT-0"));
    }

    public ContentValuesHolder() {
        this.values = new ContentValues();
    }
}
