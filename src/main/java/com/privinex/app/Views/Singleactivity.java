/*
 * Runs the screen where a user builds and submits a list of single-digit bids. The user picks a
 * digit from a searchable spinner and enters points, and each add appends a Biding_Model to an
 * in-memory list while keeping a running point total. Submit asks for confirmation, then sends one
 * BiddingInputModel through Retrofit, and a success response clears the list and closes the
 * screen. The bid date starts as today, and the dialog callbacks can change the date and the
 * open/close lottery id. A ten-minute countdown restarts on every user interaction and marks the
 * session expired when it runs out.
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
 * Implements both dialog listener interfaces, so the two onDialogAction overloads are told apart
 * only by their first parameter type: a Datelist list or a Tbean.
 */
public class Singleactivity extends AppCompatActivity implements DateListDialogDetails.DateListDialogListener, TypeDialogDetails.TypeDialogListener{
    String userId, walletbalance;
    SessionManager sessionManager;
    APIInterface apiInterface;
    ProgressDialog progressDialog;
    TextInputEditText inputtxt;
    Button addbtn,btn_submit;
    TextView tbltxt;

    /**
     * Held as yyyy-MM-dd; initDateType sets it to today and the date dialog callback replaces it.
     */
    private String selectedDate = "";
    /**
     * Stays empty until the type callback picks an open or close lottery id; a new date selection
     * clears it again.
     */
    String lottery_id = "";

    /**
     * Pending bids shared by the add handler, tottals, SubmitBidAPI and getObj; only a status-200
     * submit response clears it.
     */
    List<Biding_Model> bidlist = new ArrayList<>();
    private TextView bid, point;
    LinearLayout llayout_bidlist,resultlayout;

    BidAdapter adapter;
    /**
     * Running sum of points in bidlist; the add handler adds to it and tottals overwrites it with
     * its argument.
     */
    Integer total = 0;
    RecyclerView recyclerView;
    SearchableSpinner digitspin;

    /**
     * Sent as the digit type of every submitted batch.
     */
    public static final String GAME_TYPE = "single";

    String lottyname;


    private DateListDialogDetails dialogDateFragment;
    private TypeDialogDetails dialogTypeFragment;
    List<Datelist> datelist;
    Tbean tbean;
    String temp_storedate;

    private Date userList;

    private TextView bidDate;
    /**
     * Only the timer's onFinish sets this; nothing in this class sets it back to false, so once
     * true every later interaction shows the popup.
     */
    boolean isExpired;
    private String selectedType = "";
    /**
     * At most one live timer: startSession cancels the previous one before creating the next.
     */
    private CountDownTimer countdown;

    Record mData;

    Toolbar toolbar;

    /**
     * Shows a dialog that neither the back key nor an outside touch can close, sized to a share of
     * the display width.
     */
    public void popupShow() {
        final Dialog dialog = new Dialog(Singleactivity.this);
        dialog.setContentView(R.layout.session_expire_popup);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        final Button closeButton = (Button) dialog.findViewById(R.id.btnclose);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        Window window = dialog.getWindow();
        final Display display = getWindowManager().getDefaultDisplay();
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is 85% of the display, truncated by the cast; for example a 1080-pixel display
        // gives 918.0, so 918.
        layoutParams.width = (int) (display.getWidth() * 0.85);
        window.setAttributes(layoutParams);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the timer ticking and later setting isExpired on an activity that
        // has already been destroyed.
        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // The expiry check comes before the restart; restarting does not clear isExpired, so the
        // popup still shows on later interactions.
        if (isExpired) {
            popupShow();
        }
        startSession();
    }

    private void startSession() {

        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }

        // 600 * 1000 = 600000 ms, which is ten minutes, with a tick every second; a tick at 599500
        // ms logs 599 because the division by 1000 truncates.
        countdown = new CountDownTimer(600 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                Log.w("session Time", "Remain : " + (millisUntilFinished / 1000) + " Seconds");
            }
            public void onFinish() {
                isExpired = true;
            }
        }.start();
    }
    /**
     * Only applies on API 21 and later, where status and navigation bar colours can be set; the
     * bars go transparent so the header drawable used as window background shows behind them.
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
        // Starts the splash screen when the session is not logged in, but does not finish this
        // activity, so it stays on the back stack.
        if (!sessionManager.isLoggedIn()) {
            startActivity(new Intent(this, SplashActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initToolbar binds digitspin and the other views used below, and
        // initDateType then overwrites the title that initToolbar set.
        setStatusBarGradiant(this);
        setContentView(R.layout.singlepatti);
        progressDialog = new ProgressDialog(this, R.style.AlertDialogCustom);
        apiInterface = RetrofitClientInstance.getClient().create(APIInterface.class);
        startSession();
        initToolbar();
        initDateType();
        // The launching intent must carry a gametype Record under "game_type"; its type is the
        // initial selectedType until a dialog callback changes or clears it.
        selectedType =  ((com.privinex.app.InputOutputModel.output_model.gametype.Record)getIntent().getSerializableExtra("game_type")).getType();

        digitspin.setTitle("Single");

        // Fills the spinner from the Single string array and overrides both view methods so items
        // are left-aligned, with black text in the closed spinner.
        ArrayAdapter<String> digitAdapter = new ArrayAdapter<String>(Singleactivity.this,
                android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.Single)) {

            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                tv.setWidth(20);
                tv.setTextSize(18);
                tv.setTextColor(Color.BLACK);
                return view;
            }

            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                tv.setTextSize(20);
                tv.setWidth(20);
                return view;
            }
        };
        digitspin.setAdapter(digitAdapter);

        addbtn = findViewById(R.id.addbtn);
        addbtn.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks run in this order: network, then empty points, then a minimum of 5; for
                // example "3" is rejected and "10" is accepted.
                if (Config.hasInternet(getApplicationContext())) {

                    if (inputtxt.getText().toString().equals("")) {
                        Config.toasty(Singleactivity.this, "Please Select Points! | कृपया अंक चुनें!");

                    } else if (Integer.parseInt(inputtxt.getText().toString()) < 5) {
                        Config.toasty(Singleactivity.this, "Minimum Biding amount is 5 | न्यूनतम बोली राशि 5 है");

                    } else {
                        //digit, point, date
                        final Biding_Model bidingModel = new Biding_Model();
                        // The id is a random number from 0 to 100 inclusive.
                        bidingModel.setId(String.valueOf(new Random().nextInt(101)));
                        bidingModel.setDigits(digitspin.getSelectedItem().toString());
                        bidingModel.setDates(selectedDate);
                        // The lottery id is stored in the type field; getObj later writes it under
                        // the key lottery_name.
                        bidingModel.setType(lottery_id);//send lottery id in type key
                        bidingModel.setTypeName(selectedType);
                        bidingModel.setPoints(inputtxt.getText().toString());

                        // For example, a total of 10 plus a new bid of 25 gives 35, which tottals
                        // then receives and writes back to the field.
                        total =  (total + Integer.valueOf(bidingModel.getPoints()));
                        bidlist.add(bidingModel);
                        inputtxt.setText("");
                        // Hides the keyboard using the clicked button's window token.
                        if (view !=null){
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }

                        // Rebuilds the list adapter and updates the bid count and point labels.
                        tottals(total, bidlist.size());

                        if (bidlist.size() > 0) {

                        // Shows the bid list, the totals row and the submit button once the list
                        // holds at least one bid.
                        llayout_bidlist.setVisibility(View.VISIBLE);
                        resultlayout.setVisibility(View.VISIBLE);
                        btn_submit.setVisibility(View.VISIBLE);
                    }

                    }
                }else {
                    Config.toasty(Singleactivity.this,"Check your network connection. | अपना नेटवर्क कनेक्शन जांचें।");
                }

            }
        }));

        // An empty list only shows a toast; otherwise, after a network check, a confirmation
        // dialog guards the actual request.
        findViewById(R.id.submit).setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.i("Bidsize", ""+bidlist.size());

                if (bidlist.size() > 0) {

                    if (Config.hasInternet(getApplicationContext())) {

                        new SweetAlertDialog(Singleactivity.this, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("Alert!")
                                .setContentText("Are you sure want to submit?")
                                .setCancelText("Cancel")
                                .setConfirmText("Yes")
                                .showCancelButton(true)
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        // The progress dialog is shown before the request starts,
                                        // and every response and failure path of SubmitBidAPI
                                        // dismisses it.
                                        progressDialog.setCancelable(false);
                                        progressDialog.show();
                                        SubmitBidAPI();
                                        // The request is asynchronous, so the confirmation closes
                                        // right away while the call is still running.
                                        sweetAlertDialog.cancel();
                                    }
                                })
                                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.cancel();

                                    }
                                })
                                .show();
                    }else {
                        Config.toasty(Singleactivity.this,"Check your network connection. | अपना नेटवर्क कनेक्शन जांचें।");
                    }
                } else {
                            Config.toasty(Singleactivity.this, "Please Add Bid ! | कृपया बोली जोड़ें !!!");
                }
            }


        }));
    }

    private void initDateType() {
        // The intent must carry an output_model Record under "data"; its name becomes the title,
        // followed by " - Single".
        mData = (Record) getIntent().getSerializableExtra("data");
        bidDate = findViewById(R.id.bidDate);
        TextView title = findViewById(R.id.title);
        title.setText(mData.getName()+" - Single");
        title.setSelected(true);
        // Uses a four-digit year and two-digit month and day, taken from the device's default time
        // zone.
        selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        bidDate.setText(selectedDate);
    }
    /**
     * Removes any dialog already tagged "dialogD" in the same transaction, so only one instance
     * shows; the back stack entry lets the back key pop it.
     */
    private void openDateDialog() {
        // Create an instance of the dialog fragment and show it
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialogD");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(DateListDialogDetails.class.getName());
        // datelist is only assigned in the date callback, so the first time this runs it passes
        // null.
        dialogDateFragment = new DateListDialogDetails(datelist,this);
        dialogDateFragment.show(ft, "dialogD");
    }
    /**
     * Uses the same remove-then-show pattern as the date dialog, under the tag "dialogT", and
     * passes the game name from mData.
     */
    private void openTypeDialog(Tbean model) {
        // Create an instance of the dialog fragment and show it
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialogT");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(DateListDialogDetails.class.getName());
        dialogTypeFragment = new TypeDialogDetails(model,this,mData.getName());
        dialogTypeFragment.show(ft, "dialogT");
    }
    @Override
    public void onDialogAction(List<Datelist> _datelist, int pos) {
        datelist = _datelist;
        for (int i = 0; i < datelist.size(); i++) {
            if (datelist.get(i).isSelected()) {
                selectedDate = datelist.get(i).getDate();
                bidDate.setText(selectedDate);
                selectedType = "";
                lottery_id = "";
                break;
            }
        }
    }
    @Override
    public void onDialogAction(Tbean model, int pos) {
        tbean = model;
        // The comparison ignores case: "open" picks the open lottery id, and any other value falls
        // through to the close id.
        if (tbean.getSelectedType().equalsIgnoreCase("open")) {
            lottery_id = tbean.getOpenlotteryId();
            selectedType= "Open";
        } else {
            lottery_id = tbean.getCloselotteryId();
            selectedType = "Close";
        }

    }

    @Override
    public void onOkClick() {
        openDateDialog();
        if (dialogTypeFragment != null) {
            dialogTypeFragment.dismiss();
        }
    }

    /**
     * Writes the count and total labels, stores the total, and builds a fresh adapter on every
     * call; for example, tottals(0,0) after a successful submit resets the total and hides the bid
     * panels.
     */
    public void tottals(int total, int bids) {
        bid.setText(getResources().getString(R.string.bids) + " " + bids);
        point.setText(getResources().getString(R.string.pnt) + " " + total);
        this.total = total;
        adapter = new BidAdapter(Singleactivity.this, bidlist, total);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        if (bids == 0) {
            llayout_bidlist.setVisibility(View.GONE);
            resultlayout.setVisibility(View.GONE);
            btn_submit.setVisibility(View.GONE);
        }
    }
    /**
     * Binds most of the screen's views and reads the session, so it must run before any code that
     * uses those fields.
     */
    void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorWhite));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setTitle("Single");
        TextView title = findViewById(R.id.title);
        title.setText("Single");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        digitspin = findViewById(R.id.digit);
        tbltxt = findViewById(R.id.tabletxt);
        digitspin = findViewById(R.id.digit);
        tbltxt = findViewById(R.id.tabletxt);
        inputtxt = findViewById(R.id.pointtxt);

        sessionManager = new SessionManager(this);
        // userId comes from the "id" key of the session map and is written into every object that
        // getObj builds.
        HashMap<String, String> user = sessionManager.getUserDetails();

        userId = user.get("id");
        walletbalance = user.get("walletbalance");
        addbtn = findViewById(R.id.addbtn);
        btn_submit = findViewById(R.id.submit);

        bid = findViewById(R.id.bids);
        point = findViewById(R.id.point);
        recyclerView = findViewById(R.id.datarecycler);
        recyclerView.setHasFixedSize(false);
        // The layout manager is vertical by default, and the divider takes that same orientation.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        llayout_bidlist = findViewById(R.id.llayout_bidlist);
        resultlayout = findViewById(R.id.resultlayout);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            // The toolbar's up arrow closes the screen.
            case android.R.id.home: {
                finish();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }




    /**
     * Builds the batch from the "game_type" extra and the stored login details, then enqueues it;
     * the response is handled on the main thread by Retrofit's Android callback executor.
     */
    public synchronized void SubmitBidAPI() {

        com.privinex.app.InputOutputModel.output_model.gametype.Record gameType = ((com.privinex.app.InputOutputModel.output_model.gametype.Record)getIntent().getSerializableExtra("game_type"));

        SessionManager manager = new SessionManager(this);



        BiddingInputModel model = new BiddingInputModel();
        model.setApiAccessToken(manager.getLoginDetails().getApiAccessToken());
        model.setUserId(manager.getLoginDetails().getId());
        model.setDigitType(GAME_TYPE);
        model.setDate(selectedDate);
        model.setGameId(gameType.getId());
        model.setGameId(gameType.getId());
        // The running total is sent as a string, for example 35 becomes "35".
        model.setTotalPoint(total+"");

        List<Bid> bids = new ArrayList<>();

        // Only digit and points are copied into each Bid; the per-bid date and lottery id stay out
        // of the request, which carries the current selectedDate instead.
        for (Biding_Model bidingModel : bidlist){
            Bid  bid = new Bid();
            bid.setDigit(bidingModel.getDigits());
            bid.setPoint(bidingModel.getPoints());
            bids.add(bid);
        }


        model.setBids(bids);
        // Disabled until the call fails or is refused; on success the activity finishes instead, so
        // a second tap cannot submit the same list twice.
        btn_submit.setEnabled(false);
        Call<BiddingOutputModel> call = apiInterface.submitBid(model);

        // The JSON array from getObj is only logged, never sent.
        Log.e("object", getObj().toString());
        call.enqueue(new Callback<BiddingOutputModel>() {
            @Override
            public void onResponse(Call<BiddingOutputModel> call, Response<BiddingOutputModel> response) {

                // Only status 200 in the body counts as success; any other status shows the
                // server's message, leaves the list as it is and enables the button again.
                BiddingOutputModel biddingResponse = response.body();

                // Dismissed first so that the progress dialog closes on every branch below.
                progressDialog.dismiss();
                if (biddingResponse == null) {
                    Config.toastyerror(Singleactivity.this, "No Response From Server....Contact Admin");
                    btn_submit.setEnabled(true);
                    return;
                }
                if (biddingResponse.getStatus() == 200){

                    // Clearing the list and calling tottals(0,0) resets the count, the total and
                    // the adapter before the success dialog appears.
                    bidlist.clear();
                    tottals(0,0);
                    llayout_bidlist.setVisibility(View.GONE);
                    resultlayout.setVisibility(View.GONE);
                    btn_submit.setVisibility(View.GONE);
                    SweetAlertDialog pDialog = new SweetAlertDialog(Singleactivity.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                    pDialog
                            .setTitleText("Good Luck!")
                            .setContentText("Your Bid is Successfully Submitted!")
                            .setCustomImage(R.drawable.custom_img)
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog
                                            .dismissWithAnimation();
                                    finish();
                                }
                            })
                            .setCanceledOnTouchOutside(false);
                    pDialog.setCancelable(false);
                    pDialog.show();

                    // After 3000 ms the dialog closes and the activity finishes, even if the user
                    // has not tapped confirm; either path finishes the screen.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pDialog.dismissWithAnimation();
                            finish();
                        }
                    },3000);
                }else {
                    Config.toastyerror(Singleactivity.this,biddingResponse.getMsg());
                    btn_submit.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<BiddingOutputModel> call, Throwable t) {
                // Every failure shows the same network message, whatever the throwable was.
                progressDialog.dismiss();
                Config.toastyerror(Singleactivity.this,"Check your network connection. | अपना नेटवर्क कनेक्शन जांचें।");
                call.cancel();
                btn_submit.setEnabled(true);
            }
        });
    }

    /**
     * Builds one JSON object per pending bid, with its date, lottery id, user id, a fixed type and
     * the digit and points. If a put throws, the exception is printed and the objects added so far
     * are returned.
     */
    private  JSONArray getObj(){
            JSONArray jsonArr = null;
        try {
            if( bidlist.size() >= 0) {
                JSONObject jsonObj;

                jsonArr = new JSONArray();
                for (Biding_Model bidingModel : bidlist) {
                    jsonObj = new JSONObject();
                    jsonObj.put("selectdate", bidingModel.getDates());
                    jsonObj.put("lottery_name", bidingModel.getType());
                    jsonObj.put("userid", userId);
                    jsonObj.put("lottery_type", "Single");
                    jsonObj.put("digit", bidingModel.getDigits());
                    jsonObj.put("point", bidingModel.getPoints());
                    jsonArr.put(jsonObj);
                }
            }else {
                Config.toasty(Singleactivity.this, "Select Any Bid First !!! | पहले किसी भी बोली का चयन करें !!!");
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonArr;
    }

}
