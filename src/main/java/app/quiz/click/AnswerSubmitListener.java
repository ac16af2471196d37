/*
 * Handles a click in one of two ways, chosen by the mode fixed at construction. In mode 0 it
 * starts the quiz screen with a fixed question file. In other modes it drives the answer step of a
 * running quiz. The untyped target and extra fields are cast differently in each branch, so the
 * caller must pair the mode with matching objects.
 */
package app.quiz.click;

import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.kannada.quiz.MainActivity;
import com.kannada.quiz.MainQuiz;

import ads.AdLoadRequest;

public final class AnswerSubmitListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object extra;

    public AnswerSubmitListener(Object target, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    // Mode 0 opens the Karnataka quiz; any other mode submits the current answer.
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // In mode 0, target must be a ScrollView and extra a MainActivity, or these casts
                // throw ClassCastException.
                ScrollView view = (ScrollView) target;
                MainActivity activity = (MainActivity) extra;
                Intent intent = new Intent(view.getContext(), MainQuiz.class);
                intent.putExtra("filename", "karanatakaQuiz.json");
                activity.startActivity(intent);
                return;
            default:
                MainQuiz quiz = (MainQuiz) target;
                AdLoadRequest adRequest = (AdLoadRequest) extra;
                // An ad load is requested on every submit click, before the answer state is
                // checked.
                quiz.mAdView.load(adRequest);
                if (!quiz.answered) {
                    // Grading is skipped while none of the four options is checked, so checkAnswer
                    // only runs with a selection.
                    if (!quiz.r1.isChecked() && !quiz.r2.isChecked() && !quiz.r3.isChecked() && !quiz.r4.isChecked()) {
                        Toast.makeText(quiz, "Select Ans First", Toast.LENGTH_SHORT).show();
                    } else {
                        quiz.checkAnswer();
                    }
                } else {
                    // Once the question is answered, the same button advances instead of grading
                    // again.
                    quiz.showNextQuestion();
                }
        }
    }
}
