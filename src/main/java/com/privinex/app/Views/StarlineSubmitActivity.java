package com.privinex.app.Views;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.privinex.app.InputOutputModel.output_model.starline.StarlineRecord;
import com.privinex.app.R;

/**
 * The starline bid screen, opened from an open game's Play in StarlineActivity (extra "data", the
 * game): the bid type, then its digit. One submit holds one type, so the type is kept while rows wait.
 */
public class StarlineSubmitActivity extends ChoiceBidActivity {
    /** The digit type and digit list of each of R.array.starline_bid_types. */
    static final String[] TYPES = {"single", "single_patti", "double_patti", "triple_patti"};
    /**
     * Both arrays are indexed by the choice spinner's position. TYPES, DIGITS and
     * R.array.starline_bid_types must keep the same order and length.
     */
    static final int[] DIGITS = {R.array.Single, R.array.Singlepatti, R.array.Doublepatti, R.array.Triplepatti};
    StarlineRecord game;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra "data" must hold a StarlineRecord, since the title below reads its name.
        game = (StarlineRecord) getIntent().getSerializableExtra("data");
        init(getString(R.string.starline) + " " + game.getName());
        choice.setTitle(getString(R.string.starline_bid_type));
        choice.setAdapter(list(R.array.starline_bid_types));
        // Matches position 0, the choice spinner's first selection, before any listener fires.
        digitspin.setAdapter(list(DIGITS[0]));
        choice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each type change replaces the digit list with that type's list.
                digitspin.setAdapter(list(DIGITS[position]));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void tottals(int total, int bids) {
        super.tottals(total, bids);
        // Locks the type while any row waits and frees it when none remain. For example, bids 2
        // disables it and bids 0 enables it.
        choice.setEnabled(bids == 0);
    }

    @Override
    String digitType() {
        return TYPES[choice.getSelectedItemPosition()];
    }

    @Override
    String gameId() {
        return game.getId();
    }

    @Override
    String digit() {
        return digitspin.getSelectedItem().toString();
    }

    @Override
    String typeName() {
        return choice.getSelectedItem().toString();
    }
}
