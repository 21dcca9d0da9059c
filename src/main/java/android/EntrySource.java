package android;

import java.util.Iterator;

/** Hands out its entries one by one. */
public interface EntrySource {
    Iterator<?> entries();
}
