/*
 * Five thread states, from holding a CPU through to TERMINATED.
 */
package android;

public enum ThreadState {
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED
}
