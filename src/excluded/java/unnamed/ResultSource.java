/*
 * Declares one method through which an implementer exposes its SourceHandle.
 */
package unnamed;

public interface ResultSource
{
	SourceHandle getSource();
}
