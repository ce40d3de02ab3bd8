package app.video;

import android.os.CountDownTimer;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateUpdate;

/**
 * Started when the seat map asks for a new image URL; when it runs out it tells the map's state
 * (update type 2) that the URL has waited past its threshold.
 */
public final class ImageUrlTimer extends CountDownTimer {
    private final ComponentContext componentContext;
    private final String url;

    public ImageUrlTimer(long millisInFuture, long countDownInterval, ComponentContext componentContext, String url) {
        super(millisInFuture, countDownInterval);
        this.componentContext = componentContext;
        this.url = url;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (componentContext.componentScope != null) {
            componentContext.updateStateAsync(new StateUpdate(2, new Object[]{url}), "updateState:EventSeatSelectionSeatingMapComponent.onImageThresholdReached");
        }
    }
}
