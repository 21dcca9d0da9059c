package android;

/**
 * Posted on the event bus after videos were deleted, moved or added to a list; the video lists
 * read the media store again.
 */
public final class FileDeletedEvent {
}
