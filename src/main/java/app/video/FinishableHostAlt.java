package app.video;

/**
 * A payments hub page that can be finished or reloaded, and that hosts the PIN and fingerprint
 * settings. Its load and styling members are not written yet (their page, HubPinBioSettingsFragment,
 * stays out); the type lets its holders compile.
 */
public abstract class FinishableHostAlt extends BaseFragment {
}
