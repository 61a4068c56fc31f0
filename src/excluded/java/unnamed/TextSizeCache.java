/*
 * Holds a TextPaint set to text size 10, plus a static ThreadLocal slot that stays empty on each
 * thread until set.
 */
package unnamed;

import android.text.TextPaint;

public final class TextSizeCache {
    public static final ThreadLocal localCache = new ThreadLocal();
    public final TextPaint paint = new TextPaint();

    public TextSizeCache(){
        this.paint.setTextSize(10.0f);
    }
}
