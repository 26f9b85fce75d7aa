/*
 * Read-only accessors implemented by both the media item message and its builder, each field
 * paired with a presence check.
 */
package com.google.android.appfunctions.gemini.ui.preview.protos;

import com.google.android.appfunctions.schema.internal.dependencies.ByteString;
import com.google.android.appfunctions.schema.internal.dependencies.MessageLiteOrBuilder;

public interface MediaItemOrBuilder extends MessageLiteOrBuilder {
    String getMediaUrl();

    ByteString getMediaUrlBytes();

    /**
     * Numbers without a matching constant come back as UNRECOGNIZED; getTypeValue returns the raw
     * stored number.
     */
    MediaItem.Type getType();

    int getTypeValue();

    MediaItem.VideoMetadata getVideoMetadata();

    boolean hasMediaUrl();

    boolean hasType();

    boolean hasVideoMetadata();
}
