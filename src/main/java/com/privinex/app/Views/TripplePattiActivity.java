/*
 * Lets a signed-in user build a list of triple-patti bids for one game and send them to the server
 * in a single request. onCreate reads the game type and game record from the launching Intent,
 * binds views through initToolbar and initDateType, and fills a searchable digit picker. The add
 * button appends a Biding_Model to bidlist and calls tottals, which refreshes the count and point
 * labels and rebuilds the RecyclerView adapter. The submit button asks for confirmation and then
 * calls SubmitBidAPI, which maps bidlist to Bid objects and enqueues a Retrofit call whose
 * callbacks either clear the list or re-enable submitting. A ten-minute CountDownTimer, restarted
 * on every user interaction, sets the expiry flag, and the two dialog callbacks change the
 * selected date, type and lottery id.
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

public class TripplePattiActivity extends AppCompatActivity implements
        DateListDialogDetails.DateListDialogListener, TypeDialogDetails.TypeDialogListener {
    /**
     * Sent as the digit type of every submission built in SubmitBidAPI.
     */
    public static final String GAME_TYPE = "triple_patti";
    BidAdapter adapter;
    Button btn_submit;
    TextInputEditText inputtxt;
    LinearLayout llayout_bidlist, resultlayout;
    String userId, walletbalance, lottery_id,lottyname;
    Tbean tbean;
    TextView tbltxt;
    RecyclerView recyclerView;
    boolean isExpired;
    private CountDownTimer countdown;
    List<Datelist> datelist;
    Toolbar toolbar;
    SessionManager sessionManager;
    SearchableSpinner digitspin;
    Button addbtn;
    APIInterface apiInterface;
    ProgressDialog progressDialog;
    private TextView point, bid;
    /**
     * Running sum of the points in bidlist; the add handler increases it and tottals overwrites it
     * with its argument, so tottals(0, 0) resets it to zero.
     */
    Integer total = 0;
    private Date userList;
    private TextView bidDate;
    /**
     * Set to today's date by initDateType and replaced by the date picked in the date dialog; it
     * is stored on each new bid and sent as the submission date.
     */
    private String selectedDate = "";
    /**
     * Bids waiting to be submitted; only a successful submission clears it.
     */
    List<Biding_Model> bidlist = new ArrayList<>();
    /**
     * Starts as the game type from the Intent; the date dialog callback blanks it, and the type
     * dialog callback sets it to Open or Close.
     */
    private String selectedType = "";
    Record mData;
    /**
     * Builds a session-expired dialog that ignores the back key and outside touches, then sizes it
     * to a share of the screen width before showing it.
     */
    public void popupShow() {
        // session expired
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.session_expire_popup);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        Button btnclose = dialog.findViewById(R.id.btnclose);
        btnclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        final Window window = dialog.getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        final Display display = getWindowManager().getDefaultDisplay();

        // Width is 85 percent of the display, so a 1080-pixel-wide screen gives a 918-pixel
        // dialog; the cast drops the fraction.
        lp.width = (int) (display.getWidth() * .85);
        window.setAttributes(lp);
        dialog.show();
    }
    @Override
    protected void onDestroy() {
        // The timer is cancelled here so its onFinish cannot run after the activity has been
        // destroyed.
        super.onDestroy();
        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Once the timer has finished the flag stays set in the code shown, so every later touch
        // or key shows the popup again before the timer restarts.
        if (isExpired) {
            popupShow();
        }
        startSession();
    }

    /**
     * Cancels any running timer before creating a new one, so only one countdown is ever active
     * and each interaction restarts the full period.
     */
    private void startSession() {
        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }
        // 10 * 60 * 1000 is 600000 ms, ten minutes, with a tick every 1000 ms that only logs the
        // remaining seconds; for example, 90000 ms left logs 90.
        countdown = new CountDownTimer(10 * 60 * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                Log.w("session Time", "Remain : " + (millisUntilFinished / 1000) + " Seconds");
            }

            public void onFinish() {
                isExpired = true;
            }
        }.start();
    }

    /**
     * On API 21 and later, makes the status and navigation bars transparent and draws them, so the
     * header drawable set as the window background shows behind them; onCreate calls it before
     * setContentView.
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
        // A logged-out user is sent to the splash screen, but this activity is not finished, so it
        // stays on the back stack.
        if (!sessionManager.isLoggedIn()) {
            startActivity(new Intent(TripplePattiActivity.this, SplashActivity.class));
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initToolbar binds digitspin, inputtxt and the list views that the code
        // below uses, and initDateType runs after it so its title text replaces the plain one
        // initToolbar set.
        super.onCreate(savedInstanceState);
        setStatusBarGradiant(this);
        setContentView(R.layout.activity_tripple);
        startSession();
        initToolbar();
        // The game_type extra must be present, since getType is called on it directly;
        // SubmitBidAPI reads the same extra again.
        com.privinex.app.InputOutputModel.output_model.gametype.Record gameType =
                (com.privinex.app.InputOutputModel.output_model.gametype.Record) getIntent().getSerializableExtra("game_type");
        selectedType = gameType.getType();
        progressDialog = new ProgressDialog(this, R.style.AlertDialogCustom);
        apiInterface = RetrofitClientInstance.getClient().create(APIInterface.class);
        initDateType();
        //digits
        digitspin.setTitle("Tripple patti");
        // Shows the entries of R.array.Triplepatti, left-aligned and vertically centred, in black
        // 18sp text in the closed spinner and 20sp text in the drop-down list.
        ArrayAdapter<String> digitAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.Triplepatti)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                tv.setWidth(20);
                tv.setTextSize(18);
                tv.setTextColor(Color.BLACK);
                return view;
            }
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);
                ((TextView) v).setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                ((TextView) v).setTextSize(20);
                ((TextView) v).setWidth(20);
                return v;
            }
        };
        digitspin.setAdapter(digitAdapter);

        //add btn
        findViewById(R.id.addbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A bid is added only when a connection is available, the points field is not
                // empty, and its value is at least 5.
                if (Config.hasInternet(getApplicationContext())) {
                    if (inputtxt.getText().toString().equals("")){
                        Config.toasty(TripplePattiActivity.this, "Please Select Points! | कृपया अंक चुनें!");
                    }else if(Integer.parseInt(inputtxt.getText().toString())<5){
                        Config.toasty(TripplePattiActivity.this, "Minimum Biding amount is | 5 न्यूनतम बोली राशि 5 है");
                    }else {
                        // For example, entering 10 points when total is 25 makes total 35 and adds
                        // one row to the list.
                        Biding_Model bidingModel = new Biding_Model();
                        Random rand = new Random();
                        // nextInt(101) gives an id from 0 to 100 inclusive, so two bids can get
                        // the same id.
                        Integer id = rand.nextInt(101);
                        bidingModel.setId(String.valueOf(id));
                        bidingModel.setDigits(digitspin.getSelectedItem().toString());
                        bidingModel.setDates(selectedDate);
                        // The lottery id is null until the type dialog sets it, and it becomes an
                        // empty string after a date is picked.
                        bidingModel.setType(lottery_id);
                        bidingModel.setTypeName(selectedType);
                        bidingModel.setPoints(inputtxt.getText().toString());
                        total += Integer.valueOf(bidingModel.getPoints());
                        bidlist.add(bidingModel);
                        inputtxt.setText("");
                        if (view != null) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                        // tottals receives the already updated total, so the field keeps that
                        // value, and the adapter is rebuilt over the enlarged list.
                        tottals(total, bidlist.size());
                        if (bidlist.size() > 0) {
                            llayout_bidlist.setVisibility(View.VISIBLE);
                            resultlayout.setVisibility(View.VISIBLE);
                            btn_submit.setVisibility(View.VISIBLE);
                        }
                    }
                }
                else {
                    Config.toasty(TripplePattiActivity.this, "Check your network connection. | अपना नेटवर्क कनेक्शन जांचें।");                }
            }
        });

        //submit btn
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("Bidsize", "" + bidlist.size());
                // Submitting needs at least one bid and a connection; the confirm button shows a
                // non-cancelable progress dialog before calling SubmitBidAPI, and every callback
                // of that request dismisses it.
                if (bidlist.size() > 0) {
                    if (Config.hasInternet(getApplicationContext())) {
                        new SweetAlertDialog(TripplePattiActivity.this, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("Alert!")
                                .setContentText("Are you sure want to submit?")
                                .setCancelText("Cancel")
                                .setConfirmText("Yes")
                                .showCancelButton(true)
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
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
                    }
                    else {
                        Config.toasty(TripplePattiActivity.this, "Check your network connection. | अपना नेटवर्क कनेक्शन जांचें।");                }
                } else {
                    Config.toasty(TripplePattiActivity.this, "Please Add Bid !!! | \u0915\u0943\u092a\u092f\u093e \u092c\u094b\u0932\u0940 \u091c\u094b\u0921\u093c\u0947\u0902 !!!");
                }


            }
        });



    }


    void initToolbar() {
        // Besides the toolbar, this binds most of the views used elsewhere and reads the user id
        // and wallet balance from the session's user-details map.
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorWhite));
        // Uses the toolbar as the action bar with its built-in title hidden and an up arrow shown;
        // onOptionsItemSelected handles the arrow.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setTitle("Tripple Patti");
        ((TextView) findViewById(R.id.title)).setText("Tripple Patti");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        digitspin = findViewById(R.id.digit);
        tbltxt = findViewById(R.id.tabletxt);
        digitspin = findViewById(R.id.digit);
        tbltxt = findViewById(R.id.tabletxt);
        inputtxt = findViewById(R.id.pointtxt);
        sessionManager = new SessionManager(this);
        HashMap<String, String> user = sessionManager.getUserDetails();
        userId = user.get("id");
        walletbalance = user.get("walletbalance");
        addbtn = findViewById(R.id.addbtn);
        btn_submit = findViewById(R.id.submit);
        bid = findViewById(R.id.bids);
        point = findViewById(R.id.point);
        recyclerView = findViewById(R.id.datarecycler);
        recyclerView.setHasFixedSize(false);
        // The list uses a vertical linear layout with a divider between rows; its adapter is set
        // later, by tottals.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                mLayoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        llayout_bidlist = findViewById(R.id.llayout_bidlist);
        resultlayout = findViewById(R.id.resultlayout);

    }


    private void initDateType() {
        // The data extra must hold a Record, since its name is read without a null check to build
        // the title.
        mData = (Record) getIntent().getSerializableExtra("data");
        bidDate = findViewById(R.id.bidDate);

        TextView title = findViewById(R.id.title);
        title.setText(mData.getName() + " - " + "Tripple Patti");
        // Selecting the title lets it scroll when its layout gives it marquee ellipsizing.
        title.setSelected(true);

        // The default bid date is today in year-month-day form with a four-digit year and
        // two-digit month and day.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        selectedDate = df.format(new java.util.Date());
        bidDate.setText(selectedDate);
    }

    /**
     * Removes any earlier dialog tagged dialogD in the same transaction, adds the transaction to
     * the back stack so the back key pops it, and shows a new date dialog.
     */
    private void openDateDialog() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialogD");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(DateListDialogDetails.class.getName());
        // datelist is assigned only in the date callback, so the first dialog opened receives
        // null.
        DateListDialogDetails dateListDialogDetails = new DateListDialogDetails(datelist, this);
        dateListDialogDetails.show(ft, "dialogD");
    }

    /**
     * Follows the same replace-and-show pattern as the date dialog, using the tag dialogT, and
     * passes the Tbean and the game name to the dialog.
     */
    private void openTypeDialog(Tbean typedata) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialogT");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(DateListDialogDetails.class.getName());
        TypeDialogDetails typeDialogDetails = new TypeDialogDetails(typedata, this, mData.getName());
        typeDialogDetails.show(ft, "dialogT");
    }

    @Override
    public void onDialogAction(List<Datelist> alldatelist, int position) {
        datelist = alldatelist;
        for (int i = 0; i < datelist.size(); i++) {
            if (datelist.get(i).isSelected()) {
                selectedDate = datelist.get(i).getDate();
                bidDate.setText(selectedDate);
                // Type and lottery id are blanked because an open or close choice made before
                // belonged to the earlier date.
                selectedType = "";
                lottery_id = "";
                break;
            }
        }
    }

    @Override
    public void onDialogAction(Tbean typedata, int position) {
        tbean = typedata;

        // Any value other than open, compared ignoring case, takes the close branch, so that
        // lottery id and the Close label are used.
        if (tbean.getSelectedType().equalsIgnoreCase("open")) {
            lottery_id = tbean.getOpenlotteryId();
            selectedType = "Open";
        } else {
            lottery_id = tbean.getCloselotteryId();
            selectedType = "Close";
        }
    }

    /**
     * Writes the bid count and point total into their labels, stores the total, and creates a new
     * BidAdapter on each call rather than updating the old one; for example, 3 bids totalling 45
     * show the bids string followed by 3 and the points string followed by 45.
     */
    public void tottals(int total, int bids) {
              bid.setText(getResources().getString(R.string.bids) +" " +bids);
        point.setText(getResources().getString(R.string.pnt) +" " +total);
        this.total = total;
        adapter = new BidAdapter(TripplePattiActivity.this, bidlist, total);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // A count of zero hides the list, result and submit views; a non-zero count does not show
        // them, which the add handler does itself.
        if (bids == 0) {
            llayout_bidlist.setVisibility(View.GONE);
            resultlayout.setVisibility(View.GONE);
            btn_submit.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow closes the activity, as the back key would.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Declared synchronized, so two calls on the same activity cannot build requests at the same
     * time; the request itself still runs asynchronously.
     */
    public synchronized void SubmitBidAPI() {

        com.privinex.app.InputOutputModel.output_model.gametype.Record gameType =
                (com.privinex.app.InputOutputModel.output_model.gametype.Record) getIntent().getSerializableExtra("game_type");

        SessionManager sessionManager = new SessionManager(TripplePattiActivity.this);
        BiddingInputModel biddingInputModel = new BiddingInputModel();
        // Token and user id come from the stored login details, not from the userId field read in
        // initToolbar.
        biddingInputModel.setApiAccessToken(sessionManager.getLoginDetails().getApiAccessToken());
        biddingInputModel.setUserId(sessionManager.getLoginDetails().getId());
        biddingInputModel.setDigitType(GAME_TYPE);
        biddingInputModel.setGameId(gameType.getId());
        biddingInputModel.setDate(selectedDate);
        // The total is sent as a string, for example 35 becomes "35"; each Bid carries only its
        // digit and points.
        biddingInputModel.setTotalPoint(total + "");

        List<Bid> bids = new ArrayList<>();

        for (Biding_Model bidingModel : bidlist) {
            Bid bid = new Bid();
            bid.setDigit(bidingModel.getDigits());
            bid.setPoint(bidingModel.getPoints());
            bids.add(bid);
        }
        biddingInputModel.setBids(bids);
        // Submit stays disabled while the request is in flight; the null-body, non-200 and failure
        // paths enable it again, and the success path hides it.
        btn_submit.setEnabled(false);
        final Call<BiddingOutputModel> biddingOutputModelCall = apiInterface.submitBid(biddingInputModel);
        // The JSON array is built only for this log line and is not part of the request.
        Log.e("object", getObj().toString());
        biddingOutputModelCall.enqueue(new Callback<BiddingOutputModel>() {
            @Override
            public void onResponse(Call<BiddingOutputModel> call, Response<BiddingOutputModel> response) {
                BiddingOutputModel modelResult = response.body();
                progressDialog.dismiss();
                // no body on an unsuccessful HTTP response
                if (modelResult == null) {
                    Config.toastyerror(TripplePattiActivity.this, "No Response From Server....Contact Admin");
                    btn_submit.setEnabled(true);
                    return;
                }
                // This status is the one inside the response body, read after the body has been
                // checked for null.
                if (modelResult.getStatus() == 200) {
                    bidlist.clear();
                    // Calling tottals(0, 0) resets total to zero and rebinds an empty adapter.
                    // With a bids argument of 0, it also hides the list, the result area and the
                    // submit button.
                    tottals(0, 0);
                    llayout_bidlist.setVisibility(View.GONE);
                    resultlayout.setVisibility(View.GONE);
                    btn_submit.setVisibility(View.GONE);
                    final SweetAlertDialog alertDialog = new SweetAlertDialog(TripplePattiActivity.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                    alertDialog.setTitleText("Good Luck!")
                            .setContentText("Your Bid is Successfully Submitted!")
                            .setCustomImage(R.drawable.custom_img)
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();
                                    finish();
                                }
                            }).setCanceledOnTouchOutside(false);
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                    // After 3000 ms the dialog closes and the activity finishes even if the user
                    // has not tapped confirm; tapping confirm earlier finishes it at once.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            alertDialog.dismissWithAnimation();
                            finish();
                        }
                    }, 3000);
                } else {
                    Config.toastyerror(TripplePattiActivity.this, modelResult.getMsg());
                    btn_submit.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<BiddingOutputModel> call, Throwable t) {
                progressDialog.dismiss();
                Config.toastyerror(TripplePattiActivity.this, "Check your network connection. | अपना नेटवर्क कनेक्शन जांचें।");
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
     * Builds one JSON object per pending bid, with its date, its lottery id under the key
     * lottery_name, the user id, a fixed type, the digit and the points; an empty list gives an
     * empty array.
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
                    jsonObj.put("lottery_type", "Triple_patti");
                    jsonObj.put("digit", bidingModel.getDigits());
                    jsonObj.put("point", bidingModel.getPoints());
                    jsonArr.put(jsonObj);
                }
            } else {
                Config.toasty(TripplePattiActivity.this, "Select Any Bid First | पहले किसी भी बोली का चयन करें !!!");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonArr;
    }

}
