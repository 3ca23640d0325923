/*
 * Writes debug messages to the log under one fixed tag and shows messages as long toasts in the
 * given context.
 */
package app.repository;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class AppLog {
  public static void debug(String message) {
    Log.d("devuser", message);
  }

  public static void showToast(Context context, String message) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
  }
}
