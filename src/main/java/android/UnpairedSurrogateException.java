/*
 * IllegalArgumentException whose message, built by Strings.format, reports the given index and
 * length.
 */
package android;

public final class UnpairedSurrogateException extends IllegalArgumentException
{
    public UnpairedSurrogateException(final int index, final int length) {
        super(Strings.format(index, length, "Unpaired surrogate at index ", " of "));
    }
}
