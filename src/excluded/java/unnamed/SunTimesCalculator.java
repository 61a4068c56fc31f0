/*
 * Computes sunrise and sunset for the solar day nearest a given instant at a latitude and
 * longitude, storing both as epoch milliseconds along with whether the instant falls between them.
 * Each call overwrites state, sunrise and sunset on the instance, so readers should take all three
 * from the same call.
 */
package unnamed;

public final class SunTimesCalculator {
   public static SunTimesCalculator instance;
   // 0 = day, 1 = night
   public int state;
   public long sunset;
   public long sunrise;

   public void calculateSunTimes(long time, double latitude, double longitude) {
      // Days since 2000-01-01 12:00 UTC
      float daysSince2000 = (time - 946728000000L) / 8.64E07F;
      float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
      double anomaly = meanAnomaly;
      double center1 = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
      double center2 = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + center1;
      double eclipticLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + center2 + 1.796593063 + 3.141592653589793;
      double longitudeOffset = -longitude / 360.0;
      double cycle = Math.round(daysSince2000 - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset;
      double transitStep = Math.sin(anomaly) * 0.0053 + cycle;
      double solarTransit = Math.sin(2.0 * eclipticLongitude) * -0.0069 + transitStep;
      double sinLongitude = Math.sin(eclipticLongitude);
      double declination = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
      double latitudeRad = 0.01745329238474369 * latitude;
      double sinAltitude = Math.sin(-0.10471975803375244);
      double sinLatitude = Math.sin(latitudeRad);
      double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
      double cosLatitude = Math.cos(latitudeRad);
      double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);
      // When the cosine of the hour angle falls outside (-1, 1), the sun does not cross the target
      // altitude that day. A value of 1 or above gives the night state and -1 or below gives the
      // day state, and both times become -1.
      if (cosHourAngle >= 1.0) {
         this.state = 1;
         this.sunset = -1L;
         this.sunrise = -1L;
         return;
      }
      if (cosHourAngle <= -1.0) {
         this.state = 0;
         this.sunset = -1L;
         this.sunrise = -1L;
         return;
      }
      // hourAngle is a fraction of a day: 0.25 puts sunrise 21,600,000 ms before the transit and
      // sunset the same distance after it.
      double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
      this.sunset = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
      // The day state is set only when time is strictly after sunrise and strictly before sunset.
      if ((this.sunrise = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L) < time && this.sunset > time) {
         this.state = 0;
      } else {
         this.state = 1;
      }
   }
}
