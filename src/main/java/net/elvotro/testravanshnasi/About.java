/*
 * Shows a static about screen: a toolbar whose back image acts like the system back button, three
 * text views set in two bundled typefaces, and a logo loaded by Glide.
 */
package net.elvotro.testravanshnasi;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

public class About extends AppCompatActivity {
  /**
   * Both typefaces stay null until onCreate creates them from assets.
   */
  public Typeface bold,normal;

  /**
   * Expects the layout to be set first; otherwise every findViewById here would return null.
   */
  public final void setupToolbar() {
    TextView toolbarTitle = findViewById(R.id.toolbar_title);
    toolbarTitle.setText("تست‌های روانشناسی");
    toolbarTitle.setTypeface(normal);
    ImageView toolbarImage = findViewById(R.id.toolbar_image);
    Glide.with(this).load(R.drawable.icon_ravan).into(toolbarImage);

    ImageView imageBg = findViewById(R.id.image_bg);
    Glide.with(this).load(R.drawable.bg).into(imageBg);

    ImageView toolbarBackImage = findViewById(R.id.toolbar_back);
    Glide.with(this).load(R.drawable.back).into(toolbarBackImage);
    toolbarBackImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick (View view){
        onBackPressed();
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // View.setLayoutDirection exists only from API 17, hence the version check. On those devices
    // the layout is forced left-to-right whatever the locale.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

    setContentView(R.layout.activity_about);

    // fonts are needed by the toolbar title
    normal = Typeface.createFromAsset(getAssets(), "byekan.ttf");
    bold = Typeface.createFromAsset(getAssets(), "byekan_bold.ttf");
    setupToolbar();

    TextView text1,text2,text3;
    text1 = findViewById(R.id.about_text1);
    text2 = findViewById(R.id.about_text2);
    text3 = findViewById(R.id.about_text3);
    // The first text gets the bold face and the other two get the normal one.
    text1.setTypeface(bold);
    text2.setTypeface(normal);
    text3.setTypeface(normal);

    ImageView about_image = findViewById(R.id.image_about);
    Glide.with(this).load(R.drawable.kurdsoftspp_logo).into(about_image);
  }
}
