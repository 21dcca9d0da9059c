/*
 * Holds a list of MediaItem entries plus options, a size and two byte-string tokens, in the
 * generated-message pattern. A single default instance is registered when the class loads, and
 * dynamicMethod answers framework requests by index. Items start in a shared, unmodifiable empty
 * list until the first add copies it into a mutable one.
 */
package android;

public final class MediaList
extends GeneratedMessage {
    private static volatile MessageParser PARSER;
    private static final MediaList DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * 2 means the initialization check has not been computed yet; case 1 stores 1 or 0.
     */
    private byte memoizedIsInitialized = 2;
    private ItemList items_ = ArrayItemList.EMPTY;
    private ListOptions options_;
    private int size_;
    private BytesValue continuationToken_ = BytesValue.EMPTY;
    private BytesValue resumeCursor_ = continuationToken_;

    static {
        MediaList mediaList;
        DEFAULT_INSTANCE = mediaList = new MediaList();
        GeneratedMessage.registerDefaultInstance(MediaList.class, mediaList);
    }

    /**
     * Copy-on-write: an unmodifiable list is replaced by a mutable copy before the add, so the add
     * never touches the shared empty list.
     */
    public static void addItem(MediaList mediaList, MediaItem mediaItem) {
        ItemList items = mediaList.items_;
        if (!((BaseItemList) items).modifiable) {
            mediaList.items_ = GeneratedMessage.mutableCopy(items);
        }
        mediaList.items_.add(mediaItem);
    }

    public static MediaListBuilder newBuilder() {
        return (MediaListBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage argument) {
        // Index 0 reads the initialization memo and 1 stores it. 2 builds the field schema, 3 and
        // 4 create an instance and a builder, 5 returns the default and 6 the parser.
        switch (MethodOrdinals.toIndex(method)) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2: {
                Object[] objects = {"", "", "", MediaItem.class, "", "", ""};
                return new MessageFactory(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new MediaList();
            }
            case 4: {
                return new MediaListBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile field lets readers skip the lock once the
                // parser has been published.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (MediaList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
