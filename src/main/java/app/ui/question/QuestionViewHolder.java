package app.ui.question;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.i0_2;
import androidx.recyclerview.widget.RecyclerView;

import util.ViewBindingUtils;

import meep.games.skins.roblox.R;

/**
 * Fails at construction, not at bind time, when the item layout lacks either text view.
 */
public final class QuestionViewHolder extends RecyclerView.ViewHolder {
    public final i0_2 binding;

    public QuestionViewHolder(View view) {
        super(view);
        // missingId always names the first lookup that failed, so the thrown message points at the
        // right view.
        int missingId = R.id.textViewAnswer;
        TextView answerView = (TextView) ViewBindingUtils.findChildViewById(view, R.id.textViewAnswer);
        if (answerView != null) {
            missingId = R.id.textViewQuestion;
            TextView questionView = (TextView) ViewBindingUtils.findChildViewById(view, R.id.textViewQuestion);
            if (questionView != null) {
                i0_2 itemBinding = new i0_2((LinearLayout) view, answerView, questionView);
                this.binding = itemBinding;
                return;
            }
        }
        // Reached only when one of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
