// Stand-in for the ad SDK's banner view: a plain view that shows as the solid bar its layout
// gives it. It fetches and shows no ads.
package ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdBanner extends View {
    public AdLoadRequest request;

    public AdBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Keeps the request; nothing is fetched.
    public void load(AdLoadRequest request) {
        this.request = request;
    }
}
