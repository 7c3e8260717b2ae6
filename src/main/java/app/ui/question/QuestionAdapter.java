/*
 * Feeds a RecyclerView from a list of Question objects. Each row is inflated from item_question,
 * wrapped in a QuestionViewHolder, and bound with the question and answer text of the entry at its
 * position.
 */
package app.ui.question;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import meep.games.skins.roblox.R;

public final class QuestionAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list itself, not a copy, so changes made outside addItem reach the view only
     * after the adapter is notified.
     */
    public final List<Question> questions;

    public QuestionAdapter(List<Question> list) {
        this.questions = list;
    }

    @Override
    public int getItemCount() {
        return this.questions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int layoutId = R.layout.item_question;
        // Passing false lets the inflater use the parent's layout params while leaving attachment
        // to the RecyclerView.
        View view = inflater.inflate(layoutId, viewGroup, false);
        return new QuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only creates QuestionViewHolder instances.
        QuestionViewHolder questionViewHolder = (QuestionViewHolder) holder;
        questionViewHolder.binding.textViewQuestion.setText(this.questions.get(position).question);
        questionViewHolder.binding.textViewAnswer.setText(this.questions.get(position).answer);
    }

    /**
     * Appends one question and notifies the list of a single insertion at the new last position.
     */
    public final void addItem(Question item) {
        this.questions.add(item);
        // Must come after the add: three items become four, so position three is reported.
        this.notifyItemRangeInserted(this.getItemCount() - 1, 1);
    }
}
