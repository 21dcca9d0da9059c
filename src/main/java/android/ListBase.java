package android;

/**
 * State of a list being read: Loading while the query runs, then a ListWrapper with the rows.
 */
public abstract class ListBase {
}
