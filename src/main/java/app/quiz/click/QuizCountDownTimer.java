/*
 * Counts down the time for a quiz question. On each tick it copies the remaining milliseconds into
 * the quiz and refreshes its display.
 */
package app.quiz.click;

import android.os.CountDownTimer;

import com.kannada.quiz.MainQuiz;

public final class QuizCountDownTimer extends CountDownTimer {
    public final MainQuiz quiz;

    // Ticks once per second.
    public QuizCountDownTimer(MainQuiz quiz, long millisInFuture) {
        super(millisInFuture, 1000);
        this.quiz = quiz;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        quiz.timeLeftInMillis = millisUntilFinished;
        quiz.updateCountDownText();
    }

    @Override
    public final void onFinish() {
        quiz.timeLeftInMillis = 0;
        quiz.updateCountDownText();
        // When time runs out, the shown time is forced to zero and the answer is graded without
        // any click.
        quiz.checkAnswer();
    }
}
