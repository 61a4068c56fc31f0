package stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for Android TV's system TV provider (authority "android.media.tv"): the "channel" and "preview_program"
 * tables kept in memory (insert, query - preview programs filtered by "?channel=ID" -, delete by id) and the
 * channel logos it receives, and the TV input service's browsable requests. install() registers it for the app
 * under Robolectric.
 */
public final class TvProviderStandIn extends ContentProvider {
    /** table name -> row id -> values */
    public final Map<String, Map<Long, ContentValues>> tables = new LinkedHashMap<>();
    private long nextId = 1;

    /** The logo bytes written per channel id. */
    public final Map<Long, java.io.ByteArrayOutputStream> logos = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * Registers the provider for "android.media.tv" and takes the logo writes of the first 200 channel ids
     * (Robolectric hands content streams to registered suppliers rather than to the provider's files).
     */
    public static TvProviderStandIn install(android.content.Context context) {
        TvProviderStandIn provider = org.robolectric.Robolectric.setupContentProvider(TvProviderStandIn.class, "android.media.tv");
        org.robolectric.shadows.ShadowContentResolver resolver = org.robolectric.Shadows.shadowOf(context.getContentResolver());
        for (long id = 1; id <= 200; id++) {
            long channel = id;
            resolver.registerOutputStreamSupplier(android.media.tv.TvContract.buildChannelLogoUri(id),
                    () -> provider.logos.computeIfAbsent(channel, c -> new java.io.ByteArrayOutputStream()));
        }
        provider.installTvInputService();
        context.getSystemService(android.content.Context.TV_INPUT_SERVICE);
        return provider;
    }

    /** The channels the app asked the TV input service to make browsable (its "add to home screen" request). */
    public final List<Uri> browsableRequests = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Publishes a "tv_input" service that records the browsable requests (the TV framework's part of the provider). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void installTvInputService() {
        try {
            Class<?> type = Class.forName("android.media.tv.ITvInputManager");
            Object service = java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
                if (method.getName().equals("requestChannelBrowsable")) browsableRequests.add((Uri) args[0]);
                Class<?> result = method.getReturnType();
                if (result == boolean.class) return false;
                if (result == int.class) return 0;
                if (result == long.class) return 0L;
                if (result == List.class) return new ArrayList<>();
                if (method.getName().equals("asBinder")) return new android.os.Binder();
                return null;
            });
            org.robolectric.shadows.ShadowServiceManager.addBinderService("tv_input", (Class) type, (android.os.IInterface) service);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    private static String table(Uri uri) {
        return uri.getPathSegments().get(0);
    }

    /** The rows of a table ("channel", "preview_program"), in insertion order. */
    public synchronized List<ContentValues> rows(String table) {
        Map<Long, ContentValues> rows = tables.get(table);
        return rows == null ? new ArrayList<>() : new ArrayList<>(rows.values());
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<ContentValues> rows = rows(table(uri));
        String channel = uri.getQueryParameter("channel");
        List<ContentValues> picked = new ArrayList<>();
        List<String> columns = new ArrayList<>();
        for (ContentValues row : rows) {
            if (channel != null && !channel.equals(row.getAsString("channel_id"))) continue;
            picked.add(row);
            for (String key : row.keySet()) if (!columns.contains(key)) columns.add(key);
        }
        String[] names = projection != null ? projection : columns.toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(names);
        for (ContentValues row : picked) {
            Object[] values = new Object[names.length];
            for (int i = 0; i < names.length; i++) values[i] = row.get(names[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        ContentValues row = new ContentValues(values);
        row.put("_id", id);
        tables.computeIfAbsent(table(uri), t -> new LinkedHashMap<>()).put(id, row);
        return ContentUris.withAppendedId(Uri.parse("content://android.media.tv/" + table(uri)), id);
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        Map<Long, ContentValues> rows = tables.get(table(uri));
        return rows != null && rows.remove(ContentUris.parseId(uri)) != null ? 1 : 0;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Map<Long, ContentValues> rows = tables.get(table(uri));
        ContentValues row = rows == null ? null : rows.get(ContentUris.parseId(uri));
        if (row == null) return 0;
        row.putAll(values);
        return 1;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
