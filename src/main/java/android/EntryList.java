/*
 * Message type holding a list of Entry items in the generated-protobuf style: one default instance
 * registered with ProxySource at class load, static helpers that edit the list, and dynamicMethod
 * answering requests for a message factory, new instances, builders, the default instance and the
 * parser.
 */
package android;

public final class EntryList extends ProxySource {
    private static final EntryList DEFAULT_INSTANCE = new EntryList();
    private static volatile MessageParser PARSER = null;
    /**
     * Starts as the shared EMPTY list, which the helpers here do not modify.
     */
    private ItemList items = EmptyLists.EMPTY;

    static {
        ProxySource.registerDefaultInstance(EntryList.class, DEFAULT_INSTANCE);
    }

    public static void clearItems(EntryList entryList) {
        entryList.items = EmptyLists.EMPTY;
    }

    public static void addItem(EntryList entryList, Entry entry) {
        ItemList protoArrayList = entryList.items;
        // Copy-on-write: an immutable list is replaced by a mutable copy before the first add.
        if (!((ProtoArrayList) protoArrayList).mutable) {
            entryList.items = ProxySource.mutableCopy(protoArrayList);
        }
        entryList.items.add(entry);
    }

    public static EntryListBuilder newBuilder() {
        return (EntryListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    @Override
    public final Object dynamicMethod(int method, ProxySource other) {
        switch (FieldTypeEnum.indexOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageFactory(DEFAULT_INSTANCE, "", new Object[]{"", Entry.class});
            case 3:
                return new EntryList();
            case 4:
                return new EntryListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field creates one parser even when
                // threads ask at once.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (EntryList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Any request index other than 0 to 6 is rejected.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
