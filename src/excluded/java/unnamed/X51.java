/*
 * Declares lookup of an mg0 by lg0 key and keyed Bitmap storage with a map.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public interface X51 {
    mg0 c(lg0 key);
    void d(int i);
    void e();
    void j(lg0 key, Bitmap bitmap, Map map, int i);
}
