package com.syrizo.fanmiaoshopmall.mvp.model.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GlMessageProto {

    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor
            internal_static_protobuf_Message_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_protobuf_Message_fieldAccessorTable;

    static {
        String[] descriptorData = {"\n\u000fGlMessage.proto\u0012\bprotobuf\u001a\u0011ChatMessage.proto\u001a\u0012LoginMessage.proto\u001a\u0015ResponseMessage.proto\"\u00e0\u0002\n\u0007Message\u0012\u000e\n\u0006msg_id\u0018\u0001 \u0001(\t\u0012\u0011\n\tsend_time\u0018\u0002 \u0001(\u0003\u0012\r\n\u0005check\u0018\u0003 \u0001(\t\u0012+\n\u0004type\u0018\u0004 \u0001(\u000e2\u001d.protobuf.Message.MessageType\u0012\u000f\n\u0007has_req\u0018\u0005 \u0001(\b\u0012/\n\rlogin_message\u0018\u000b \u0001(\u000b2\u0016.protobuf.LoginMessageH\u0000\u0012-\n\fchat_message\u0018\f \u0001(\u000b2\u0015.protobuf.ChatMessageH\u0000\u00121\n\fresp_message\u0018\r \u0001(\u000b2\u0019.protobuf.ResponseMessageH\u0000\"G\n\u000bMessageType\u0012\r\n\tHEARTBEAT\u0010\u0000\u0012\t\n\u0005LOGIN\u0010\u0001\u0012\u0010\n\fCHAT_MESSAGE\u0010\u0002\u0012\f\n\bRESP_MSG\u0010\u0003B\t\n\u0007contentBB\n.com.fanmiao.fanmiaoshopmall.mvp.model.protobufB\u000eGlMessageProtoP\u0000b\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
                ChatMessageProto.getDescriptor(),
                LoginMessageProto.getDescriptor(),
                ResponseMessageProto.getDescriptor()});
        internal_static_protobuf_Message_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_protobuf_Message_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_protobuf_Message_descriptor,
                new String[]{"MsgId", "SendTime", "Check",
                        "Type", "HasReq", "LoginMessage", "ChatMessage", "RespMessage", "Content"});
        ChatMessageProto.getDescriptor();
        LoginMessageProto.getDescriptor();
        ResponseMessageProto.getDescriptor();
    }

    private GlMessageProto() {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static final class Message extends
            GeneratedMessageV3 implements
            MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private int contentCase_ = 0;
        private Object content_;
        public static final int MSG_ID_FIELD_NUMBER = 1;
        private volatile Object msgId_;

        public String getMsgId() {
            Object ref = msgId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                msgId_ = s;
                return s;
            }
        }

        public ByteString getMsgIdBytes() {
            Object ref = msgId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                msgId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SEND_TIME_FIELD_NUMBER = 2;
        private long sendTime_;

        public long getSendTime() {
            return sendTime_;
        }

        public static final int CHECK_FIELD_NUMBER = 3;
        private volatile Object check_;

        public String getCheck() {
            Object ref = check_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                check_ = s;
                return s;
            }
        }

        public ByteString getCheckBytes() {
            Object ref = check_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                check_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TYPE_FIELD_NUMBER = 4;
        private int type_;

        public int getTypeValue() {
            return type_;
        }

        /**
         * <pre>
         * 消息类型
         * </pre>
         *
         * <code>.protobuf.Message.MessageType type = 4;</code>
         */
        public MessageType getType() {
            @SuppressWarnings("deprecation")
            MessageType result = MessageType.valueOf(type_);
            return result == null ? MessageType.UNRECOGNIZED : result;
        }

        public static final int HAS_REQ_FIELD_NUMBER = 5;
        private boolean hasReq_;

        public boolean getHasReq() {
            return hasReq_;
        }

        public static final int LOGIN_MESSAGE_FIELD_NUMBER = 11;

        public boolean hasLoginMessage() {
            return contentCase_ == 11;
        }

        public LoginMessageProto.LoginMessage getLoginMessage() {
            if (contentCase_ == 11) {
                return (LoginMessageProto.LoginMessage) content_;
            }
            return LoginMessageProto.LoginMessage.getDefaultInstance();
        }

        public LoginMessageProto.LoginMessageOrBuilder getLoginMessageOrBuilder() {
            if (contentCase_ == 11) {
                return (LoginMessageProto.LoginMessage) content_;
            }
            return LoginMessageProto.LoginMessage.getDefaultInstance();
        }

        public static final int CHAT_MESSAGE_FIELD_NUMBER = 12;

        public boolean hasChatMessage() {
            return contentCase_ == 12;
        }

        public ChatMessageProto.ChatMessage getChatMessage() {
            if (contentCase_ == 12) {
                return (ChatMessageProto.ChatMessage) content_;
            }
            return ChatMessageProto.ChatMessage.getDefaultInstance();
        }

        public ChatMessageProto.ChatMessageOrBuilder getChatMessageOrBuilder() {
            if (contentCase_ == 12) {
                return (ChatMessageProto.ChatMessage) content_;
            }
            return ChatMessageProto.ChatMessage.getDefaultInstance();
        }

        public static final int RESP_MESSAGE_FIELD_NUMBER = 13;

        public boolean hasRespMessage() {
            return contentCase_ == 13;
        }

        public ResponseMessageProto.ResponseMessage getRespMessage() {
            if (contentCase_ == 13) {
                return (ResponseMessageProto.ResponseMessage) content_;
            }
            return ResponseMessageProto.ResponseMessage.getDefaultInstance();
        }

        public ResponseMessageProto.ResponseMessageOrBuilder getRespMessageOrBuilder() {
            if (contentCase_ == 13) {
                return (ResponseMessageProto.ResponseMessage) content_;
            }
            return ResponseMessageProto.ResponseMessage.getDefaultInstance();
        }

        public ContentCase
        getContentCase() {
            return ContentCase.forNumber(
                    contentCase_);
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(msgId_)) {
                GeneratedMessageV3.writeString(output, 1, msgId_);
            }
            if (sendTime_ != 0L) {
                output.writeInt64(2, sendTime_);
            }
            if (!GeneratedMessageV3.isStringEmpty(check_)) {
                GeneratedMessageV3.writeString(output, 3, check_);
            }
            if (type_ != MessageType.HEARTBEAT.getNumber()) {
                output.writeEnum(4, type_);
            }
            if (hasReq_) {
                output.writeBool(5, hasReq_);
            }
            if (contentCase_ == 11) {
                output.writeMessage(11, (LoginMessageProto.LoginMessage) content_);
            }
            if (contentCase_ == 12) {
                output.writeMessage(12, (ChatMessageProto.ChatMessage) content_);
            }
            if (contentCase_ == 13) {
                output.writeMessage(13, (ResponseMessageProto.ResponseMessage) content_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!GeneratedMessageV3.isStringEmpty(msgId_)) {
                size += GeneratedMessageV3.computeStringSize(1, msgId_);
            }
            if (sendTime_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(2, sendTime_);
            }
            if (!GeneratedMessageV3.isStringEmpty(check_)) {
                size += GeneratedMessageV3.computeStringSize(3, check_);
            }
            if (type_ != MessageType.HEARTBEAT.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(4, type_);
            }
            if (hasReq_) {
                size += CodedOutputStream
                        .computeBoolSize(5, hasReq_);
            }
            if (contentCase_ == 11) {
                size += CodedOutputStream.computeMessageSize(11, (LoginMessageProto.LoginMessage) content_);
            }
            if (contentCase_ == 12) {
                size += CodedOutputStream.computeMessageSize(12, (ChatMessageProto.ChatMessage) content_);
            }
            if (contentCase_ == 13) {
                size += CodedOutputStream.computeMessageSize(13, (ResponseMessageProto.ResponseMessage) content_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Message)) {
                return super.equals(obj);
            }
            Message other = (Message) obj;

            if (!getMsgId()
                    .equals(other.getMsgId())) return false;
            if (getSendTime()
                    != other.getSendTime()) return false;
            if (!getCheck()
                    .equals(other.getCheck())) return false;
            if (type_ != other.type_) return false;
            if (getHasReq()
                    != other.getHasReq()) return false;
            if (!getContentCase().equals(other.getContentCase())) return false;
            switch (contentCase_) {
                case 11:
                    if (!getLoginMessage()
                            .equals(other.getLoginMessage())) return false;
                    break;
                case 12:
                    if (!getChatMessage()
                            .equals(other.getChatMessage())) return false;
                    break;
                case 13:
                    if (!getRespMessage()
                            .equals(other.getRespMessage())) return false;
                    break;
                case 0:
                default:
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + MSG_ID_FIELD_NUMBER;
            hash = (53 * hash) + getMsgId().hashCode();
            hash = (37 * hash) + SEND_TIME_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getSendTime());
            hash = (37 * hash) + CHECK_FIELD_NUMBER;
            hash = (53 * hash) + getCheck().hashCode();
            hash = (37 * hash) + TYPE_FIELD_NUMBER;
            hash = (53 * hash) + type_;
            hash = (37 * hash) + HAS_REQ_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getHasReq());
            switch (contentCase_) {
                case 11:
                    hash = (37 * hash) + LOGIN_MESSAGE_FIELD_NUMBER;
                    hash = (53 * hash) + getLoginMessage().hashCode();
                    break;
                case 12:
                    hash = (37 * hash) + CHAT_MESSAGE_FIELD_NUMBER;
                    hash = (53 * hash) + getChatMessage().hashCode();
                    break;
                case 13:
                    hash = (37 * hash) + RESP_MESSAGE_FIELD_NUMBER;
                    hash = (53 * hash) + getRespMessage().hashCode();
                    break;
                case 0:
                default:
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static Message parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Message parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Message parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Message parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Message parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Message parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Message parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Message parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Message parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Message parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Message parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Message parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Message prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public enum MessageType
                implements ProtocolMessageEnum {
            HEARTBEAT(0),
            LOGIN(1),
            CHAT_MESSAGE(2),
            RESP_MSG(3),
            UNRECOGNIZED(-1),;

            public static final int HEARTBEAT_VALUE = 0;
            public static final int LOGIN_VALUE = 1;
            public static final int CHAT_MESSAGE_VALUE = 2;
            public static final int RESP_MSG_VALUE = 3;

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            @Deprecated
            public static MessageType valueOf(int value) {
                return forNumber(value);
            }

            public static MessageType forNumber(int value) {
                switch (value) {
                    case 0:
                        return HEARTBEAT;
                    case 1:
                        return LOGIN;
                    case 2:
                        return CHAT_MESSAGE;
                    case 3:
                        return RESP_MSG;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<MessageType>
            internalGetValueMap() {
                return internalValueMap;
            }

            private static final Internal.EnumLiteMap<
                    MessageType> internalValueMap =
                    new Internal.EnumLiteMap<MessageType>() {
                        public MessageType findValueByNumber(int number) {
                            return MessageType.forNumber(number);
                        }
                    };

            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalStateException(
                            "Can't get the descriptor of an unrecognized enum value.");
                }
                return getDescriptor().getValues().get(ordinal());
            }

            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                return Message.getDescriptor().getEnumTypes().get(0);
            }

            private static final MessageType[] VALUES = values();

            public static MessageType valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                if (desc.getIndex() == -1) {
                    return UNRECOGNIZED;
                }
                return VALUES[desc.getIndex()];
            }

            private final int value;

            private MessageType(int value) {
                this.value = value;
            }
        }

        public enum ContentCase
                implements Internal.EnumLite,
                AbstractMessageLite.InternalOneOfEnum {
            LOGIN_MESSAGE(11),
            CHAT_MESSAGE(12),
            RESP_MESSAGE(13),
            CONTENT_NOT_SET(0);

            private final int value;

            private ContentCase(int value) {
                this.value = value;
            }

            @Deprecated
            public static ContentCase valueOf(int value) {
                return forNumber(value);
            }

            public static ContentCase forNumber(int value) {
                switch (value) {
                    case 11:
                        return LOGIN_MESSAGE;
                    case 12:
                        return CHAT_MESSAGE;
                    case 13:
                        return RESP_MESSAGE;
                    case 0:
                        return CONTENT_NOT_SET;
                    default:
                        return null;
                }
            }

            public int getNumber() {
                return this.value;
            }
        }

        private static final Message DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Message();
        }

        public static Message getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<Message>
                PARSER = new AbstractParser<Message>() {
            @Override
            public Message parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Message(input, extensionRegistry);
            }
        };

        public static Parser<Message> parser() {
            return PARSER;
        }

        @Override
        public Parser<Message> getParserForType() {
            return PARSER;
        }

        @Override
        public Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private Message(
                GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Message() {
            msgId_ = "";
            check_ = "";
            type_ = 0;
        }

        @Override
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new Message();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        private Message(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            msgId_ = s;
                            break;
                        }
                        case 16: {

                            sendTime_ = input.readInt64();
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            check_ = s;
                            break;
                        }
                        case 32: {
                            int rawValue = input.readEnum();

                            type_ = rawValue;
                            break;
                        }
                        case 40: {

                            hasReq_ = input.readBool();
                            break;
                        }
                        case 90: {
                            LoginMessageProto.LoginMessage.Builder subBuilder = null;
                            if (contentCase_ == 11) {
                                subBuilder = ((LoginMessageProto.LoginMessage) content_).toBuilder();
                            }
                            content_ =
                                    input.readMessage(LoginMessageProto.LoginMessage.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((LoginMessageProto.LoginMessage) content_);
                                content_ = subBuilder.buildPartial();
                            }
                            contentCase_ = 11;
                            break;
                        }
                        case 98: {
                            ChatMessageProto.ChatMessage.Builder subBuilder = null;
                            if (contentCase_ == 12) {
                                subBuilder = ((ChatMessageProto.ChatMessage) content_).toBuilder();
                            }
                            content_ =
                                    input.readMessage(ChatMessageProto.ChatMessage.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ChatMessageProto.ChatMessage) content_);
                                content_ = subBuilder.buildPartial();
                            }
                            contentCase_ = 12;
                            break;
                        }
                        case 106: {
                            ResponseMessageProto.ResponseMessage.Builder subBuilder = null;
                            if (contentCase_ == 13) {
                                subBuilder = ((ResponseMessageProto.ResponseMessage) content_).toBuilder();
                            }
                            content_ =
                                    input.readMessage(ResponseMessageProto.ResponseMessage.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((ResponseMessageProto.ResponseMessage) content_);
                                content_ = subBuilder.buildPartial();
                            }
                            contentCase_ = 13;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return GlMessageProto.internal_static_protobuf_Message_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return GlMessageProto.internal_static_protobuf_Message_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Message.class, Message.Builder.class);
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder>
                implements MessageOrBuilder {
            private int contentCase_ = 0;
            private Object content_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return GlMessageProto.internal_static_protobuf_Message_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return GlMessageProto.internal_static_protobuf_Message_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Message.class, Message.Builder.class);
            }

            // Construct using com.syrizo.fanmiaoshopmall.mvp.model.protobuf.GlMessageProto.Message.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                msgId_ = "";

                sendTime_ = 0L;

                check_ = "";

                type_ = 0;

                hasReq_ = false;

                contentCase_ = 0;
                content_ = null;
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return GlMessageProto.internal_static_protobuf_Message_descriptor;
            }

            @Override
            public Message getDefaultInstanceForType() {
                return Message.getDefaultInstance();
            }

            @Override
            public Message build() {
                Message result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Message buildPartial() {
                Message result = new Message(this);
                result.msgId_ = msgId_;
                result.sendTime_ = sendTime_;
                result.check_ = check_;
                result.type_ = type_;
                result.hasReq_ = hasReq_;
                if (contentCase_ == 11) {
                    if (loginMessageBuilder_ == null) {
                        result.content_ = content_;
                    } else {
                        result.content_ = loginMessageBuilder_.build();
                    }
                }
                if (contentCase_ == 12) {
                    if (chatMessageBuilder_ == null) {
                        result.content_ = content_;
                    } else {
                        result.content_ = chatMessageBuilder_.build();
                    }
                }
                if (contentCase_ == 13) {
                    if (respMessageBuilder_ == null) {
                        result.content_ = content_;
                    } else {
                        result.content_ = respMessageBuilder_.build();
                    }
                }
                result.contentCase_ = contentCase_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof Message) {
                    return mergeFrom((Message) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Message other) {
                if (other == Message.getDefaultInstance())
                    return this;
                if (!other.getMsgId().isEmpty()) {
                    msgId_ = other.msgId_;
                    onChanged();
                }
                if (other.getSendTime() != 0L) {
                    setSendTime(other.getSendTime());
                }
                if (!other.getCheck().isEmpty()) {
                    check_ = other.check_;
                    onChanged();
                }
                if (other.type_ != 0) {
                    setTypeValue(other.getTypeValue());
                }
                if (other.getHasReq() != false) {
                    setHasReq(other.getHasReq());
                }
                switch (other.getContentCase()) {
                    case LOGIN_MESSAGE: {
                        mergeLoginMessage(other.getLoginMessage());
                        break;
                    }
                    case CHAT_MESSAGE: {
                        mergeChatMessage(other.getChatMessage());
                        break;
                    }
                    case RESP_MESSAGE: {
                        mergeRespMessage(other.getRespMessage());
                        break;
                    }
                    case CONTENT_NOT_SET: {
                        break;
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Message parsedMessage = null;
                try {
                    parsedMessage =
                            PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Message) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public ContentCase
            getContentCase() {
                return ContentCase.forNumber(
                        contentCase_);
            }

            public Builder clearContent() {
                contentCase_ = 0;
                content_ = null;
                onChanged();
                return this;
            }

            private Object msgId_ = "";

            public String getMsgId() {
                Object ref = msgId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    msgId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getMsgIdBytes() {
                Object ref = msgId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    msgId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setMsgId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                msgId_ = value;
                onChanged();
                return this;
            }

            public Builder clearMsgId() {

                msgId_ = getDefaultInstance().getMsgId();
                onChanged();
                return this;
            }

            public Builder setMsgIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                msgId_ = value;
                onChanged();
                return this;
            }

            private long sendTime_;

            public long getSendTime() {
                return sendTime_;
            }

            public Builder setSendTime(long value) {

                sendTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearSendTime() {

                sendTime_ = 0L;
                onChanged();
                return this;
            }

            private Object check_ = "";

            public String getCheck() {
                Object ref = check_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    check_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getCheckBytes() {
                Object ref = check_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    check_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setCheck(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                check_ = value;
                onChanged();
                return this;
            }

            public Builder clearCheck() {

                check_ = getDefaultInstance().getCheck();
                onChanged();
                return this;
            }

            public Builder setCheckBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                check_ = value;
                onChanged();
                return this;
            }

            private int type_ = 0;

            public int getTypeValue() {
                return type_;
            }

            public Builder setTypeValue(int value) {

                type_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 消息类型
             * </pre>
             *
             * <code>.protobuf.Message.MessageType type = 4;</code>
             */
            public MessageType getType() {
                @SuppressWarnings("deprecation")
                MessageType result = MessageType.valueOf(type_);
                return result == null ? MessageType.UNRECOGNIZED : result;
            }

            /**
             * <pre>
             * 消息类型
             * </pre>
             *
             * <code>.protobuf.Message.MessageType type = 4;</code>
             */
            public Builder setType(MessageType value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                type_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 消息类型
             * </pre>
             *
             * <code>.protobuf.Message.MessageType type = 4;</code>
             */
            public Builder clearType() {

                type_ = 0;
                onChanged();
                return this;
            }

            private boolean hasReq_;

            public boolean getHasReq() {
                return hasReq_;
            }

            public Builder setHasReq(boolean value) {

                hasReq_ = value;
                onChanged();
                return this;
            }

            public Builder clearHasReq() {

                hasReq_ = false;
                onChanged();
                return this;
            }

            private SingleFieldBuilderV3<
                    LoginMessageProto.LoginMessage, LoginMessageProto.LoginMessage.Builder, LoginMessageProto.LoginMessageOrBuilder> loginMessageBuilder_;

            public boolean hasLoginMessage() {
                return contentCase_ == 11;
            }

            public LoginMessageProto.LoginMessage getLoginMessage() {
                if (loginMessageBuilder_ == null) {
                    if (contentCase_ == 11) {
                        return (LoginMessageProto.LoginMessage) content_;
                    }
                    return LoginMessageProto.LoginMessage.getDefaultInstance();
                } else {
                    if (contentCase_ == 11) {
                        return loginMessageBuilder_.getMessage();
                    }
                    return LoginMessageProto.LoginMessage.getDefaultInstance();
                }
            }

            public Builder setLoginMessage(LoginMessageProto.LoginMessage value) {
                if (loginMessageBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    content_ = value;
                    onChanged();
                } else {
                    loginMessageBuilder_.setMessage(value);
                }
                contentCase_ = 11;
                return this;
            }

            public Builder setLoginMessage(
                    LoginMessageProto.LoginMessage.Builder builderForValue) {
                if (loginMessageBuilder_ == null) {
                    content_ = builderForValue.build();
                    onChanged();
                } else {
                    loginMessageBuilder_.setMessage(builderForValue.build());
                }
                contentCase_ = 11;
                return this;
            }

            public Builder mergeLoginMessage(LoginMessageProto.LoginMessage value) {
                if (loginMessageBuilder_ == null) {
                    if (contentCase_ == 11 &&
                            content_ != LoginMessageProto.LoginMessage.getDefaultInstance()) {
                        content_ = LoginMessageProto.LoginMessage.newBuilder((LoginMessageProto.LoginMessage) content_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        content_ = value;
                    }
                    onChanged();
                } else {
                    if (contentCase_ == 11) {
                        loginMessageBuilder_.mergeFrom(value);
                    } else {
                        loginMessageBuilder_.setMessage(value);
                    }
                }
                contentCase_ = 11;
                return this;
            }

            public Builder clearLoginMessage() {
                if (loginMessageBuilder_ == null) {
                    if (contentCase_ == 11) {
                        contentCase_ = 0;
                        content_ = null;
                        onChanged();
                    }
                } else {
                    if (contentCase_ == 11) {
                        contentCase_ = 0;
                        content_ = null;
                    }
                    loginMessageBuilder_.clear();
                }
                return this;
            }

            public LoginMessageProto.LoginMessage.Builder getLoginMessageBuilder() {
                return getLoginMessageFieldBuilder().getBuilder();
            }

            public LoginMessageProto.LoginMessageOrBuilder getLoginMessageOrBuilder() {
                if ((contentCase_ == 11) && (loginMessageBuilder_ != null)) {
                    return loginMessageBuilder_.getMessageOrBuilder();
                } else {
                    if (contentCase_ == 11) {
                        return (LoginMessageProto.LoginMessage) content_;
                    }
                    return LoginMessageProto.LoginMessage.getDefaultInstance();
                }
            }

            private SingleFieldBuilderV3<
                    LoginMessageProto.LoginMessage, LoginMessageProto.LoginMessage.Builder, LoginMessageProto.LoginMessageOrBuilder>
            getLoginMessageFieldBuilder() {
                if (loginMessageBuilder_ == null) {
                    if (!(contentCase_ == 11)) {
                        content_ = LoginMessageProto.LoginMessage.getDefaultInstance();
                    }
                    loginMessageBuilder_ = new SingleFieldBuilderV3<>(
                            (LoginMessageProto.LoginMessage) content_,
                            getParentForChildren(),
                            isClean());
                    content_ = null;
                }
                contentCase_ = 11;
                onChanged();
                return loginMessageBuilder_;
            }

            private SingleFieldBuilderV3<
                    ChatMessageProto.ChatMessage, ChatMessageProto.ChatMessage.Builder, ChatMessageProto.ChatMessageOrBuilder> chatMessageBuilder_;

            public boolean hasChatMessage() {
                return contentCase_ == 12;
            }

            public ChatMessageProto.ChatMessage getChatMessage() {
                if (chatMessageBuilder_ == null) {
                    if (contentCase_ == 12) {
                        return (ChatMessageProto.ChatMessage) content_;
                    }
                    return ChatMessageProto.ChatMessage.getDefaultInstance();
                } else {
                    if (contentCase_ == 12) {
                        return chatMessageBuilder_.getMessage();
                    }
                    return ChatMessageProto.ChatMessage.getDefaultInstance();
                }
            }

            public Builder setChatMessage(ChatMessageProto.ChatMessage value) {
                if (chatMessageBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    content_ = value;
                    onChanged();
                } else {
                    chatMessageBuilder_.setMessage(value);
                }
                contentCase_ = 12;
                return this;
            }

            public Builder setChatMessage(
                    ChatMessageProto.ChatMessage.Builder builderForValue) {
                if (chatMessageBuilder_ == null) {
                    content_ = builderForValue.build();
                    onChanged();
                } else {
                    chatMessageBuilder_.setMessage(builderForValue.build());
                }
                contentCase_ = 12;
                return this;
            }

            public Builder mergeChatMessage(ChatMessageProto.ChatMessage value) {
                if (chatMessageBuilder_ == null) {
                    if (contentCase_ == 12 &&
                            content_ != ChatMessageProto.ChatMessage.getDefaultInstance()) {
                        content_ = ChatMessageProto.ChatMessage.newBuilder((ChatMessageProto.ChatMessage) content_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        content_ = value;
                    }
                    onChanged();
                } else {
                    if (contentCase_ == 12) {
                        chatMessageBuilder_.mergeFrom(value);
                    } else {
                        chatMessageBuilder_.setMessage(value);
                    }
                }
                contentCase_ = 12;
                return this;
            }

            public Builder clearChatMessage() {
                if (chatMessageBuilder_ == null) {
                    if (contentCase_ == 12) {
                        contentCase_ = 0;
                        content_ = null;
                        onChanged();
                    }
                } else {
                    if (contentCase_ == 12) {
                        contentCase_ = 0;
                        content_ = null;
                    }
                    chatMessageBuilder_.clear();
                }
                return this;
            }

            public ChatMessageProto.ChatMessage.Builder getChatMessageBuilder() {
                return getChatMessageFieldBuilder().getBuilder();
            }

            public ChatMessageProto.ChatMessageOrBuilder getChatMessageOrBuilder() {
                if ((contentCase_ == 12) && (chatMessageBuilder_ != null)) {
                    return chatMessageBuilder_.getMessageOrBuilder();
                } else {
                    if (contentCase_ == 12) {
                        return (ChatMessageProto.ChatMessage) content_;
                    }
                    return ChatMessageProto.ChatMessage.getDefaultInstance();
                }
            }

            private SingleFieldBuilderV3<
                    ChatMessageProto.ChatMessage, ChatMessageProto.ChatMessage.Builder, ChatMessageProto.ChatMessageOrBuilder>
            getChatMessageFieldBuilder() {
                if (chatMessageBuilder_ == null) {
                    if (!(contentCase_ == 12)) {
                        content_ = ChatMessageProto.ChatMessage.getDefaultInstance();
                    }
                    chatMessageBuilder_ = new SingleFieldBuilderV3<>(
                            (ChatMessageProto.ChatMessage) content_,
                            getParentForChildren(),
                            isClean());
                    content_ = null;
                }
                contentCase_ = 12;
                onChanged();
                return chatMessageBuilder_;
            }

            private SingleFieldBuilderV3<
                    ResponseMessageProto.ResponseMessage, ResponseMessageProto.ResponseMessage.Builder, ResponseMessageProto.ResponseMessageOrBuilder> respMessageBuilder_;

            public boolean hasRespMessage() {
                return contentCase_ == 13;
            }

            public ResponseMessageProto.ResponseMessage getRespMessage() {
                if (respMessageBuilder_ == null) {
                    if (contentCase_ == 13) {
                        return (ResponseMessageProto.ResponseMessage) content_;
                    }
                    return ResponseMessageProto.ResponseMessage.getDefaultInstance();
                } else {
                    if (contentCase_ == 13) {
                        return respMessageBuilder_.getMessage();
                    }
                    return ResponseMessageProto.ResponseMessage.getDefaultInstance();
                }
            }

            public Builder setRespMessage(ResponseMessageProto.ResponseMessage value) {
                if (respMessageBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    content_ = value;
                    onChanged();
                } else {
                    respMessageBuilder_.setMessage(value);
                }
                contentCase_ = 13;
                return this;
            }

            public Builder setRespMessage(
                    ResponseMessageProto.ResponseMessage.Builder builderForValue) {
                if (respMessageBuilder_ == null) {
                    content_ = builderForValue.build();
                    onChanged();
                } else {
                    respMessageBuilder_.setMessage(builderForValue.build());
                }
                contentCase_ = 13;
                return this;
            }

            public Builder mergeRespMessage(ResponseMessageProto.ResponseMessage value) {
                if (respMessageBuilder_ == null) {
                    if (contentCase_ == 13 &&
                            content_ != ResponseMessageProto.ResponseMessage.getDefaultInstance()) {
                        content_ = ResponseMessageProto.ResponseMessage.newBuilder((ResponseMessageProto.ResponseMessage) content_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        content_ = value;
                    }
                    onChanged();
                } else {
                    if (contentCase_ == 13) {
                        respMessageBuilder_.mergeFrom(value);
                    } else {
                        respMessageBuilder_.setMessage(value);
                    }
                }
                contentCase_ = 13;
                return this;
            }

            public Builder clearRespMessage() {
                if (respMessageBuilder_ == null) {
                    if (contentCase_ == 13) {
                        contentCase_ = 0;
                        content_ = null;
                        onChanged();
                    }
                } else {
                    if (contentCase_ == 13) {
                        contentCase_ = 0;
                        content_ = null;
                    }
                    respMessageBuilder_.clear();
                }
                return this;
            }

            public ResponseMessageProto.ResponseMessage.Builder getRespMessageBuilder() {
                return getRespMessageFieldBuilder().getBuilder();
            }

            public ResponseMessageProto.ResponseMessageOrBuilder getRespMessageOrBuilder() {
                if ((contentCase_ == 13) && (respMessageBuilder_ != null)) {
                    return respMessageBuilder_.getMessageOrBuilder();
                } else {
                    if (contentCase_ == 13) {
                        return (ResponseMessageProto.ResponseMessage) content_;
                    }
                    return ResponseMessageProto.ResponseMessage.getDefaultInstance();
                }
            }

            private SingleFieldBuilderV3<
                    ResponseMessageProto.ResponseMessage, ResponseMessageProto.ResponseMessage.Builder, ResponseMessageProto.ResponseMessageOrBuilder>
            getRespMessageFieldBuilder() {
                if (respMessageBuilder_ == null) {
                    if (!(contentCase_ == 13)) {
                        content_ = ResponseMessageProto.ResponseMessage.getDefaultInstance();
                    }
                    respMessageBuilder_ = new SingleFieldBuilderV3<>(
                            (ResponseMessageProto.ResponseMessage) content_,
                            getParentForChildren(),
                            isClean());
                    content_ = null;
                }
                contentCase_ = 13;
                onChanged();
                return respMessageBuilder_;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }
    }

    public interface MessageOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        String getMsgId();

        ByteString
        getMsgIdBytes();

        /**
         * <code>int64 send_time = 2;</code>
         */
        long getSendTime();

        /**
         * <code>string check = 3;</code>
         */
        String getCheck();

        /**
         * <code>string check = 3;</code>
         */
        ByteString
        getCheckBytes();

        /**
         * <pre>
         * 消息类型
         * </pre>
         *
         * <code>.protobuf.Message.MessageType type = 4;</code>
         */
        int getTypeValue();

        /**
         * <pre>
         * 消息类型
         * </pre>
         *
         * <code>.protobuf.Message.MessageType type = 4;</code>
         */
        Message.MessageType getType();

        /**
         * <code>bool has_req = 5;</code>
         */
        boolean getHasReq();

        /**
         * <code>.protobuf.LoginMessage login_message = 11;</code>
         */
        boolean hasLoginMessage();

        /**
         * <code>.protobuf.LoginMessage login_message = 11;</code>
         */
        LoginMessageProto.LoginMessage getLoginMessage();

        /**
         * <code>.protobuf.LoginMessage login_message = 11;</code>
         */
        LoginMessageProto.LoginMessageOrBuilder getLoginMessageOrBuilder();

        /**
         * <code>.protobuf.ChatMessage chat_message = 12;</code>
         */
        boolean hasChatMessage();

        /**
         * <code>.protobuf.ChatMessage chat_message = 12;</code>
         */
        ChatMessageProto.ChatMessage getChatMessage();

        /**
         * <code>.protobuf.ChatMessage chat_message = 12;</code>
         */
        ChatMessageProto.ChatMessageOrBuilder getChatMessageOrBuilder();

        /**
         * <code>.protobuf.ResponseMessage resp_message = 13;</code>
         */
        boolean hasRespMessage();

        /**
         * <code>.protobuf.ResponseMessage resp_message = 13;</code>
         */
        ResponseMessageProto.ResponseMessage getRespMessage();

        /**
         * <code>.protobuf.ResponseMessage resp_message = 13;</code>
         */
        ResponseMessageProto.ResponseMessageOrBuilder getRespMessageOrBuilder();

        public Message.ContentCase getContentCase();
    }
}
