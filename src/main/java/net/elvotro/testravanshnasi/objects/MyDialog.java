package net.elvotro.testravanshnasi.objects;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import net.elvotro.testravanshnasi.R;

/**
 * Asks whether to share the app. Its confirm calls onShareApp of the activity, which must
 * implement MyDialogListener; its other button only closes it.
 */
public class MyDialog extends DialogFragment {

  public interface MyDialogListener {
    void onShareApp();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new AlertDialog.Builder(getActivity())
        .setMessage(R.string.share_question)
        .setPositiveButton(R.string.share_yes, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            ((MyDialogListener) getActivity()).onShareApp();
          }
        })
        .setNegativeButton(R.string.share_no, null)
        .create();
  }
}
