/*
 * Binds entities into one pooled SQL statement and executes it. Each method acquires the
 * statement, lets the subclass's bind fill it, runs it once per entity, and releases it in a
 * finally block so the pool gets it back even when binding or execution throws. The batch methods
 * reuse that single statement for every entity.
 */
package android;

import kotlin.jvm.internal.Intrinsics;

public abstract class EntityAdapter extends StatementPool {
  /**
   * The int argument is ignored; only the database reaches the superclass.
   */
  public EntityAdapter(RoomDatabase database, int i) {
    super(requireDatabase(database));
  }

  // Null-checks the database before it reaches the superclass constructor.
  private static RoomDatabase requireDatabase(RoomDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    return database;
  }

  public EntityAdapter(RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  public void insert(Object entity) {
    SqlStatement acquire = acquire();
    try {
      bind(acquire, entity);
      acquire.executeUpdateDelete();
    } finally {
      release(acquire);
    }
  }

  /**
   * An empty iterable acquires and releases the statement without executing it.
   */
  public void insertAll(Iterable entities) {
    Intrinsics.checkNotNullParameter(entities, "entities");
    SqlStatement acquire = acquire();
    try {
      for (Object entity : entities) {
        bind(acquire, entity);
        acquire.executeUpdateDelete();
      }
    } finally {
      release(acquire);
    }
  }

  /**
   * A null array throws inside the try block, so the statement is still released.
   */
  public void insertArray(Object[] entities) {
    SqlStatement acquire = acquire();
    try {
      for (Object obj : entities) {
        bind(acquire, obj);
        acquire.executeUpdateDelete();
      }
    } finally {
      release(acquire);
    }
  }

  /**
   * Despite the name, the row ids returned by executeInsert are discarded.
   */
  public void insertAllReturningIds(Iterable entities) {
    Intrinsics.checkNotNullParameter(entities, "entities");
    SqlStatement acquire = acquire();
    try {
      for (Object entity : entities) {
        bind(acquire, entity);
        acquire.executeInsert();
      }
    } finally {
      release(acquire);
    }
  }

  public void insertWithoutId(Object entity) {
    SqlStatement acquire = acquire();
    try {
      bind(acquire, entity);
      acquire.executeInsert();
    } finally {
      release(acquire);
    }
  }

  /**
   * The id comes from executeInsert and is returned before the finally block releases the
   * statement.
   */
  public long insertAndReturnId(Object entity) {
    SqlStatement acquire = acquire();
    try {
      bind(acquire, entity);
      return acquire.executeInsert();
    } finally {
      release(acquire);
    }
  }

  /**
   * Must write every column value for one entity into the statement, since the same statement is
   * rebound for each entity.
   */
  public abstract void bind(SqlStatement statement, Object entity);
}
