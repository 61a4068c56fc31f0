/*
 * Exposes a timeline and a call that collects a flow, given a provider and a completion object.
 */
package unnamed;

public interface ContentSource {
    BaseTypedMarker getTimeline();


    Object collectFlow(nQ provider, Zv complete);
}
