/*
 * Wraps one inflated question row by looking up its two text views by id and building an
 * ItemQuestionBinding from them. Construction throws a NullPointerException naming the first view
 * that is missing.
 */
package app.ui.question;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemQuestionBinding;

import util.ViewBindingUtils;

import meep.games.skins.roblox.R;

public final class QuestionViewHolder extends RecyclerView.ViewHolder {
    public final ItemQuestionBinding binding;

    public QuestionViewHolder(View view) {
        super(view);
        // missingId follows the lookup in progress, so the error names the answer view if it is
        // absent, otherwise the question view.
        int missingId = R.id.textViewAnswer;
        TextView answerView = (TextView) ViewBindingUtils.findChildViewById(view, R.id.textViewAnswer);
        if (answerView != null) {
            missingId = R.id.textViewQuestion;
            TextView questionView = (TextView) ViewBindingUtils.findChildViewById(view, R.id.textViewQuestion);
            if (questionView != null) {
                // The row's root must be a LinearLayout, or this cast throws ClassCastException.
                this.binding = new ItemQuestionBinding((LinearLayout) view, answerView, questionView);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
