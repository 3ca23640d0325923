package net.elvotro.testravanshnasi;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.repository.AppLog;
import app.repository.Option;
import app.repository.Result;
import app.repository.Section;
import app.repository.TestDetail;

import h.a.ui.AnswerAdapter;
import h.a.ui.OnItemClickListener;

/**
 * Takes a test: one section at a time in stored order, then the result. The extra "test" holds the
 * whole TestDetail.
 */
public class Show_Test_Activity extends AppCompatActivity implements OnItemClickListener {
  public TestDetail testDetail;
  public int current = 0;
  public Section section;
  public AnswerAdapter adapter;
  public TextView title, subtitle;
  public RecyclerView recyclerView;
  public Button next;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_show_test);

    Typeface normal = Typeface.createFromAsset(getAssets(), "byekan.ttf");
    Typeface bold = Typeface.createFromAsset(getAssets(), "byekan_bold.ttf");
    testDetail = (TestDetail) getIntent().getSerializableExtra("test");

    title = findViewById(R.id.section_title);
    title.setTypeface(bold);
    subtitle = findViewById(R.id.section_subtitle);
    subtitle.setTypeface(normal);
    recyclerView = findViewById(R.id.answers);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    next = findViewById(R.id.next_section);
    next.setTypeface(bold);
    next.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onNext();
      }
    });

    showSection();
  }

  /**
   * The subtitle shows only when the section has one.
   */
  public void showSection() {
    section = testDetail.getSections().get(current);
    title.setText(section.getTitle());
    subtitle.setText(section.getSubtitle());
    subtitle.setVisibility(section.isHasSubtitle() ? View.VISIBLE : View.GONE);
    adapter = new AnswerAdapter(this, section.getOptions());
    adapter.setListener(this);
    recyclerView.setAdapter(adapter);
  }

  /**
   * Marks the tapped option and unmarks the section's others.
   */
  @Override
  public void onItemClick(int position) {
    for (int i = 0; i < section.getOptions().size(); i++) {
      section.getOptions().get(i).setMarked(i == position);
    }
    adapter.notifyDataSetChanged();
  }

  /**
   * Stays on the section until one of its options is marked.
   */
  public void onNext() {
    for (Option option : section.getOptions()) {
      if (option.isMarked()) {
        current++;
        if (current < testDetail.getSections().size()) {
          showSection();
        } else {
          showResult();
        }
        return;
      }
    }
    AppLog.showToast(this, getString(R.string.choose_option));
  }

  /**
   * The total is the sum of the marked options' scores. The result is the last one in stored order
   * whose score is at most the total, or the first when the total is below them all.
   */
  public void showResult() {
    int total = 0;
    for (Section s : testDetail.getSections()) {
      for (Option option : s.getOptions()) {
        if (option.isMarked()) {
          total += option.getScore();
        }
      }
    }
    Result result = testDetail.getResults().get(0);
    for (Result r : testDetail.getResults()) {
      if (r.getScore() <= total) {
        result = r;
      }
    }
    title.setText(getString(R.string.your_result));
    subtitle.setText(result.getText());
    subtitle.setVisibility(View.VISIBLE);
    recyclerView.setVisibility(View.GONE);
    next.setVisibility(View.GONE);
  }
}
