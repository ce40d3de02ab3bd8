package com.facebook.common.json;

import com.fasterxml.jackson.databind.JsonDeserializer;

/** Base of the app's hand-written Jackson deserializers. */
public abstract class FbJsonDeserializer extends JsonDeserializer {
}
