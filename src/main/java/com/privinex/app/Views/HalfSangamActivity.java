package com.privinex.app.Views;

import android.os.Bundle;

import com.privinex.app.InputOutputModel.output_model.Record;
import com.privinex.app.R;

/**
 * The half sangam bid screen, opened from GameActivity with the market ("data") and session
 * ("game_type"): a bid is an open digit and a close patti, sent as "4-128".
 */
public class HalfSangamActivity extends ChoiceBidActivity {
    com.privinex.app.InputOutputModel.output_model.gametype.Record session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before init, because gameId and typeName both rely on session.
        session = (com.privinex.app.InputOutputModel.output_model.gametype.Record) getIntent().getSerializableExtra("game_type");
        init(((Record) getIntent().getSerializableExtra("data")).getName() + " - Half Sangam");
        choice.setTitle(getString(R.string.half_sangam_digit));
        choice.setAdapter(list(R.array.Single));
        digitspin.setTitle(getString(R.string.half_sangam_patti));
        // Single, double and triple pattis joined into one list, in that order.
        digitspin.setAdapter(list(R.array.Singlepatti, R.array.Doublepatti, R.array.Triplepatti));
    }

    @Override
    String digitType() {
        return "half_sangam";
    }

    @Override
    String gameId() {
        return session.getId();
    }

    @Override
    String digit() {
        // Open digit 4 and patti 128 give "4-128".
        return choice.getSelectedItem() + "-" + digitspin.getSelectedItem();
    }

    @Override
    String typeName() {
        return session.getType();
    }
}
