/*
 * Lets a component add its own metadata entries to an EventPayload.
 */
package app.video;

public interface MetaDataContributor {
    void addJsonMetaData(EventPayload eventPayload);
}
