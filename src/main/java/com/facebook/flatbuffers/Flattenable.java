package com.facebook.flatbuffers;

import app.video.FlatBufferBuilder;

/**
 * An object that writes itself into a flat buffer as a table, returning the table's offset.
 */
public interface Flattenable {
    int getFlatSize(FlatBufferBuilder builder);
}
