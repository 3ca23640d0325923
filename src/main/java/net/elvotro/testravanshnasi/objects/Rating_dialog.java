/*
 * Builds an AlertDialog whose three buttons share one click listener. The listener tells the
 * buttons apart by the which code and forwards to the host activity, which is cast once when the
 * dialog is built.
 */
package net.elvotro.testravanshnasi.objects;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import net.elvotro.testravanshnasi.R;

/**
 * Asks the user to rate the app: now, later or never. Each button calls the activity, which must
 * implement RatingDialogListener and dismisses the dialog itself.
 */
public class Rating_dialog extends DialogFragment {

  public interface RatingDialogListener {
    void onRateNow();

    void onRateLater();

    void onRateNever();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // A host that does not implement RatingDialogListener fails here with ClassCastException when
    // the dialog is created, not later on a tap.
    final RatingDialogListener listener = (RatingDialogListener) getActivity();
    DialogInterface.OnClickListener choice = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
          listener.onRateNow();
        } else if (which == DialogInterface.BUTTON_NEUTRAL) {
          listener.onRateLater();
        } else {
          // Any other code, which here can only come from the negative button, counts as never.
          listener.onRateNever();
        }
      }
    };
    return new AlertDialog.Builder(getActivity())
        .setMessage(R.string.rate_question)
        .setPositiveButton(R.string.rate_now, choice)
        .setNeutralButton(R.string.rate_later, choice)
        .setNegativeButton(R.string.rate_never, choice)
        .create();
  }
}
