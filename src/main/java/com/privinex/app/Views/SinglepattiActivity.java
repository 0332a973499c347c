/*
 * Lets the user build a list of single patti bids for one date and send them to the server in one
 * request. Each bid is a digit picked from a searchable list plus a point amount of at least 5.
 * The add button appends a Biding_Model to bidlist and adds its points to total, and tottals then
 * refreshes the counters and list. Submit asks for confirmation before SubmitBidAPI sends the
 * whole list through Retrofit; on status 200 the list is cleared and the screen closes. The date
 * and type dialogs report back through the two onDialogAction callbacks, and a ten-minute timer
 * restarted on each user interaction flags the session as expired.
 */
package com.privinex.app.Views;

import android.annotation.SuppressLint;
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

public class SinglepattiActivity extends AppCompatActivity implements DateListDialogDetails.DateListDialogListener, TypeDialogDetails.TypeDialogListener {

    /**
     * Sent as the digit type of every submission built in SubmitBidAPI.
     */
    public static final String GAME_TYPE       = "single_patti";
    APIInterface apiInterface;

    TextView tbltxt;
    TextInputEditText inputtxt;

    Button addbtn, btn_submit;
    private TextView bid, point;
    Toolbar toolbar;
    SearchableSpinner digitspin;
    BidAdapter adapter;
    RecyclerView recyclerView;
    List<Datelist> datelist;
    LinearLayout llayout_bidlist,resultlayout;
    /**
     * lottery_id is null until the type dialog sets it, and the date dialog clears it to an empty
     * string; each new bid copies its current value as the bid type.
     */
    String lottyname, userId, walletbalance,lottery_id;
    SessionManager sessionManager;
    ProgressDialog progressDialog;


    private Date userList;
    Tbean tbean;
    private TextView bidDate;
    /**
     * Holds a yyyy-MM-dd date: initDateType sets it to today and the date dialog replaces it.
     * SubmitBidAPI sends it as the request date.
     */
    private String selectedDate = "";
    /**
     * The Record passed in the "data" extra; its name feeds the title and the type dialog.
     */
    Record mData;
    /**
     * Bids added on this screen; the one source for the adapter, the counters, the request and the
     * logged JSON.
     */
    List<Biding_Model> bidlist = new ArrayList<>();
    /**
     * Running sum of the points in bidlist; the add handler increases it and tottals overwrites it
     * with the value passed in.
     */
    Integer total = 0;

    /**
     * Starts as the type of the "game_type" extra; the type dialog replaces it with "Open" or
     * "Close", and the date dialog clears it.
     */
    String selectedType ="";

    /**
     * On API 21 and up, makes the status and navigation bars transparent and draws the header
     * drawable as the window background, so it shows behind both bars. On older versions nothing
     * changes.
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

    boolean isExpired;
    /**
     * Shows a session-expired dialog that can't be dismissed by back press or an outside touch.
     * Its width is 85% of the display width; for example, a 1080 px display gives (int)(1080 *
     * 0.85) = 918 px.
     */
    public void popupShow() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.session_expire_popup);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        Button closebtn = dialog.findViewById(R.id.btnclose);
        closebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        wlp = window.getAttributes();
        wlp.width = (int) (width * 0.85);
        window.setAttributes(wlp);
        dialog.show();
    }



    private CountDownTimer countdown;

    /**
     * Cancelling the timer here stops it from ticking, logging and setting isExpired after the
     * activity is gone.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if(countdown!=null){
            countdown.cancel();
            countdown=null;
        }
    }

    /**
     * Every touch or key event restarts the ten-minute timer. The expiry check comes first, so a
     * timer that already finished still shows the popup before a new timer replaces it.
     */
    @Override
    public void onUserInteraction()
    {
        super.onUserInteraction();
        if(isExpired) {
            popupShow();
        }
        startSession();
    }

    /**
     * Cancels any running timer first so that only one exists. The length is 60*1000*10 = 600000
     * ms, or ten minutes, with a tick each 1000 ms that logs the remaining whole seconds.
     */
    private void startSession()
    {
        if(countdown!=null)
        {
            countdown.cancel();
            countdown=null;
        }
        countdown=new CountDownTimer(60*1000*10,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.w("session Time","Remain : "+millisUntilFinished/1000+" Seconds");
            }

            @Override
            public void onFinish() {
                // Sets only the flag; the popup waits for the next user interaction.
                isExpired = true;
            }
        }.start();
    }


        /**
         * When the session manager reports no login, SplashActivity is started. This activity is
         * not finished here, so it stays on the back stack.
         */
        @Override
    protected void onResume()
    {
        super.onResume();
        if(!sessionManager.isLoggedIn())
        {
            Intent i = new Intent(SinglepattiActivity.this, SplashActivity.class);
            startActivity(i);
        }
    }

    /**
     * The order matters. initToolbar binds the views and creates sessionManager before anything
     * uses them, and the "game_type" extra must be present because its type is read at once.
     * progressDialog and apiInterface must exist before the submit handler can run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarGradiant(this);
        setContentView(R.layout.activity_singlepatti);

        startSession();

        initToolbar();
        selectedType=((com.privinex.app.InputOutputModel.output_model.gametype.Record) getIntent().getSerializableExtra("game_type")).getType();

        progressDialog = new ProgressDialog(this, R.style.AlertDialogCustom);
        apiInterface = RetrofitClientInstance.getClient().create(APIInterface.class);
        // Needs the "data" extra; it sets the title and the default date.
        initDateType();

        digitspin.setTitle("Single patti");

        // Fills the digit list from the Singlepatti string array and styles both the closed view
        // and the drop-down rows as left-aligned black text.
        ArrayAdapter digitadapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.Singlepatti)) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                ((TextView) v).setGravity(Gravity.START | Gravity.CENTER);
                ((TextView) v).setWidth(20);
                ((TextView) v).setTextSize(18);
                ((TextView) v).setTextColor(Color.BLACK);
                return v;

            }

            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);
                ((TextView) v).setGravity(Gravity.START | Gravity.CENTER);
                ((TextView) v).setTextSize(20);
                ((TextView) v).setWidth(20);

                return v;
            }
        };
        digitspin.setAdapter(digitadapter);

        // Checks for a connection, then validates the points before a bid is created.
        findViewById(R.id.addbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Config.hasInternet(getApplicationContext())) {
                    if (inputtxt.getText().toString().equals("")) {
                        Config.toasty(SinglepattiActivity.this, "Please Select Points!   |  कृपया अंक दर्ज करें!");
                    } else if (Integer.parseInt(inputtxt.getText().toString()) < 5) {
                        Config.toasty(SinglepattiActivity.this, "Minimum Biding amount is 5   न्यूनतम बोली राशि 5 है");
                    } else {

                        Biding_Model bidingModel = new Biding_Model();
                        // nextInt(101) gives an id from 0 to 100 inclusive.
                        int i = new Random().nextInt(101);
                        bidingModel.setId(String.valueOf(i));
                        // The bid records the digit, the current selectedDate, lottery_id and
                        // selectedType as they stand at this moment, so a later date or type
                        // change does not alter bids already added.
                        bidingModel.setDigits(digitspin.getSelectedItem().toString());
                        bidingModel.setDates(selectedDate);
                        bidingModel.setType(lottery_id);
                        bidingModel.setTypeName(selectedType);
                        bidingModel.setPoints(inputtxt.getText().toString());
                        // Adds the bid's points to the running sum; for example, adding 10 and
                        // then 25 gives 35.
                        total = total + Integer.valueOf(bidingModel.getPoints());
                        bidlist.add(bidingModel);
                        // Clears the field and hides the keyboard so the next bid can be typed.
                        inputtxt.setText("");
                        if (view != null) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                        // Passing the new size refreshes the counters and rebuilds the list with
                        // the added bid.
                        tottals(total,bidlist.size());


                        // After the first bid, the list, the totals and the submit button become
                        // visible; tottals hides them again when the count drops to 0.
                        if (bidlist.size() > 0) {
                            llayout_bidlist.setVisibility(View.VISIBLE);
                            resultlayout.setVisibility(View.VISIBLE);
                            btn_submit.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    Config.toasty(SinglepattiActivity.this, "Check your network connection.  | अपना नेटवर्क कनेक्शन जांचें।");
                }
            }
        });

        // Submission needs at least one bid and a connection. The request starts only after the
        // user confirms.
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("Bidsize",""+bidlist.size());

                if(bidlist.size()>0)
                {

                    if (Config.hasInternet(getApplicationContext())) {

                        new SweetAlertDialog(SinglepattiActivity.this, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("Alert!")
                                .setContentText("Are you sure want to submit?")
                                .setCancelText("Cancel")
                                .setConfirmText("Yes")
                                .showCancelButton(true)
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {

                                        // The progress dialog can't be cancelled; both Retrofit
                                        // callbacks in SubmitBidAPI dismiss it.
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
                                }).show();

                    }
                    else
                    {
                        Config.toasty(SinglepattiActivity.this, "Check your network connection.  | अपना नेटवर्क कनेक्शन जांचें।");
                    }
                }
                else
                {
                    Config.toasty(SinglepattiActivity.this,"Please Add Bid !!! | कृपया बोली जोड़ें !!!");
                }

            }
        });
    }

    /**
     * Reads the "data" Record for the title and sets today's date as the default bid date in
     * selectedDate and its label.
     */
    private void initDateType(){
        mData = (Record) getIntent().getSerializableExtra("data");
        bidDate = findViewById(R.id.bidDate);
        TextView actionBarTitle = findViewById(R.id.title);
        actionBarTitle.setText(mData.getName()+" - Single Patti");
        actionBarTitle.setSelected(true);

        // The pattern gives a four-digit year, a zero-padded month and a zero-padded day,
        // separated by hyphens.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        selectedDate = formatter.format(new java.util.Date());
        bidDate.setText(selectedDate);
    }

    /**
     * Any existing fragment tagged "dialogD" is removed in the same transaction, so only one date
     * dialog shows at a time. The dialog receives the current datelist, which stays null until the
     * first date callback.
     */
    private void openDateDialog(){
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialogD");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(DateListDialogDetails.class.getName());

        DateListDialogDetails dialogFragment = new DateListDialogDetails(datelist,SinglepattiActivity.this);
        dialogFragment.show(ft, "dialogD");
    }

    /**
     * Works like openDateDialog but uses the "dialogT" tag and passes the Tbean and the lottery
     * name from mData.
     */
    private void openTypeDialog(Tbean tbean){
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialogT");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(DateListDialogDetails.class.getName());

        TypeDialogDetails dialogFragment = new TypeDialogDetails(tbean,SinglepattiActivity.this, mData.getName());
        dialogFragment.show(ft, "dialogT");
    }

    /**
     * Only the first entry flagged as selected is used. Choosing a date clears selectedType and
     * lottery_id, so a type has to be picked again for the new date. If no entry is selected, only
     * datelist is replaced.
     */
    @Override
    public void onDialogAction(List<Datelist> dialogData, int index) {
        // Take the first selected date and reset the chosen type
        datelist=dialogData;
        for (int i=0;i<datelist.size();i++) {
            if(datelist.get(i).isSelected()){
                selectedDate = datelist.get(i).getDate();
                bidDate.setText(selectedDate);
                selectedType= "";
                lottery_id = "";
                break;
            }
        }
    }

    /**
     * Reopens the date dialog.
     */
    @Override
    public void onOkClick() {
        openDateDialog();
    }

    /**
     * "open" in any letter case chooses the open lottery id and the "Open" label; any other value
     * chooses the close id and the "Close" label.
     */
    @Override
    public void onDialogAction(Tbean typeData, int index) {
        tbean=typeData;
        if(tbean.getSelectedType().equalsIgnoreCase("open"))
        {
            lottery_id = tbean.getOpenlotteryId();
            selectedType = "Open";
        }
        else
        {
            lottery_id = tbean.getCloselotteryId();
            selectedType = "Close";
        }
    }

    /**
     * Writes the bid count and the points into their labels and stores total. It builds a fresh
     * BidAdapter over bidlist each call. A count of 0 hides the list, the totals and the submit
     * button; the success path calls it with (0,0).
     */
    public void tottals(int total, int bids) {
        bid.setText(getResources().getString(R.string.bids) + " " + bids);
        point.setText(getResources().getString(R.string.pnt) + " " + total);
        this.total = total;
        adapter = new BidAdapter(SinglepattiActivity.this, bidlist, total);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        if (bids == 0) {
            llayout_bidlist.setVisibility(View.GONE);
            resultlayout.setVisibility(View.GONE);
            btn_submit.setVisibility(View.GONE);
        }
    }

    /**
     * Besides the toolbar, binds the input views, the list and the layouts, and reads the user id
     * and wallet balance from the session. onCreate depends on all of this before it configures
     * the digit list.
     */
    void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorWhite));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setTitle("Single patti");

        TextView name = findViewById(R.id.title);
        name.setText("Single Patti");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        digitspin = findViewById(R.id.digit);
        tbltxt = findViewById(R.id.tabletxt);

        digitspin = findViewById(R.id.digit);
        tbltxt = findViewById(R.id.tabletxt);
        inputtxt = findViewById(R.id.pointtxt);

        sessionManager = new SessionManager(this);
        // Reads the "id" and "walletbalance" entries from the stored user details.
        HashMap<String, String> user = sessionManager.getUserDetails();
        userId = user.get("id");
        walletbalance = user.get("walletbalance");

        addbtn = findViewById(R.id.addbtn);
        btn_submit = findViewById(R.id.submit);
        bid = findViewById(R.id.bids);
        point = findViewById(R.id.point);

        // A vertical LinearLayoutManager with a divider between rows; the adapter itself is set in
        // tottals.
        recyclerView = findViewById(R.id.datarecycler);
        recyclerView.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                layoutManager.getOrientation());
        recyclerView.addItemDecoration(mDividerItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        llayout_bidlist = findViewById(R.id.llayout_bidlist);
        resultlayout = findViewById(R.id.resultlayout);
    }

    /**
     * The toolbar up arrow closes the screen; other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Builds the request from the login details, the game id in the "game_type" extra,
     * selectedDate and total. Only the digit and the point of each bid are copied into the request
     * list.
     */
    public synchronized void SubmitBidAPI() {
        com.privinex.app.InputOutputModel.output_model.gametype.Record gameType = (com.privinex.app.InputOutputModel.output_model.gametype.Record) getIntent().getSerializableExtra("game_type");
        SessionManager sessionManager = new SessionManager(this);
        BiddingInputModel inputModel = new BiddingInputModel();
        inputModel.setApiAccessToken(sessionManager.getLoginDetails().getApiAccessToken());
        inputModel.setUserId(sessionManager.getLoginDetails().getId());
        inputModel.setDigitType(GAME_TYPE);
        inputModel.setGameId(gameType.getId());
        inputModel.setDate(selectedDate);
        // The total is sent as text; for example, 35 becomes "35".
        inputModel.setTotalPoint(total + "");

        List<Bid> bids = new ArrayList<>();
        for (Biding_Model bidingModel : bidlist) {
            Bid bid2 = new Bid();
            bid2.setDigit(bidingModel.getDigits());
            bid2.setPoint(bidingModel.getPoints());
            bids.add(bid2);
        }

        inputModel.setBids(bids);
        // Disabled to block a second submit while the request is pending; it is re-enabled when the
        // call fails or the server refuses the bids.
        btn_submit.setEnabled(false);

        // enqueue runs the call in the background; Retrofit on Android delivers the callbacks on
        // the main thread, where the views below are updated.
        Call<BiddingOutputModel> call = apiInterface.submitBid(inputModel);
        // Logs the per-bid JSON built by getObj; this array is not part of the request.
        Log.e("object",getObj().toString());
            call.enqueue(new Callback<BiddingOutputModel>() {
                @Override
                public void onResponse(Call<BiddingOutputModel> call, Response<BiddingOutputModel> response) {
                    // A response without a body (for example an HTTP error) gives null here; it
                    // enables the button again, as a failed call does.
                    final BiddingOutputModel model = response.body();
                    progressDialog.dismiss();
                    if (model == null) {
                        Config.toastyerror(SinglepattiActivity.this, "No Response From Server....Contact Admin");
                        btn_submit.setEnabled(true);
                        return;
                    }

                    // Status 200 means the bids were accepted. The local list is emptied and
                    // tottals(0,0) resets the counters and hides the bid sections.
                    if (model.getStatus() == 200) {
                        bidlist.clear();
                        tottals(0,0);
                        llayout_bidlist.setVisibility(View.GONE);
                        resultlayout.setVisibility(View.GONE);
                        btn_submit.setVisibility(View.GONE);

                        // Confirming the dialog closes the screen. The delayed task below closes
                        // it after 3000 ms anyway, whichever happens first.
                        final SweetAlertDialog pDialog = (new SweetAlertDialog(SinglepattiActivity.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE))
                                .setTitleText("Good Luck!")
                                .setContentText("Your Bid is Successfully Submitted!")
                                .setCustomImage(R.drawable.custom_img)
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismissWithAnimation();
                                        finish();
                                    }
                                });
                        pDialog.setCanceledOnTouchOutside(false);
                        pDialog.setCancelable(false);
                        pDialog.show();

                        // The Handler is tied to the main thread's looper because onResponse runs
                        // there.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pDialog.dismissWithAnimation();
                                finish();
                            }
                        }, 3000);

                    } else {
                        // Any other status shows the server's message and re-enables submit, so
                        // the same bids can be sent again.
                        Config.toastyerror(SinglepattiActivity.this, model.getMsg());
                        btn_submit.setEnabled(true);
                    }
                }

                @Override
                public void onFailure(Call<BiddingOutputModel> call, Throwable t) {
                    progressDialog.dismiss();
                    Config.toastyerror(SinglepattiActivity.this, "Check your network connection.  | अपना नेटवर्क कनेक्शन जांचें।");
                    call.cancel();
                    btn_submit.setEnabled(true);

                }
            });

        }

        /**
         * Builds one JSON object per bid with its date, its lottery id under "lottery_name", the
         * user id, a fixed type label, the digit and the points. An empty list gives an empty
         * array. An exception from put is printed, and the array is returned as filled up to that
         * point.
         */
        private JSONArray getObj () {
            JSONArray jsonArr = null;
            try {
                if (bidlist.size() >= 0) {
                    jsonArr = new JSONArray();
                    for (Biding_Model bidingModel : bidlist) {
                        JSONObject jsonObj = new JSONObject();
                        jsonObj.put("selectdate", bidingModel.getDates());
                        jsonObj.put("lottery_name", bidingModel.getType());
                        jsonObj.put("userid", userId);
                        jsonObj.put("lottery_type", "Single_patti");
                        jsonObj.put("digit", bidingModel.getDigits());
                        jsonObj.put("point", bidingModel.getPoints());
                        jsonArr.put(jsonObj);
                    }
                } else {
                    Config.toasty(SinglepattiActivity.this, "Select Any Bid First !!! | कोई भी बोली पहले चुनें !!!");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return jsonArr;
        }

    }
