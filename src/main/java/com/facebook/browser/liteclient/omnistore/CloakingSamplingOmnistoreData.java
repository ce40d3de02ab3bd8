/*
 * Holds the bloom filters read from the "bloom_filters" key of a JSON object, filled in by
 * generated JSON deserialization.
 */
package com.facebook.browser.liteclient.omnistore;

import com.facebook.businessintegrity.cloakingdetection.cloakingsampler.CloakingSamplerData;
import com.facebook.common.json.AutoGenJsonDeserializer;
import com.fasterxml.jackson.annotation.JsonProperty;

@AutoGenJsonDeserializer
public class CloakingSamplingOmnistoreData {
    @JsonProperty("bloom_filters")
    public CloakingSamplerData.BloomFilters bloomFilters;
}
