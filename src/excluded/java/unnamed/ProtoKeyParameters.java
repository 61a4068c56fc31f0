/*
 * Wraps a key template. In the template, primary holds the proto bytes, secondary the type URL and
 * tertiary the output prefix type. The ID requirement, equality, hash and text are all derived
 * from these three slots.
 */
package unnamed;

import java.util.Objects;

public final class ProtoKeyParameters extends KeyParameters {
	public final ObjectHolder2 template;

	public ProtoKeyParameters(final ObjectHolder2 template) {
		this.template = template;
	}

	@Override
	public final boolean hasIdRequirement() {
		// True for every output prefix type except NO_PREFIX.
		return !((OutputPrefixType) this.template.tertiary).equals(OutputPrefixType.NO_PREFIX);
	}

	@Override
	public final boolean equals(final Object o) {
		if (!(o instanceof ProtoKeyParameters)) {
			return false;
		}
		final ProtoKeyParameters protoKeyParameters = (ProtoKeyParameters) o;
		// All three slots must match. The casts throw ClassCastException if a slot holds another
		// type.
		return ((OutputPrefixType) this.template.tertiary).equals((OutputPrefixType) protoKeyParameters.template.tertiary)
				&& ((String) this.template.secondary).equals((String) protoKeyParameters.template.secondary)
				&& ((CodedInput) this.template.primary).equals((CodedInput) protoKeyParameters.template.primary);
	}

	@Override
	public final int hashCode() {
		return Objects.hash((String) this.template.secondary, (CodedInput) this.template.primary,
				(OutputPrefixType) this.template.tertiary);
	}

	@Override
	public final String toString() {
		// Shows only the type URL and the prefix type; the proto bytes are left out.
		return new StringBuilder().append("(typeUrl=").append((String) this.template.secondary)
				.append(", outputPrefixType=").append((OutputPrefixType) this.template.tertiary)
				.append(')').toString();
	}
}
