// Stand-in for Kawa's gnu.lists.Consumer (see README): where a procedure's result values go.
package gnu.lists;

public interface Consumer {
  /**
   * Kawa's Consumer also has typed write methods.
   */
  void writeObject(Object value);
}
