package com.google.android.appfunctions.gemini.ui.preview.protos;

import com.google.android.appfunctions.schema.internal.dependencies.AbstractMessageLite;
import com.google.android.appfunctions.schema.internal.dependencies.ByteString;
import com.google.android.appfunctions.schema.internal.dependencies.CodedInputStream;
import com.google.android.appfunctions.schema.internal.dependencies.DefaultInstanceBasedParser;
import com.google.android.appfunctions.schema.internal.dependencies.EnumLite;
import com.google.android.appfunctions.schema.internal.dependencies.EnumLiteMap;
import com.google.android.appfunctions.schema.internal.dependencies.EnumVerifier;
import com.google.android.appfunctions.schema.internal.dependencies.ExtensionRegistryLite;
import com.google.android.appfunctions.schema.internal.dependencies.GeneratedMessageLite;
import com.google.android.appfunctions.schema.internal.dependencies.InvalidProtocolBufferException;
import com.google.android.appfunctions.schema.internal.dependencies.MessageLiteOrBuilder;
import com.google.android.appfunctions.schema.internal.dependencies.MethodToInvoke;
import com.google.android.appfunctions.schema.internal.dependencies.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class MediaItem extends GeneratedMessageLite<MediaItem, MediaItem.Builder> implements MediaItemOrBuilder {
    private static final MediaItem DEFAULT_INSTANCE;
    public static final int MEDIA_URL_FIELD_NUMBER = 2;
    private static volatile Parser<MediaItem> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int VIDEO_METADATA_FIELD_NUMBER = 3;
    private int bitField0_;
    private String mediaUrl_ = "";
    private int type_;
    private VideoMetadata videoMetadata_;

    public enum Type implements EnumLite {
        TYPE_UNSPECIFIED(0),
        IMAGE(1),
        VIDEO(2),
        UNRECOGNIZED(-1);
        
        public static final int IMAGE_VALUE = 1;
        public static final int TYPE_UNSPECIFIED_VALUE = 0;
        public static final int VIDEO_VALUE = 2;
        private final int value;

        private Type(int value2) {
            this.value = value2;
        }

        public static Type forNumber(int value2) {
            if (value2 == 0) {
                return TYPE_UNSPECIFIED;
            }
            if (value2 == 1) {
                return IMAGE;
            }
            if (value2 != 2) {
                return null;
            }
            return VIDEO;
        }

        public static EnumLiteMap<Type> internalGetValueMap() {
            return internalValueMap;
        }

        public static final class TypeVerifier implements EnumVerifier {
            static final EnumVerifier INSTANCE = new TypeVerifier();

            private TypeVerifier() {
            }

            public boolean isInRange(int number) {
                return Type.forNumber(number) != null;
            }
        }

        public static EnumVerifier internalGetVerifier() {
            return TypeVerifier.INSTANCE;
        }

        private static final EnumLiteMap<Type> internalValueMap = new EnumLiteMap<Type>() {
            public Type findValueByNumber(int number) {
                return Type.forNumber(number);
            }
        };

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public final String toString() {
            return Integer.toString(this.value);
        }
    }

    private MediaItem() {
    }

    public interface VideoMetadataOrBuilder extends MessageLiteOrBuilder {
        long getDurationMs();

        boolean hasDurationMs();
    }

    private void clearType() {
        this.bitField0_ &= -2;
        this.type_ = 0;
    }

    public final void resetType() {
        clearType();
    }

    private void setType(Type value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 1;
    }

    public final void updateType(Type value) {
        setType(value);
    }

    private void clearMediaUrl() {
        this.bitField0_ &= -3;
        this.mediaUrl_ = getDefaultInstance().getMediaUrl();
    }

    public final void resetMediaUrl() {
        clearMediaUrl();
    }

    private void setMediaUrl(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.mediaUrl_ = value;
    }

    public final void updateMediaUrl(String value) {
        setMediaUrl(value);
    }

    private void setMediaUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.mediaUrl_ = value.toString(StandardCharsets.UTF_8);
        this.bitField0_ |= 2;
    }

    public final void updateMediaUrlBytes(ByteString value) {
        setMediaUrlBytes(value);
    }

    private void clearVideoMetadata() {
        this.videoMetadata_ = null;
        this.bitField0_ &= -5;
    }

    public final void resetVideoMetadata() {
        clearVideoMetadata();
    }

    private void setVideoMetadata(VideoMetadata value) {
        value.getClass();
        this.videoMetadata_ = value;
        this.bitField0_ |= 4;
    }

    public final void updateVideoMetadata(VideoMetadata value) {
        setVideoMetadata(value);
    }

    private void mergeVideoMetadata(VideoMetadata value) {
        value.getClass();
        VideoMetadata videoMetadata = this.videoMetadata_;
        if (videoMetadata != null && videoMetadata != VideoMetadata.getDefaultInstance()) {
            value = (VideoMetadata) VideoMetadata.newBuilder(this.videoMetadata_).mergeFrom(value).buildPartial();
        }
        this.videoMetadata_ = value;
        this.bitField0_ |= 4;
    }

    public final void combineVideoMetadata(VideoMetadata value) {
        mergeVideoMetadata(value);
    }

    public static final class VideoMetadata extends GeneratedMessageLite<VideoMetadata, VideoMetadata.Builder> implements VideoMetadataOrBuilder {
        private static final VideoMetadata DEFAULT_INSTANCE;
        public static final int DURATION_MS_FIELD_NUMBER = 1;
        private static volatile Parser<VideoMetadata> PARSER;
        private int bitField0_;
        private long durationMs_;

        private VideoMetadata() {
        }

        private void clearDurationMs() {
            this.bitField0_ &= -2;
            this.durationMs_ = 0;
        }

        public final void resetDurationMs() {
            clearDurationMs();
        }

        private void setDurationMs(long value) {
            this.bitField0_ |= 1;
            this.durationMs_ = value;
        }

        public final void updateDurationMs(long value) {
            setDurationMs(value);
        }

        public long getDurationMs() {
            return this.durationMs_;
        }

        public boolean hasDurationMs() {
            return (this.bitField0_ & 1) != 0;
        }

        public static VideoMetadata parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (VideoMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(VideoMetadata prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends com.google.android.appfunctions.schema.internal.dependencies.Builder<VideoMetadata, Builder> implements VideoMetadataOrBuilder {
            // The argument is unused; it only selects this constructor.
            public Builder(byte[] bArr) {
                this();
            }

            private Builder() {
                super(VideoMetadata.sharedDefaultInstance());
            }

            public long getDurationMs() {
                return ((VideoMetadata) this.instance).getDurationMs();
            }

            public boolean hasDurationMs() {
                return ((VideoMetadata) this.instance).hasDurationMs();
            }

            public Builder clearDurationMs() {
                copyOnWrite();
                ((VideoMetadata) this.instance).resetDurationMs();
                return this;
            }

            public Builder setDurationMs(long value) {
                copyOnWrite();
                ((VideoMetadata) this.instance).updateDurationMs(value);
                return this;
            }
        }

        // Runtime hooks used by the message framework; unsupported requests throw.
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new VideoMetadata();
                case NEW_BUILDER:
                    return new Builder((byte[]) null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1002\u0000", new Object[]{"bitField0_", "durationMs_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<VideoMetadata> parser = PARSER;
                    if (parser == null) {
                        synchronized (VideoMetadata.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

        public static Parser<VideoMetadata> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static VideoMetadata getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static {
            VideoMetadata defaultInstance = new VideoMetadata();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(VideoMetadata.class, defaultInstance);
        }

        public static VideoMetadata parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (VideoMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VideoMetadata sharedDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static VideoMetadata parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (VideoMetadata) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static VideoMetadata parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (VideoMetadata) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VideoMetadata parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (VideoMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VideoMetadata parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (VideoMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VideoMetadata parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (VideoMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VideoMetadata parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (VideoMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VideoMetadata parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (VideoMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VideoMetadata parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (VideoMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VideoMetadata parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (VideoMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VideoMetadata parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (VideoMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
    }

    public static MediaItem sharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Runtime hooks used by the message framework; unsupported requests throw.
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MediaItem();
            case NEW_BUILDER:
                return new Builder((byte[]) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1208\u0001\u0003\u1009\u0002", new Object[]{"bitField0_", "type_", "mediaUrl_", "videoMetadata_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MediaItem> parser = PARSER;
                if (parser == null) {
                    synchronized (MediaItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public static Parser<MediaItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        MediaItem defaultInstance = new MediaItem();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MediaItem.class, defaultInstance);
    }

    public static MediaItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (MediaItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MediaItem parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (MediaItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder(MediaItem prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MediaItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MediaItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MediaItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MediaItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MediaItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MediaItem parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (MediaItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MediaItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MediaItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MediaItem parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (MediaItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MediaItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MediaItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MediaItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (MediaItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MediaItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MediaItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MediaItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (MediaItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MediaItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MediaItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public int getTypeValue() {
        return this.type_;
    }

    public Type getType() {
        Type result = Type.forNumber(this.type_);
        return result == null ? Type.UNRECOGNIZED : result;
    }

    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getMediaUrl() {
        return this.mediaUrl_;
    }

    public ByteString getMediaUrlBytes() {
        return ByteString.copyFromUtf8(this.mediaUrl_);
    }

    public boolean hasMediaUrl() {
        return (this.bitField0_ & 2) != 0;
    }

    public VideoMetadata getVideoMetadata() {
        VideoMetadata videoMetadata = this.videoMetadata_;
        return videoMetadata == null ? VideoMetadata.getDefaultInstance() : videoMetadata;
    }

    public boolean hasVideoMetadata() {
        return (this.bitField0_ & 4) != 0;
    }

    public static final class Builder extends com.google.android.appfunctions.schema.internal.dependencies.Builder<MediaItem, Builder> implements MediaItemOrBuilder {
        // The argument is unused; it only selects this constructor.
        public Builder(byte[] bArr) {
            this();
        }

        private Builder() {
            super(MediaItem.sharedDefaultInstance());
        }

        public int getTypeValue() {
            return ((MediaItem) this.instance).getTypeValue();
        }

        public Builder setTypeValue(int value) {
            copyOnWrite();
            ((MediaItem) this.instance).updateTypeValue(value);
            return this;
        }

        public Type getType() {
            return ((MediaItem) this.instance).getType();
        }

        public boolean hasType() {
            return ((MediaItem) this.instance).hasType();
        }

        public Builder setType(Type value) {
            copyOnWrite();
            ((MediaItem) this.instance).updateType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((MediaItem) this.instance).resetType();
            return this;
        }

        public String getMediaUrl() {
            return ((MediaItem) this.instance).getMediaUrl();
        }

        public ByteString getMediaUrlBytes() {
            return ((MediaItem) this.instance).getMediaUrlBytes();
        }

        public boolean hasMediaUrl() {
            return ((MediaItem) this.instance).hasMediaUrl();
        }

        public Builder setMediaUrl(String value) {
            copyOnWrite();
            ((MediaItem) this.instance).updateMediaUrl(value);
            return this;
        }

        public Builder clearMediaUrl() {
            copyOnWrite();
            ((MediaItem) this.instance).resetMediaUrl();
            return this;
        }

        public Builder setMediaUrlBytes(ByteString value) {
            copyOnWrite();
            ((MediaItem) this.instance).updateMediaUrlBytes(value);
            return this;
        }

        public VideoMetadata getVideoMetadata() {
            return ((MediaItem) this.instance).getVideoMetadata();
        }

        public boolean hasVideoMetadata() {
            return ((MediaItem) this.instance).hasVideoMetadata();
        }

        public Builder setVideoMetadata(VideoMetadata value) {
            copyOnWrite();
            ((MediaItem) this.instance).updateVideoMetadata(value);
            return this;
        }

        public Builder setVideoMetadata(VideoMetadata.Builder builderForValue) {
            copyOnWrite();
            ((MediaItem) this.instance).updateVideoMetadata((VideoMetadata) builderForValue.build());
            return this;
        }

        public Builder mergeVideoMetadata(VideoMetadata value) {
            copyOnWrite();
            ((MediaItem) this.instance).combineVideoMetadata(value);
            return this;
        }

        public Builder clearVideoMetadata() {
            copyOnWrite();
            ((MediaItem) this.instance).resetVideoMetadata();
            return this;
        }
    }

    public final void updateTypeValue(int value) {
        setTypeValue(value);
    }

    private void setTypeValue(int value) {
        this.bitField0_ |= 1;
        this.type_ = value;
    }
}
