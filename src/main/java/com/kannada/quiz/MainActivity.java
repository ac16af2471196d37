/*
 * Builds the home screen: it starts the ad loader with this screen's callback, loads the banner,
 * then gives each of the five quiz buttons a click listener that also receives the scroll view and
 * this activity.
 */
package com.kannada.quiz;

import android.os.Bundle;
import android.widget.ScrollView;

import app.quiz.click.AnswerSubmitListener;
import app.quiz.click.BiruduQuizListener;
import app.quiz.click.MainActivityCallback;
import app.quiz.click.QuizLauncherListener;
import app.quiz.click.ViewNavigationListener;

import ads.AdBanner;
import ads.AdLoadRequest;
import adload.AdLoader;
import base.ActivityRef;

/**
 * The main screen: each of the five choices opens MainQuiz with its quiz's file.
 */
public class MainActivity extends ActivityRef {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdLoader.initialize(this, MainActivityCallback.INSTANCE);
        AdBanner adView = findViewById(R.id.adView);
        adView.load(new AdLoadRequest());

        ScrollView scrollView = findViewById(R.id.scrollView);
        // Both QuizLauncherListener uses share one class and differ only in the final int, as do
        // the ViewNavigationListener uses here (0) and in ResultQuiz (1), so that value tells the
        // uses apart.
        findViewById(R.id.karnatakaQuiz).setOnClickListener(new AnswerSubmitListener(scrollView, this, 0));
        findViewById(R.id.biruduQuiz).setOnClickListener(new BiruduQuizListener(scrollView, this));
        findViewById(R.id.ramayanaQuiz).setOnClickListener(new QuizLauncherListener(scrollView, this, 0));
        findViewById(R.id.cmQuiz).setOnClickListener(new QuizLauncherListener(scrollView, this, 1));
        findViewById(R.id.mahabharataQuiz).setOnClickListener(new ViewNavigationListener(scrollView, this, 0));
    }
}
