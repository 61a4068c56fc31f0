/*
 * Turns an sRGB colour packed as an int into CAM16 appearance values and back again. fromArgb runs
 * the forward model under ViewingConditions.DEFAULT. fromJch builds an instance straight from
 * lightness, chroma and hue. toArgb inverts the model under whatever viewing conditions it is
 * given. All three share the same derived values: the fourth constructor value is computed as
 * 1.7J/(1 + 0.007J), and aStar/bStar are the polar components, at the hue angle, of a log-scaled
 * colorfulness.
 */
package unnamed;

import android.graphics.Color;

public final class Cam16Color {
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float brightness;
    public final float aStar;
    public final float bStar;

    public Cam16Color(float hue, float chroma, float lightness, float brightness, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    /**
     * Forward model in four steps. First, each 0..255 channel is linearized and multiplied by
     * SRGB_TO_XYZ. The result is multiplied by XYZ_TO_CAM16RGB and scaled per channel by rgbD.
     * Finally each response is compressed as 400·f/(f + 27.13), where f = (|x|·fl/100)^0.42.
     */
    public static Cam16Color fromArgb(int argb) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float redL = ColorMatrices.linearized(Color.red(argb));
        float greenL = ColorMatrices.linearized(Color.green(argb));
        float blueL = ColorMatrices.linearized(Color.blue(argb));
        float[][] toXyz = ColorMatrices.SRGB_TO_XYZ;
        float[] xRow = toXyz[0];
        float x = xRow[0] * redL + xRow[1] * greenL + xRow[2] * blueL;
        float[] yRow = toXyz[1];
        float y = yRow[0] * redL + yRow[1] * greenL + yRow[2] * blueL;
        float[] zRow = toXyz[2];
        float z = redL * zRow[0] + greenL * zRow[1] + blueL * zRow[2];
        float[][] toCam = ColorMatrices.XYZ_TO_CAM16RGB;
        float[] rRow = toCam[0];
        float rC = rRow[0] * x + rRow[1] * y + rRow[2] * z;
        float[] gRow = toCam[1];
        float gC = gRow[0] * x + gRow[1] * y + gRow[2] * z;
        float[] bRow = toCam[2];
        float bC = x * bRow[0] + y * bRow[1] + z * bRow[2];
        float[] rgbD = viewingConditions.rgbD;
        float rD = rgbD[0] * rC;
        float gD = rgbD[1] * gC;
        float bD = rgbD[2] * bC;
        float absRD = Math.abs(rD);
        float fl = viewingConditions.fl;
        float rAF = (float) Math.pow(absRD * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        // signum restores the sign that abs dropped, so negative responses stay negative. Example:
        // if |rD|·fl/100 is 1, then rAF is 1 and rA = 400/28.13 ≈ 14.22.
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        double d = bA;
        // Opponent axes: a = (11R − 12G + B)/11 and b = (R + G − 2B)/9. u feeds the denominator of
        // t, and p2 feeds the achromatic response.
        float a = (float) (gA * -12.0 + rA * 11.0 + d) / 11.0F;
        float b = (float) (rA + gA - d * 2.0) / 9.0F;
        float gA20 = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
        float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;
        // atan2 gives degrees in [−180, 180], so adding 360 to negative values maps the hue into
        // [0, 360); for example, −90 becomes 270.
        float hueDeg = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        if (hueDeg < 0.0F) {
            hueDeg += 360.0F;
        } else if (hueDeg >= 360.0F) {
            hueDeg -= 360.0F;
        }
        float hueRad = 3.1415927F * hueDeg / 180.0F;
        // Achromatic response ac = p2·nbb, and J = 100·(ac/aw)^(z·surroundFactor). For example, ac
        // equal to aw gives J = 100.
        float ac = p2 * viewingConditions.nbb;
        float aw = viewingConditions.aw;
        float surround = viewingConditions.surroundFactor;
        float j = (float) Math.pow(ac / aw, viewingConditions.z * surround) * 100.0F;
        Math.sqrt(j / 100.0F);
        float awPlus4 = aw + 4.0F;
        // Hues below 20.14 are shifted up by 360 before the eccentricity term cos(h + 2 rad) +
        // 3.8. That term is scaled by 0.25·3846.1538·nc·ncb, then by the opponent magnitude
        // sqrt(a² + b²), and divided by u + 0.305.
        float t = (float) (Math.cos((hueDeg < 20.14 ? 360.0F + hueDeg : hueDeg) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * viewingConditions.nc * viewingConditions.ncb * (float) Math.sqrt(b * b + a * a) / (u + 0.305F);
        // alpha = (1.64 − 0.29^n)^0.73 · t^0.9, and chroma is alpha·sqrt(J/100). toArgb reverses
        // exactly these two steps.
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        float colorfulness = viewingConditions.flRoot * chroma;
        Math.sqrt(alpha * surround / awPlus4);
        // Colorfulness M = chroma·flRoot is compressed as ln(1 + 0.0228M)·43.85965, where 43.85965
        // is 1/0.0228. For example, M = 0 gives 0, so aStar and bStar are both 0.
        float scaled = (float) Math.log(colorfulness * 0.0228F + 1.0F) * 43.85965F;
        double hueRadD = hueRad;
        float as = scaled * (float) Math.cos(hueRadD);
        float bs = scaled * (float) Math.sin(hueRadD);
        // For J = 50, the fourth value is 85/1.35 ≈ 62.96.
        return new Cam16Color(hueDeg, chroma, j, 1.7F * j / (0.007F * j + 1.0F), as, bs);
    }

    /**
     * Skips the forward model entirely and stores lightness, chroma and hue as given, with no
     * wrapping of the hue. DEFAULT is used only for flRoot when computing aStar and bStar, so
     * those match what fromArgb would give for the same J, C and h.
     */
    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float surround = viewingConditions.surroundFactor;
        double jRatio = lightness / 100.0;
        Math.sqrt(jRatio);
        float awPlus4 = viewingConditions.aw + 4.0F;
        float colorfulness = viewingConditions.flRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(jRatio) * viewingConditions.surroundFactor / awPlus4);
        float scaled = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
        double hueRad = 3.1415927F * hue / 180.0F;
        float as = scaled * (float) Math.cos(hueRad);
        float bs = scaled * (float) Math.sin(hueRad);
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), as, bs);
    }

    /**
     * Inverse of fromArgb using the supplied conditions. It works back from chroma and lightness
     * to alpha, to t, and to the achromatic response. It then recovers the opponent values, then
     * the per-channel responses, and finally XYZ, which ArgbConverter.fromXyz packs into an int.
     */
    public final int toArgb(ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float alphaBase;
        // When chroma or lightness is zero, alphaBase is forced to 0. This avoids dividing by
        // sqrt(0) when lightness is 0.
        if (chroma != 0.0 && lightness != 0.0) {
            alphaBase = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alphaBase = 0.0F;
        }
        // Undoes alpha = k·t^0.9 by dividing by k = (1.64 − 0.29^n)^0.73 and raising the result to
        // 1/0.9.
        float t = (float) Math.pow(alphaBase / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73), 1.1111111111111112);
        double hRad = this.hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hRad) + 3.8) * 0.25F;
        // Inverse of J = 100·(ac/aw)^(z·surroundFactor). For example, lightness 100 gives jRoot =
        // 1, so ac = aw.
        float jRoot = (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.surroundFactor / viewingConditions.z);
        float ac = viewingConditions.aw * jRoot;
        float p1 = eHue * 3846.1538F * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hSin = (float) Math.sin(hRad);
        float hCos = (float) Math.cos(hRad);
        // gamma is the opponent magnitude consistent with t, p2 and the hue. a and b are then its
        // projections onto the hue angle.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));
        float a = hCos * gamma;
        float b = gamma * hSin;
        // rA, gA and bA are recovered from p2, a and b through fixed weights over 1403.
        float p2Scaled = p2 * 460.0F;
        float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        // Inverse compression: base = max(0, 27.13·|x|/(400 − |x|)), raised to 1/0.42 ≈ 2.381,
        // scaled by 100/fl, with the sign restored. For example, |rA| ≈ 14.22 gives a base of
        // about 1, so rC ≈ ±100/fl.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float rSign = Math.signum(rA);
        float flScale = 100.0F / viewingConditions.fl;
        float rC = rSign * flScale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flScale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flScale * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = viewingConditions.rgbD;
        // Dividing by rgbD undoes the per-channel scaling that fromArgb applied before
        // compression.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        float[][] m = ColorMatrices.CAM16RGB_TO_XYZ;
        float[] rowX = m[0];
        float x = rowX[0] * rF + rowX[1] * gF + rowX[2] * bF;
        float[] rowY = m[1];
        float y = rowY[0] * rF + rowY[1] * gF + rowY[2] * bF;
        float[] rowZ = m[2];
        float zPartial = rF * rowZ[0] + gF * rowZ[1];
        return ArgbConverter.fromXyz(x, y, bF * rowZ[2] + zPartial);
    }
}
