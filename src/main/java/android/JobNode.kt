/*
 * Base for nodes attached to a job; detach removes the node either where it is the job's whole
 * state or from the list held by that state, retrying each atomic swap while its expected value is
 * unchanged.
 */
package android

/**
 * Base class for nodes attached to a [Job].
 */
abstract class JobNode : Node(), CompletionHandler, Cancellable, Value {
    /**
     * Must be set before detach, parent or toString run, or the lateinit read throws.
     */
    lateinit var job: Job
    override val isActive: Boolean get() = true
    override val list: NodeList? get() = null
    open val parent: ParentJob get() = job

    override fun detach() {
        val currentJob = job
        while (true) {
            val state = currentJob.nextState()
            if (state !is JobNode) {
                if (state is Value && state.list != null) {
                    // Unlink this node from the list it belongs to
                    while (true) {
                        val next = nextNode()
                        // A removal wrapper, or a link back to this node, ends detach with nothing
                        // to unlink.
                        if (next is RemovedItemWrapper) {
                            return
                        }
                        if (next === this) {
                            return
                        }
                        next as Node
                        var removed = Node.removedRefUpdater.get(next) as RemovedItemWrapper?
                        if (removed == null) {
                            removed = RemovedItemWrapper(next)
                            Node.removedRefUpdater.set(next, removed)
                        }
                        do {
                            // The swap marks this node removed only while next is still its
                            // successor; if next changed, the scan reads the new successor and
                            // tries again.
                            if (Node.nodeUpdater.compareAndSet(this, next, removed)) {
                                next.correctPrev()
                                return
                            }
                        } while (Node.nodeUpdater.get(this) === next)
                    }
                }
                return
            }
            if (state !== this) {
                return
            }
            // This node is the job's whole state: replace it with the empty marker
            do {
                // If the state has moved on, the outer loop reads it again.
                if (Job.nodeUpdater.compareAndSet(currentJob, state, Preconditions2.removedMarker)) {
                    return
                }
            } while (Job.nodeUpdater.get(currentJob) === state)
        }
    }

    final override fun toString(): String = "${javaClass.simpleName}@${ToastUtils.hexAddress(this)}[job@${ToastUtils.hexAddress(job)}]"
}
