package android;

import java.util.List;

/**
 * List extended with getItem, addItem for a ByteSequence, asImmutable and snapshot.
 */
public interface VideoItemList extends List {
    Object getItem(int i);

    List asImmutable();

    void addItem(ByteSequence bytes);

    VideoItemList snapshot();
}
