/*
 * Opens the quiz screen loaded with the Birudu question file when clicked. The clicked view is
 * ignored, and the stored ScrollView only supplies the context for the intent.
 */
package app.quiz.click;

import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;

import com.kannada.quiz.MainActivity;
import com.kannada.quiz.MainQuiz;

public final class BiruduQuizListener implements View.OnClickListener {
    public final ScrollView view;
    public final MainActivity activity;

    public BiruduQuizListener(ScrollView view, MainActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(view.getContext(), MainQuiz.class);
        intent.putExtra("filename", "biruduQuiz.json");
        activity.startActivity(intent);
    }
}
