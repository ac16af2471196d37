package app.quiz.click;

import com.google.gson.annotations.SerializedName;

/**
 * The serialized names are the JSON key names. The initial values are defaults until they are
 * overwritten.
 */
public final class QuizQuestion {
    @SerializedName("mQuestion")
    public String question = "question1";
    @SerializedName("mOption1")
    public String option1 = "answer1";
    @SerializedName("mOption2")
    public String option2 = "answer2";
    @SerializedName("mOption3")
    public String option3 = "answer3";
    @SerializedName("mOption4")
    public String option4 = "answer4";
    @SerializedName("mRightAns")
    public int rightAnswer = 1;
}
