/*
 * Abstract element that exposes its start state and produces a state interpolated toward a given
 * target.
 */
package android;

public abstract class BaseStateTransition implements ElementBase {
    public abstract NodeChainLink getStartState();

    public abstract NodeChainLink interpolateTo(NodeChainLink nodeChainLink);
}
