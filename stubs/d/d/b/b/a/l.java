package d.d.b.b.a;

import android.content.Context;

import d.d.b.b.a.x.b_2;
import d.d.b.b.a.x.c_2;

/** Stand-in for the ads SDK's entry point. */
public class l {
  /** Initialises the SDK, then hands the listener its status. */
  public static void a(Context context, c_2 listener) {
    listener.a(new b_2());
  }
}
