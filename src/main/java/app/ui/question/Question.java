package app.ui.question;

/**
 * A question of the FAQ with its answer.
 */
public final class Question {
    /**
     * Shown in textViewQuestion; the answer is shown in textViewAnswer.
     */
    public final String question;
    public final String answer;

    public Question(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }
}
