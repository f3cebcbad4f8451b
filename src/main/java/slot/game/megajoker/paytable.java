/*
 * Shows the activity_paytable layout as a screen of its own and ends itself when the close view is
 * clicked, so the screen that started it comes back into view.
 */
package slot.game.megajoker;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

// The paytable screen that MainActivity's paytable button opens; close goes back.
public class paytable extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paytable);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
