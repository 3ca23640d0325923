/*
 * Drives MainActivity under Robolectric through the start, pick and click helpers, each of which
 * idles the main looper so posted work and dialogs settle before asserting. Rate state is read
 * from the shared preferences file ratenum under the keys ratenum and ratemode.
 */
package net.elvotro.testravanshnasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.SpannableString;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import net.elvotro.testravanshnasi.objects.CustomTypefaceSpan;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  /**
   * Builds a new activity on each call and drains the main looper after setup, so posted work has
   * run before the caller reads any views.
   */
  static MainActivity start() {
    // Android starts the manifest's providers with the app; Robolectric leaves that to the test.
    Robolectric.setupContentProvider(FirebaseInitProvider.class,
        "net.elvotro.testravanshnasi.firebaseinitprovider");
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /**
   * Selects a drawer item directly and returns the newest dialog Robolectric recorded. The item
   * must open a dialog, or the caller gets an older one or null.
   */
  static AlertDialog pick(MainActivity activity, int itemId) {
    activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(itemId));
    shadowOf(Looper.getMainLooper()).idle();
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  /**
   * Clicking the real button runs the dialog's listener, and idling afterwards lets a started
   * activity or a dismissal settle.
   */
  static void click(AlertDialog dialog, int button) {
    dialog.getButton(button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void startShowsTitleDrawerAndShippedTests() {
    MainActivity activity = start();
    assertEquals("تست‌های روانشناسی", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
    SpannableString title = (SpannableString) activity.navigationView.getMenu().findItem(R.id.action_share).getTitle();
    // The share item's title carries exactly one CustomTypefaceSpan, which sets the typeface for
    // that item's text.
    assertEquals(1, title.getSpans(0, title.length(), CustomTypefaceSpan.class).length);

    RecyclerView list = activity.findViewById(R.id.mRecycler);
    assertEquals(2, list.getAdapter().getItemCount());
    // findViewHolderForAdapterPosition gives null for rows that are not laid out, so both rows
    // must be on screen after start.
    RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
    assertEquals("تست اضطراب", ((TextView) first.itemView.findViewById(R.id.test_name1)).getText().toString());
    // Rows use position-specific view ids, ending in 1 for the first row and 2 for the second. The
    // second row's count matches the two sections TestRepositoryTest loads.
    assertEquals("3 سوال", ((TextView) first.itemView.findViewById(R.id.main_item_soalnum1)).getText().toString());
    RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
    assertEquals("تست اعتماد به نفس", ((TextView) second.itemView.findViewById(R.id.test_name2)).getText().toString());
    assertEquals("2 سوال", ((TextView) second.itemView.findViewById(R.id.main_item_soalnum2)).getText().toString());
  }

  @Test
  public void shareConfirmStartsSendChooser() {
    MainActivity activity = start();
    click(pick(activity, R.id.action_share), DialogInterface.BUTTON_POSITIVE);
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
  }

  @Test
  public void rateChoicesAreStored() {
    MainActivity activity = start();
    SharedPreferences prefs = activity.getSharedPreferences("ratenum", 0);

    // A stored count of 3 shows that rate later resets ratenum to 0 while ratemode stays 0.
    prefs.edit().putInt("ratenum", 3).commit();
    click(pick(activity, R.id.action_rateus), DialogInterface.BUTTON_NEUTRAL);
    assertEquals(0, prefs.getInt("ratenum", -1));
    assertEquals(0, prefs.getInt("ratemode", 0));

    // Never sets ratemode to 1, and choosing it from the menu leaves the activity open.
    click(pick(activity, R.id.action_rateus), DialogInterface.BUTTON_NEGATIVE);
    assertEquals(1, prefs.getInt("ratemode", 0));
    assertFalse(activity.isFinishing());

    // ratemode goes back to 0 so the next line can show rate now setting it to 1.
    prefs.edit().putInt("ratemode", 0).commit();
    click(pick(activity, R.id.action_rateus), DialogInterface.BUTTON_POSITIVE);
    assertEquals(1, prefs.getInt("ratemode", 0));
    Intent market = shadowOf(activity).getNextStartedActivity();
    // Robolectric records started intents without checking for a handler until checkActivities is
    // turned on, so the market link comes back as it was sent.
    assertEquals("market://details?id=net.sampleapps.testravanshnasi", market.getDataString());

    // With no store app, only a browser handles the store's page.
    shadowOf(activity.getApplication()).checkActivities(true);
    // Only this web intent gets a resolver, so once checkActivities is on the market intent has no
    // handler, and the next started activity must be the browser page.
    Intent web = new Intent(Intent.ACTION_VIEW,
        Uri.parse("https://play.google.com/store/apps/details?id=net.elvotro.testravanshnasi"));
    ResolveInfo browser = new ResolveInfo();
    browser.activityInfo = new ActivityInfo();
    browser.activityInfo.packageName = "browser";
    browser.activityInfo.name = "browser.Main";
    shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
    click(pick(activity, R.id.action_rateus), DialogInterface.BUTTON_POSITIVE);
    assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
  }

  @Test
  public void backClosesDrawerThenAsksToRateThenFinishes() {
    MainActivity activity = start();
    activity.drawerLayout.openDrawer(Gravity.START, false);
    activity.onBackPressed();
    // The drawer closes by settling, so the loop steps 16 ms frames and calls computeScroll until
    // it is shut, for at most 100 frames.
    for (int i = 0; i < 100 && activity.drawerLayout.isDrawerOpen(Gravity.START); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
      activity.drawerLayout.computeScroll();
    }
    assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
    assertFalse(activity.isFinishing());

    // With the drawer shut and ratemode still 0, back shows the rate dialog, and even rate later
    // then finishes the activity.
    activity.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    click((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEUTRAL);
    assertTrue(activity.isFinishing());

    // With ratemode 1, a new activity finishes on back at once, with no dialog to answer.
    activity.getSharedPreferences("ratenum", 0).edit().putInt("ratemode", 1).commit();
    MainActivity rated = start();
    rated.onBackPressed();
    assertTrue(rated.isFinishing());
  }

  @Test
  public void aboutOpensAndItsBackButtonFinishesIt() {
    MainActivity activity = start();
    activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.action_aboutus));
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(About.class.getName(), intent.getComponent().getClassName());

    // The captured intent is replayed by hand, since Robolectric does not start the next activity
    // itself.
    About about = Robolectric.buildActivity(About.class, intent).setup().get();
    assertEquals(about.getString(R.string.about_text2), ((TextView) about.findViewById(R.id.about_text2)).getText().toString());
    about.findViewById(R.id.toolbar_back).performClick();
    assertTrue(about.isFinishing());
  }

  @Test
  public void rowOpensTheTestsDescription() {
    MainActivity activity = start();
    RecyclerView list = activity.findViewById(R.id.mRecycler);
    list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.main_root).performClick();
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals("تست اعتماد به نفس", intent.getStringExtra("item"));

    Show_Test_Tozih_Activity page = Robolectric.buildActivity(Show_Test_Tozih_Activity.class, intent).setup().get();
    assertEquals("تست اعتماد به نفس", ((TextView) page.findViewById(R.id.tozih_name)).getText().toString());
    assertEquals("این تست نشان می‌دهد چقدر به توانایی‌های خود باور دارید.",
        ((TextView) page.findViewById(R.id.tozih_description)).getText().toString());
    assertNotNull(page.findViewById(R.id.tozih_start));

    // The same intent with a name the repository lacks makes the page finish during onCreate.
    intent.putExtra("item", "تست حافظه");
    assertTrue(Robolectric.buildActivity(Show_Test_Tozih_Activity.class, intent).setup().get().isFinishing());
  }
}
