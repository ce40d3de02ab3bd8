/*
 * Hosts plugins keyed by their concrete class and passes each view event on to them. Lifecycle,
 * configuration, layout, drawing and presenter updates reach only active plugins, while reset and
 * broadcasts reach every plugin. Touches go to plugins that implement TouchInterceptor. Visibility
 * changes go first to active plugins, then to the fallback plugin, then up to the nearest
 * enclosing container. Each override that calls the superclass does so before the plugins, so
 * plugins act after the container's own handling and draw on top of it.
 */
package app.video;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PluginContainerView extends PresenterOverlayView {
    /**
     * There is one entry per concrete class, so adding a second plugin of the same class replaces
     * the first. HashMap order is unspecified, so every loop below visits plugins in no fixed
     * order.
     */
    private final Map<Class, PluginBase> pluginsByType = new HashMap();

    @Override
    public final void addPlugin(PluginBase plugin) {
        // Null is ignored. The new plugin is reset at once, while a plugin it replaces is dropped
        // without a reset or detach call.
        if (plugin != null) {
            this.pluginsByType.put(plugin.getClass(), plugin);
            plugin.reset();
        }
    }

    @Override
    public final boolean dispatchVisibility(Integer visible) {
        boolean receiverHandledInput = false;
        for (PluginBase plugin : this.pluginsByType.values()) {
            // Stops at the first active non-fallback plugin that reports handling the change;
            // which plugin that is depends on map order.
            if (plugin.isActive() && !(plugin instanceof FallbackPlugin) && plugin.dispatchVisibility(visible)) {
                receiverHandledInput = true;
                break;
            }
        }
        // Looked up by exact class key, so only a plugin registered under FallbackPlugin itself is
        // notified, whether or not another plugin handled the change.
        PluginBase fallback = (FallbackPlugin) getPlugin(FallbackPlugin.class);
        if (fallback != null) {
            fallback.dispatchVisibility(visible);
        }
        // A nested container hands the event to the closest enclosing container.
        ViewParent parent = getParent();
        // When any ancestor is a container, its answer replaces this container's result, including
        // a handled flag set above.
        while (parent != null) {
            if (parent instanceof PluginContainerView) {
                return ((PluginContainerView) parent).dispatchVisibility(visible);
            }
            parent = parent.getParent();
        }
        if (receiverHandledInput) {
            return receiverHandledInput;
        }
        return super.dispatchVisibility(visible);
    }

    @Override
    public final PluginBase getPlugin(Class klass) {
        return (PluginBase) this.pluginsByType.get(klass);
    }

    @Override
    public final Collection<PluginBase> getPlugins() {
        // A read-only view backed by the map, so later adds and removals show through it.
        return Collections.unmodifiableCollection(this.pluginsByType.values());
    }

    @Override
    public final boolean hasPlugin(Class klass) {
        return this.pluginsByType.containsKey(klass);
    }

    @Override
    public final void beginUpdate(RichDocumentPresenter toPresenter) {
        super.beginUpdate(toPresenter);
        for (PluginBase plugin : this.pluginsByType.values()) {
            if (plugin.isActive()) {
                plugin.onStateChanged(toPresenter);
            }
        }
    }

    @Override
    public final void broadcastToPlugins(PluginBase plugin, Object message) {
        for (PluginBase receiver : this.pluginsByType.values()) {
            // Every plugin except the sender gets the message, active or not.
            if (receiver != plugin) {
                receiver.onBroadcast(plugin, message);
            }
        }
    }

    @Override
    public final void onAttached() {
        super.onAttached();
        for (PluginBase plugin : this.pluginsByType.values()) {
            if (plugin.isActive()) {
                plugin.onAttached();
            }
        }
    }

    @Override
    public final void onDetached() {
        super.onDetached();
        for (PluginBase plugin : this.pluginsByType.values()) {
            if (plugin.isActive()) {
                plugin.onDetached();
            }
        }
    }

    @Override
    public final void onConfigChanged(LayoutResult oldConfig) {
        super.onConfigChanged(oldConfig);
        for (PluginBase plugin : this.pluginsByType.values()) {
            if (plugin.isActive()) {
                plugin.onConfigChanged(oldConfig);
            }
        }
    }

    @Override
    public final void removePlugin(Class klass) {
        // Only unregisters the plugin; it gets no reset or detach call.
        this.pluginsByType.remove(klass);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (PluginBase plugin : this.pluginsByType.values()) {
            if (plugin.isActive()) {
                plugin.draw(canvas);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        for (PluginBase plugin : this.pluginsByType.values()) {
            // Only the first TouchInterceptor found is asked, and its answer is final even when
            // false.
            if (plugin instanceof TouchInterceptor) {
                return ((TouchInterceptor) plugin).onInterceptTouchEvent(event);
            }
        }
        return false;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        boolean needsReflow = false;
        for (SpecProvider item : getItems()) {
            if (item instanceof ReflowableItem) {
                // The OR keeps scanning, so needsReflow is called on every reflowable item, and
                // any single true result triggers the removal below.
                needsReflow |= ((ReflowableItem) item).needsReflow();
            }
        }
        if (needsReflow) {
            this.layoutManager.presenters.remove(getLayoutResult().presenter);
        }
        LayoutResult layout = getLayoutResult();
        for (PluginBase plugin : this.pluginsByType.values()) {
            if (plugin.isActive()) {
                plugin.onLayout(layout);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean consumed = false;
        for (PluginBase plugin : this.pluginsByType.values()) {
            // Unlike interception, every TouchInterceptor is tried until one consumes the event;
            // the superclass sees the event only if none does.
            if ((plugin instanceof TouchInterceptor) && ((TouchInterceptor) plugin).onTouchEvent(event)) {
                consumed = true;
                break;
            }
        }
        if (consumed) {
            return consumed;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public final void reset() {
        super.reset();
        // Reset reaches inactive plugins too, unlike the other lifecycle calls.
        for (PluginBase plugin : this.pluginsByType.values()) {
            plugin.reset();
        }
    }

    public PluginContainerView(Context context) {
        this(context, null);
    }

    public PluginContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PluginContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
