/*
 * A queue node that unlinks itself from an affected Node by compare-and-set on Node.updater. When
 * failure is null it links the affected node to anchor and then attaches next after anchor;
 * otherwise it links the affected node to next. tryResolve checks whether the job's current state
 * is still the expected item.
 */
package android;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;

public final class CompletionNode extends AbstractQueueSync {

    public Node next;
    public final Job queue;
    public final Object item;
    public final Node anchor;

    public CompletionNode(Node node, Job job, Value value)
    {
        super();
        queue = job;
        item = value;
        anchor = node;
    }

    @Override
    public final void linkNode(Object affected, Object failure)
    {
        boolean flag;
        Node node;
        if(failure == null)
            flag = true;
        else
            flag = false;
        if(flag)
            node = anchor;
        else
            node = next;
        if(node != null)
        {
            AtomicReferenceFieldUpdater atomicreferencefieldupdater = Node.updater;
            do
            {
                // The CAS loop retries only while affected still points at this node; once another
                // thread has changed that link, it stops without overwriting. On the null-failure
                // path, next must be non-null when it is attached to anchor.
                if(atomicreferencefieldupdater.compareAndSet((Node)affected, this, node))
                {
                    if(flag)
                    {
                        Node linked = next;
                        Intrinsics.checkNotNull(linked);
                        anchor.attachNext(linked);
                    }
                    break;
                }
            } while(atomicreferencefieldupdater.get((Node)affected) == this);
        }
    }

    @Override
    public final PlaceholderSlot tryResolve(Object obj)
    {
        // Returns CONDITION_FALSE when the job's state is no longer the expected item, and null
        // when it still matches.
        if(queue.getState() != item)
            return DbUtil.CONDITION_FALSE;
        else
            return null;
    }
}
