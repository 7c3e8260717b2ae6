package androidx.fragment.app;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of item_question: c is the answer, d the question.
 */
public final class i0_2 {
    public final LinearLayout root;
    public final TextView c;
    public final TextView d;

    public i0_2(LinearLayout root, TextView c, TextView d) {
        this.root = root;
        this.c = c;
        this.d = d;
    }
}
