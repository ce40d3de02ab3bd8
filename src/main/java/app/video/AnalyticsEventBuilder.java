package app.video;

/**
 * Chained builder: int-keyed params are added one by one, then build() ends the chain.
 */
public interface AnalyticsEventBuilder {
    void build();

    AnalyticsEventBuilder withIntParam(int i, int i2);

    AnalyticsEventBuilder withStringParam(int i, String str);
}
