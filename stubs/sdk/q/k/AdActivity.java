// Stand-in for an ad request SDK that no registry serves, whose names are kept shortened as the
// app imports them: the screen that shows the ad; the ad is watched to its end at once.
package q.k;

import android.app.Activity;
import android.os.Bundle;

public class AdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK);
        finish();
    }
}
