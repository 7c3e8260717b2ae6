/*
 * Keeps the views of one FAQ row so an adapter can set its question and answer texts; the
 * constructor only stores them.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of item_question.
 */
public final class ItemQuestionBinding {
    public final LinearLayout root;
    public final TextView textViewAnswer;
    public final TextView textViewQuestion;

    public ItemQuestionBinding(LinearLayout root, TextView textViewAnswer, TextView textViewQuestion) {
        this.root = root;
        this.textViewAnswer = textViewAnswer;
        this.textViewQuestion = textViewQuestion;
    }
}
