/*
 * Shows an animated play icon over the video while playback runs, and hides it otherwise. The
 * constructor inflates the layout, sizes the icon from dimension resources and attaches the click
 * listener. After that, onStateChanged reads the provider's playback state and passes it to
 * updateVisibility. That method either shows and animates the icon, shows it still, or hides it
 * through stopAnimation. The animating flag is shared by startAnimation and stopAnimation, so the
 * drawable is started or stopped only once per transition.
 */
package app.video;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class AudioControlsPlugin extends VideoPlayerPlugin {
    /**
     * True only after the icon's drawable has been started as an Animatable; it is cleared only
     * when that drawable is actually stopped.
     */
    public boolean animating;
    private final AudioPluginClickListener clickListener = new AudioPluginClickListener(this);
    /**
     * When true, updateVisibility hides the icon whatever the playback state is.
     */
    public boolean hidden;
    public boolean initialized;
    public ScopedProvider injector;
    public final PlayIconView playIcon;
    /**
     * Read by AudioPluginClickListener, which casts the referent to ChromePlugin.
     */
    public WeakReference viewRef;

    public AudioControlsPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.injector = new ScopedProvider(1, ServiceLocator.get(this.getContext()));
        this.inflateLayout(2132411080);
        this.playIcon = (PlayIconView) this.findChildById(2131370301);
        // Sets the initial icon before any playback state arrives; updateIcon picks its drawable
        // from the false flag.
        updateIcon(this, false);
        this.initialized = true;
        this.setHandlers(new DualFlagBase[]{new AudioControlsPluginBinding(this)});
        ViewGroup.LayoutParams layoutParams = this.playIcon.getLayoutParams();
        // Width, height and the tag value below all come from the same dimension service, looked
        // up through the injector, so the injector has to be created first.
        layoutParams.width = ((DimensionProvider) ServiceLocator.getService(0, 17546, this.injector)).getDimensionPixelSize(2131368555);
        layoutParams.height = ((DimensionProvider) ServiceLocator.getService(0, 17546, this.injector)).getDimensionPixelSize(2131368554);
        this.playIcon.setLayoutParams(layoutParams);
        this.playIcon.setOnClickListener(this.clickListener);
        Integer num = ((DimensionProvider) ServiceLocator.getService(0, 17546, this.injector)).getDimensionPixelSize(2131368562);
        // Stores the looked-up size as the first two tags and 3 as the third tag on the icon.
        ViewTagHelper.setTags(this.playIcon, num, num, 3);
    }

    /**
     * Chooses one of two drawables by z and resolves it against the plugin's resources together
     * with a fixed colour resource.
     */
    public static void updateIcon(AudioControlsPlugin audioControlsPlugin, boolean z) {
        audioControlsPlugin.playIcon.setImageDrawable(ColorUtils.resolveDrawable(audioControlsPlugin.getResources(), z ? 2131231551 : 2131231562, 2131099871));
    }

    @Override
    public final String getName() {
        return "AudioPlugin";
    }

    @Override
    public final void onStateChanged(PluginState state, boolean isSticky) {
        // Throws a NullPointerException if no provider is attached yet, because the cast and state
        // read below need one.
        Preconditions.checkNotNull(super.provider);
        updateVisibility(((DataSourceProvider) super.provider).getPlaybackState());
    }

    public final void stopAnimation() {
        PlayIconView playIconView = this.playIcon;
        if (playIconView != null) {
            // 8 is View.GONE, so the icon leaves the layout before its animation is stopped.
            playIconView.setVisibility(8);
            if (this.animating) {
                PlayIconView playIconView2 = this.playIcon;
                if (playIconView2 != null) {
                    Drawable drawable = playIconView2.getDrawable();
                    if (drawable instanceof Animatable) {
                        ((Animatable) drawable).stop();
                        this.animating = false;
                    }
                }
            }
        }
    }

    public final void startAnimation() {
        // This guard keeps a running animation from restarting on repeated PLAYING updates.
        if (!this.animating) {
            PlayIconView playIconView = this.playIcon;
            if (playIconView != null) {
                Drawable drawable = playIconView.getDrawable();
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).start();
                    this.animating = true;
                }
            }
        }
    }

    public final void updateVisibility(PlaybackState playbackState) {
        // Playing and not hidden: make the icon visible (0 is View.VISIBLE) and start its
        // animation.
        if (playbackState == PlaybackState.PLAYING && !this.hidden) {
            PlayIconView playIconView = this.playIcon;
            if (playIconView != null) {
                playIconView.setVisibility(0);
                startAnimation();
                return;
            }
            return;
        }
        // Hidden, or any state other than PAUSED, goes through stopAnimation, which hides the icon
        // and stops the animation.
        if (this.hidden || playbackState != PlaybackState.PAUSED) {
            stopAnimation();
            return;
        }
        // Paused and not hidden: show the icon without touching the animation state.
        PlayIconView playIconView2 = this.playIcon;
        if (playIconView2 != null) {
            playIconView2.setVisibility(0);
        }
    }
}
