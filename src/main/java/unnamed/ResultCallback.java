/*
 * Receives a single typed result value through onResult.
 */
package unnamed;

public interface ResultCallback<T> {
  void onResult(T result);
}
