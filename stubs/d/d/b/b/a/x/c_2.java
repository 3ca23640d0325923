package d.d.b.b.a.x;

/** Stand-in for the ads SDK's listener that the end of initialisation calls. */
public interface c_2 {
  void a(b_2 initializationStatus);
}
