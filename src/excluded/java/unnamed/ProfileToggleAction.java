/*
 * A no-argument action that either leaves an editing mode or opens a profile. When enabled is true
 * it clears isEditing to null and resets showDone to the empty entries. Otherwise it registers the
 * entry point for the profile and hands all captured state to FragmentBase.launchProfile. It
 * returns UnitResult.INSTANCE on both paths.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ProfileToggleAction implements Action
{
	public final boolean enabled;
	public final ComponentHost profile;
	public final ActionTarget entryPoint;
	public final MutableValue isEditing;
	public final MutableValue showDone;
	public final LaunchScope navigator;
	public final MutableValue nameState;
	public final MutableValue countState;
	public final MutableValue flagState;
	public final Counter2 callbackA;
	public final Counter2 callbackB;
	public final Context context;

	@Override
	public final Object invoke()
	{
		final MutableValue showDone = this.showDone;
		final boolean enabled = this.enabled;
		final MutableValue isEditing = this.isEditing;
		// The enabled branch uses only isEditing and showDone; every other captured field matters
		// only for the launch.
		if (enabled) {
			isEditing.setValue(null);
			showDone.setValue(EmptyEntries.INSTANCE);
		}
		else {
			final HashMap entries = EntryPointRegistry.entries;
			final ComponentHost profile = this.profile;
			final ActionTarget entryPoint = this.entryPoint;
			NullChecks.requireNonNull(entryPoint, "ep");
			// Keyed by profile.id, so a later launch of the same profile replaces the earlier
			// entry point; the entry is written before launchProfile runs.
			EntryPointRegistry.entries.put(profile.id, entryPoint);
			final Counter2 callbackB = this.callbackB;
			final Context context = this.context;
			FragmentBase.launchProfile(this.navigator, isEditing, showDone, this.nameState, this.countState, this.flagState, this.callbackA, callbackB, context, profile, entryPoint);
		}
		return UnitResult.INSTANCE;
	}

	public ProfileToggleAction(final boolean enabled, final ComponentHost profile, final ActionTarget entryPoint, final MutableValue isEditing, final MutableValue showDone, final LaunchScope navigator, final MutableValue nameState, final MutableValue countState, final MutableValue flagState, final Counter2 callbackA, final Counter2 callbackB, final Context context) {
		this.enabled = enabled;
		this.profile = profile;
		this.entryPoint = entryPoint;
		this.isEditing = isEditing;
		this.showDone = showDone;
		this.navigator = navigator;
		this.nameState = nameState;
		this.countState = countState;
		this.flagState = flagState;
		this.callbackA = callbackA;
		this.callbackB = callbackB;
		this.context = context;
	}
}
