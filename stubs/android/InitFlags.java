package android;

import java.util.function.Supplier;

/** Stand-in for the Google Mobile Ads SDK's initialization switches: both off. */
public final class InitFlags {
    public static final Supplier<Object> backgroundInitEnabled = () -> Boolean.FALSE;
    public static final Supplier<Object> callingThreadInitEnabled = () -> Boolean.FALSE;
}
