/*
 * Builder that only passes the given default message instance up to MessageBuilderBase.
 */
package unnamed;

public final class DelegatingBuilder extends MessageBuilderBase {

  public DelegatingBuilder(GeneratedMessageBase defaultInstance) {
    super(defaultInstance);
  }

}
