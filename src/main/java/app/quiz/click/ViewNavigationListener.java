/*
 * Handles two unrelated clicks selected by mode. One opens the quiz screen with a fixed question
 * file; the other leaves the result screen for the main screen. The host is typed only as
 * ActivityRef and cast in each branch. So mode 0 needs a MainActivity host and any other mode a
 * ResultQuiz host, or the cast throws.
 */
package app.quiz.click;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.kannada.quiz.MainActivity;
import com.kannada.quiz.MainQuiz;
import com.kannada.quiz.ResultQuiz;

import base.ActivityRef;

public final class ViewNavigationListener implements View.OnClickListener {
    public final int mode;
    public final ViewGroup view;
    public final ActivityRef host;

    public ViewNavigationListener(ViewGroup view, ActivityRef host, int mode) {
        this.mode = mode;
        this.view = view;
        this.host = host;
    }

    // Mode 0 opens the Mahabharata quiz; any other mode goes back to the main screen.
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
            {
                MainActivity activity = (MainActivity) host;
                Intent intent = new Intent(view.getContext(), MainQuiz.class);
                intent.putExtra("filename", "mahabharataQuiz.json");
                activity.startActivity(intent);
                return;
            }
            default:
            {
                ResultQuiz activity = (ResultQuiz) host;
                Intent intent = new Intent(view.getContext(), MainActivity.class);
                // CLEAR_TOP finishes the activities above an existing MainActivity in the task, so
                // that instance is brought forward rather than stacked again.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                return;
            }
        }
    }
}
