package com.project.filter.datastore;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class FilterPreferencesOuterClass {
    private FilterPreferencesOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public final static class FilterPreferences extends GeneratedMessageLite<FilterPreferences, FilterPreferences.Builder> implements FilterPreferencesOrBuilder {
        private FilterPreferences() {
            this.unlocked_ = emptyIntList();
            this.unlockedMemoizedSerializedSize = -1;
        }

        @Override // FilterPreferencesOrBuilder
        public List<Integer> getUnlockedList() {
            return unlocked_;
        }

        @Override // FilterPreferencesOrBuilder
        public int getUnlockedCount() {
            return unlocked_.size();
        }

        @Override // FilterPreferencesOrBuilder
        public int getUnlocked(int index) {
            return unlocked_.getInt(index);
        }

        private Internal.IntList unlocked_;

        private void ensureUnlockedIsMutable() {
            Internal.IntList tmp = unlocked_;
            if (!tmp.isModifiable()) {
                unlocked_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setUnlocked(int index, int value) {
            ensureUnlockedIsMutable();
            unlocked_.setInt(index, value);
        }

        private void addUnlocked(int value) {
            ensureUnlockedIsMutable();
            unlocked_.addInt(value);
        }

        private void addAllUnlocked(Iterable<? extends Integer> values) {
            ensureUnlockedIsMutable();
            AbstractMessageLite.addAll(values, unlocked_);
        }

        private void clearUnlocked() {
            unlocked_ = emptyIntList();
        }

        private int unlockedMemoizedSerializedSize;

        public static FilterPreferences parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FilterPreferences parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FilterPreferences parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FilterPreferences parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FilterPreferences parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FilterPreferences parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FilterPreferences parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FilterPreferences parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FilterPreferences parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FilterPreferences parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FilterPreferences parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FilterPreferences parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FilterPreferences.Builder newBuilder() {
            return (FilterPreferences.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static FilterPreferences.Builder newBuilder(FilterPreferences prototype) {
            return (FilterPreferences.Builder) ((FilterPreferences.Builder) DEFAULT_INSTANCE.createBuilder(prototype));
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FilterPreferences();
                case NEW_BUILDER:
                    return new FilterPreferences.Builder(0);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"unlocked_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001'", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<FilterPreferences> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (FilterPreferences.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmp;
                            }
                        }
                    }
                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static FilterPreferences getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FilterPreferences> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static final FilterPreferences DEFAULT_INSTANCE = new FilterPreferences();

        static {
            GeneratedMessageLite.registerDefaultInstance(FilterPreferences.class, DEFAULT_INSTANCE);
        }

        private static volatile Parser<FilterPreferences> PARSER;
        public static final int UNLOCKED_FIELD_NUMBER = 1;

        public static final class Builder extends GeneratedMessageLite.Builder<FilterPreferences, FilterPreferences.Builder> implements FilterPreferencesOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder(int i) {
                this();
            }

            @Override // FilterPreferencesOrBuilder
            public List<Integer> getUnlockedList() {
                return Collections.unmodifiableList((instance).getUnlockedList());
            }

            @Override // FilterPreferencesOrBuilder
            public int getUnlockedCount() {
                return (instance).getUnlockedCount();
            }

            @Override // FilterPreferencesOrBuilder
            public int getUnlocked(int index) {
                return (instance).getUnlocked(index);
            }

            public Builder setUnlocked(int index, int value) {
                copyOnWrite();
                (instance).setUnlocked(index, value);
                return this;
            }

            public Builder addUnlocked(int value) {
                copyOnWrite();
                (instance).addUnlocked(value);
                return this;
            }

            public Builder addAllUnlocked(Iterable<? extends Integer> values) {
                copyOnWrite();
                (instance).addAllUnlocked(values);
                return this;
            }

            public Builder clearUnlocked() {
                copyOnWrite();
                (instance).clearUnlocked();
                return this;
            }
        }
    }


    public interface FilterPreferencesOrBuilder extends MessageLiteOrBuilder {
        List<Integer> getUnlockedList();

        int getUnlockedCount();

        int getUnlocked(int index);
    }
}
