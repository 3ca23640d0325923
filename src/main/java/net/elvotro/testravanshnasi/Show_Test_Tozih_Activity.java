/*
 * Looks up one test by the name in the "item" extra using a new TestRepository, fills the name and
 * description views in the bold and normal asset fonts, and wires the start button. The loaded
 * TestDetail is kept in a field so the click listener can pass it on after onCreate returns.
 */
package net.elvotro.testravanshnasi;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.repository.TestDetail;
import app.repository.TestRepository;

/**
 * Shows one test's name and description. The extra "item" names the test, and the screen closes
 * when no stored test has that name; the start button hands the whole TestDetail to
 * Show_Test_Activity.
 */
public class Show_Test_Tozih_Activity extends AppCompatActivity {
  public TestDetail testDetail;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_show_test_tozih);

    Typeface normal = Typeface.createFromAsset(getAssets(), "byekan.ttf");
    Typeface bold = Typeface.createFromAsset(getAssets(), "byekan_bold.ttf");

    testDetail = new TestRepository().loadTestDetail(getIntent().getStringExtra("item"));
    // An unknown name gives null here. The return is needed because finish() alone does not stop
    // onCreate from going on to fill the views.
    if (testDetail == null) {
      finish();
      return;
    }

    TextView name = findViewById(R.id.tozih_name);
    name.setText(testDetail.getName());
    name.setTypeface(bold);
    TextView description = findViewById(R.id.tozih_description);
    description.setText(testDetail.getDescription());
    description.setTypeface(normal);

    Button start = findViewById(R.id.tozih_start);
    start.setTypeface(bold);
    start.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(Show_Test_Tozih_Activity.this, Show_Test_Activity.class);
        // The key "test" must match the one Show_Test_Activity reads back with
        // getSerializableExtra.
        intent.putExtra("test", testDetail);
        startActivity(intent);
      }
    });
  }
}
