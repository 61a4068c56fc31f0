/*
 * Sorts BankEntry items from highest to lowest SourceSorter.priorityOf value. Whether an episode
 * reference was supplied is passed to priorityOf as a flag. All three kinds run the same code.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PriorityComparator implements Comparator {
	public final int kind;
	/**
	 * Only its null check matters; a non-null reference passes true to priorityOf.
	 */
	public final EpisodeRef $episodeRef;

	public PriorityComparator(final int kind, final EpisodeRef $episodeRef) {
		this.kind = kind;
		this.$episodeRef = $episodeRef;
	}

	@Override
	public final int compare(final Object o, final Object o2) {
		switch (this.kind) {
			case 0: {
				final BankEntry bankEntry = (BankEntry) o2;
				final EpisodeRef episodeRef2 = this.$episodeRef;
				final int priority = SourceSorter.priorityOf(bankEntry, episodeRef2 != null);
				// o2's priority is compared against o's, which reverses the order. For example, if
				// o has priority 3 and o2 has priority 1, compareValues(1, 3) is negative, so o
				// sorts first.
				return ComparisonsKt.compareValues(priority, SourceSorter.priorityOf((BankEntry) o, episodeRef2 != null));
			}
			case 1: {
				final BankEntry bankEntry = (BankEntry) o2;
				final EpisodeRef episodeRef2 = this.$episodeRef;
				final int priority = SourceSorter.priorityOf(bankEntry, episodeRef2 != null);
				return ComparisonsKt.compareValues(priority, SourceSorter.priorityOf((BankEntry) o, episodeRef2 != null));
			}
			default: {
				final BankEntry bankEntry = (BankEntry) o2;
				final EpisodeRef episodeRef2 = this.$episodeRef;
				final int priority = SourceSorter.priorityOf(bankEntry, episodeRef2 != null);
				return ComparisonsKt.compareValues(priority, SourceSorter.priorityOf((BankEntry) o, episodeRef2 != null));
			}
		}
	}
}
