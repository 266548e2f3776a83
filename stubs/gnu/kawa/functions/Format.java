// Stand-in for Kawa's gnu.kawa.functions.Format (see README): format strings with the ~A
// directive, each ~A replaced by the display form of the next argument.
package gnu.kawa.functions;

public class Format {
  /** args[0] is the format string, the rest its arguments. The destination code is not used. */
  public static String formatToString(int destination, Object... args) {
    String format = args[0].toString();
    StringBuilder out = new StringBuilder();
    int next = 1;
    int at = 0;
    // Only uppercase ~A is handled here; Kawa's format knows other directives.
    for (int hit = format.indexOf("~A"); hit >= 0; hit = format.indexOf("~A", at)) {
      out.append(format, at, hit).append(next < args.length ? args[next++] : "~A");
      at = hit + 2;
    }
    return out.append(format.substring(at)).toString();
  }
}
