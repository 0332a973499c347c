/*
 * Collects a list of double patti bids and sends them as one request. The user picks an entry from
 * the Doublepatti string array and types points. The add button appends a Biding_Model to bidlist,
 * adds its points to total, and calls tottals to redraw the counters and list. The submit button
 * asks for confirmation, then SubmitBidAPI sends the game id from the "game_type" extra,
 * selectedDate and each digit/point pair through Retrofit, and the screen finishes on status 200.
 * A ten-minute CountDownTimer, restarted on every user interaction, flags session expiry, and the
 * date and type dialogs report back through the listener callbacks.
 */
package com.privinex.app.Views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.privinex.app.InputOutputModel.Biding_Model;
import com.privinex.app.InputOutputModel.DatebyLottery.Date;
import com.privinex.app.InputOutputModel.Datelist;
import com.privinex.app.InputOutputModel.Tbean;
import com.privinex.app.InputOutputModel.input_model.Bid;
import com.privinex.app.InputOutputModel.input_model.BiddingInputModel;
import com.privinex.app.InputOutputModel.output_model.BiddingOutputModel;
import com.privinex.app.InputOutputModel.output_model.Record;
import com.privinex.app.R;
import com.privinex.app.RecyclerAdapter.BidAdapter;
import com.privinex.app.Utilities.APIInterface;
import com.privinex.app.Utilities.Config;
import com.privinex.app.Utilities.ProgressDialog;
import com.privinex.app.Utilities.RetrofitClientInstance;
import com.privinex.app.Utilities.SessionManager;
import com.privinex.app.Views.Popups.DateListDialogDetails;
import com.privinex.app.Views.Popups.TypeDialogDetails;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both dialog listener interfaces; the two onDialogAction overloads are told apart only
 * by their first parameter type, a date list or a Tbean.
 */
public class DoublePattiActivity extends AppCompatActivity implements DateListDialogDetails.DateListDialogListener, TypeDialogDetails.TypeDialogListener {

    SessionManager sessionManager;
    BidAdapter adapter;
    SearchableSpinner digitspin;
    TextInputEditText inputtxt;
    Button addbtn;
    Button btn_submit;
    private TextView bidDate;
    /**
     * Set to true only by the timer's onFinish and not cleared by startSession, so once set, every
     * later interaction shows the expiry popup again.
     */
    boolean isExpired;
    RecyclerView recyclerView;
    Toolbar toolbar;
    /**
     * Bid date as year-month-day text; initDateType sets it to today and the date dialog callback
     * replaces it.
     */
    private String selectedDate = "";
    /**
     * Bids queued on the device; the shown code empties it only after a status-200 submit
     * response.
     */
    List<Biding_Model> bidlist = new ArrayList<>();
    TextView tbltxt;
    LinearLayout llayout_bidlist;
    LinearLayout resultlayout;
    private TextView bid;
    private TextView point;
    String userId;
    String walletbalance;
    /**
     * Running sum of the points of all queued bids, sent as the request total; adding bids of 10
     * and then 25 points leaves 35.
     */
    Integer total = 0;
    APIInterface apiInterface;
    ProgressDialog progressDialog;
    private CountDownTimer countdown;
    Record mData;
    private String selectedType = "";
    /**
     * Has no initializer, so it stays null until the type dialog callback sets it, and a new date
     * resets it to an empty string.
     */
    String lottery_id;
    Tbean tbean;
    private Date userList;

    /**
     * Sent as the digit type of every submit request.
     */
    public static final String GAME_TYPE = "double_patti";
    List<Datelist> datelist;

    /**
     * Builds the session-expired popup from its own layout; touching outside and the back key
     * cannot dismiss it.
     */
    public void popupShow() {
        final Dialog dialog = new Dialog(DoublePattiActivity.this);
        dialog.setContentView(R.layout.session_expire_popup);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Button dialogButton = dialog.findViewById(R.id.btnclose);

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        Display display = getWindowManager().getDefaultDisplay();
        // The popup takes 85% of the default display width; a 1080 px wide display gives 918 px.
        int width = (int) (display.getWidth() * 0.85);
        wlp.width = width;

        window.setAttributes(wlp);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so its onTick and onFinish no longer run after the activity is
        // destroyed.
        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }
    }

    @Override
    public void onUserInteraction() {

        super.onUserInteraction();

        // The popup appears on the first interaction after the ten minutes run out, and the timer
        // is restarted right after.
        if (isExpired) {
            popupShow();
        }
// Any interaction restarts the session timer.
        startSession();

    }

    /**
     * Cancels any running timer before creating a new one, so only one countdown is live at a
     * time.
     */
    private void startSession() {

        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }

        // 600000 ms is ten minutes, ticking once per second.
        countdown = new CountDownTimer(600000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
// millisUntilFinished is the number of milliseconds remaining until the
// timer finishes.
                Log.w("session Time", "Remain : " + millisUntilFinished / 1000 + " Seconds");
            }

            @Override
            public void onFinish() {
// This code is called when the timer finishes.
                isExpired = true;

            }
        }.start();

    }

    /**
     * On API 21 and above, the window draws behind transparent status and navigation bars, so the
     * header drawable set as the window background shows through them.
     */
    public static void setStatusBarGradiant(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.background_header);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // sessionManager is created in initToolbar during onCreate, so it exists by the time
        // onResume runs; this activity is not finished here and stays under the splash screen.
        if (!sessionManager.isLoggedIn()) {
            Intent intent = new Intent(DoublePattiActivity.this, SplashActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarGradiant(DoublePattiActivity.this);
        setContentView(R.layout.activity_double_patti);
        startSession();
        initToolbar();
        // The "game_type" extra must be present, or getType throws; its type seeds selectedType,
        // and SubmitBidAPI reads its id again.
        com.privinex.app.InputOutputModel.output_model.gametype.Record gameType = (com.privinex.app.InputOutputModel.output_model.gametype.Record) getIntent().getSerializableExtra("game_type");
        selectedType = gameType.getType();

        progressDialog = new ProgressDialog(this, R.style.AlertDialogCustom);
        apiInterface = RetrofitClientInstance.getClient().create(APIInterface.class);

        // Runs after initToolbar, so the title it sets replaces the plain "Double Patti" text set
        // there.
        initDateType();


        // digitspin is bound in initToolbar, so this line depends on initToolbar having run first.
        digitspin.setTitle("Double patti");
        // Both overrides restyle the adapter's TextView rows: left-aligned, vertically centred,
        // 18sp and black in the closed spinner, and 20sp in the open list.
        ArrayAdapter digitAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.Doublepatti)) {
            public View getView(int position, View convertView, ViewGroup parent) {

                View v = super.getView(position, convertView, parent);
                ((TextView) v).setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                ((TextView) v).setWidth(20);
                ((TextView) v).setTextSize(18.0f);
                ((TextView) v).setTextColor(Color.BLACK);

                return v;
            }


            public View getDropDownView(int position, View convertView, ViewGroup parent) {

                View v = super.getDropDownView(position, convertView, parent);
                ((TextView) v).setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                ((TextView) v).setTextSize(20.0f);
                ((TextView) v).setWidth(20);
                return v;

            }
        };

        digitspin.setAdapter(digitAdapter);

        findViewById(R.id.addbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Config.hasInternet(getApplicationContext())) {

                    // The empty check comes first so parseInt never gets an empty string; "3" is
                    // refused with the minimum toast and "10" is accepted.
                    if (inputtxt.getText().toString().equals("")) {
                        Config.toasty(DoublePattiActivity.this, "Please Select Points! | कृपया अंक चुनें!");
                    } else if (Integer.parseInt(inputtxt.getText().toString()) < 5) {
                        Config.toasty(DoublePattiActivity.this, "Minimum Biding amount is | 5 न्यूनतम बोली राशि 5 है ");
                    } else {
                        Biding_Model bidingModel = new Biding_Model();
                        Random rand = new Random();

                        // nextInt(101) gives an id from 0 to 100 inclusive.
                        int randomNum = rand.nextInt((100) + 1);

                        bidingModel.setId(String.valueOf(randomNum));
                        bidingModel.setDigits(digitspin.getSelectedItem().toString());
                        bidingModel.setDates(selectedDate);
                        // Stores the current dialog choice, so a bid added before any type is
                        // picked carries a null lottery_id.
                        bidingModel.setType(lottery_id);
                        bidingModel.setTypeName(selectedType);
                        bidingModel.setPoints(inputtxt.getText().toString());


                        // Adds this bid's points to the running sum; a total of 10 plus "25" gives
                        // 35.
                        total = total + Integer.valueOf(bidingModel.getPoints());
                        bidlist.add(bidingModel);
                        inputtxt.setText("");
                        if (view != null) {
                            // Hides the soft keyboard using the tapped button's window token.
                            InputMethodManager inputMethodManager = (InputMethodManager) DoublePattiActivity.this.getSystemService(Activity.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                        // Redraws the bid count, point sum and list with the grown bidlist.
                        tottals(total, bidlist.size());
                        // The list has just gained an entry here, so the three sections are shown;
                        // tottals hides them only when the size is zero.
                        if (bidlist.size() > 0) {
                            llayout_bidlist.setVisibility(View.VISIBLE);
                            resultlayout.setVisibility(View.VISIBLE);
                            btn_submit.setVisibility(View.VISIBLE);
                        }

                    }

                } else {
                    Config.toasty(DoublePattiActivity.this, "Check your network connection.");
                }

            }
        });

        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("Bidsize", "" + bidlist.size());
                // An empty list shows a toast and opens no dialog.
                if (bidlist.size() > 0) {
                    if (Config.hasInternet(getApplicationContext())) {
                        SweetAlertDialog pDialog = new SweetAlertDialog(DoublePattiActivity.this, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("Alert!")
                                .setContentText("Are you sure want to submit?")
                                .setCancelText("Cancel")
                                .setConfirmText("Yes")
                                .showCancelButton(true)
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        // The progress dialog cannot be cancelled, so it stays up
                                        // until one of the Retrofit callbacks dismisses it.
                                        progressDialog.setCancelable(false);
                                        progressDialog.show();
                                        SubmitBidAPI();
                                        sweetAlertDialog.cancel();
                                    }
                                })
                                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.cancel();
                                    }
                                });
                        pDialog.show();

                    } else {
                        Config.toasty(DoublePattiActivity.this, "Check your network connection.");
                    }
                } else {
                    Config.toasty(DoublePattiActivity.this, "Please Add Bid !!!");

                }
            }
        });


    }


    /**
     * Besides setting up the toolbar, binds most of the views, creates sessionManager and reads
     * the user id and wallet balance; onCreate and onResume use these fields afterwards.
     */
    void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorWhite));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setTitle("Double patti");

        TextView mTitle = findViewById(R.id.title);

        mTitle.setText("Double Patti");


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        digitspin = findViewById(R.id.digit);
        tbltxt = findViewById(R.id.tabletxt);
        digitspin = findViewById(R.id.digit);
        tbltxt = findViewById(R.id.tabletxt);
        inputtxt = findViewById(R.id.pointtxt);

        sessionManager = new SessionManager(DoublePattiActivity.this);
        HashMap<String, String> user = sessionManager.getUserDetails();
        userId = user.get("id");
        walletbalance = user.get("walletbalance");
        addbtn = findViewById(R.id.addbtn);
        btn_submit = findViewById(R.id.submit);
        bid = findViewById(R.id.bids);
        point = findViewById(R.id.point);
        recyclerView = findViewById(R.id.datarecycler);
        recyclerView.setHasFixedSize(false);

        // A vertical list with dividers drawn in the same orientation as the layout manager.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(DoublePattiActivity.this.getApplicationContext());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                mLayoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        llayout_bidlist = findViewById(R.id.llayout_bidlist);
        resultlayout = findViewById(R.id.resultlayout);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Needs the "data" extra to be a Record, since its name is read at once for the title and
     * later for the type dialog.
     */
    private void initDateType() {
        // title from the selected lottery and today's date as default bid date
        mData = (Record)
                getIntent().getSerializableExtra("data");

        bidDate = findViewById(R.id.bidDate);
        TextView title = findViewById(R.id.title);
        title.setText(mData.getName() + " - Double Patti");
        title.setSelected(true);

        // Formats today's date with the default locale as four-digit year, month and day separated
        // by hyphens.
        selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        bidDate.setText(selectedDate);

    }


    private void openDateDialog() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Removes any dialog already tagged "dialogD" in the same transaction, so only one copy is
        // shown.
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialogD");
        if (prev != null) {
            ft.remove(prev);
        }
        // The transaction goes on the back stack, so the back key removes the dialog.
        ft.addToBackStack(DateListDialogDetails.class.getName());

        // Create and show the dialog.
        DateListDialogDetails newFragment = new DateListDialogDetails(datelist, this);
        newFragment.show(ft, "dialogD");
    }

    /**
     * Same pattern as openDateDialog, but for the type dialog tagged "dialogT", built from a Tbean
     * and the lottery name.
     */
    private void openTypeDialog(Tbean tbean) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialogT");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(DateListDialogDetails.class.getName());

        // Create and show the dialog.
        TypeDialogDetails newFragment = new TypeDialogDetails(tbean, this, mData.getName());
        newFragment.show(ft, "dialogT");
    }


    @Override
    public void onDialogAction(List<Datelist> datelists, int position) {

        // Keeps the returned list so a later openDateDialog shows it again.
        datelist = datelists;

        // Takes the first entry flagged as selected. If none is flagged, the date, type and
        // lottery id stay as they were.
        for (int i = 0; i < datelist.size(); i++) {

            if (datelist.get(i).isSelected()) {
                selectedDate = datelist.get(i).getDate();
                bidDate.setText(selectedDate);
                // Clearing type and lottery id means a type must be picked again for the new date.
                selectedType = "";
                lottery_id = "";
                break;
            }
        }
    }

    @Override
    public void onDialogAction(Tbean selectedTbean, int position) {

        tbean = selectedTbean;
        // Compared without case; any value other than "open" picks the close lottery id.
        if (selectedTbean.getSelectedType().equalsIgnoreCase("open")) {
            lottery_id = tbean.getOpenlotteryId();
            selectedType = "Open";
        } else {
            lottery_id = tbean.getCloselotteryId();
            selectedType = "Close";

        }

    }

    /**
     * Updates the count and point labels and stores the given total, so tottals(0, 0) also resets
     * the running sum.
     */
    public void tottals(int total, int size) {
        bid.setText(getResources().getString(R.string.bids) + " " + size);
        point.setText(getResources().getString(R.string.pnt) + " " + total);
        this.total = total;
        // Builds a new adapter on every call instead of updating the existing one.
        adapter = new BidAdapter(DoublePattiActivity.this, bidlist, total);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // An empty list hides the list, result and submit sections.
        if (size == 0) {
            llayout_bidlist.setVisibility(View.GONE);
            resultlayout.setVisibility(View.GONE);
            btn_submit.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the request from session login details and the queued bids. Each Bid carries only
     * digit and point; the per-bid date and type are not sent.
     */
    public synchronized void SubmitBidAPI() {

        com.privinex.app.InputOutputModel.output_model.gametype.Record gameType = (com.privinex.app.InputOutputModel.output_model.gametype.Record) getIntent().getSerializableExtra("game_type");

        SessionManager sessionManager = new SessionManager(DoublePattiActivity.this);
        BiddingInputModel dataModel = new BiddingInputModel();
        dataModel.setApiAccessToken(sessionManager.getLoginDetails().getApiAccessToken());
        dataModel.setUserId(sessionManager.getLoginDetails().getId());
        dataModel.setDigitType(GAME_TYPE);
        dataModel.setGameId(gameType.getId());
        dataModel.setDate(selectedDate);
        // Sent as text; a total of 35 becomes "35".
        dataModel.setTotalPoint("" + total);

        List<Bid> bids = new ArrayList<>();
        for (Biding_Model bidingModel : bidlist) {
            Bid bid = new Bid();
            bid.setDigit(bidingModel.getDigits());
            bid.setPoint(bidingModel.getPoints());
            bids.add(bid);
        }
        dataModel.setBids(bids);
        // Submit stays disabled from here until the request fails or is refused. On a status-200
        // response the screen finishes, so it is never re-enabled on that path.
        btn_submit.setEnabled(false);

        Call<BiddingOutputModel> call = apiInterface.submitBid(dataModel);
        // The getObj array is only written to the log and is not part of the request.
        Log.e("object", getObj().toString());

        // Retrofit on Android delivers these callbacks on the main thread, so they update views
        // directly.
        call.enqueue(new Callback<BiddingOutputModel>() {
            @Override
            public void onResponse(Call<BiddingOutputModel> call, final Response<BiddingOutputModel> response) {
                BiddingOutputModel biddingResponse = response.body();

                progressDialog.dismiss();
                // Retrofit leaves the body null for non-success HTTP codes as well as for an empty
                // body.
                if (biddingResponse == null) {
                    Config.toastyerror(DoublePattiActivity.this, "No Response From Server....Contact Admin");
                    btn_submit.setEnabled(true);
                    return;
                }

                // Only status 200 counts as success. The list is cleared and tottals(0, 0) resets
                // the total before the success dialog.
                if (biddingResponse.getStatus() == 200) {
                    bidlist.clear();
                    tottals(0, 0);

                    llayout_bidlist.setVisibility(View.GONE);
                    resultlayout.setVisibility(View.GONE);
                    btn_submit.setVisibility(View.GONE);

                    SweetAlertDialog pDialog = new SweetAlertDialog(DoublePattiActivity.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                    pDialog.setTitleText("Good Luck!")
                            .setContentText("Your Bid is Successfully Submitted!")
                            .setCustomImage(R.drawable.custom_img)
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();
                                    // Tapping confirm closes the dialog and finishes the screen.
                                    finish();
                                }
                            })
                            .setCanceledOnTouchOutside(false);
                    pDialog.setCancelable(false);
                    pDialog.show();
                    // The Handler is created on the main thread, so the delayed close runs there
                    // after 3000 ms even if confirm is never tapped.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pDialog.dismissWithAnimation();
                            finish();
                        }
                    }, 3000);

                } else {
                    // Any other status shows the server's message and keeps the list, so the same
                    // bids can be submitted again.
                    Config.toastyerror(DoublePattiActivity.this, biddingResponse.getMsg());
                    btn_submit.setEnabled(true);

                }

            }

            @Override
            public void onFailure(Call<BiddingOutputModel> call, Throwable t) {

                // Network or parsing failure: the progress dialog is closed and submit is enabled
                // again, with the list kept.
                progressDialog.dismiss();
                Config.toastyerror(DoublePattiActivity.this, "Check your network connection.");
                call.cancel();
                btn_submit.setEnabled(true);
            }
        });
    }

    /**
     * Builds a JSON array with one object per queued bid, holding its date, type, user id, a fixed
     * lottery_type, digit and point; an empty list yields an empty array.
     */
    private JSONArray getObj() {
        JSONArray jsonArr = null;

        try {
            if (bidlist.size() >= 0) {
                jsonArr = new JSONArray();
                for (Biding_Model bidingModel : bidlist) {
                    JSONObject jsonObj = new JSONObject();
                    jsonObj.put("selectdate", bidingModel.getDates());
                    jsonObj.put("lottery_name", bidingModel.getType());
                    jsonObj.put("userid", userId);
                    jsonObj.put("lottery_type", "Double_patti");
                    jsonObj.put("digit", bidingModel.getDigits());
                    jsonObj.put("point", bidingModel.getPoints());
                    jsonArr.put(jsonObj);
                }
            } else {
                Config.toasty(DoublePattiActivity.this, "Select Any Bid First !!!");
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        return jsonArr;
    }

    /**
     * Listener callback that opens the date list dialog.
     */
    @Override
    public void onOkClick() {
        openDateDialog();
    }
}
