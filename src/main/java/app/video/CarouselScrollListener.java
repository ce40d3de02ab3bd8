/*
 * Reruns the carousel autoplay check on every scroll callback, ignoring the dx and dy values.
 */
package app.video;

import androidx.recyclerview.widget.RecyclerView;

public final class CarouselScrollListener extends RecyclerView.OnScrollListener {
    public final CarouselAutoplayController controller;

    public CarouselScrollListener(CarouselAutoplayController controller) {
        this.controller = controller;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.controller.autoplayVisibleVideo();
    }
}
