/*
 * A list of strings whose elements may be stored as String, Utf8Bytes or raw byte arrays and are
 * decoded as UTF-8 on demand. Every mutating method calls ensureMutable first, and structural
 * changes bump modCount; set does not, because replacing an element is not structural for
 * AbstractList. get caches the decoded string, while remove and set decode the old element only
 * for their return value.
 */
package android;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends AbstractProtoList implements RandomAccess, RawStringList {
    public final List elements;

    static {
        // Builds an immutable empty instance when the class loads; the result is not kept here.
        new LazyStringArrayList();
    }

    /**
     * Mutable, and backed by a new ArrayList with the given capacity.
     */
    public LazyStringArrayList(int i) {
        super(true);
        this.elements = new ArrayList(i);
    }

    /**
     * Mutable, and backed by the given list itself rather than a copy, so changes made through
     * either reference are shared.
     */
    public LazyStringArrayList(ArrayList arrayList) {
        super(true);
        this.elements = arrayList;
    }

    /**
     * Immutable, and backed by Collections.emptyList().
     */
    public LazyStringArrayList() {
        super(false);
        this.elements = Collections.emptyList();
    }

    @Override
    public final List underlyingElements() {
        return Collections.unmodifiableList(this.elements);
    }

    @Override
    public final ProtoFieldList mutableCopyWithCapacity(int i) {
        List list = this.elements;
        // The new capacity must hold every current element. With 3 elements, a capacity of 2
        // throws IllegalArgumentException, while a capacity of 5 copies the 3 elements into a new
        // mutable list.
        if (i >= list.size()) {
            ArrayList arrayList = new ArrayList(i);
            arrayList.addAll(list);
            return new LazyStringArrayList(arrayList);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(this.elements.size(), collection);
    }

    @Override // java.util.AbstractList, java.util.List
    public final void add(int i, Object obj) {
        String str = (String) obj;
        ensureMutable();
        this.elements.add(i, str);
        this.modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureMutable();
        Collection underlying = collection;
        // Another RawStringList contributes its stored elements, so entries held as bytes are
        // copied without being decoded.
        if (collection instanceof RawStringList) {
            underlying = ((RawStringList) collection).underlyingElements();
        }
        boolean addAll = this.elements.addAll(i, underlying);
        this.modCount++;
        return addAll;
    }

    @Override
    public final void clear() {
        ensureMutable();
        this.elements.clear();
        this.modCount++;
    }

    @Override
    public final Object getRaw(int i) {
        return this.elements.get(i);
    }

    @Override
    public final RawStringList unmodifiableView() {
        // Only a mutable list needs the ReadOnlyStringList wrapper; an immutable one is returned
        // as it is.
        return this.mutable ? new ReadOnlyStringList(this) : this;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        ensureMutable();
        Object remove = this.elements.remove(i);
        this.modCount++;
        if (remove instanceof String) {
            return (String) remove;
        }
        if (remove instanceof Utf8Bytes) {
            Utf8Bytes utf8Bytes = (Utf8Bytes) remove;
            // An empty Utf8Bytes yields "" without building a new String.
            return utf8Bytes.size() == 0 ? "" : new String(utf8Bytes.bytes, 0, utf8Bytes.size(), ProtoCharsets.UTF_8);
        }
        byte[] bArr = (byte[]) remove;
        return new String(bArr, ProtoCharsets.UTF_8);
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureMutable();
        Object obj2 = this.elements.set(i, str);
        if (obj2 instanceof String) {
            return (String) obj2;
        }
        if (obj2 instanceof Utf8Bytes) {
            Utf8Bytes utf8Bytes = (Utf8Bytes) obj2;
            return utf8Bytes.size() == 0 ? "" : new String(utf8Bytes.bytes, 0, utf8Bytes.size(), ProtoCharsets.UTF_8);
        }
        byte[] bArr = (byte[]) obj2;
        return new String(bArr, ProtoCharsets.UTF_8);
    }

    @Override
    public final int size() {
        return this.elements.size();
    }

    // Decodes the stored element and caches the string when the bytes are valid UTF-8
    @Override
    public final String get(int i) {
        Object obj = this.elements.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof Utf8Bytes) {
            Utf8Bytes utf8Bytes = (Utf8Bytes) obj;
            Charset charset2 = ProtoCharsets.UTF_8;
            utf8Bytes.getClass();
            Charset charset3 = ProtoCharsets.UTF_8;
            String decoded = utf8Bytes.size() == 0 ? "" : new String(utf8Bytes.bytes, 0, utf8Bytes.size(), charset3);
            int size = utf8Bytes.size();
            Creator3 creator3 = Utf8Validation.PROCESSOR;
            // Bytes that are not valid UTF-8 still decode, with malformed sequences becoming
            // replacement characters, but the element stays stored as bytes so the original bytes
            // are kept.
            if (Creator3.isValidUtf8(size, utf8Bytes.bytes)) {
                this.elements.set(i, decoded);
            }
            return decoded;
        }
        byte[] bytes = (byte[]) obj;
        Charset charset4 = ProtoCharsets.UTF_8;
        String str = new String(bytes, charset4);
        int length = bytes.length;
        Creator3 creator32 = Utf8Validation.PROCESSOR;
        if (Creator3.isValidUtf8(length, bytes)) {
            this.elements.set(i, str);
        }
        return str;
    }
}
