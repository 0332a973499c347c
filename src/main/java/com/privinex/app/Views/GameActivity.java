package com.privinex.app.Views;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privinex.app.InputOutputModel.output_model.Record;
import com.privinex.app.R;

/**
 * A market's bid types, opened from HomeFragment with the market ("data") and the chosen session
 * ("game_type"); each type's button opens its bid screen with the same two extras.
 */
public class GameActivity extends AppCompatActivity {
    /** The bid screens, in the order of R.array.bid_types. */
    static final Class<?>[] SCREENS = {Singleactivity.class, JodiActivity.class, SinglepattiActivity.class,
            DoublePattiActivity.class, TripplePattiActivity.class, HalfSangamActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_activity);
        // Both extras are required. A missing one throws NullPointerException on the title line.
        Record market = (Record) getIntent().getSerializableExtra("data");
        com.privinex.app.InputOutputModel.output_model.gametype.Record session =
                (com.privinex.app.InputOutputModel.output_model.gametype.Record) getIntent().getSerializableExtra("game_type");
        ((TextView) findViewById(R.id.title)).setText(market.getName() + " - " + session.getName());
        LinearLayout types = findViewById(R.id.types);
        String[] names = getResources().getStringArray(R.array.bid_types);
        // SCREENS sets the loop's length, so bid_types needs at least six names, and extra names
        // are ignored.
        for (int i = 0; i < SCREENS.length; i++) {
            // Copied to a local because the lambda cannot capture the changing index.
            Class<?> screen = SCREENS[i];
            Button button = new Button(this, null, 0, R.style.HomeButton);
            button.setText(names[i]);
            button.setGravity(Gravity.CENTER);
            // Forwards all of this screen's extras, data and game_type included, to the bid
            // screen.
            button.setOnClickListener(v -> startActivity(new Intent(this, screen).putExtras(getIntent())));
            // A style's layout_ attributes do not reach a view made in code, so the style's gap is set here.
            LinearLayout.LayoutParams gap = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            gap.topMargin = getResources().getDimensionPixelSize(R.dimen.home_button_gap);
            types.addView(button, gap);
        }
    }
}
