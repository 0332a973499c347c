/*
 * Runs the bid screens that need two choices per bid. A subclass calls init from onCreate, which
 * inflates the shared layout and inserts a second spinner, choice, just above the digit spinner.
 * The subclass then fills both spinners through list. add validates the points and appends a row
 * to bidlist, and tottals recomputes the counters and rebuilds BidAdapter. confirm asks for
 * confirmation and then calls submit, which posts every row to submitBid. On success it clears the
 * rows, and on a refusal or network failure it keeps them for another try.
 */
package com.privinex.app.Views;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.privinex.app.InputOutputModel.Biding_Model;
import com.privinex.app.InputOutputModel.input_model.Bid;
import com.privinex.app.InputOutputModel.input_model.BiddingInputModel;
import com.privinex.app.InputOutputModel.output_model.BiddingOutputModel;
import com.privinex.app.InputOutputModel.output_model.LoginOutputModel;
import com.privinex.app.R;
import com.privinex.app.RecyclerAdapter.BidAdapter;
import com.privinex.app.Utilities.APIInterface;
import com.privinex.app.Utilities.Config;
import com.privinex.app.Utilities.ProgressDialog;
import com.privinex.app.Utilities.RetrofitClientInstance;
import com.privinex.app.Utilities.SessionManager;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The bid screens whose bid takes two choices (HalfSangamActivity, StarlineSubmitActivity): the
 * layout of the first five with a second spinner, choice, above the digit; rows added and
 * deleted through BidAdapter, then the confirmation, submitBid for today and the success dialog.
 */
public abstract class ChoiceBidActivity extends AppCompatActivity {
    /**
     * choice is not in the layout file; init creates it in code.
     */
    SearchableSpinner choice, digitspin;
    TextInputEditText inputtxt;
    Button btn_submit;
    TextView bid, point;
    LinearLayout llayout_bidlist, resultlayout;
    RecyclerView recyclerView;
    ProgressDialog progressDialog;
    /**
     * The rows in the order they were added. It is the same list BidAdapter shows and deletes
     * from, and it is cleared only after a successful submit.
     */
    List<Biding_Model> bidlist = new ArrayList<>();
    /**
     * The sum of the rows' points, written only by tottals.
     */
    int total = 0;
    /**
     * Taken once, when the activity object is built, in yyyy-MM-dd form (for example 2000-01-31).
     * The same value is shown on screen, stored in each row and sent to submitBid.
     */
    final String selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());

    /** What submitBid gets: the digit type and the game id. */
    abstract String digitType();

    abstract String gameId();

    /** A new row: its digit from the two spinners, and the label BidAdapter shows beside it. */
    abstract String digit();

    abstract String typeName();

    /**
     * Must run before a subclass touches choice or digitspin, because both are null until here.
     * setContentView also has to come before every findViewById.
     */
    void init(String title) {
        Singleactivity.setStatusBarGradiant(this);
        setContentView(R.layout.singlepatti);
        progressDialog = new ProgressDialog(this, R.style.AlertDialogCustom);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.bidDate)).setText(selectedDate);
        digitspin = findViewById(R.id.digit);
        // Built with no attributes, so it gets the default styling rather than the layout's.
        choice = new SearchableSpinner(this, null);
        ViewGroup form = (ViewGroup) digitspin.getParent();
        // Inserting at digitspin's own index pushes digitspin down one place. If digitspin is
        // child 2, choice becomes child 2 and digitspin moves to 3, so choice sits directly above
        // it.
        form.addView(choice, form.indexOfChild(digitspin));
        inputtxt = findViewById(R.id.pointtxt);
        btn_submit = findViewById(R.id.submit);
        bid = findViewById(R.id.bids);
        point = findViewById(R.id.point);
        llayout_bidlist = findViewById(R.id.llayout_bidlist);
        resultlayout = findViewById(R.id.resultlayout);
        recyclerView = findViewById(R.id.datarecycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.addbtn).setOnClickListener(v -> add());
        btn_submit.setOnClickListener(v -> confirm());
    }

    /** The spinners' rows: the items of the given string arrays, one after the other. */
    ArrayAdapter<String> list(int... arrays) {
        // Concatenates the arrays in argument order. list(Singlepatti, Doublepatti, Triplepatti)
        // yields every single patti, then every double patti, then every triple patti.
        List<String> items = new ArrayList<>();
        for (int array : arrays) {
            for (String item : getResources().getStringArray(array)) items.add(item);
        }
        return new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so a logout made elsewhere sends the user to the splash screen
        // when they return here.
        if (!new SessionManager(this).isLoggedIn()) {
            startActivity(new Intent(this, SplashActivity.class));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    void add() {
        String points = inputtxt.getText().toString();
        // The empty check comes first so that parseInt never sees "". After it, "3" is refused as
        // below 5, and "10" becomes a row.
        if (points.equals("")) {
            Config.toasty(this, "Please Select Points! | कृपया अंक चुनें!");
        } else if (Integer.parseInt(points) < 5) {
            Config.toasty(this, "Minimum Biding amount is 5 | न्यूनतम बोली राशि 5 है");
        } else {
            Biding_Model model = new Biding_Model();
            model.setDigits(digit());
            model.setDates(selectedDate);
            model.setTypeName(typeName());
            model.setPoints(points);
            bidlist.add(model);
            inputtxt.setText("");
            // Passes the new sum rather than adding to the field here. With a total of 20 and a
            // new row of 10, tottals receives 30 and 2 rows if that was the second row.
            tottals(total + Integer.parseInt(points), bidlist.size());
            llayout_bidlist.setVisibility(View.VISIBLE);
            resultlayout.setVisibility(View.VISIBLE);
            btn_submit.setVisibility(View.VISIBLE);
        }
    }

    /** Shows the count and total of the rows; BidAdapter calls it after a delete. */
    public void tottals(int total, int bids) {
        bid.setText(getResources().getString(R.string.bids) + " " + bids);
        point.setText(getResources().getString(R.string.pnt) + " " + total);
        this.total = total;
        // A new adapter is built on every call instead of notifying the old one, so the adapter
        // always carries the current total.
        recyclerView.setAdapter(new BidAdapter(this, bidlist, total));
        // Zero rows hides the list, the totals bar and Submit. Only add makes them visible again.
        if (bids == 0) {
            llayout_bidlist.setVisibility(View.GONE);
            resultlayout.setVisibility(View.GONE);
            btn_submit.setVisibility(View.GONE);
        }
    }

    void confirm() {
        // Checked before the dialog, so an offline user never reaches submit.
        if (!Config.hasInternet(this)) {
            Config.toasty(this, "Check your network connection. | अपना नेटवर्क कनेक्शन जांचें।");
            return;
        }
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Alert!")
                .setContentText("Are you sure want to submit?")
                .setCancelText("Cancel")
                .setConfirmText("Yes")
                .showCancelButton(true)
                .setConfirmClickListener(dialog -> {
                    // The confirmation is closed first so that it is not left behind the progress
                    // dialog.
                    dialog.cancel();
                    submit();
                })
                .show();
    }

    /** Sends the rows; Submit is off while the call runs and usable again after a refusal. */
    void submit() {
        // Made non-cancelable so that Back cannot hide the spinner while the request is still
        // pending.
        progressDialog.setCancelable(false);
        progressDialog.show();
        LoginOutputModel login = new SessionManager(this).getLoginDetails();
        BiddingInputModel model = new BiddingInputModel();
        model.setApiAccessToken(login.getApiAccessToken());
        model.setUserId(login.getId());
        model.setDigitType(digitType());
        model.setDate(selectedDate);
        model.setGameId(gameId());
        // Reuses the total kept by tottals instead of summing the rows again.
        model.setTotalPoint(total + "");
        List<Bid> bids = new ArrayList<>();
        // Only the digit and points of each row are sent; the row's date and type label stay on
        // screen.
        for (Biding_Model row : bidlist) {
            Bid bid = new Bid();
            bid.setDigit(row.getDigits());
            bid.setPoint(row.getPoints());
            bids.add(bid);
        }
        model.setBids(bids);
        // Disabled so that a second tap cannot post the same rows twice while the call runs.
        btn_submit.setEnabled(false);
        RetrofitClientInstance.getClient().create(APIInterface.class).submitBid(model).enqueue(new Callback<BiddingOutputModel>() {
            @Override
            public void onResponse(Call<BiddingOutputModel> call, Response<BiddingOutputModel> response) {
                progressDialog.dismiss();
                btn_submit.setEnabled(true);
                BiddingOutputModel body = response.body();
                // Retrofit gives a null body for a non-2xx HTTP reply or an empty response.
                if (body == null) {
                    Config.toastyerror(ChoiceBidActivity.this, "No Response From Server....Contact Admin");
                    return;
                }
                // A 200 in the body means the bids were accepted. Any other value shows the
                // server's message and keeps the rows for a retry.
                if (body.getStatus() != 200) {
                    Config.toastyerror(ChoiceBidActivity.this, body.getMsg());
                    return;
                }
                // The list is cleared before tottals(0, 0), so the rebuilt adapter is empty and
                // the zero-row branch hides the list.
                bidlist.clear();
                tottals(0, 0);
                SweetAlertDialog done = new SweetAlertDialog(ChoiceBidActivity.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                        .setTitleText("Good Luck!")
                        .setContentText("Your Bid is Successfully Submitted!")
                        .setCustomImage(R.drawable.custom_img)
                        .setConfirmClickListener(dialog -> finish());
                // Not cancelable, so it can only close through its button or the timed finish.
                done.setCancelable(false);
                done.show();
                // As on the first five screens, the dialog closes the screen after 3 seconds.
                new Handler().postDelayed(() -> finish(), 3000);
            }

            @Override
            public void onFailure(Call<BiddingOutputModel> call, Throwable t) {
                // Covers no connection and a reply that could not be parsed; the rows are kept in
                // both cases.
                progressDialog.dismiss();
                Config.toastyerror(ChoiceBidActivity.this, "Check your network connection. | अपना नेटवर्क कनेक्शन जांचें।");
                btn_submit.setEnabled(true);
            }
        });
    }
}
