/*
 * Extension-registration holder for the media collection protos; registerAllExtensions leaves the
 * given registry unchanged.
 */
package com.google.android.appfunctions.gemini.ui.preview.protos;

import com.google.android.appfunctions.schema.internal.dependencies.zzai;

public final class MediaCollectionOuterClass {
  private MediaCollectionOuterClass() {}
  public static void registerAllExtensions(
      zzai registry) {
  }
}
