package d.d.b.b.a;

/** Stand-in for the ads SDK's ad size. */
public class f_2 {
  /** The banner size. */
  public static final f_2 g = new f_2();
}
