/*
 * Callback with one method that takes no arguments and returns nothing.
 */
package android;

public interface Task2 {
  void execute();
}
