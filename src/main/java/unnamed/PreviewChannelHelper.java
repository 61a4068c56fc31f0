/*
 * Reads and inserts preview channel rows in the TV provider through the context's ContentResolver,
 * together with their logos. getChannels queries every Channels row into a PreviewChannel that
 * holds ContentValues. insertChannel inserts a channel's values and then calls writeLogo with the
 * new id; when no logo can be written, it deletes the row and throws IOException. writeLogo loads
 * a channel's logo from the provider by its stored _id before writing it under the given id. Below
 * API 26, getChannels and insertChannel return at once.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PreviewChannelHelper {
    /**
     * Every ContentResolver used here comes from this context.
     */
    public final Context context;

    public PreviewChannelHelper(Context cxt) {
        this.context = cxt;
    }

    public Object getContext() {
        return this.context;
    }

    /**
     * Returns false at once for a channel that is not ready. It loads the logo from the provider
     * at most once per PreviewChannel, using the stored _id, and writes it as PNG at quality 100 to the
     * logo URI of channelId. It returns true only when compress reports success.
     */
    public boolean writeLogo(long channelId, PreviewChannel channel) {
        boolean ready = channel.loaded;
        boolean result = false;
        if (!ready) {
            return false;
        }
        Context cxt = this.context;
        // attempted is set even when loading fails, so a failed load is never retried for the same
        // PreviewChannel.
        if (!channel.cancelled && channel.logo == null) {
            // Used only in the log message; it stays -1 when the row has no _id.
            long id = -1;
            try {
                ContentResolver contentResolver = cxt.getContentResolver();
                Long storedId = channel.values.getAsLong("_id");
                // A missing _id builds the logo URI for channel -1.
                long longValue = storedId != null ? storedId.longValue() : -1;
                Uri channelUri = TvContract.buildChannelLogoUri(longValue);
                try (InputStream openInputStream = contentResolver.openInputStream(channelUri)) {
                    // decodeStream returns null for data it cannot decode, which leaves logo null.
                    channel.logo = BitmapFactory.decodeStream(openInputStream);
                }
            } catch (IOException | SQLiteException e) {
                StringBuilder sb = new StringBuilder("Logo for preview channel (ID:");
                Long loggedId = channel.values.getAsLong("_id");
                if (loggedId != null) {
                    id = loggedId.longValue();
                }
                sb.append(id);
                sb.append(") not found.");
                Log.e("PreviewChannel", sb.toString(), e);
            }
            channel.cancelled = true;
        }
        Bitmap bitmap = channel.logo;
        // Throws NullPointerException when no logo was loaded. This happens outside the try below,
        // so the exception reaches the caller instead of producing false.
        bitmap.getClass();
        Uri buildChannelLogoUri = TvContract.buildChannelLogoUri(channelId);
        try {
            // A null stream makes compress throw NullPointerException, which the outer catch turns
            // into a false result.
            OutputStream outputStream = this.context.getContentResolver().openOutputStream(buildChannelLogoUri);
            try {
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
                result = bitmap.compress(compressFormat, 100, outputStream);
                outputStream.flush();
            } catch (Throwable error) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            outputStream.close();
        } catch (SQLiteException | IOException | NullPointerException e) {
            // The logo could not be written; the result stays false.
        }
        return result;
    }

    /**
     * Each cursor row becomes a PreviewChannel with a null logo, so ready is always false. A row without
     * a display name or app link URI throws IllegalStateException, which aborts the whole list.
     */
    public List getChannels() {
        // Below API 26 this returns an immutable empty list without querying.
        if (Build.VERSION.SDK_INT < 26) {
            return Collections.emptyList();
        }
        // There is no selection or sort order, so every Channels row is read with the
        // CHANNEL_COLUMNS projection.
        Cursor cursor = this.context.getContentResolver().query(TvContract.Channels.CONTENT_URI, PreviewChannels.CHANNEL_COLUMNS, null, null, null);
        ArrayList channels = new ArrayList();
        try {
        // A null cursor or a cursor with no rows yields an empty list.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                ContentValues values = new ContentValues();
                // Column indexes 0 to 11 must follow the order of PreviewChannels.CHANNEL_COLUMNS.
                values.put("_id", Long.valueOf(cursor.getInt(0)));
                values.put("package_name", cursor.getString(1));
                values.put("type", cursor.getString(2));
                // A null display name throws NullPointerException here, before the
                // IllegalStateException check below.
                values.put("display_name", cursor.getString(3).toString());
                String description = cursor.getString(4);
                if (description == null) {
                    values.remove("description");
                } else {
                    values.put("description", description.toString());
                }
                Uri appLinkUri = Uri.parse(cursor.getString(5));
                values.put("app_link_intent_uri", appLinkUri == null ? null : appLinkUri.toString());
                values.put("internal_provider_id", cursor.getString(6));
                values.put("internal_provider_data", cursor.getBlob(7));
                values.put("internal_provider_flag1", Long.valueOf(cursor.getLong(8)));
                values.put("internal_provider_flag2", Long.valueOf(cursor.getLong(9)));
                values.put("internal_provider_flag3", Long.valueOf(cursor.getLong(10)));
                values.put("internal_provider_flag4", Long.valueOf(cursor.getLong(11)));
                // Overwrites the type read from column 2, so each result is marked TYPE_PREVIEW.
                values.put("type", "TYPE_PREVIEW");
                if (TextUtils.isEmpty(values.getAsString("display_name"))) {
                    throw new IllegalStateException("Need channel name. Use method setDisplayName(String) to set it.");
                }
                if (TextUtils.isEmpty(values.getAsString("app_link_intent_uri"))) {
                    throw new IllegalStateException("Need app link intent uri for channel. Use method setAppLinkIntent or setAppLinkIntentUri to set it.");
                }
                PreviewChannel result = new PreviewChannel();
                result.values = values;
                result.logo = null;
                boolean hasLogo = result.logo != null;
                result.loaded = hasLogo;
                channels.add(result);
            } while (cursor.moveToNext());
        }
        } finally {
            // The cursor is closed even when a row throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return channels;
    }

    /**
     * Returns the new row id, or -1 below API 26 or when the provider throws SecurityException. An
     * insert that returns a null or empty URI throws NullPointerException. If writeLogo returns
     * false, the new row is deleted and IOException is thrown. Channels from getChannels are never
     * ready, so they end that way unless a SecurityException happens first.
     */
    public long insertChannel(PreviewChannel channel) throws IOException {
        Context cxt = this.context;
        if (Build.VERSION.SDK_INT < 26) {
            return -1;
        }
        long id = -1;
        try {
            ContentResolver contentResolver = cxt.getContentResolver();
            ContentValues values = new ContentValues(channel.values);
            Uri channelUri = contentResolver.insert(TvContract.Channels.CONTENT_URI, values);
            if (channelUri == null || channelUri.equals(Uri.EMPTY)) {
                throw new NullPointerException("Channel insertion failed");
            }
            // The id is the last path segment of the returned URI, parsed as a number.
            id = ContentUris.parseId(channelUri);
            if (writeLogo(id, channel)) {
                return id;
            }
            // Removes the row that was just inserted, so no channel is left without its logo.
            cxt.getContentResolver().delete(TvContract.buildChannelUri(id), null, null);
            throw new IOException("Failed to add logo, so channel (ID=" + id + ") was not created");
        } catch (SecurityException e) {
            Log.e("PreviewChannelHelper", "Your app's ability to insert data into the TvProvider may have been revoked.", e);
            return -1;
        }
    }
}
