/*
 * Keeps a VideoControlsSyncPlugin and passes false and the given enabled flag to DualFlagBase.
 */
package app.video;

public final class DelegatingState extends DualFlagBase
{
	public final VideoControlsSyncPlugin plugin;

	public DelegatingState(VideoControlsSyncPlugin plugin, boolean enabled)
	{
		super(false, enabled);
		this.plugin = plugin;
	}
}
