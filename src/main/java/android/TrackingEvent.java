/*
 * A protocol-buffer-style message built on GeneratedMessage2. One default instance is registered
 * when the class loads, and builders are created from it. Static setters mutate a given instance
 * and track presence bits: 1, 2, 4, 8 and 16 in bitField0 mark title, subtitle, timestamp, ratio
 * and score as set. Clearing a field drops its bit and restores the default value. The repeated
 * items list starts as a shared, non-mutable empty list and is copied before the first add.
 * dynamicMethod dispatches the framework's per-message operations.
 */
package android;

import java.util.ArrayList;
import java.util.List;

public final class TrackingEvent extends GeneratedMessage2 {
    /**
     * Holds empty strings, zeros and the empty items list; clearSubtitle reads its subtitle as the
     * reset value.
     */
    private static final TrackingEvent DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0;
    /**
     * This starts as the shared EMPTY list, which is never written to directly; ensureItemsMutable
     * swaps in a copy first.
     */
    private RuleList items = ProtoArrayList.EMPTY;
    private double score;
    private float ratio;
    private String subtitle = "";
    private long timestamp;
    private String title = "";

    static {
        TrackingEvent instance = new TrackingEvent();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage2.registerDefaultInstance(TrackingEvent.class, instance);
    }

    public static TrackingEventBuilder newBuilder() {
        return (TrackingEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void clearTimestamp(TrackingEvent event) {
        // For example, a bitField0 of 0b10111 becomes 0b10011, so hasTimestamp turns false while
        // the other bits stay as they were.
        event.bitField0 &= ~4;
        event.timestamp = 0L;
    }

    public static void setSubtitle(TrackingEvent event, String subtitle) {
        // The getClass calls act as null checks, so a null event or subtitle throws before any
        // field changes.
        event.getClass();
        subtitle.getClass();
        event.bitField0 |= 2;
        event.subtitle = subtitle;
    }

    public static void clearSubtitle(TrackingEvent event) {
        event.bitField0 &= ~2;
        event.subtitle = DEFAULT_INSTANCE.subtitle;
    }

    public static void clearScore(TrackingEvent event) {
        event.bitField0 &= ~0x10;
        event.score = 0.0;
    }

    /**
     * A repeated field has no presence bit, so only the list is reset, back to the shared EMPTY
     * list.
     */
    public static void clearItems(TrackingEvent event) {
        event.getClass();
        event.items = ProtoArrayList.EMPTY;
    }

    public static void setScore(TrackingEvent event, double score) {
        event.bitField0 |= 0x10;
        event.score = score;
    }

    public static void setTimestamp(TrackingEvent event, long timestamp) {
        event.bitField0 |= 4;
        event.timestamp = timestamp;
    }

    public static void setTitle(TrackingEvent event, String title) {
        event.getClass();
        title.getClass();
        event.bitField0 |= 1;
        event.title = title;
    }

    public static void addAllItems(TrackingEvent event, ArrayList iterable) {
        TrackingEvent.ensureItemsMutable(event);
        // The copy made by ensureItemsMutable receives the items, so the shared EMPTY list is left
        // untouched.
        CollectionUtils.addAll(iterable, event.items);
    }

    public static void addItem(TrackingEvent event, TrackingEvent item) {
        event.getClass();
        TrackingEvent.ensureItemsMutable(event);
        event.items.add(item);
    }

    /**
     * This runs before every add, so mutableCopy is called only while the current list is not
     * mutable.
     */
    private static void ensureItemsMutable(TrackingEvent event) {
        RuleList current = event.items;
        if (!((ListState) current).mutable) {
            event.items = GeneratedMessage2.mutableCopy(current);
        }
    }

    public final double getScore() {
        return this.score;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final int getItemsCount() {
        return ((List) this.items).size();
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final boolean hasScore() {
        // The value and its bit are independent: after clearScore, getScore returns 0.0 and
        // hasScore returns false, whereas setScore(0.0) makes hasScore true.
        return (this.bitField0 & 0x10) != 0 ? true : false;
    }

    public final boolean hasRatio() {
        return (this.bitField0 & 8) != 0 ? true : false;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 4) != 0 ? true : false;
    }

    public final boolean hasTitle() {
        return (this.bitField0 & 1) != 0 ? true : false;
    }

    public final boolean hasSubtitle() {
        return (this.bitField0 & 2) != 0 ? true : false;
    }

    public final List getItemsList() {
        return this.items;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // method is 1-based, and MethodMap.indices maps it to the case used here; an index with no
        // case below throws UnsupportedOperationException.
        switch (MethodMap.indices[method - 1]) {
            case 1:
                return new TrackingEvent();
            case 2:
                return new TrackingEventBuilder(DEFAULT_INSTANCE);
            case 3:
                {
                    Object[] objects = {"", "", "", "", "", "", "", TrackingEvent.class};
                    return new MessageInfo(DEFAULT_INSTANCE, "", objects);
                }
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                {
                    // Double-checked locking on the volatile PARSER, so concurrent first calls
                    // still create only one parser.
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        synchronized (TrackingEvent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new Creator2(7);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
