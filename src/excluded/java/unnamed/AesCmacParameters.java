/*
 * Holds an AES-CMAC PRF key size in bytes. create checks the size before building an instance.
 * equals, hashCode and toString all depend only on keySize, so two instances with the same size
 * are interchangeable.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.util.Objects;

public final class AesCmacParameters extends KeyParameters {
	public final int keySize;

	/**
	 * Does no size check; only create rejects unsupported sizes.
	 */
	public AesCmacParameters(final int keySize) {
		this.keySize = keySize;
	}

	/**
	 * Accepts only 16 or 32 bytes. Any other n throws and reports n << 3 bits; for example, 24
	 * produces the message "Invalid key size 192".
	 */
	public static AesCmacParameters create(final int n) throws InvalidAlgorithmParameterException {
		if (n == 16 || n == 32) {
			return new AesCmacParameters(n);
		}
		throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit are supported", new Object[]{n << 3}));
	}

	/**
	 * No instance ever requires a key ID.
	 */
	@Override
	public final boolean hasIdRequirement() {
		return false;
	}

	@Override
	public final boolean equals(final Object o) {
		if (!(o instanceof AesCmacParameters)) {
			return false;
		}
		final AesCmacParameters aesCmacParameters = (AesCmacParameters) o;
		return aesCmacParameters.keySize == this.keySize;
	}

	@Override
	public final int hashCode() {
		return Objects.hash(AesCmacParameters.class, this.keySize);
	}

	@Override
	public final String toString() {
		return new StringBuilder().append("AesCmac PRF Parameters (").append(this.keySize).append("-byte key)").toString();
	}
}
