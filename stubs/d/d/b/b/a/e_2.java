package d.d.b.b.a;

/** Stand-in for the ads SDK's ad request. */
public class e_2 {
  /** Stand-in for the request's builder. */
  public static class a {
    public e_2 d() {
      return new e_2();
    }
  }
}
