/*
 * A chain link node holding two callbacks, primary and secondary, that are set from outside.
 */
package android;

public final class TwoSlotFragment extends NodeChainLink implements EmptyMarker6 {

    public Callback4 primary;
    public Callback4 secondary;
}
