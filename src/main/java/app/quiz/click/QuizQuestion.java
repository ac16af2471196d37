package app.quiz.click;

import json.FieldAlias;

/**
 * The aliases are the serialized key names. The initial values are defaults until they are
 * overwritten.
 */
public final class QuizQuestion {
    @FieldAlias("mQuestion")
    public String question = "question1";
    @FieldAlias("mOption1")
    public String option1 = "answer1";
    @FieldAlias("mOption2")
    public String option2 = "answer2";
    @FieldAlias("mOption3")
    public String option3 = "answer3";
    @FieldAlias("mOption4")
    public String option4 = "answer4";
    @FieldAlias("mRightAns")
    public int rightAnswer = 1;
}
