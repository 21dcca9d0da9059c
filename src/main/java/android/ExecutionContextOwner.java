/*
 * Declares a getter for an ExecutionContext held by the implementing object.
 */
package android;

public interface ExecutionContextOwner {
    ExecutionContext getExecutionContext();
}
