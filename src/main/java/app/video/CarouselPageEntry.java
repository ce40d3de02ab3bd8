/*
 * Wraps a carousel card so the adapter's list can find duplicates by value. Two entries are equal
 * when their cards share the same fragment, or, failing that, the same name.
 */
package app.video;

public final class CarouselPageEntry {
    public CarouselHost card;

    public CarouselPageEntry(CarouselHost carouselHost) {
        this.card = carouselHost;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarouselPageEntry)) {
            return false;
        }
        CarouselPageEntry carouselPageEntry = (CarouselPageEntry) obj;
        if (this.card.getFragment().equals(carouselPageEntry.card.getFragment())) {
            return true;
        }
        // A name that is null or empty on exactly one side means unequal. Null against "" passes
        // this check but still ends up unequal below.
        if ((StringUtil.isNullOrEmpty(this.card.getName()) && !StringUtil.isNullOrEmpty(carouselPageEntry.card.getName())) || (!StringUtil.isNullOrEmpty(this.card.getName()) && StringUtil.isNullOrEmpty(carouselPageEntry.card.getName()))) {
            return false;
        }
        if (this.card.getName() != null) {
            z = this.card.getName().equals(carouselPageEntry.card.getName());
        } else if (carouselPageEntry.card.getName() != null) {
            z = false;
        }
        return z;
    }
}
