package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Algorithm identified by its COSE value.
 *
 * <p>{@link CoseAlgorithm#fromCoseValue} throws for a COSE value that no known algorithm has.
 */
public final class CoseAlgorithm implements Parcelable {

  public final Enum algorithm;

  public static final Parcelable.Creator<CoseAlgorithm> CREATOR = new ParcelCreator(18);

  public CoseAlgorithm(Algorithm algorithm) {
    // Stored as Enum, so the argument must be an enum constant. writeToParcel and equals cast it
    // back to Algorithm.
    this.algorithm = (Enum) algorithm;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Only the COSE integer goes into the parcel.
    dest.writeInt(((Algorithm) algorithm).getCoseValue());
  }

  /**
   * Maps from COSE value to algorithm.
   *
   * <p>Throws if no known algorithm has the given COSE value.
   */
  public static CoseAlgorithm fromCoseValue(int value) throws UnsupportedAlgorithmException {
    // Stays null only when no RSA or EC constant has the value and the value is not -262.
    Algorithm algorithm = null;

    // -262 maps straight to RS1
    if (value == -262) {
      algorithm = RsaAlgorithm.RS1;
    } else {
      // first match among the RSA algorithms
      for (RsaAlgorithm rsa : RsaAlgorithm.values()) {
        if (rsa.coseValue == value) {
          algorithm = rsa;
          break;
        }
      }

      // then the first match among the EC algorithms
      if (algorithm == null) {
        for (EcAlgorithm ec : EcAlgorithm.values()) {
          if (ec.coseValue == value) {
            algorithm = ec;
            break;
          }
        }
      }
    }

    // The exception message carries the rejected value.
    if (algorithm == null) {
      throw new UnsupportedAlgorithmException("Algorithm with COSE value " + value + " not supported");
    }

    return new CoseAlgorithm(algorithm);
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof CoseAlgorithm)) return false;

    CoseAlgorithm o = (CoseAlgorithm) other;
    // Equality compares COSE values only, not the enum constants themselves.
    return ((Algorithm) this.algorithm).getCoseValue() == ((Algorithm) o.algorithm).getCoseValue();
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {algorithm});
  }
}
