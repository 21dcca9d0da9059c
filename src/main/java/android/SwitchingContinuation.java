/*
 * One-argument callback whose kind picks the behavior, with owner, state and target holding that
 * case's objects. Kind 0 adds an observer to a fragment's view lifecycle when a lifecycle owner
 * arrives and the fragment's tag is not among the navigator's pending entries. Kind 1 reports an
 * undelivered element to a coroutine context. Every other kind, which the second constructor sets
 * up, passes a failure to a callback, closes a channel buffer and hands leftover elements to a
 * PairHandler.
 */
package android;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlinx.coroutines.internal.UndeliveredElementException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchingContinuation extends FunctionBase implements Callback4 {
   public final int kind;
   public final Object owner;
   public final Object state;
   public final Object target;

   public SwitchingContinuation(int kind, Object owner, Object state, Object target) {
      super(1);
      this.kind = kind;
      this.owner = owner;
      this.state = state;
      this.target = target;
   }

   public SwitchingContinuation(CompletionCallback callback, LayoutBinding binding) {
      super(1);
      // FALLBACK becomes target, the PairHandler that receives leftover elements.
      PairHandlers handler = PairHandlers.FALLBACK;
      this.kind = 2;
      this.owner = callback;
      this.state = binding;
      this.target = handler;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.kind) {
         case 0:
            LifecycleProvider lifecycleOwner = (LifecycleProvider)input;
            NavigatorHost navigator = (NavigatorHost)this.owner;
            ArrayList pending = navigator.pendingEntries;
            boolean isPending = false;
            Fragment fragment = (Fragment)this.state;
            if (!(pending instanceof Collection) || !pending.isEmpty()) {
               Iterator iterator = pending.iterator();

               while(iterator.hasNext()) {
                  // areEqual treats two nulls as equal, so an entry with a null key matches a
                  // fragment without a tag.
                  if (Intrinsics.areEqual(((FolderEntry)iterator.next()).key, fragment.getTag())) {
                     isPending = true;
                     break;
                  }
               }
            }

            if (lifecycleOwner != null && !isPending) {
               LifecycleHandle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
               // The observer is added only if the view lifecycle is at least CREATED, judged by
               // LifecycleState's declaration order.
               if (((LifecycleTracker)lifecycle).currentState.compareTo(LifecycleState.CREATED) >= 0) {
                  QueueNode entry = (QueueNode)this.target;
                  lifecycle.addObserver((LifecycleListener)navigator.observerFactory.invoke(entry));
               }
            }

            return Unit.INSTANCE;
         case 1:
            Throwable cause = (Throwable)input;
            // The cause is not used; an exception returned by callUndeliveredElement goes to the
            // context in target instead of being thrown.
            UndeliveredElementException undelivered = CursorUtils.callUndeliveredElement((Callback4)this.owner, this.state, null);
            if (undelivered != null) {
               Intrinsics.handleException((CoroutineContext)this.target, undelivered);
            }

            return Unit.INSTANCE;
         default:
            // owner hears the failure before the buffer is closed with it and drained.
            Throwable failure = (Throwable)input;
            ((Callback4)this.owner).invoke(failure);
            LayoutBinding binding = (LayoutBinding)this.state;
            ((ChannelBuffer)binding.viewRef).close(failure, false);

            // hands every remaining buffered element to the handler until the buffer is empty
            while(true) {
               Unit done;
               while(true) {
                  Object element = ((ChannelBuffer)binding.viewRef).poll();
                  Object pendingElement = element;
                  // A ClosedToken counts as an empty poll and ends the drain.
                  if (element instanceof ClosedToken) {
                     pendingElement = null;
                  }

                  done = Unit.INSTANCE;
                  if (pendingElement != null) {
                     PairHandler handler = (PairHandler)this.target;
                     handler.handle(pendingElement, failure);
                     // input doubles as the loop flag: Unit polls again, and null returns.
                     input = done;
                     break;
                  }

                  input = null;
                  break;
               }

               if (input == null) {
                  return done;
               }
            }
      }
   }
}
