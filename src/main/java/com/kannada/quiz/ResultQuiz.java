/*
 * Builds the result screen: after the same ad setup as the other screens, it writes the score line
 * and gives the home button a navigation listener with the root layout and this activity.
 */
package com.kannada.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import app.quiz.click.ResultQuizCallback;
import app.quiz.click.ViewNavigationListener;

import ads.AdBanner;
import ads.AdLoadRequest;
import adload.AdLoader;
import base.ActivityRef;

/**
 * Shows the score that MainQuiz put in its intent, with a button back to the main screen.
 */
public class ResultQuiz extends ActivityRef {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_quiz);
        AdLoader.initialize(this, ResultQuizCallback.INSTANCE);
        AdBanner adView = findViewById(R.id.adView);
        adView.load(new AdLoadRequest());

        Intent intent = getIntent();
        TextView resultText = findViewById(R.id.resultText);
        // Missing extras read as 0, so a bare launch shows Score: 0/0.
        resultText.setText("Score: " + intent.getIntExtra("score", 0) + "/" + intent.getIntExtra("total", 0));
        ViewGroup root = findViewById(R.id.resultRoot);
        findViewById(R.id.homeButton).setOnClickListener(new ViewNavigationListener(root, this, 1));
    }
}
