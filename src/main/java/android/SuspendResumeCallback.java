package android;

/**
 * Sign bit is ORed in so the lower label bits, which hold the resume point, stay intact.
 */
public final class SuspendResumeCallback extends CoroutineFrame {
   public Object result;
   public int label;
   public final StateMachine stateMachine;

   public SuspendResumeCallback(StateMachine stateMachine, CoroutineCallback completion) {
      super(completion);
      this.stateMachine = stateMachine;
   }

   // Stores the resumed value, marks the call as resumed and re-enters the state machine.
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Without this flag the state machine would treat the call as a fresh start rather than a
      // resumption.
      this.label |= Integer.MIN_VALUE;
      return this.stateMachine.process(null, null, this);
   }
}
