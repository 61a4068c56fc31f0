package com.syvatia.app

import android.media.AudioFormat
import android.media.AudioTrack
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack
import java.nio.ByteBuffer

/**
 * The start command's audio output at the speed of a real one: Robolectric's AudioTrack takes every write at once, so
 * the stand-in's media (a WAV) played hundreds of times faster than real time and a title's subtitles passed before
 * the screen was read. Writes are taken only as far as the time played (plus a quarter second) allows.
 */
@Implements(AudioTrack::class)
class RealTimeAudioTrack : ShadowAudioTrack() {
    @RealObject private lateinit var track: AudioTrack
    private var bytes = 0L
    private var playedNanos = 0L
    private var lastNanos = 0L

    private fun room(size: Int): Int {
        val now = System.nanoTime()
        if (track.playState == AudioTrack.PLAYSTATE_PLAYING && lastNanos != 0L) playedNanos += now - lastNanos
        lastNanos = now
        val frame = track.channelCount * (if (track.audioFormat == AudioFormat.ENCODING_PCM_FLOAT) 4 else 2)
        val allowed = (playedNanos / 1e9 + 0.25) * track.sampleRate * frame - bytes
        return minOf(size.toLong(), maxOf(0L, allowed.toLong() / frame * frame)).toInt()
    }

    @Implementation
    override fun native_write_byte(data: ByteArray, offset: Int, size: Int, format: Int, blocking: Boolean): Int =
        super.native_write_byte(data, offset, room(size), format, blocking).also { if (it > 0) bytes += it }

    @Implementation
    override fun native_write_native_bytes(data: ByteBuffer, position: Int, size: Int, format: Int, blocking: Boolean): Int =
        super.native_write_native_bytes(data, position, room(size), format, blocking).also { if (it > 0) bytes += it }

    @Implementation
    override fun native_write_native_bytes(data: Any, position: Int, size: Int, format: Int, blocking: Boolean): Int =
        super.native_write_native_bytes(data, position, room(size), format, blocking).also { if (it > 0) bytes += it }

    @Implementation
    override fun flush() {
        super.flush()
        bytes = 0L; playedNanos = 0L
    }
}
