/*
 * Shows a list of Option items in a RecyclerView. Each option gets one item_show_answer row, drawn
 * in one of two layouts depending on whether the option is marked. The constructor loads a font
 * from assets, and each view holder applies it to both of its text views. Taps on a row are
 * passed, with the row's position, to the OnItemClickListener given to setListener.
 */
package h.a.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.repository.Option;

import java.util.Collections;
import java.util.List;

import net.elvotro.testravanshnasi.R;

public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.AnswerViewHolder> {

    /**
     * The empty default is always overwritten in the constructor, so the adapter shows exactly the
     * list passed in.
     */
    public List<Option> answers = Collections.emptyList();
    public LayoutInflater inflater;
    public OnItemClickListener listener;
    public Typeface typeface;

    public AnswerAdapter(Context context, List<Option> answers) {
        this.answers = answers;
        inflater = LayoutInflater.from(context);
        typeface = Typeface.createFromAsset(context.getAssets(), "byekan.ttf");
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_show_answer, viewGroup, false);
        return new AnswerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AnswerViewHolder answerViewHolder, final int i) {
        Option option = answers.get(i);
        // Both sections get their visibility set on every bind because holders are recycled; a
        // holder last bound to a marked option would otherwise keep showing the marked layout.
        if (option.isMarked()) {
            answerViewHolder.notChoosedSection.setVisibility(View.GONE);
            answerViewHolder.choosedSection.setVisibility(View.VISIBLE);
            answerViewHolder.choosedText.setText(option.getText());
        }else {
            answerViewHolder.notChoosedSection.setVisibility(View.VISIBLE);
            answerViewHolder.choosedSection.setVisibility(View.GONE);
            answerViewHolder.answerText.setText(option.getText());
        }
        // The click reports the position captured at bind time; setListener must have been called
        // first, since the handler calls listener directly.
        answerViewHolder.answerSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(i);
            }
        });
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Non-static inner class so it can read the adapter's typeface, which the constructor sets
     * before RecyclerView asks for any holder.
     */
    public class AnswerViewHolder extends RecyclerView.ViewHolder {

        public TextView answerText, choosedText;
        public RelativeLayout answerSection, notChoosedSection, choosedSection;

        public AnswerViewHolder(View itemView) {
            super(itemView);

            answerText = itemView.findViewById(R.id.show_answer);
            answerText.setTypeface(typeface);
            answerSection = itemView.findViewById(R.id.answer_section);
            choosedSection = itemView.findViewById(R.id.answer_choosed);
            notChoosedSection = itemView.findViewById(R.id.answer_not_choosed);
            choosedText = itemView.findViewById(R.id.show_answer_choosed);
            choosedText.setTypeface(typeface);
        }
    }
}
