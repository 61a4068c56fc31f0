/*
 * Value record that links a TMDB id and a provider to a URL, with optional evidence, season,
 * episode and a timestamp. toKey builds an identity string from the id, the provider and, when
 * both are present, the season and episode. It ignores the URL, evidence and timestamp, so records
 * that differ only in those fields share a key. equals and hashCode, by contrast, compare every
 * field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MatchRecord {
    public final int tmdbId;

    public final String provider;

    public final String url;

    /**
     * Not checked for null in the constructor, so it may be null, like season and episode.
     */
    public final String evidence;

    public final Integer season;

    public final Integer episode;

    public final long timestamp;

    public MatchRecord(int tmdbId, String saglayici, String url, String evidence, Integer season, Integer episode, long timestamp) {
        Intrinsics.checkNotNullParameter(saglayici, "saglayici");
        Intrinsics.checkNotNullParameter(url, "url");
        this.tmdbId = tmdbId;
        this.provider = saglayici;
        this.url = url;
        this.evidence = evidence;
        this.season = season;
        this.episode = episode;
        this.timestamp = timestamp;
    }

    public final String toKey() {
        Intrinsics.checkNotNullParameter(this.provider, "saglayici");
        // Both season and episode must be set for the long form. For example, 550, "x", 1, 2 gives
        // "550|x|1|2", while season 1 with a null episode gives "550|x".
        if (this.season != null && this.episode != null) {
            return this.tmdbId + "|" + this.provider + "|" + this.season + "|" + this.episode;
        }
        return this.tmdbId + "|" + this.provider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchRecord)) {
            return false;
        }
        MatchRecord matchRecord = (MatchRecord) obj;
        if (this.tmdbId != matchRecord.tmdbId || !Intrinsics.areEqual(this.provider, matchRecord.provider) || !Intrinsics.areEqual(this.url, matchRecord.url) || !Intrinsics.areEqual(this.evidence, matchRecord.evidence) || !Intrinsics.areEqual(this.season, matchRecord.season) || !Intrinsics.areEqual(this.episode, matchRecord.episode) || this.timestamp != matchRecord.timestamp) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Accumulates each field with a multiplier of 31, counting null season or episode as 0. It
        // covers the same fields equals compares, so equal records hash the same.
        int hash = HashCodes.hashStep(HashCodes.hashStep(HashCodes.hashStep(this.tmdbId * 31, 31, this.provider), 31, this.url), 31, this.evidence);
        Integer season = this.season;
        int i = (hash + (season == null ? 0 : season.hashCode())) * 31;
        Integer episode = this.episode;
        int hashCode = (i + (episode != null ? episode.hashCode() : 0)) * 31;
        long time = this.timestamp;
        // Folds the 64-bit timestamp into an int by XOR-ing its high and low halves.
        return hashCode + ((int) ((time >>> 32) ^ time));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Eslesme(tmdbId=");
        sb.append(this.tmdbId);
        sb.append(", saglayici=");
        sb.append(this.provider);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", kanit=");
        sb.append(this.evidence);
        sb.append(", sezon=");
        sb.append(this.season);
        sb.append(", bolum=");
        sb.append(this.episode);
        sb.append(", zaman=");
        return sb.append(this.timestamp).append(")").toString();
    }
}
