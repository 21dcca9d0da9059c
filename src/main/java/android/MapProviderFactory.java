/*
 * Turns one upstream supplier into a task wrapper or service chosen by index. Each get call reads
 * the supplier again, casts its value to the type that index expects, and builds a new result: a
 * map or set service, an ExecutorPayload pairing the task with ThreadPools.mainPool or
 * ThreadPools.defaultPool, or, for indexes 10, 11 and 21, an ImmutableList4 whose contents depend
 * on a shared flag. Nothing is cached between calls.
 */
package android;

import java.util.Map;

public final class MapProviderFactory implements Provider5 {
  /**
   * Fixed at construction; it must match what source yields, or get throws ClassCastException.
   * Values outside 0 to 28, including negative ones, reach the default branch.
   */
  public final int index;

  public final Supplier2 source;

  public MapProviderFactory( final Supplier2 discSpec, final int idx ) {
    index = idx;
    this.source = discSpec;
  }

  @Override
  public final Object get() {
    final Supplier2 provider = this.source;

    switch( index )
    {
      case 0:
        // Index 0 requires source itself to be a MapSupplier and uses its typed get, unlike the
        // other branches, which call the plain get and cast the result.
        final Map entries = ( ( MapSupplier )provider ).get();

        return new MapService( entries );

      case 1:

        final SetWrapper setWrapper = ( SetWrapper )provider.get();

        return new SetService( setWrapper );

      case 2:
        final TaskSource taskSource2 = ( TaskSource )provider.get();
        // The main-pool branches run the pool through Preconditions.checkNotNull before wrapping;
        // the default-pool branches pass ThreadPools.defaultPool without that check.
        final AdRequestSource source2 = ThreadPools.mainPool;

        Preconditions.checkNotNull( source2 );
        return new ExecutorPayload(taskSource2, source2 );

      case 3:
        final TaskSource taskSource3 = ( TaskSource )provider.get();
        final AdRequestSource source3 = ThreadPools.mainPool;

        Preconditions.checkNotNull( source3 );
        return new ExecutorPayload(taskSource3, source3 );

      case 4:
        // Indexes 4 through 9 share this body: the supplied PingTask is paired with the default
        // pool.
        final PingTask pingTask4 = ( PingTask )provider.get();

        return new ExecutorPayload(pingTask4, ThreadPools.defaultPool );

      case 5:
        final PingTask pingTask5 = ( PingTask )provider.get();

        return new ExecutorPayload(pingTask5, ThreadPools.defaultPool );

      case 6:
        final PingTask pingTask6 = ( PingTask)provider.get();

        return new ExecutorPayload(pingTask6, ThreadPools.defaultPool );

      case 7:
        final PingTask pingTask7 = ( PingTask )provider.get();

        return new ExecutorPayload(pingTask7, ThreadPools.defaultPool );

      case 8:
        final PingTask pingTask8 = ( PingTask )provider.get();

        return new ExecutorPayload(pingTask8, ThreadPools.defaultPool );

      case 9:
        final PingTask pingTask9 = ( PingTask )provider.get();

        return new ExecutorPayload( pingTask9, ThreadPools.defaultPool );

      case 10:
        final ReportingTask reportingTask10 = ( ReportingTask )provider.get();

        final Flag listFlag10 = FlagRegistry.taskListFlag;
        final ImmutableList4 list10;

        // The flag is read from SharedState on every call, so a change affects only later calls.
        // True gives a SingleItemList holding one new payload; false gives the shared
        // EmptyImmutableList.EMPTY, so callers may receive no tasks. The read value is unboxed, so
        // a null reading throws NullPointerException.
        if( ( ( Boolean )SharedState.instance.binding.read( listFlag10 ) ).booleanValue())
        {
          final ExecutorPayload payload = new ExecutorPayload( reportingTask10, ThreadPools.defaultPool );
          int capacity = ImmutableList4.CAPACITY;
          list10 = new SingleItemList( payload );
        }
        else
        {
          int capacity = ImmutableList4.CAPACITY;
          list10 = EmptyImmutableList.EMPTY;
        }

        Preconditions.checkNotNull( list10 );

        return list10;

      case 11:
        // Identical to index 10: same flag, same default pool, same list shape.
        final ReportingTask reportingTask11 = ( ReportingTask )provider.get();
        final Flag listFlag11 = FlagRegistry.taskListFlag;
        final ImmutableList4 list11;

        if( ( ( Boolean )SharedState.instance.binding.read( listFlag11 ) ).booleanValue())
        {
          final ExecutorPayload payload2 = new ExecutorPayload( reportingTask11, ThreadPools.defaultPool );
          int capacity = ImmutableList4.CAPACITY;
          list11 = new SingleItemList(payload2 );
        }
        else
        {
          int capacity = ImmutableList4.CAPACITY;
          list11 = EmptyImmutableList.EMPTY;
        }

        Preconditions.checkNotNull( list11 );

        return list11;

      case 12:
        final StatusTask statusTask = ( StatusTask )provider.get();
        final AdRequestSource source12 = ThreadPools.mainPool;

        Preconditions.checkNotNull( source12 );
        return new ExecutorPayload(statusTask, source12 );

      case 13:
        // Indexes 13 through 18 are identical: a BatchTask paired with the checked main pool.
        final BatchTask batchTask13 = ( BatchTask )provider.get();
        final AdRequestSource source13 = ThreadPools.mainPool;

        Preconditions.checkNotNull( source13 );
        return new ExecutorPayload(batchTask13, source13);

      case 14:
        final BatchTask batchTask14 = ( BatchTask )provider.get();
        final AdRequestSource source14 = ThreadPools.mainPool;

        Preconditions.checkNotNull( source14 );

        return new ExecutorPayload(batchTask14, source14 );

      case 15:
        final BatchTask batchTask15 = ( BatchTask )provider.get();
        final AdRequestSource source15 = ThreadPools.mainPool;

        Preconditions.checkNotNull( source15 );

        return new ExecutorPayload(batchTask15, source15 );

      case 16:
        final BatchTask batchTask16 = ( BatchTask )provider.get();
        final AdRequestSource source16 = ThreadPools.mainPool;

        Preconditions.checkNotNull( source16 );

        return new ExecutorPayload(batchTask16, source16 );

      case 17:
        final BatchTask batchTask17 = ( BatchTask )provider.get();
        final AdRequestSource source17 = ThreadPools.mainPool;

        Preconditions.checkNotNull( source17 );

        return new ExecutorPayload(batchTask17, source17 );

      case 18:
        final BatchTask batchTask18 = ( BatchTask )provider.get();
        final AdRequestSource source18 = ThreadPools.mainPool;

        Preconditions.checkNotNull( source18 );

        return new ExecutorPayload(batchTask18, source18 );

      case 19:
        final ScheduleTask scheduleTask19 = ( ScheduleTask )provider.get();
        final AdRequestSource source19 = ThreadPools.mainPool;

        Preconditions.checkNotNull( source19 );

        return new ExecutorPayload(scheduleTask19, source19 );

      case 20:
        // The supplier for index 20 must yield a SetService, which is itself wrapped as a task on
        // the default pool.
        final SetService setService = ( SetService)provider.get();

        return new ExecutorPayload(setService, ThreadPools.defaultPool );
      case 21:
        final HealthTask healthTask = ( HealthTask )provider.get();
        final AdRequestSource source21 = ThreadPools.mainPool;

        // The pool check runs before the flag is read, so it applies even when the flag is false
        // and the pool ends up unused.
        Preconditions.checkNotNull( source21 );

        final Flag listFlag21 = FlagRegistry.taskListFlag;
        final ImmutableList4 list21;

        if( ( ( Boolean )SharedState.instance.binding.read( listFlag21 ) ).booleanValue())
        {
          final ExecutorPayload payload3 = new ExecutorPayload( healthTask, source21 );
          int capacity = ImmutableList4.CAPACITY;
          list21 = new SingleItemList( payload3 );
        }
        else
        {
          int capacity = ImmutableList4.CAPACITY;
          list21 = EmptyImmutableList.EMPTY;
        }

        Preconditions.checkNotNull( list21 );

        return list21;


      case 22:
        // Indexes 22 through 24 repeat index 19: a ScheduleTask on the checked main pool.
        final ScheduleTask scheduleTask22 = ( ScheduleTask )provider.get();
        final AdRequestSource source22 = ThreadPools.mainPool;

        Preconditions.checkNotNull( source22 );

        return new ExecutorPayload(scheduleTask22, source22 );

      case 23:
        final ScheduleTask scheduleTask23 = ( ScheduleTask )provider.get();
        final AdRequestSource source23 = ThreadPools.mainPool;

        Preconditions.checkNotNull( source23 );

        return new ExecutorPayload(scheduleTask23, source23 );

      case 24:
        final ScheduleTask scheduleTask24 = ( ScheduleTask )provider.get();
        final AdRequestSource source24 = ThreadPools.mainPool;

        Preconditions.checkNotNull( source24 );

        return new ExecutorPayload(scheduleTask24, source24 );

      case 25:
        // Indexes 25 to 28 pair SyncTask or MetricsTask values with the default pool.
        final SyncTask syncTask25 = ( SyncTask )provider.get();

        return new ExecutorPayload(syncTask25, ThreadPools.defaultPool );

      case 26:
        final SyncTask syncTask26 = ( SyncTask )provider.get();

        return new ExecutorPayload(syncTask26, ThreadPools.defaultPool );

      case 27:
        final MetricsTask metricsTask27 = ( MetricsTask )provider.get();

        return new ExecutorPayload(metricsTask27, ThreadPools.defaultPool );

      case 28:
        final MetricsTask metricsTask28 = ( MetricsTask )provider.get();

        return new ExecutorPayload(metricsTask28 , ThreadPools.defaultPool );

      default:
        // Catch-all for every other index, so a mistyped index lands here and fails only if the
        // supplier does not yield a WebViewLoader.
        final WebViewLoader webViewLoader = ( WebViewLoader )provider.get();

        return new ExecutorPayload(webViewLoader, ThreadPools.defaultPool );
    }
  }
}
