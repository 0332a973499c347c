/*
 * Shows the home screen: a pull-to-refresh list of parent markets loaded from the API, plus
 * dialogs for contact options, market timings and withdrawal. onAttach stores the host as
 * HomeActivity, and onCreateView reads the session and fragment arguments, binds the adapter to
 * listData, and starts the home-data and profile requests. The adapter calls back into onInfoClick
 * or onPlayClick. A play click remembers the market in parentGame, fetches its child game types
 * and shows GameTypeDialogDetails, whose onDialogAction opens GameActivity with that market and
 * the chosen type. The progress dialog is shown before each request and dismissed in both of its
 * callbacks.
 */
package com.privinex.app.Views.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privinex.app.InputOutputModel.input_model.MyProfileInputModel;
import com.privinex.app.InputOutputModel.output_model.HomeDataOutputModel;
import com.privinex.app.InputOutputModel.output_model.MyProfileOutputModel;
import com.privinex.app.InputOutputModel.output_model.Record;
import com.privinex.app.InputOutputModel.output_model.gametype.GameTypeOutputModel;
import com.privinex.app.R;
import com.privinex.app.RecyclerAdapter.HomeResultAdapter;
import com.privinex.app.Utilities.APIInterface;
import com.privinex.app.Utilities.Config;
import com.privinex.app.Utilities.ProgressDialog;
import com.privinex.app.Utilities.RetrofitClientInstance;
import com.privinex.app.Utilities.SessionManager;
import com.privinex.app.Views.GameActivity;
import com.privinex.app.Views.HomeActivity;
import com.privinex.app.Views.Popups.DateListDialogDetails;
import com.privinex.app.Views.Popups.GameTypeDialogDetails;
import com.privinex.app.Views.StarlineActivity;
import com.privinex.app.Views.WithdrawActivity;
import com.privinex.app.databinding.FragmentHomeBinding;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener passed to HomeResultAdapter and as the listener passed to
 * GameTypeDialogDetails, so both callbacks land back in this fragment.
 */
public class HomeFragment extends Fragment implements HomeResultAdapter.OnClickListener, GameTypeDialogDetails.GameTypeDialogListener {

    /**
     * Assigned in onCreateView, and also read by the asynchronous callbacks in getData to stop the
     * refresh spinner.
     */
    FragmentHomeBinding binding;

    LinearLayoutManager linearLayoutManager;

    HomeResultAdapter homeResultAdapter;
    private APIInterface apiInterface;
    private ProgressDialog progressDialog;
    /**
     * The adapter holds this same list instance, so getData changes it in place and notifies the
     * adapter rather than assigning a new list.
     */
    private List<Record> listData;
    HomeActivity homeActivity;
    SessionManager sessionManager;
    /**
     * Replaced in onCreateView by the "id" entry from the session's user details.
     */
    private String userId = "d";
    /**
     * Replaced in onCreateView by the "mobile" argument, then used as the dial number and as the
     * withdraw screen's "mobile" extra.
     */
    private String adminphonenumber = "+xx xxxxxxxxxx";
    /**
     * Filled from the "bal" argument and forwarded unchanged as the "points" extra when opening
     * the withdraw screen.
     */
    private String bal = "";

    /**
     * Holds the market from the most recent play click, so that onDialogAction, which only
     * receives the game type, can send both to GameActivity.
     */
    Record parentGame;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not HomeActivity, and every other
        // method uses homeActivity as its Context.
        homeActivity = (HomeActivity) context;
    }

    /**
     * Use this to create the fragment, because onCreateView reads "mobile" and "bal" from
     * getArguments() without a null check.
     */
    public static HomeFragment newInstance(String mobile, String balance) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString("mobile", mobile);
        args.putString("bal", balance);
        fragment.setArguments(args);
        return fragment;
    }

    private void callactivity(Class screen) {
        startActivity(new Intent(homeActivity, screen));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        sessionManager = new SessionManager(homeActivity);

        progressDialog = new ProgressDialog(homeActivity, R.style.AlertDialogCustom);
        apiInterface  = RetrofitClientInstance.getClient().create(APIInterface.class);
        userId =sessionManager.getUserDetails().get("id");

        // Depends on the arguments set by newInstance, and a fragment built any other way fails
        // here.
        adminphonenumber = getArguments().getString("mobile");
        bal = getArguments().getString("bal");
        // The label shows the number from the stored version details, while dialing uses
        // adminphonenumber from the arguments, so the two can differ.
        binding.txtAdminMobile.setText(sessionManager.getVersionDetails().getShowNumber());

        linearLayoutManager = new LinearLayoutManager(homeActivity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(homeActivity));
        listData = new ArrayList<>();
        // The adapter shares listData with this fragment and also receives the session's dmac
        // flag.
        homeResultAdapter = new HomeResultAdapter(homeActivity, listData,HomeFragment.this,sessionManager.getdmac());
        binding.recyclerView.setAdapter(homeResultAdapter);

        binding.llMumbaiJackpot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!Config.hasInternet(homeActivity))
                    Config.toastyMiddle(homeActivity, "Check your network connection. |  अपना नेटवर्क कनेक्शन जांचें। ");

            }
        });

        binding.mySwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // getData also shows the progress dialog, and both the spinner and the
                        // dialog are cleared in its success and failure callbacks.
                        binding.mySwipeRefreshLayout.setRefreshing(true);
                        getData();
                    }
                }
        );

        binding.txtAdminMobile.setOnClickListener(v -> {
            callPopup();
        });

        binding.llStarLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Returns before starting StarlineActivity when there is no connection,
                    // leaving only the toast.
                    if(!Config.hasInternet(homeActivity)){
                        Config.toastyMiddle(homeActivity, "Check your network connection. |  अपना नेटवर्क कनेक्शन जांचें। ");
                        return;
                    }
                    Intent intent = new Intent(homeActivity, StarlineActivity.class);
                    startActivity(intent);
            }
        });
        // Both requests are asynchronous and independent, so their order does not matter, and the
        // view is returned before either one completes.
        getData();
        getProfile();
        // When the session's dmac flag is true, the header is removed from the layout entirely.
        if(sessionManager.getdmac()){
            binding.header.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    private void callwebactivity(Class screen,String webpage, String url) {

        Intent intent = new Intent(homeActivity, screen);
        intent.putExtra("Webpage",webpage);
        intent.putExtra("url",url);
        startActivity(intent);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds the contact dialog; its content comes from the stored version details at the moment
     * the dialog opens.
     */
    public void callPopup() {
        Dialog dialog = new Dialog(homeActivity);
        dialog.setContentView(R.layout.popup_call);
        dialog.setCanceledOnTouchOutside(false);              //stay open when touching outside of dialog

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        Button btnclose = dialog.findViewById(R.id.btnclose);
        TextView support = dialog.findViewById(R.id.support);
        support.setText(sessionManager.getVersionDetails().getSupport_button_name());
        btnclose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + adminphonenumber));
                startActivity(intent);
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.telegram).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored link is parsed as a URI and handed to whatever app handles
                // ACTION_VIEW for it.
                String telegramLink = sessionManager.getVersionDetails().getTelegram();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(telegramLink));
                startActivity(intent);
                dialog.dismiss();
            }
        });


        dialog.findViewById(R.id.whatsapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the call and Telegram actions, this one leaves the dialog open.
                openWhatsApp(sessionManager.getVersionDetails().getWhatsapp());
            }
        });


        dialog.findViewById(R.id.support).setOnClickListener(view -> {
            // The label shown on the button, which came from the version details, is passed to the
            // activity as the argument.
            homeActivity.openSupport(support.getText().toString());
        });

        dialog.findViewById(R.id.imgClose).setOnClickListener(view -> {
            dialog.dismiss();
        });

        Window window = dialog.getWindow();

        Display display = homeActivity.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Sets the dialog width to 85% of the display width, truncated to whole pixels; for
        // example, a 1080 px display gives 918.
        layoutParams.width = (int) (width * 0.85);
        window.setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * Shows the withdraw dialog, which stays open after WithdrawActivity is launched.
     */
    public void withdrawPopup() {
        Dialog dialog = new Dialog(homeActivity);
        dialog.setContentView(R.layout.withdraw);
        dialog.setCanceledOnTouchOutside(false);              //stay open when touching outside of dialog
        Button btnclose = dialog.findViewById(R.id.btnclose);
        btnclose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        dialog.findViewById(R.id.with).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the admin number and the balance received through the fragment arguments,
                // not the balance later loaded by getProfile.
                Intent intent = new Intent(homeActivity, WithdrawActivity.class);
                intent.putExtra("mobile", adminphonenumber);
                intent.putExtra("points", bal);
                startActivity(intent);
            }
        });

        Window window = dialog.getWindow();

        Display display = homeActivity.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (width * 0.85);
        window.setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * Fills a dialog with the selected market's name, bid open and close times, and result open
     * and close times, as supplied by the Record.
     */
    public void openPopupBid(Record market) {
        Dialog dialog = new Dialog(homeActivity);
        dialog.setContentView(R.layout.dialog_bid);
        dialog.setCanceledOnTouchOutside(false);              //stay open when touching outside of dialog

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        Button btnclose = dialog.findViewById(R.id.btnclose);
        btnclose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView txtLoteryName = dialog.findViewById(R.id.txtLoteryName);
        TextView openResult = dialog.findViewById(R.id.openResult);
        TextView closedResult = dialog.findViewById(R.id.closedResult);
        TextView openBid = dialog.findViewById(R.id.openBid);
        TextView closedBid = dialog.findViewById(R.id.closedBid);

        dialog.findViewById(R.id.imgClose).setOnClickListener(view -> {
            dialog.dismiss();
        });

        txtLoteryName.setText(market.getName());
        openBid.setText(market.getOpenTime());
        closedBid.setText(market.getCloseTime());
        openResult.setText(market.getResultOpenTime());
        closedResult.setText(market.getResultCloseTime());

        Window window = dialog.getWindow();

        Display display = homeActivity.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (width * 0.85);
        window.setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * Builds a WhatsApp send URL from the given phone and a fixed greeting, and restricts the
     * intent to the WhatsApp package. If no activity resolves, which includes the case where the
     * app is absent, nothing happens and no message is shown.
     */
    private void openWhatsApp(String strMobile) {
        PackageManager packageManager = homeActivity.getPackageManager();
        Intent i = new Intent(Intent.ACTION_VIEW);
        try {
            // URLEncoder turns the greeting "Hello Admin !" into "Hello+Admin+%21"; its encoding
            // exception is one of the cases caught below.
            String url = "https://api.whatsapp.com/send?phone=" + strMobile + "&text="
                    + URLEncoder.encode("Hello Admin !", "UTF-8");
            i.setPackage("com.whatsapp");
            i.setData(Uri.parse(url));
            if (i.resolveActivity(packageManager) != null) {
                startActivity(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the logged-in id and access token, and on status 1 writes the returned balance into
     * the activity's wbal view. A null body, any other status, or a failure leaves the text
     * unchanged.
     */
    public void getProfile() {

        MyProfileInputModel myProfileInputModel = new MyProfileInputModel(
                sessionManager.getLoginDetails().getId(),
                sessionManager.getLoginDetails().getApiAccessToken()
        );
        apiInterface.getProfileDetails(myProfileInputModel).enqueue(new Callback<MyProfileOutputModel>() {
            @Override
            public void onResponse(Call<MyProfileOutputModel> call, Response<MyProfileOutputModel> response) {
                MyProfileOutputModel myProfileOutputModel = response.body();
                // The null check comes first because Retrofit returns a null body for unsuccessful
                // responses.
                if (myProfileOutputModel != null && myProfileOutputModel.getStatus().equals(1))
                    homeActivity.wbal.setText("" + myProfileOutputModel.getBalance());
            }

            @Override
            public void onFailure(Call<MyProfileOutputModel> call, Throwable t) {
                call.cancel();
            }
        });
    }


    /**
     * Returns the installed package's versionCode, or -1 if the package manager cannot find this
     * app's own package.
     */
    private int getCurrentVersionCode() {
        try {
            return homeActivity.getPackageManager().getPackageInfo(homeActivity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Requests the "parent" records and replaces the list contents with them. The progress dialog
     * shown here is dismissed in both callbacks.
     */
    public void getData() {
        progressDialog.show();
        apiInterface.getHomeData("parent").enqueue(new Callback<HomeDataOutputModel>() {
            @Override
            public void onResponse(Call<HomeDataOutputModel> call, Response<HomeDataOutputModel> response) {
                binding.mySwipeRefreshLayout.setRefreshing(false);
                progressDialog.dismiss();
                HomeDataOutputModel homeData = response.body();
                // Returning here keeps the previously shown records on screen when the response
                // has no body, such as an unsuccessful HTTP status.
                if (homeData == null) {
                    return;
                }
                listData.clear();
                listData.addAll(homeData.getRecords());
                homeResultAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<HomeDataOutputModel> call, Throwable t) {
                binding.mySwipeRefreshLayout.setRefreshing(false);
                progressDialog.dismiss();
                call.cancel();
            }
        });
    }

        /**
         * Expects the progress dialog to be already showing, as onPlayClick does, and dismisses it
         * on every response and failure.
         */
        public void getChildGameListByParent(Record market) {
            apiInterface.getChildGameByParent(market.getId()).enqueue(new Callback<GameTypeOutputModel>() {
                @Override
                public void onResponse(Call<GameTypeOutputModel> call, Response<GameTypeOutputModel> response) {
                    progressDialog.dismiss();
                        GameTypeOutputModel gameListOutputModel = response.body();

                        if (gameListOutputModel != null) {
                                FragmentTransaction ft = homeActivity.getSupportFragmentManager().beginTransaction();
                                // Removing any existing dialog tagged "dialogD" in the same
                                // transaction stops game-type dialogs from stacking on repeated
                                // taps.
                                Fragment prev = homeActivity.getSupportFragmentManager().findFragmentByTag("dialogD");
                                if (prev != null) {
                                        ft.remove(prev);
                                }
                                // Betting is disabled only when the market message equals "bet
                                // running for close" ignoring case; for example, "Bet Running For
                                // Close" gives false, and any other text gives true.
                                boolean betAllowed = market.getMsg().equalsIgnoreCase("bet running for close") ? false : true;
                                ft.addToBackStack(DateListDialogDetails.class.getName());
                                // Passes this fragment as the listener, so the dialog's selection
                                // reaches onDialogAction.
                                DialogFragment dialog = new GameTypeDialogDetails(gameListOutputModel.getRecords(), HomeFragment.this, betAllowed);
                                dialog.show(ft, "dialogD");
                        }
                }

                @Override
                public void onFailure(Call<GameTypeOutputModel> call, Throwable t) {
                    progressDialog.dismiss();
                    call.cancel();
                }
            });
        }

    @Override
    public void onInfoClick(Record market) {
        openPopupBid(market);
    }

    @Override
    public void onPlayClick(Record market) {
        // Stored before the request, because the selection arrives later through onDialogAction,
        // which has no market parameter.
        parentGame = market;
        progressDialog.show();
        getChildGameListByParent(market);
    }

    @Override
    public void onDialogAction(com.privinex.app.InputOutputModel.output_model.gametype.Record gameType, int position) {
        // Checked at selection time, not when the dialog opened, so a lost connection blocks
        // starting the game screen.
        if(!Config.hasInternet(homeActivity)) {
            Config.toastyMiddle(homeActivity, "Check your network connection. |  अपना नेटवर्क कनेक्शन जांचें। ");
            return;
        }
        Intent intent = new Intent(homeActivity, GameActivity.class);
        // Sends the market remembered by the latest play click; if a second play click happened
        // before this selection, that newer market is used.
        intent.putExtra("data", parentGame);
        intent.putExtra("game_type", gameType);
        startActivity(intent);
    }
}
