// Stand-in for Kawa's gnu.expr.Language (see README). Kawa keeps a default language for code that
// it evaluates; nothing is evaluated from source here, so setting the default changes nothing.
package gnu.expr;

public abstract class Language {
  public static void setDefaults(Language language) {
  }
}
