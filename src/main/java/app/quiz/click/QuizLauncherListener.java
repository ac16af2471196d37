/*
 * Launches the quiz screen from a click, choosing the question file by a mode fixed at
 * construction, so one listener class serves two buttons. The clicked view is not used: the stored
 * ScrollView supplies the context for the intent, and the stored activity starts it.
 */
package app.quiz.click;

import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;

import com.kannada.quiz.MainActivity;
import com.kannada.quiz.MainQuiz;

public final class QuizLauncherListener implements View.OnClickListener {
    public final int mode;
    public final ScrollView view;
    public final MainActivity activity;

    public QuizLauncherListener(ScrollView view, MainActivity activity, int mode) {
        this.mode = mode;
        this.view = view;
        this.activity = activity;
    }

    // Mode 0 opens the Ramayana quiz; any other mode opens the CM quiz.
    @Override
    public final void onClick(View v) {
        // Any value other than 0, including negative ones, falls to the default branch.
        switch (mode) {
            case 0:
            {
                Intent intent = new Intent(view.getContext(), MainQuiz.class);
                intent.putExtra("filename", "ramayanaQuiz.json");
                activity.startActivity(intent);
                return;
            }
            default:
            {
                Intent intent = new Intent(view.getContext(), MainQuiz.class);
                intent.putExtra("filename", "cmQuiz.json");
                activity.startActivity(intent);
                return;
            }
        }
    }
}
