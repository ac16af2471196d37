/*
 * Drives the three quiz screens under Robolectric. It clicks the home screen's buttons and
 * inspects the intents they start, and it plays a quiz through grading, time-out and the result
 * hand-off. It also checks the result screen's score line and its way home. Quiz screens are built
 * from the very intent a click produced, so the tests depend on the bundled asset files and their
 * questions.
 */
package com.kannada.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;


import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizScreensTest {
    /**
     * The same green that checkAnswer gives the right option.
     */
    static final int GREEN = Color.rgb(0, 128, 0);

    // Opens the quiz behind a main screen choice, as MainActivity's listener does.
    static Intent clickChoice(int id) {
        // A fresh home screen for each click, so each started intent is read on its own.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void mainScreenOpensEachQuiz() {
        int[] ids = {R.id.karnatakaQuiz, R.id.biruduQuiz, R.id.ramayanaQuiz, R.id.cmQuiz, R.id.mahabharataQuiz};
        String[] files = {"karanatakaQuiz.json", "biruduQuiz.json", "ramayanaQuiz.json", "cmQuiz.json", "mahabharataQuiz.json"};
        for (int i = 0; i < ids.length; i++) {
            Intent intent = clickChoice(ids[i]);
            assertEquals(MainQuiz.class.getName(), intent.getComponent().getClassName());
            assertEquals(files[i], intent.getStringExtra("filename"));
        }
    }

    @Test
    public void playQuizToTheResult() {
        MainQuiz quiz = Robolectric.buildActivity(MainQuiz.class, clickChoice(R.id.ramayanaQuiz)).setup().get();
        assertEquals("Who wrote the Ramayana?", quiz.questionText.getText().toString());
        // With nothing chosen, the click shows a toast and leaves the question ungraded.
        quiz.submitButton.performClick();
        assertEquals("Select Ans First", ShadowToast.getTextOfLatestToast());
        assertFalse(quiz.answered);

        // r3 is the right answer to the first question, so the score becomes 1.
        quiz.r3.setChecked(true);
        quiz.submitButton.performClick();
        assertTrue(quiz.answered);
        assertEquals("Score: 1", quiz.scoreText.getText().toString());
        assertEquals(GREEN, quiz.r3.getCurrentTextColor());
        assertEquals("Next", quiz.submitButton.getText().toString());

        // A click on an answered question moves on and clears the choice.
        quiz.submitButton.performClick();
        assertEquals("Who was Rama's father?", quiz.questionText.getText().toString());
        assertFalse(quiz.answered);
        assertFalse(quiz.r3.isChecked());
        // The second and third questions are answered and one of them scores, which gives 2 of 3
        // at the end.
        quiz.r2.setChecked(true);
        quiz.submitButton.performClick();
        quiz.submitButton.performClick();
        quiz.r4.setChecked(true);
        quiz.submitButton.performClick();
        // Grading the last question starts nothing; only the next click opens the result and
        // finishes the quiz.
        assertNull(shadowOf(quiz).getNextStartedActivity());
        quiz.submitButton.performClick();

        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ResultQuiz.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getIntExtra("score", -1));
        assertEquals(3, result.getIntExtra("total", -1));
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void timeOutGradesAsWrong() {
        MainQuiz quiz = Robolectric.buildActivity(MainQuiz.class, clickChoice(R.id.cmQuiz)).setup().get();
        // Ten seconds into the 30 s timer the text reads 00:19, not 00:20.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("00:19", quiz.countDownText.getText().toString());
        assertFalse(quiz.answered);
        // Once time runs out, the question is graded with nothing checked: no point is scored, and
        // the right option, r2 here, turns green.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertEquals("00:00", quiz.countDownText.getText().toString());
        assertTrue(quiz.answered);
        assertEquals("Score: 0", quiz.scoreText.getText().toString());
        assertEquals(GREEN, quiz.r2.getCurrentTextColor());
    }

    @Test
    public void resultShowsScoreAndGoesHome() {
        Intent intent = new Intent().putExtra("score", 2).putExtra("total", 3);
        ResultQuiz result = Robolectric.buildActivity(ResultQuiz.class, intent).setup().get();
        assertEquals("Score: 2/3", ((TextView) result.findViewById(R.id.resultText)).getText().toString());
        result.findViewById(R.id.homeButton).performClick();
        Intent home = shadowOf(result).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The home intent carries exactly FLAG_ACTIVITY_CLEAR_TOP and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
    }
}
