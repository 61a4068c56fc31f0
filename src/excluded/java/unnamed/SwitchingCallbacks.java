/*
 * Implements many media3, Play services task and Firebase component callbacks on one object, with
 * the int mode fixed at construction. accept, create, getConstructor, getGainFactorAt and then
 * switch on mode. The other methods behave the same for every mode, delegating to static helpers
 * or library defaults. Any mode a switch does not list falls to that switch's default branch, so
 * one instance can mean different things to different interfaces.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.media3.common.Metadata;
import androidx.media3.common.audio.DefaultGainProvider;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.hls.HlsDataSourceFactory;
import androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

// One class serving many callback interfaces; the mode picks the behaviour where it matters.
public final class SwitchingCallbacks
		implements Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
		DefaultGainProvider.FadeProvider, HlsPlaylistTracker.Factory,
		TrackSelector.Factory, TextOutput, MetadataOutput,
		EasingCurve, DrmSessionManager.DrmSessionReference, ComponentCreator, ExtractorsFactory, Continuation, OnFailureListener
{
	/**
	 * Set by the creator and never changed; the values tested are 0, 2, 4, 5, 6, 12, 17 to 20, and
	 * 22.
	 */
	public final int mode;

	@Override
	public final float transform(final float arg0)
	{
		// Identity curve: the input comes back unchanged, so 0.25 gives 0.25.
		return arg0;
	}

	@Override
	public final void accept(final Object arg0)
	{
		final int mode = this.mode;
		final DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) arg0;
		// Mode 0 reports keys removed to the dispatcher; every other mode, including unlisted
		// ones, reports keys restored.
		switch (mode)
		{
			case 0:
				dispatcher.drmKeysRemoved();
				return;
			default:
				dispatcher.drmKeysRestored();
		}
	}

	@Override
	public final Extractor[] createExtractors()
	{
		return ExtractorsFactoryDefaults.createDefault();
	}

	@Override
	public final TrackSelector createTrackSelector(final Context context)
	{
		return new DefaultTrackSelector(context);
	}

	@Override
	public final HlsPlaylistTracker createTracker(final HlsDataSourceFactory hlsDataSourceFactory, final LoadErrorHandlingPolicy loadErrorHandlingPolicy, final HlsPlaylistParserFactory hlsPlaylistParserFactory, final CmcdConfiguration cmcdConfiguration, final TrackerConfig trackerConfig)
	{
		return new DefaultHlsPlaylistTracker(hlsDataSourceFactory, loadErrorHandlingPolicy, hlsPlaylistParserFactory, cmcdConfiguration, trackerConfig);
	}

	@Override
	public final Object create(final DependencyContainer container)
	{
		switch (this.mode)
		{
			case 12:
			{
				final Set f = container.getSet(RegisteredComponent.class);
				MapSelector c = MapSelector.instance;
				// Creates one shared MapSelector lazily, checking both outside and inside the
				// class lock so that concurrent first calls construct it only once.
				if (c == null)
				{
					synchronized (MapSelector.class)
					{
						c = MapSelector.instance;
						if (c == null)
						{
							c = new MapSelector(0);
							MapSelector.instance = c;
						}
					}
				}
				return new ComponentSetHolder(f, c);
			}
			// Modes 17, 18 and 19 read ExecutorsRegistrar fields a, c and b, so 18 maps to c and
			// 19 to b. Mode 20 returns the same SingletonExecutor instance on every call.
			case 17:
				return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
			case 18:
				return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
			case 19:
				return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
			case 20:
			{
				final LazyExecutor lazyExecutor = ExecutorsRegistrar.a;
				return SingletonExecutor.INSTANCE;
			}
			// Any other mode, including 0, builds the component through
			// FirebaseInstallationsRegistrar.a.
			default:
				return FirebaseInstallationsRegistrar.a(container);
		}
	}

	@Override
	public final ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(final int n)
	{
		// The three configuration methods pass this instance and their argument to
		// ExtractorsFactoryDefaults, the same for every mode.
		return ExtractorsFactoryDefaults.setCodecsToParse(this, n);
	}

	@Override
	public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(final boolean b)
	{
		return ExtractorsFactoryDefaults.setTextTranscoding(this, b);
	}

	@Override
	public final Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// Mode 2 takes the constructor from DefaultExtractorsFactory.a, and every other mode takes
		// it from b.
		switch (this.mode)
		{
			case 2:
				return DefaultExtractorsFactory.a();
			default:
				return DefaultExtractorsFactory.b();
		}
	}

	@Override
	public final float getGainFactorAt(final long n, final long n2)
	{
		// Modes 4, 5 and 6 map to d, c and b. Every other mode, for example 3, uses a with the
		// same two time arguments.
		switch (this.mode)
		{
			case 4:
				return DefaultGainProvider.d(n, n2);
			case 5:
				return DefaultGainProvider.c(n, n2);
			case 6:
				return DefaultGainProvider.b(n, n2);
			default:
				return DefaultGainProvider.a(n, n2);
		}
	}

	@Override
	public final void onCues(final CueGroup cueGroup)
	{
		DefaultRendererCapabilitiesList.Factory.b(cueGroup);
	}

	@Override
	public final void onFailure(final Exception ex)
	{
		// Logs under the FirebaseCrashlytics tag and does not rethrow, so the failure goes no
		// further than the log.
		Log.e("FirebaseCrashlytics", "Error fetching settings.", ex);
	}

	@Override
	public final void onMetadata(final Metadata metadata)
	{
		DefaultRendererCapabilitiesList.Factory.a(metadata);
	}

	@Override
	public final void release()
	{
		SessionReleaser.release();
	}

	@Override
	public final ExtractorsFactory setSubtitleParserFactory(final SubtitleParser.Factory subtitleParserFactory)
	{
		return ExtractorsFactoryDefaults.setSubtitleParser(this, subtitleParserFactory);
	}

	@Override
	public final Object then(final Task task)
	{
		// Mode 22 turns any completed task into 403 and every other mode into -1, without reading
		// the task's result.
		switch (this.mode)
		{
			case 22:
				return 403;
			default:
				return -1;
		}
	}

	@Override
	public final Extractor[] createExtractors(final Uri uri, final Map map) {
		return ExtractorsFactoryDefaults.createForUri(this, uri, map);
	}

	@Override
	public final void onCues(final List list) {
		TextOutputDefaults.onCues(this, list);
	}

	public SwitchingCallbacks(final int mode) {
		this.mode = mode;
	}
}
