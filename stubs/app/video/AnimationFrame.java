package app.video;

import android.view.Choreographer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/* Stand-in for the spring animation library (the maker's, outside code). */
/**
 * A spring pulling a value to its end value: on each display frame it moves by its tension and
 * friction and tells its listeners (SpringListener or SpringListenerAdapter), until it comes to rest.
 */
public class AnimationFrame implements Choreographer.FrameCallback {

    public final List<Object> listeners = new CopyOnWriteArrayList<>();
    /** Whether the spring moves at all, and whether it stops on first reaching its end value. */
    public boolean enabled = true, clampingEnabled;
    /** Distance and speed under which the spring is at rest. */
    public float restThreshold = 0.005f;
    private SpringConfig config = SpringConfig.of(40, 7);
    private double value, end, velocity;
    private boolean running;
    private long lastFrameNanos;

    public void setConfig(SpringConfig config) {
        this.config = config;
    }

    public void setSpringConfig(SpringConfig config) {
        setConfig(config);
    }

    public void setVelocity(double velocity) {
        this.velocity = velocity;
    }

    public double getCurrentValue() {
        return value;
    }

    /** The value of a spring that moves between 0 and 1. */
    public double getProgress() {
        return value;
    }

    public void setCurrentValue(double value) {
        this.value = value;
        start();
    }

    public void setEndValue(double end) {
        this.end = end;
        for (Object l : listeners) {
            if (l instanceof SpringListener) {
                ((SpringListener) l).CEe(this);
            }
        }
        start();
    }

    public void setValue(double end) {
        setEndValue(end);
    }

    public void addListener(Object listener) {
        listeners.add(listener);
    }

    public void setListener(Object listener) {
        listeners.clear();
        addListener(listener);
    }

    /** Stops the spring where it is. */
    public void setAtRest() {
        end = value;
        velocity = 0;
        running = false;
    }

    public void reset() {
        setAtRest();
    }

    public void activate() {
        start();
    }

    private boolean atRest() {
        return Math.abs(velocity) <= restThreshold && Math.abs(end - value) <= restThreshold;
    }

    private void start() {
        if (running || !enabled || atRest()) {
            return;
        }
        running = true;
        lastFrameNanos = 0;
        for (Object l : listeners) {
            if (l instanceof SpringListener) {
                ((SpringListener) l).CEa(this);
            }
        }
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!running) {
            return;
        }
        double seconds = lastFrameNanos == 0 ? 0.016 : Math.min(0.064, (frameTimeNanos - lastFrameNanos) / 1e9);
        lastFrameNanos = frameTimeNanos;
        // Small steps keep stiff springs stable.
        for (double t = 0; t < seconds; t += 0.001) {
            double before = value - end;
            velocity += (-config.tension * before - config.friction * velocity) * 0.001;
            value += velocity * 0.001;
            if (clampingEnabled && before * (value - end) <= 0) {
                value = end;
                velocity = 0;
            }
        }
        boolean rest = atRest();
        if (rest) {
            value = end;
            velocity = 0;
            running = false;
        }
        for (Object l : listeners) {
            if (l instanceof SpringListener) {
                ((SpringListener) l).CEh(this);
            } else if (l instanceof SpringListenerAdapter) {
                ((SpringListenerAdapter) l).onUpdate(this);
            }
        }
        if (rest) {
            for (Object l : listeners) {
                if (l instanceof SpringListener) {
                    ((SpringListener) l).CEc(this);
                } else if (l instanceof SpringListenerAdapter) {
                    ((SpringListenerAdapter) l).onEnd(this);
                }
            }
        } else {
            Choreographer.getInstance().postFrameCallback(this);
        }
    }
}
