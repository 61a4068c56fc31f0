/*
 * Downloads an image from a URL and decodes it into a Bitmap, refusing anything larger than
 * 1048576 bytes. The size is checked twice: once against the declared Content-Length before
 * reading, and again against the bytes actually read. Every failure, whether oversize data or data
 * that does not decode, surfaces as an IOException. close cancels the Future held in pendingTask,
 * which must be assigned before close is called.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;
import java.util.concurrent.Future;

public final class ImageDownloader implements Closeable {
    public final URL url;
    public volatile Future pendingTask;
    public Task fetchTask;

    public final Bitmap loadBitmap() throws IOException {
        boolean zIsLoggable = Log.isLoggable("FirebaseMessaging", 4);
        URL url = this.url;
        if (zIsLoggable) {
            Objects.toString(url);
        }
        URLConnection uRLConnectionOpenConnection = url.openConnection();
        // getContentLength returns -1 when the length is unknown, so such responses pass this
        // check and are caught only by the byte count below.
        if (uRLConnectionOpenConnection.getContentLength() > 1048576) {
            throw new IOException("Content-Length exceeds max size of 1048576");
        }
        byte[] bArrReadAllBytes;
        // Try-with-resources closes the stream even when reading throws.
        try (InputStream inputStream = uRLConnectionOpenConnection.getInputStream()) {
            bArrReadAllBytes = KeyCodeMapper.readAllBytes(new StreamReader(inputStream));
        }
        if (Log.isLoggable("FirebaseMessaging", 2)) {
            int length = bArrReadAllBytes.length;
            Objects.toString(url);
        }
        if (bArrReadAllBytes.length > 1048576) {
            throw new IOException("Image exceeds max size of 1048576");
        }
        Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(bArrReadAllBytes, 0, bArrReadAllBytes.length);
        // BitmapFactory returns null rather than throwing when the bytes are not a decodable
        // image.
        if (bitmapDecodeByteArray == null) {
            throw new IOException("Failed to decode image: ".concat(url.toString()));
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Objects.toString(url);
        }
        return bitmapDecodeByteArray;
    }

    @Override
    public final void close() {
        // Passing true interrupts the task if it is already running; a null pendingTask throws
        // here.
        this.pendingTask.cancel(true);
    }

    public ImageDownloader(URL url) {
        this.url = url;
    }
}
