/*
 * Bundles several unrelated callbacks in one object, and the int kind picks the behaviour where it
 * matters. That covers extractor sets, Firebase transport registrar factories, a SQLite query of
 * transport contexts that have stored events, a first-frame player notification and pass-throughs.
 * createExtractors and e switch on kind, while the ExtractorsFactory setters and the Uri overload
 * delegate to XJ with this object.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Base64;

import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.video.FrameWriter;
import androidx.media3.common.video.SurfaceHolderFrameWriter;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

import com.google.firebase.datatransport.TransportRegistrar;

import java.util.ArrayList;
import java.util.Map;

public final class ExtractorProvider implements rB, dF, vG0, ListenerSet.Event, FrameWriter.Info, xZ0, at, ExtractorsFactory, E51 {
    public static final int DEFAULT_KIND = 0;
    public final int kind;

    public ExtractorProvider(int i) {
        this.kind = i;
    }

    @Override
    public final YY0 a(C9 text) {
        return new YY0(text, Cn0.a);
    }

    @Override
    public final Object apply(Object obj) {
        // The inner join with events keeps only contexts referenced by at least one event row, and
        // DISTINCT drops the repeats each extra event would add.
        Cursor cursor = ((SQLiteDatabase) obj)
                .rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                new String[0]);
        ArrayList list;
        try {
            list = new ArrayList<>();
            // Each row becomes one built object: column 1 goes through builder.M, column 2 is
            // mapped through fz0.b, and column 3 is Base64-decoded with default flags.
            while (cursor.moveToNext()) {
                J71 builder = ni.a();
                builder.M(cursor.getString(1));
                builder.d = fz0.b(cursor.getInt(2));
                String extras = cursor.getString(3);
                // A NULL extras column stays null instead of being decoded.
                builder.c = extras == null ? null : Base64.decode(extras, 0);
                list.add(builder.m());
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    @Override
    public final void b(Exception exc) {
    }

    @Override
    public final void c(aB0 provider) {
        provider.get().getClass();
        throw new ClassCastException();
    }

    @Override
    public final Extractor[] createExtractors() {
        // Only kind 15 yields the TS extractor set; every other kind, including 0, gets the WAV
        // set.
        switch (this.kind) {
            case 15:
                return TsExtractor.a();
            default:
                return WavExtractor.a();
        }
    }

    @Override
    public final double d(double d) {
        // Identity mapping: the input comes back unchanged.
        return d;
    }

    @Override
    public final Object e(xr container) {
        // Kinds 12 and 13 select registrar factories c and b; any other kind falls back to a.
        switch (this.kind) {
            case 12:
                return TransportRegistrar.c(container);
            case 13:
                return TransportRegistrar.b(container);
            default:
                return TransportRegistrar.a(container);
        }
    }

    @Override
    public final ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int i) {
        int i2 = this.kind;
        return XJ.b(this, i);
    }

    @Override
    public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        int i = this.kind;
        return XJ.c(this, z);
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        int i = this.kind;
        return XJ.a(this, uri, map);
    }

    @Override
    public final boolean isSupported(Format format, long j) {
        // The arguments reach SurfaceHolderFrameWriter.c as (j, format), the reverse of this
        // method's order.
        return SurfaceHolderFrameWriter.c(j, format);
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    @Override
    public final ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        int i = this.kind;
        return XJ.d(this, factory);
    }
}
