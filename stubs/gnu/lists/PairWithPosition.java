// Stand-in for Kawa's gnu.lists.PairWithPosition (see README). The source file and offset that
// compiled code passes only label errors in Kawa; the lists here are used for their elements alone.
package gnu.lists;

public class PairWithPosition extends Pair {
  PairWithPosition(Object car, Object cdr) {
    super(car, cdr);
  }

  public static PairWithPosition make(Object car, Object cdr, String file, int position) {
    return new PairWithPosition(car, cdr);
  }
}
