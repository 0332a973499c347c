/*
 * Lets the user build a list of Jodi bids, each a digit pair picked from a searchable spinner plus
 * a points amount, and submit them together in one request. onCreate sets up the window, toolbar,
 * views and today's date. The Add handler appends a Biding_Model to bidlist and adds its points to
 * total, and tottals redraws the list and its summary. Submit asks for confirmation and then calls
 * SubmitBidAPI. The date and type dialog callbacks change selectedDate, lottery_id and
 * selectedType. A 10 minute inactivity timer, restarted on each touch, sets isExpired, and any
 * touch after that shows the session popup.
 */
package com.privinex.app.Views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import com.privinex.app.InputOutputModel.BidType.LotteryList;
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
 * Registered as the listener for both the date list dialog and the type dialog, so each dialog
 * reports its choice back through one of the two onDialogAction overloads.
 */
public class JodiActivity extends AppCompatActivity implements DateListDialogDetails.DateListDialogListener,
        TypeDialogDetails.TypeDialogListener {

    SearchableSpinner digitspin;
    private TextView bidDate;
    /**
     * Date the bids are placed for, in yyyy-MM-dd form; it starts as today and is replaced when
     * the date dialog reports a selected entry.
     */
    private String selectedDate = "";
    private List<LotteryList> typelist = new ArrayList<>();
    private List<String> typenamelist = new ArrayList<>();
    private List<String> typeidlist = new ArrayList<>();
    /**
     * Set from the open or close lottery id by the type dialog and cleared again when a new date
     * is picked; each new bid stores it as its type.
     */
    String lottery_id = "", checkedTime;
    List<Biding_Model> bidlist = new ArrayList<>();
    /**
     * Running sum of the points in bidlist. The Add handler adds to it and tottals overwrites it,
     * so after bids of 10 and 25 it holds 35.
     */
    Integer total = 0;
    String userId, walletbalance;
    APIInterface apiInterface;
    SessionManager sessionManager;
    Button addbtn;
    TextInputEditText inputtxt;
    TextView tbltxt;
    Tbean tbean;
    Button btn_submit;
    BidAdapter adapter;
    private TextView bid, point;
    RecyclerView recyclerView;
    /**
     * Sent as the digit type of every submitted request from this screen.
     */
    public static final String GAME_TYPE = "jodi";
    LinearLayout llayout_bidlist, resultlayout;
    private String selectedType = "";
    ProgressDialog progressDialog;
    String lottyname;
    Toolbar toolbar;
    Record mData;
    private Date userList;
    List<Datelist> datelist;
    private CountDownTimer countdown;
    /**
     * Set to true only when the inactivity timer runs out; nothing in this class sets it back to
     * false.
     */
    boolean isExpired;

    public void popupShow() {
        final Dialog dialog = new Dialog(this);
        // Shown when the session has expired; it cannot be dismissed by tapping outside or
        // pressing back.
        dialog.setContentView(R.layout.session_expire_popup);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setCancelable(false);

        Button close = dialog.findViewById(R.id.btnclose);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        Display display = getWindowManager().getDefaultDisplay();

        wlp.width = (int) (display.getWidth() * 0.85); //set width to 85% of total width of screen
        window.setAttributes(wlp);
        dialog.show();
    }

    //  Timer
    @Override
    protected void onDestroy() {
        // Cancels the inactivity timer so that it does not keep ticking and setting isExpired
        // after the screen is gone.
        super.onDestroy();
        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Once the timer has expired, every later touch opens the popup again, because isExpired
        // stays true; the timer is restarted after the check either way.
        if (isExpired) {
            popupShow();
        }
        startSession();

    }

    // Restarts the 10 minute inactivity timer
    private void startSession() {
        // Any running timer is cancelled first, so only one countdown exists and each touch
        // restarts the full period.
        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }

        // 600000 ms is 10 minutes, ticking once a second; each tick only logs the seconds that
        // remain.
        countdown = new CountDownTimer(600000, 1000) {
            public void onTick(long millisUntilFinished) {
                Log.w("session Time", "Remain : " + millisUntilFinished / 1000 + " Seconds");
            }

            public void onFinish() {
                isExpired = true;
            }

        }.start();

    }

    public static void setStatusBarGradiant(Activity activity) {
        // Applies only on Lollipop and later: the status and navigation bars turn transparent and
        // the header drawable becomes the window background, so it shows behind them.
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
        // Starts the splash screen when the session is no longer logged in; this activity is not
        // finished here.
        if (!sessionManager.isLoggedIn()) {

            startActivity(new Intent(JodiActivity.this, SplashActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarGradiant(JodiActivity.this);
        setContentView(R.layout.activity_jodi);
        // The inactivity timer starts as soon as the layout is set, before any user touch.
        startSession();
        // initToolbar must run before digitspin is used below, because it is the method that looks
        // up the spinner and the other views.
        initToolbar();
        progressDialog = new ProgressDialog(JodiActivity.this, R.style.AlertDialogCustom);
        apiInterface = RetrofitClientInstance.getClient().create(APIInterface.class);
        initDateType();
        digitspin.setTitle("Jodi");
        // The game_type extra supplies the initial type name for each bid; SubmitBidAPI reads the
        // same extra again to get the game id.
        com.privinex.app.InputOutputModel.output_model.gametype.Record record =
                (com.privinex.app.InputOutputModel.output_model.gametype.Record) getIntent().getSerializableExtra("game_type");
        selectedType = record.getType();
        // Lists the entries of the Jodi string array. The closed spinner shows them in black at
        // 18sp, left aligned, and the dropdown rows use 20sp.
        ArrayAdapter<String> digitAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.Jodi)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;

                tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                tv.setWidth(20);
                tv.setTextSize(18f);
                tv.setTextColor(Color.BLACK);

                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;

                tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                tv.setTextSize(20f);
                tv.setWidth(20);

                return view;
            }
        };

        digitspin.setAdapter(digitAdapter);
        findViewById(R.id.addbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputtxt.getText().toString().equals("")) {
                    Config.toasty(JodiActivity.this, "Please Select Points! | कृपया अंक चुनें!");
                } else if (Integer.parseInt(inputtxt.getText().toString()) < 5) {
                    Config.toasty(JodiActivity.this, "Minimum Biding amount is 5 | न्यूनतम बोली राशि 5 है");
                }
            }
        });

        // Builds one bid from the selected digit pair, the chosen date and type, and the typed
        // points. It requires a network connection, a points entry and at least 5 points.
        findViewById(R.id.addbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Config.hasInternet(getApplicationContext())) {
                    if (inputtxt.getText().toString().equals("")) {

                        Config.toasty(JodiActivity.this, "Please Select Points! | कृपया अंक चुनें!");


                    } else if (Integer.parseInt(inputtxt.getText().toString()) < 5) {
                        Config.toasty(JodiActivity.this, "Minimum Biding amount is 5 | न्यूनतम बोली राशि 5 है");
                    } else {
                        Biding_Model bidingModel = new Biding_Model();
                        // The id is a random number from 0 to 100 inclusive, so two bids in the
                        // list can share an id.
                        bidingModel.setId("" + (new Random().nextInt(101)));
                        bidingModel.setDigits(digitspin.getSelectedItem().toString());
                        bidingModel.setDates(selectedDate);
                        bidingModel.setType(lottery_id);
                        bidingModel.setTypeName(selectedType);
                        bidingModel.setPoints(inputtxt.getText().toString());
                        // The points are added to the running total before the bid joins the list,
                        // so total and bidlist stay in step. For example, 10 then 25 gives 35
                        // points over 2 bids.
                        total = total + Integer.valueOf(bidingModel.getPoints());
                        bidlist.add(bidingModel);
                        // The points box is cleared and the keyboard hidden so that the next bid
                        // can be typed straight away.
                        inputtxt.setText("");
                        if (view != null) {
                            InputMethodManager inputManager = (InputMethodManager) JodiActivity.this.getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                        // Refreshes the bid and point labels and rebinds the list with the new
                        // entry.
                        tottals(total, bidlist.size());
                        // Once the list holds a bid, the list, the totals row and Submit are
                        // shown; tottals hides them again when the count drops to zero.
                        if (bidlist.size() > 0) {
                            llayout_bidlist.setVisibility(View.VISIBLE);
                            resultlayout.setVisibility(View.VISIBLE);
                            btn_submit.setVisibility(View.VISIBLE);
                        }

                    }


                } else {
                    Config.toasty(JodiActivity.this, "Check your network connection. | अपना नेटवर्क कनेक्शन जांचें।");
                }
            }
        });


        // Submitting needs at least one bid and a connection; the confirmation dialog stands
        // between the tap and the request.
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("Bidsize", bidlist.size() + "");

                if (bidlist.size() > 0) {


                    if (Config.hasInternet(getApplicationContext())) {
                        new SweetAlertDialog(JodiActivity.this, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("Alert!")
                                .setContentText("Are you sure want to submit?")
                                .setCancelText("Cancel")
                                .setConfirmText("Yes")
                                .showCancelButton(true)
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        // A progress dialog that cannot be cancelled covers the
                                        // screen until SubmitBidAPI's callback dismisses it.
                                        progressDialog.setCancelable(false);
                                        progressDialog.show();
                                        SubmitBidAPI();

                                        sDialog.cancel();
                                    }
                                })
                                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {

                                        sDialog.cancel();

                                    }
                                })

                                .show();

                    } else {
                        Config.toasty(JodiActivity.this, "Check your network connection. | Check your network connection.");
                    }

                } else {
                    Config.toasty(JodiActivity.this, "Please Add Bid | कृपया बोली जोड़ें !");

                }
            }
        });

    }

    void initToolbar() {

        // Binds the toolbar, uses the centred title view instead of the action bar title, and
        // turns on the Up arrow that onOptionsItemSelected handles.
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorWhite));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setTitle("Jodi");

        TextView textView = findViewById(R.id.title);
        textView.setText("Jodi");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        digitspin = findViewById(R.id.digit);
        tbltxt = findViewById(R.id.tabletxt);
        digitspin = findViewById(R.id.digit);
        tbltxt = findViewById(R.id.tabletxt);
        inputtxt = findViewById(R.id.pointtxt);
        sessionManager = new SessionManager(JodiActivity.this);
        // The user id and wallet balance are read once from the stored session map under the keys
        // id and walletbalance.
        HashMap<String, String> user = sessionManager.getUserDetails();
        userId = user.get("id");
        walletbalance = user.get("walletbalance");
        addbtn = findViewById(R.id.addbtn);
        btn_submit = findViewById(R.id.submit);
        bid = findViewById(R.id.bids);
        point = findViewById(R.id.point);
        recyclerView = findViewById(R.id.datarecycler);

        // The list grows with each bid, so it is not given a fixed size. A vertical linear layout
        // with dividers shows one row per bid.
        recyclerView.setHasFixedSize(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());

        DividerItemDecoration itemDecor = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
        recyclerView.addItemDecoration(itemDecor);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        llayout_bidlist = findViewById(R.id.llayout_bidlist);
        resultlayout = findViewById(R.id.resultlayout);
    }

    private void initDateType() {

        // The data extra supplies the name shown in the title and passed to the type dialog.
        mData = (Record) getIntent().getSerializableExtra("data");

        bidDate = findViewById(R.id.bidDate);
        TextView textView = findViewById(R.id.title);
        textView.setText(mData.getName() + " - Jodi");
        textView.setSelected(true);
        // Today's date in the device's default time zone, in the same yyyy-MM-dd form the request
        // sends.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        selectedDate = date;
        bidDate.setText(date);

    }


    private void openDateDialog() {
        // Any date dialog already tagged dialogD is removed in the same transaction, so only one
        // copy is shown, and the transaction goes on the back stack.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialogD");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(DateListDialogDetails.class.getName());
        // Passes the date list kept from the last date dialog callback; this class assigns
        // datelist only in that callback.
        DateListDialogDetails dialog = new DateListDialogDetails(datelist, JodiActivity.this);
        dialog.show(ft, "dialogD");
    }

    private void openTypeDialog(Tbean tbean) {
        // Works like openDateDialog, using the dialogT tag and passing the current Tbean and the
        // name from the data extra.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialogT");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(DateListDialogDetails.class.getName());
        TypeDialogDetails dialog = new TypeDialogDetails(tbean, JodiActivity.this, mData.getName());
        dialog.show(ft, "dialogT");
    }


    @Override
    public void onDialogAction(List<Datelist> lotteryDateTime, int position) {
        // Keeps the dialog's list so the next date dialog opens with the same entries and
        // selection state.
        datelist = lotteryDateTime;
        for (int i = 0; i < datelist.size(); i++) {
            // Takes the first entry marked selected. If none is marked, the date and type stay as
            // they were.
            if (datelist.get(i).isSelected()) {
                selectedDate = datelist.get(i).getDate();
                bidDate.setText(selectedDate);
                // A new date clears the chosen type and lottery id, so a type has to be picked
                // again for that date.
                selectedType = "";
                lottery_id = "";
                break;
            }
        }
    }

    @Override
    public void onDialogAction(Tbean tbean, int position) {
        this.tbean = tbean;
        // The comparison ignores case, so open, Open and OPEN all pick the open lottery id; any
        // other value picks the close lottery id.
        if (tbean.getSelectedType().equalsIgnoreCase("open")) {
            lottery_id = this.tbean.getOpenlotteryId();
            selectedType = "Open";
        } else {
            lottery_id = this.tbean.getCloselotteryId();
            selectedType = "Close";
        }
    }

    public void tottals(int total, int bids) {
        // Shows the bid count and the total after the bids and pnt string labels, such as the
        // label, a space and then 2 or 35.
        bid.setText(getResources().getString(R.string.bids) + " " + bids);
        point.setText(getResources().getString(R.string.pnt) + " " + total);
        this.total = total;
        // A new adapter is built on each call with the same bidlist and the passed total, rather
        // than updating the existing adapter.
        adapter = new BidAdapter(JodiActivity.this, bidlist, total);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // A count of zero hides the list, the totals row and Submit; after submitting, the success
        // path calls tottals(0, 0) to reach this.
        if (bids == 0) {
            llayout_bidlist.setVisibility(View.GONE);
            resultlayout.setVisibility(View.GONE);
            btn_submit.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the Up arrow is handled here, and it closes the screen; every other item goes to
        // the superclass.
        if (id != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    /**
     * Builds the request from the current bids and the date in force and sends it once; the submit
     * button stays disabled until the call fails or is refused, and on success the screen closes.
     */
    public synchronized void SubmitBidAPI() {

        // Read again from the launch intent so that its id becomes the game id of the request.
        com.privinex.app.InputOutputModel.output_model.gametype.Record record =
                (com.privinex.app.InputOutputModel.output_model.gametype.Record) getIntent().getSerializableExtra("game_type");

        // Token and user id come from the stored login details, not from the userId field filled
        // in initToolbar.
        SessionManager session = new SessionManager(this);

        // API input model
        BiddingInputModel model = new BiddingInputModel();
        model.setApiAccessToken(session.getLoginDetails().getApiAccessToken());
        model.setUserId(session.getLoginDetails().getId());
        model.setDigitType(GAME_TYPE);
        model.setGameId(record.getId());
        model.setDate(selectedDate);
        // The total is sent as a string, such as 35.
        model.setTotalPoint(total + "");

        // Each request bid carries only the digit pair and points; the date and game are sent
        // once, at request level.
        List<Bid> bids = new ArrayList<>();
        // adding all bids to bid list
        for (Biding_Model bidingModel : bidlist) {
            Bid bid = new Bid();
            bid.setDigit(bidingModel.getDigits());
            bid.setPoint(bidingModel.getPoints());
            bids.add(bid);
        }
        // Set all bids to main input array object
        model.setBids(bids);

        // Disabled before the request is queued, so repeated taps cannot send the list twice while
        // the call is pending.
        btn_submit.setEnabled(false);
        Call<BiddingOutputModel> call = apiInterface.submitBid(model);
        // Logs a JSON copy of the bids built by getObj; the request itself uses model.
        Log.e("object", getObj().toString());
        call.enqueue(new Callback<BiddingOutputModel>() {
            @Override
            public void onResponse(Call<BiddingOutputModel> call, Response<BiddingOutputModel> response) {
                // A response with no body, such as an HTTP error, enables Submit again, as a
                // failed call does.
                BiddingOutputModel body = response.body();
                // Retrofit on Android delivers this callback on the main thread, so views and
                // dialogs can be updated directly here.
                progressDialog.dismiss();
                if (body == null) {
                    Config.toastyerror(JodiActivity.this, "No Response From Server....Contact Admin");
                    btn_submit.setEnabled(true);
                    return;
                }
                // Success is judged by the status field in the body, not the HTTP code; only 200
                // clears the bids.
                if (body.getStatus() == 200) {
                    // The list is cleared and tottals(0, 0) resets total to zero and hides the bid
                    // views before the success dialog appears.
                    bidlist.clear();
                    tottals(0, 0);
                    llayout_bidlist.setVisibility(View.GONE);
                    resultlayout.setVisibility(View.GONE);
                    btn_submit.setVisibility(View.GONE);

                    final SweetAlertDialog alertDialog = new SweetAlertDialog(JodiActivity.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                    alertDialog.setTitleText("Good Luck!").setContentText("Your Bid is Successfully Submitted!")
                            .setCustomImage(R.drawable.custom_img).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                            finish();
                        }
                    }).setCanceledOnTouchOutside(false);
                    // The success dialog cannot be dismissed with back or by tapping outside; it
                    // closes through its button or the timer below.
                    alertDialog.setCancelable(false);
                    alertDialog.show();

                    // After 3000 ms the dialog is dismissed and the screen closed even if the user
                    // has not tapped the button.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            alertDialog.dismissWithAnimation();

                            finish();

                        }
                    }, 3000);

                } else {

                    // The server's message is shown and Submit is enabled again; bidlist is kept,
                    // so the same bids can be sent again.
                    Config.toastyerror(JodiActivity.this, body.getMsg());
                    btn_submit.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<BiddingOutputModel> call, Throwable t) {
                // Runs when the call cannot complete, for example without a network or when the
                // response cannot be read; Submit becomes usable again.
                progressDialog.dismiss();
                Config.toastyerror(JodiActivity.this, "Check your network connection. | अपना नेटवर्क कनेक्शन जांचें।");
                call.cancel();
                btn_submit.setEnabled(true);
            }
        });

    }

    @Override
    public void onOkClick() {
        openDateDialog();
    }

    /**
     * Builds one JSON object for each bid, holding the bid's date, its lottery id under
     * lottery_name, the user id, the fixed type Jodi, the digit pair and the points. An empty list
     * gives an empty array, and the result is only logged by SubmitBidAPI.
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
                    jsonObj.put("lottery_type", "Jodi");
                    jsonObj.put("digit", bidingModel.getDigits());
                    jsonObj.put("point", bidingModel.getPoints());
                    jsonArr.put(jsonObj);
                }
            } else {
                Config.toasty(JodiActivity.this, "Select Any Bid First | कोई भी बोली पहले चुनें");
            }


        } catch (Exception e) {
            // If building an entry throws, the trace is printed and the array built so far is
            // returned.
            e.printStackTrace();
        }
        return jsonArr;
    }

}
