/*
 * Step whose kind picks the action taken on its target. Kind 0 re-triggers a throttled scheduler,
 * and any other kind closes a descriptor.
 */
package android;

public final class TaskRunnable2 implements TaskStep {
    public final int kind;
    public final Object target;

    public TaskRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0:
                ThrottledScheduler throttledScheduler = (ThrottledScheduler) this.target;
                // Clears the flag and reschedules under the scheduler's lock, so other threads see
                // both changes together.
                synchronized (throttledScheduler) {
                    throttledScheduler.delayScheduled = false;
                    throttledScheduler.scheduleAfter(0L);
                }
                return;
            default:
                DescriptorRef descriptorRef = (DescriptorRef) this.target;
                // A null reference or a null descriptor means there is nothing to close.
                if (descriptorRef == null) {
                    return;
                }
                Descriptor descriptor = descriptorRef.getDescriptor();
                if (descriptor != null) {
                    descriptor.close();
                    return;
                }
                return;
        }
    }
}
