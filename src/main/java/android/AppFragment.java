/*
 * Declares a final subclass of androidx.fragment.app.z that adds no members.
 */
package android;

public final class AppFragment extends androidx.fragment.app.z {
}
