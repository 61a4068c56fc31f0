/*
 * Adds integer width and height getters to TrackBase.
 */
package unnamed;

public interface SizedTrack extends TrackBase {
  int getWidth();

  int getHeight();
}
