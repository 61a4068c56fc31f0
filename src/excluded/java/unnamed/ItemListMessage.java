/*
 * A protocol-buffer-style message holding a revision number and a list of item messages. A shared
 * default instance, registered in the static block, is the prototype for parsing and for builders.
 * dispatch answers the runtime's requests for a new instance, a builder, the default or the
 * parser. Items are added in place through static helpers, which first copy the list whenever the
 * current one is not mutable.
 */
package unnamed;

import java.io.ByteArrayInputStream;

public final class ItemListMessage extends GeneratedMessageBase {
    private static final ItemListMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int revision;
    private MessageList items = MessageArrayList.EMPTY;

    static {
        ItemListMessage itemListMessage = new ItemListMessage();
        DEFAULT_INSTANCE = itemListMessage;
        GeneratedMessageBase.registerDefault(ItemListMessage.class, itemListMessage);
    }

    public static ItemListMessage parseFrom(ByteArrayInputStream byteArrayInputStream, EmptyMapHolder emptyMapHolder) throws InvalidProtocolException {
        GeneratedMessageBase message = GeneratedMessageBase.parsePartial(DEFAULT_INSTANCE, new StreamInput(byteArrayInputStream), emptyMapHolder);
        // The stream overload parses partially and then runs the initialization check, which is
        // where its declared InvalidProtocolException can come from.
        GeneratedMessageBase.checkInitialized(message);
        return (ItemListMessage) message;
    }

    public static ItemListMessage parseFrom(byte[] bArr, EmptyMapHolder emptyMapHolder) {
        return (ItemListMessage) GeneratedMessageBase.parseBytes(DEFAULT_INSTANCE, bArr, emptyMapHolder);
    }

    public static void setRevision(ItemListMessage itemListMessage, int revision) {
        itemListMessage.revision = revision;
    }

    public static void addItem(ItemListMessage itemListMessage, ItemMessage item) {
        MessageList list = itemListMessage.items;
        // An immutable list is replaced by a copy with doubled capacity before adding
        if (!((AbstractMessageList) list).mutable) {
            MessageArrayList arrayList = (MessageArrayList) list;
            // Doubling keeps appends cheap over time: a frozen list of 4 becomes a mutable copy
            // sized for 8. With count 0 the requested capacity is also 0.
            itemListMessage.items = arrayList.copyWithCapacity(arrayList.count << 1);
        }
        ((MessageArrayList) itemListMessage.items).add(item);
    }

    public static ItemListMessageBuilder newBuilder() {
        return (ItemListMessageBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    @Override // unnamed.GeneratedMessageBase
    public final Object dispatch(int i) {
        // The runtime passes a 1-based request code, which is mapped through the ordinals table.
        // The case numbers below are the mapped values, not the raw argument.
        switch (MessageMethodMap.ordinals[i - 1]) {
            case 1:
                return new ItemListMessage();
            case 2:
                return new ItemListMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = {"", "", ItemMessage.class};
                ItemListMessage itemListMessage = DEFAULT_INSTANCE;
                return new j11(itemListMessage, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // This is double-checked locking. The volatile field lets the unsynchronised first
                // read see a fully built parser, and the second read inside the lock stops two
                // threads from each creating one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new RuntimeParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // The initialization query is answered with the constant 1.
                return (byte) 1;
            default:
                // Any other mapped value ends in a NullPointerException, because the code throws
                // null.
                throw null;
        }
    }

    public final int getItemsCount() {
        return ((MessageArrayList) this.items).size();
    }

    public final int getRevision() {
        return this.revision;
    }

    public final MessageList getItemsList() {
        return this.items;
    }
}
