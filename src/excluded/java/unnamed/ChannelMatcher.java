/*
 * Abstract checks for whether an input is accepted, and for getting its candidate continuations.
 */
package unnamed;

public abstract class ChannelMatcher {
    public abstract boolean accepts(MatchInput input);

    public abstract Continuation2[] getCandidates(MatchInput input);
}
