/*
 * Runs one quiz round: onCreate wires the views, reads the question array from the named asset
 * with Gson and calls showNextQuestion. Each question gets its own QuizCountDownTimer, and
 * checkAnswer stops it, grades and turns the button into Next. The next call of showNextQuestion
 * moves on, until the counter reaches the array length. The public fields are the state these
 * methods share with the click and timer helpers, chiefly answered, which tells whether the shown
 * question is already graded.
 */
package com.kannada.quiz;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.quiz.click.AnswerSubmitListener;
import app.quiz.click.MainQuizCallback;
import app.quiz.click.QuizCountDownTimer;
import app.quiz.click.QuizQuestion;

import ads.AdBanner;
import ads.AdLoadRequest;
import adload.AdLoader;
import base.ActivityRef;

/**
 * Plays the quiz in the asset file named by the intent's "filename" extra, one timed question at
 * a time, and opens ResultQuiz with the score after the last one.
 */
public class MainQuiz extends ActivityRef {
    // The time given to each question.
    public static final long QUESTION_MILLIS = 30000;

    public AdBanner mAdView;
    /**
     * False while the shown question waits for an answer, true once checkAnswer has graded it;
     * showNextQuestion sets it back to false.
     */
    public boolean answered;
    public RadioButton r1;
    public RadioButton r2;
    public RadioButton r3;
    public RadioButton r4;
    public long timeLeftInMillis;

    public RadioGroup radioGroup;
    public TextView scoreText;
    public TextView countDownText;
    public TextView questionText;
    public Button submitButton;
    public ColorStateList optionColors;
    public QuizQuestion[] questions;
    public QuizQuestion currentQuestion;
    /**
     * Count of questions shown so far, which is also the index of the next one.
     */
    public int questionCounter;
    public int score;
    public QuizCountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_quiz);
        AdLoader.initialize(this, MainQuizCallback.INSTANCE);
        mAdView = findViewById(R.id.adView);
        AdLoadRequest adRequest = new AdLoadRequest();
        mAdView.load(adRequest);

        scoreText = findViewById(R.id.scoreText);
        countDownText = findViewById(R.id.countDownText);
        questionText = findViewById(R.id.questionText);
        radioGroup = findViewById(R.id.radioGroup);
        r1 = findViewById(R.id.r1);
        r2 = findViewById(R.id.r2);
        r3 = findViewById(R.id.r3);
        r4 = findViewById(R.id.r4);
        // Kept before any option is recoloured, so showNextQuestion can undo the green mark.
        optionColors = r1.getTextColors();
        submitButton = findViewById(R.id.submitButton);
        submitButton.setOnClickListener(new AnswerSubmitListener(this, adRequest, 1));

        Gson gson = new Gson();
        try (Reader reader = new InputStreamReader(getAssets().open(getIntent().getStringExtra("filename")),
                StandardCharsets.UTF_8)) {
            questions = gson.fromJson(reader, QuizQuestion[].class);
        } catch (IOException e) {
            // A missing or unreadable asset ends onCreate with an unchecked exception rather than
            // giving an empty quiz.
            throw new UncheckedIOException(e);
        }
        showNextQuestion();
    }

    public void updateCountDownText() {
        // Example: 19500 ms gives 19 s, shown as 00:19; Locale.ROOT keeps the digits ASCII in any
        // device locale.
        long seconds = timeLeftInMillis / 1000;
        countDownText.setText(String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
    }

    // Shows the next question with its own timer, or the result after the last question.
    public void showNextQuestion() {
        // With three questions the counter is 3 after the last one is shown, so the call after
        // that opens the result; an empty array goes straight to a 0/0 result.
        if (questionCounter == questions.length) {
            Intent intent = new Intent(this, ResultQuiz.class);
            intent.putExtra("score", score);
            intent.putExtra("total", questions.length);
            startActivity(intent);
            finish();
            return;
        }
        currentQuestion = questions[questionCounter++];
        questionText.setText(currentQuestion.question);
        r1.setText(currentQuestion.option1);
        r2.setText(currentQuestion.option2);
        r3.setText(currentQuestion.option3);
        r4.setText(currentQuestion.option4);
        for (RadioButton option : new RadioButton[] {r1, r2, r3, r4}) {
            option.setTextColor(optionColors);
        }
        // Clears the previous choice so it cannot count toward this question.
        radioGroup.clearCheck();
        submitButton.setText(R.string.submit);
        answered = false;
        timeLeftInMillis = QUESTION_MILLIS;
        updateCountDownText();
        // A new timer for each question, started with the full 30 s.
        countDownTimer = new QuizCountDownTimer(this, timeLeftInMillis);
        countDownTimer.start();
    }

    // Grades the chosen option (none chosen scores nothing) and marks the right one in green.
    public void checkAnswer() {
        // Stopping the timer first keeps it from firing later for a question that is already
        // graded.
        countDownTimer.cancel();
        answered = true;
        RadioButton[] options = {r1, r2, r3, r4};
        // rightAnswer counts from 1, so 3 picks r3; a value outside 1 to 4 throws.
        RadioButton right = options[currentQuestion.rightAnswer - 1];
        if (right.isChecked()) {
            // The score text is only rewritten when a point is scored.
            score++;
            scoreText.setText("Score: " + score);
        }
        right.setTextColor(Color.rgb(0, 128, 0));
        submitButton.setText(R.string.next);
    }
}
