/*
 * Activity that only shows the all-heads layout; MainActivity.openHeads starts it with an explicit
 * intent.
 */
package abyte.chemtech2017;

import android.os.Bundle;

public class AllHeadsActivity extends android.support.v7.app.e {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_heads);
    }
}
