package androidx.activity.result;

public final class a_2 {
    // A new StringBuilder that starts with the given text.
    public static StringBuilder e(String text) {
        return new StringBuilder(text);
    }
}
