/*
 * Read accessors for the media item list, implemented by both the message and its builder.
 */
package com.google.android.appfunctions.gemini.ui.preview.protos;

import com.google.android.appfunctions.schema.internal.dependencies.zzcf;

import java.util.List;

public interface MediaCollectionOrBuilder
    extends
    zzcf {

  List<MediaItem>
      getMediaItemsList();
  MediaItem getMediaItems(int index);
  int getMediaItemsCount();
}
