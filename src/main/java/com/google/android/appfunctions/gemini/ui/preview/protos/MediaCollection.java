package com.google.android.appfunctions.gemini.ui.preview.protos;

import com.google.android.appfunctions.schema.internal.dependencies.zzai;
import com.google.android.appfunctions.schema.internal.dependencies.zzar;
import com.google.android.appfunctions.schema.internal.dependencies.zzas;
import com.google.android.appfunctions.schema.internal.dependencies.zzaw;
import com.google.android.appfunctions.schema.internal.dependencies.zzax;
import com.google.android.appfunctions.schema.internal.dependencies.zzbh;
import com.google.android.appfunctions.schema.internal.dependencies.zzbk;
import com.google.android.appfunctions.schema.internal.dependencies.zzc;
import com.google.android.appfunctions.schema.internal.dependencies.zzcm;
import com.google.android.appfunctions.schema.internal.dependencies.zzt;
import com.google.android.appfunctions.schema.internal.dependencies.zzx;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class MediaCollection extends
    zzax<MediaCollection, MediaCollection.Builder> implements
    MediaCollectionOrBuilder {
  private MediaCollection() {
    mediaItems_ = emptyProtobufList();
  }
  public static final int MEDIA_ITEMS_FIELD_NUMBER = 1;
  private zzbh<MediaItem> mediaItems_;
  @Override
  public List<MediaItem> getMediaItemsList() {
    return mediaItems_;
  }
  public List<? extends MediaItemOrBuilder>
      getMediaItemsOrBuilderList() {
    return mediaItems_;
  }
  @Override
  public int getMediaItemsCount() {
    return mediaItems_.size();
  }
  @Override
  public MediaItem getMediaItems(int index) {
    return mediaItems_.get(index);
  }
  public MediaItemOrBuilder getMediaItemsOrBuilder(
      int index) {
    return mediaItems_.get(index);
  }
  private void ensureMediaItemsIsMutable() {
    zzbh<MediaItem> tmp = mediaItems_;
    if (!tmp.zza()) {
      mediaItems_ =
          zzax.mutableCopy(tmp);
     }
  }

  private void setMediaItems(
      int index, MediaItem value) {
    value.getClass();
  ensureMediaItemsIsMutable();
    mediaItems_.set(index, value);
  }
  private void addMediaItems(MediaItem value) {
    value.getClass();
  ensureMediaItemsIsMutable();
    mediaItems_.add(value);
  }
  private void addMediaItems(
      int index, MediaItem value) {
    value.getClass();
  ensureMediaItemsIsMutable();
    mediaItems_.add(index, value);
  }
  private void addAllMediaItems(
      Iterable<? extends MediaItem> values) {
    ensureMediaItemsIsMutable();
    zzc.addAll(
        values, mediaItems_);
  }
  private void clearMediaItems() {
    mediaItems_ = emptyProtobufList();
  }
  private void removeMediaItems(int index) {
    ensureMediaItemsIsMutable();
    mediaItems_.remove(index);
  }

  public final void replaceMediaItem(int index, MediaItem value) {
    setMediaItems(index, value);
  }
  public final void appendMediaItem(MediaItem value) {
    addMediaItems(value);
  }
  public final void insertMediaItem(int index, MediaItem value) {
    addMediaItems(index, value);
  }
  public final void appendAllMediaItems(Iterable<? extends MediaItem> values) {
    addAllMediaItems(values);
  }
  public final void emptyMediaItems() {
    clearMediaItems();
  }
  public final void removeMediaItemAt(int index) {
    removeMediaItems(index);
  }

  public static MediaCollection parseFrom(
      ByteBuffer data)
      throws zzbk {
    return zzax.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MediaCollection parseFrom(
      ByteBuffer data,
      zzai extensionRegistry)
      throws zzbk {
    return zzax.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MediaCollection parseFrom(
      zzx data)
      throws zzbk {
    return zzax.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MediaCollection parseFrom(
      zzx data,
      zzai extensionRegistry)
      throws zzbk {
    return zzax.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MediaCollection parseFrom(byte[] data)
      throws zzbk {
    return zzax.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MediaCollection parseFrom(
      byte[] data,
      zzai extensionRegistry)
      throws zzbk {
    return zzax.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MediaCollection parseFrom(InputStream input)
      throws zzbk {
    return zzax.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MediaCollection parseFrom(
      InputStream input,
      zzai extensionRegistry)
      throws zzbk {
    return zzax.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MediaCollection parseDelimitedFrom(InputStream input)
      throws zzbk {
    return zzax.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MediaCollection parseDelimitedFrom(
      InputStream input,
      zzai extensionRegistry)
      throws zzbk {
    return zzax.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MediaCollection parseFrom(
      zzt input)
      throws zzbk {
    return zzax.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MediaCollection parseFrom(
      zzt input,
      zzai extensionRegistry)
      throws zzbk {
    return zzax.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MediaCollection prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      zzar<
        MediaCollection, Builder> implements
      MediaCollectionOrBuilder {
    public Builder(byte[] unused) {
      this();
    }

    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public List<MediaItem> getMediaItemsList() {
      return Collections.unmodifiableList(
          ((MediaCollection) instance).getMediaItemsList());
    }
    @Override
    public int getMediaItemsCount() {
      return ((MediaCollection) instance).getMediaItemsCount();
    }
    @Override
    public MediaItem getMediaItems(int index) {
      return ((MediaCollection) instance).getMediaItems(index);
    }
    public Builder setMediaItems(
        int index, MediaItem value) {
      copyOnWrite();
      instance.replaceMediaItem(index, value);
      return this;
    }
    public Builder setMediaItems(
        int index, MediaItem.Builder builderForValue) {
      copyOnWrite();
      instance.replaceMediaItem(index,
          builderForValue.build());
      return this;
    }
    public Builder addMediaItems(MediaItem value) {
      copyOnWrite();
      instance.appendMediaItem(value);
      return this;
    }
    public Builder addMediaItems(
        int index, MediaItem value) {
      copyOnWrite();
      instance.insertMediaItem(index, value);
      return this;
    }
    public Builder addMediaItems(
        MediaItem.Builder builderForValue) {
      copyOnWrite();
      instance.appendMediaItem(builderForValue.build());
      return this;
    }
    public Builder addMediaItems(
        int index, MediaItem.Builder builderForValue) {
      copyOnWrite();
      instance.insertMediaItem(index,
          builderForValue.build());
      return this;
    }
    public Builder addAllMediaItems(
        Iterable<? extends MediaItem> values) {
      copyOnWrite();
      instance.appendAllMediaItems(values);
      return this;
    }
    public Builder clearMediaItems() {
      copyOnWrite();
      instance.emptyMediaItems();
      return this;
    }
    public Builder removeMediaItems(int index) {
      copyOnWrite();
      instance.removeMediaItemAt(index);
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      zzaw method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MediaCollection();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "mediaItems_",
            MediaItem.class,
          };
          // Encoded field layout read by the message runtime.
          String info =
              "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return zzax.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        zzcm<MediaCollection> parser = PARSER;
        if (parser == null) {
          synchronized (MediaCollection.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new zzas<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    }
    throw null;
  }


  private static final MediaCollection DEFAULT_INSTANCE;
  static {
    MediaCollection defaultInstance = new MediaCollection();
    DEFAULT_INSTANCE = defaultInstance;
    zzax.registerDefaultInstance(
      MediaCollection.class, defaultInstance);
  }

  public static MediaCollection getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static MediaCollection defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  private static volatile zzcm<MediaCollection> PARSER;

  public static zzcm<MediaCollection> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
