/*
 * Declares width, height, rate, aspect and format getters plus a time-indexed read.
 */
package unnamed;

public interface Codec {
    int  getWidth();
    int  getHeight();
    float getRate();
    float getAspect();
    FormatDescriptor getFormat();

    Object read(int time, PrefetchCoroutine fetch);
}
