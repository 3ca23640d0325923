/*
 * Main screen: lists every stored test in a RecyclerView, opens a detail activity with the clicked
 * test's name, and hosts a navigation drawer, a share button, a rating prompt and a banner ad. A
 * back press first closes the drawer. Otherwise, while the saved ratemode is 0, it shows the
 * rating dialog with finishAfterRate set, so whichever choice the user makes also closes the
 * activity. The rate-now and never choices store ratemode 1, after which back presses use the
 * default behavior.
 */
package net.elvotro.testravanshnasi;

import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.bumptech.glide.Glide;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import h.a.ui.MainAdapter;
import h.a.ui.OnItemClickListener;
import app.model.TestEntity;
import app.repository.AppLog;
import app.repository.TestRepository;

import io.realm.RealmResults;

import net.elvotro.testravanshnasi.objects.CustomTypefaceSpan;
import net.elvotro.testravanshnasi.objects.MyDialog;
import net.elvotro.testravanshnasi.objects.Rating_dialog;

public class MainActivity extends AppCompatActivity
  implements 
    NavigationView.OnNavigationItemSelectedListener,
    OnItemClickListener,
    MyDialog.MyDialogListener,
    Rating_dialog.RatingDialogListener
{
  public Rating_dialog ratingDialog;
  /**
   * Set by onBackPressed before it shows the rating dialog. Each dialog callback finishes the
   * activity when it is true.
   */
  public boolean finishAfterRate = false;
  public Context context;
  public Typeface font;
  /**
   * Both are loaded in onCreate from the ratenum preferences file: exit_count from the ratenum key
   * and rate_mode from the ratemode key.
   */
  public int exit_count = 0, rate_mode = 0;
  public NavigationView navigationView;
  public DrawerLayout drawerLayout;
  public ActionBarDrawerToggle drawerToggle;
  public Toolbar toolbar;
  /**
   * Holds the ratenum file; each rating callback opens a new editor on it.
   */
  public SharedPreferences prefs;
  public SharedPreferences.Editor editor;
  public TestRepository tRepo;

  /**
   * Wraps the item's whole title in a span carrying the bundled typeface. The font is created from
   * assets again on each call.
   */
  public final void setFontToMenuItem(MenuItem mi) {
    Typeface font = Typeface.createFromAsset(getAssets(), "byekan.ttf");
    CustomTypefaceSpan sp = new CustomTypefaceSpan("", font);
    SpannableString mNewTitle = new SpannableString(mi.getTitle());
    mNewTitle.setSpan(sp, 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    mi.setTitle(mNewTitle);
  }

  /**
   * Needs toolbar already set by setupToolbar, since the drawer toggle is tied to it; onCreate
   * calls the two methods in that order.
   */
  public final void setupDrawer(){
    navigationView = findViewById(R.id.mainDrawer);
    navigationView.setNavigationItemSelectedListener(this);
    drawerLayout = findViewById(R.id.drawer_layout);
    drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
    drawerLayout.setDrawerListener(drawerToggle);
    // Brings the toggle's indicator in line with the drawer's current open or closed state.
    drawerToggle.syncState();
    Menu m = navigationView.getMenu();
    for (int i = 0; i < m.size(); i++) {
      MenuItem mi = m.getItem(i);

      // for applying a font to subMenu ...
      SubMenu subMenu = mi.getSubMenu();
      // Items inside a submenu are styled first and then the parent item itself, so every level of
      // the menu gets the font.
      if (subMenu != null && subMenu.size() > 0) {
        for (int j = 0; j < subMenu.size(); j++) {
          MenuItem subMenuItem = subMenu.getItem(j);
          setFontToMenuItem(subMenuItem);
        }
      }

      // the method we have create in activity
      setFontToMenuItem(mi);
    }
  }
  /**
   * Reads the font field, so onCreate must create it before calling this.
   */
  public final void setupToolbar(){
    toolbar = findViewById(R.id.app_bar);

    setSupportActionBar(toolbar);
    // Clears the default action bar title so only the custom title view shows.
    setTitle("");
    TextView toolbarTitle = findViewById(R.id.toolbar_title);
    toolbarTitle.setText("تست‌های روانشناسی");
    toolbarTitle.setTypeface(font);

    ImageView toolbarImage = findViewById(R.id.toolbar_image);
    Glide.with(this).load(R.drawable.icon_ravan).into(toolbarImage);

    ImageView image = findViewById(R.id.image_bg);
    Glide.with(this).load(R.drawable.bg).into(image);

    // share app
    ImageView shareImage = findViewById(R.id.image_share_app);
    Glide.with(this).load(R.drawable.share_app).into(shareImage);
    shareImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        showShareDialog();
      }
    });
  }

  public void showShareDialog() {
    FragmentManager fm = getFragmentManager();
    MyDialog dialog = new MyDialog();
    dialog.show(fm, "mydialog");
  }

  /**
   * Keeps the dialog in ratingDialog so the rating callbacks can dismiss it; those callbacks rely
   * on this method having run first.
   */
  public void showRatingDialog() {
    FragmentManager fm = getFragmentManager();
    ratingDialog = new Rating_dialog();

    ratingDialog.show(fm, "rating_dialog");
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {

    // Returns true only for the about, rate and share items; any other item gets false.
    if (item.getItemId() == R.id.action_aboutus) {
      Intent intent = new Intent(this, About.class);
      startActivity(intent);
      return true;
    }
    if (item.getItemId() == R.id.action_rateus) {
      showRatingDialog();
      return true;
    }

    if (item.getItemId() == R.id.action_share) {
      showShareDialog();
      return true;
    }

    return false;
  }

  @Override
  public void onShareApp() {
    // Sends a plain-text subject and message through a chooser, so the user picks the app that
    // shares them.
    Intent shareIntent = new Intent(Intent.ACTION_SEND);
    shareIntent.setType("text/plain");
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "اپلیکیشن تست‌های روانشناسی");
    shareIntent.putExtra(Intent.EXTRA_TEXT, " سلام دوست من , پیشنهاد میکنم اپلیکیشن تست‌های روانشناسی رو از لینک زیر دانلود کنی :\n https://play.google.com/store/apps/details?id=net.sampleapps.testravanshnasi ");
    startActivity(Intent.createChooser(shareIntent, "اشتراک گذاری بوسیله:"));
  }

  @Override
  public void onRateLater() {
    // Stores ratenum as 0 and leaves ratemode untouched, so the prompt can appear again, then
    // dismisses the dialog.
    editor = prefs.edit();

    editor.putInt("ratenum", 0);

    editor.apply();
    editor.commit();
    ratingDialog.dismiss();

    if (finishAfterRate) {
      finish();
    }
  }

  /**
   * ratemode 1 stops future prompts once onCreate reloads it. When nothing handles the market
   * intent, the store's web page opens instead.
   */
  @Override
  public void onRateNow() {
    editor = prefs.edit();

    editor.putInt("ratemode", 1);

    editor.apply();
    editor.commit();

    Uri uri = Uri.parse("market://details?id=net.sampleapps.testravanshnasi");
    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

    try {
      startActivity(goToMarket);
    } catch (ActivityNotFoundException e) {
      startActivity(new Intent(Intent.ACTION_VIEW,
              Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
    }

    ratingDialog.dismiss();
    // Clears the in-memory exit count; the stored ratenum keeps its value.
    exit_count = 0;

    if (finishAfterRate) {
      finish();
    }
  }

  public MainAdapter adapter;
  public LinearLayoutManager layoutManager;
  public RecyclerView recyclerView;
  public RealmResults<TestEntity> tests;

  @Override
  public void onItemClick(int position) {
    // position indexes the same results list the adapter was given, and the test's name travels in
    // the item extra.
    TestEntity t = tests.get(position);
    Intent intent = new Intent(this, Show_Test_Tozih_Activity.class);
    intent.putExtra("item", t.getName());
    startActivity(intent);
  }

  @Override
  public void onRateNever() {
    // Like onRateNow, it stores ratemode 1, which ends future prompts, but it opens no store page
    // and leaves exit_count unchanged.
    editor = prefs.edit();

    editor.putInt("ratemode", 1);

    editor.apply();
    editor.commit();

    ratingDialog.dismiss();
    if (finishAfterRate) {
      finish();
    }
  }

  @Override
  public void onBackPressed() {
    // An open drawer consumes the back press, and nothing else happens until the next one.
    if (drawerLayout.isDrawerOpen(Gravity.START)) {
      drawerLayout.closeDrawer(Gravity.START);
    } else {
      // With rate_mode 0, a back press with the drawer closed shows the rating dialog instead of
      // leaving, and the dialog's callbacks then finish the activity.
      if (rate_mode == 0) {
        editor = prefs.edit();

        if(rate_mode == 0 && exit_count >= 0){
          editor.putInt("ratenum", 0);
          finishAfterRate = true;
          showRatingDialog();
        } else {
          exit_count++;

          AppLog.debug("ratenumber is:" + exit_count);
          try {
            editor.putInt("ratenum", exit_count);

            editor.apply();
            editor.commit();
          } catch (Exception e) {
            AppLog.debug("khata is " + e);
          }
          finish();
        }
      } else {
        // Once ratemode is nonzero, the default back handling runs.
        super.onBackPressed();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // setLayoutDirection needs API 17, so older devices keep their default direction.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

    setContentView(R.layout.activity_main);

    // Initialize the Mobile Ads SDK.
    MobileAds.initialize(this, new OnInitializationCompleteListener() {
      @Override
      public void onInitializationComplete(InitializationStatus initializationStatus) {
        AppLog.debug("initialization completed " + initializationStatus);
      }
    });

    // Opens the default Realm, which MyApplication has already configured and filled with the
    // bundled tests.
    tRepo = new TestRepository();

    getSharedPreferences("texsize", MODE_PRIVATE);

    // One file holds both ratenum and ratemode.
    prefs = getSharedPreferences("ratenum", MODE_PRIVATE);
    // Both keys default to 0 on first launch, so rate_mode 0 means the rating prompt is still
    // active.
    exit_count = prefs.getInt("ratenum",0);
    rate_mode = prefs.getInt("ratemode", 0);

    context = this;
    font = Typeface.createFromAsset(getAssets(), "byekan.ttf");

    setupToolbar();

    setupDrawer();

    // When the store is empty, tests stays null and the adapter receives null.
    if (tRepo.hasTests()) {
      tests = tRepo.findAllTests();
    } else {
      AppLog.debug("test man nia");
    }

    recyclerView = findViewById(R.id.mRecycler);
    layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);

    adapter = new MainAdapter(this, tests);
    recyclerView.setAdapter(adapter);

    // Clicks reach onItemClick above, which indexes tests by the clicked position.
    adapter.setListener(this);

    // Subscribes this install to the testravanshnasi messaging topic.
    FirebaseMessaging.getInstance().subscribeToTopic("testravanshnasi");
    FirebaseInstanceId.getInstance().getToken();

    // Create a new ad view.
    // Look up the AdView as a resource and load a request.
    AdView adView = new AdView(this);
    adView.setAdSize(AdSize.BANNER);
    adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


    ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
  }
}
