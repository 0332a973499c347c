/*
 * Runs the checkout screen for one order. It reads the order passed in the starting intent, asks
 * the server for that order's preview, then asks for the bank list, and only after both answers
 * builds the payment options the preview allows. The radio group sets the short code in
 * paymenttype, which validation, the request body and the test-mode mapping all read. In live mode
 * a valid choice goes to the process endpoint, and the reply becomes a self-submitting form in the
 * web view whose pages report back through the JavaScript bridge. In test mode, success and
 * failure buttons call a test endpoint instead. Outcomes go to the listener held by BralaRioPay,
 * the activity then finishes, and fRestApi holds the latest request so onDestroy can cancel it.
 */
package com.bralario.core;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bralario.R;
import com.bralario.models.BankList;
import com.bralario.models.Customer;
import com.bralario.models.OrderData;
import com.bralario.models.PaymentMode;
import com.bralario.util.FApiResult;
import com.bralario.util.FPreference;
import com.bralario.util.FRestApi;
import com.bralario.util.FUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the UPI listener so a chosen UPI app can be launched from here. Most fields are set
 * once in onCreate or by the server answers, and then read by the click handlers.
 */
public class ActBralaRio extends AppCompatActivity implements ADUPI.UpiListener {

    private EditText txtCvv, txtCNo, txtExp, txtFName, bank_name_et, edt_upi;
    private Toolbar toolbar;
    RadioGroup payment_type_rg;
    private WebView webView;
    private ImageView imgCard, bank_list_image;
    private View upione, upitwo, upithree, upifour, upifive, upisix;
    /**
     * current is the underline view of the last chosen bank shortcut or UPI option. highlightUPI
     * clears it before colouring a new one, and the handlers reassign it afterwards.
     */
    View bank_four_line, bank_three_line, bank_two_line, bank_one_line, current;
    private View bankone, banktwo, bankthree, bankfour, gpay_line, bhim_line, paytm_line, phonepe_line, whatsapp_line, other_upi_line;
    private ImageView bank_one_iv, bank_two_iv, bank_three_iv, bank_four_iv;
    private TextView bank_one_tv, bank_two_tv, bank_three_tv, bank_four_tv, payment_title;
    /**
     * Filled by onPayClick only after every card check passes, and read right after by
     * proceedWithPayment to build the card object.
     */
    private String cardNo, cardExp, cardCvv, cardExpiryMonth, cardExpiryYear;
    /**
     * upi_Id is the suffix appended to the typed UPI text. mcardType stays empty until a card
     * lookup answers, and empty lets both card kinds through. mode stays null until the preview
     * arrives. bankId stays empty until a bank is chosen.
     */
    private String upi_Id = "", mcardType = "", mode, paymenttype, bankId = "";
    private View viewProgress;
    RelativeLayout total_layout;
    private ProgressBar progressBar;
    private View upi_layout, net_banking_layout, payments_layout, payment_types_layout;
    private Button test_success_btn, test_failure_btn, btnPay;
    private TextView upi_prefix_tv;
    private View center_layout;
    RelativeLayout test_mode_success_screen;
    private View radio_group_layout;
    RadioButton upi_button, credit_card_button, debit_card_button, net_banking_button;
    private TextView amount_tv_bottom;
    /**
     * Copied from the order preview in setViewData and sent as the amount in the live request.
     */
    private double amount;
    private Customer customer;
    private AlertDialog alertDialog;
    private FPreference fPreference;
    /**
     * Each request builds a new instance and overwrites this field, so onDestroy can only cancel
     * the most recent one.
     */
    private FRestApi fRestApi;
    /**
     * Set in setViewData before the bank list is requested. highlightUPI and the pay button both
     * parse it as a colour.
     */
    private String customColor;
    /** The page the web view shows, as its client last saw it start. */
    private volatile String pageUrl = "";
    private OrderData orderData;
    ActionBar actionBar;
    /**
     * Saved by PaymentModeResponse; BankListResponse later reads its paymentModes flags to choose
     * and hide options.
     */
    PaymentMode.Order orderObj;
    /**
     * bankList supplies the four top-bank shortcuts by index, and allbankArrayList is the full
     * list handed to the bank picker dialog.
     */
    ArrayList<BankList.All> allbankArrayList;
    BankList bankList;
    private View debit_bottom_line, credit_bottom_line, net_banking_bottom_line, credit_card_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_payment);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(R.string.fls_p_tt);
        }

        txtCvv = findViewById(R.id.edt_cvv);
        btnPay = findViewById(R.id.btn_pay);
        test_success_btn = findViewById(R.id.test_success_btn);
        test_failure_btn = findViewById(R.id.test_failure_btn);
        txtCNo = findViewById(R.id.edt_c_no);
        webView = findViewById(R.id.web_view);
        imgCard = findViewById(R.id.img_card);
        txtExp = findViewById(R.id.edt_c_expiry);
        txtFName = findViewById(R.id.edt_f_name);
        progressBar = findViewById(R.id.progress_bar);
        viewProgress = findViewById(R.id.view_progress);
        upi_layout = findViewById(R.id.upi_layout);
        net_banking_layout = findViewById(R.id.net_banking_layout);
        bank_name_et = findViewById(R.id.bank_name_et);
        edt_upi = findViewById(R.id.edt_upi);
        payment_title = findViewById(R.id.payment_title);
        payment_types_layout = findViewById(R.id.payment_types_layout);
        payments_layout = findViewById(R.id.payments_layout);
        upi_prefix_tv = findViewById(R.id.upi_prefix_tv);
        bank_list_image = findViewById(R.id.bank_list_image);
        upione = findViewById(R.id.upione);
        upitwo = findViewById(R.id.upitwo);
        upithree = findViewById(R.id.upithree);
        upifour = findViewById(R.id.upifour);
        upifive = findViewById(R.id.upifive);
        upisix = findViewById(R.id.upisix);
        gpay_line = findViewById(R.id.gpay_line);
        bhim_line = findViewById(R.id.bhim_line);
        paytm_line = findViewById(R.id.paytm_line);
        phonepe_line = findViewById(R.id.phonepe_line);
        whatsapp_line = findViewById(R.id.whatsapp_line);
        other_upi_line = findViewById(R.id.other_upi_line);
        bankone = findViewById(R.id.bankone);
        banktwo = findViewById(R.id.banktwo);
        bankthree = findViewById(R.id.bankthree);
        bankfour = findViewById(R.id.bankfour);
        bank_one_iv = findViewById(R.id.bank_one_iv);
        bank_two_iv = findViewById(R.id.bank_two_iv);
        bank_three_iv = findViewById(R.id.bank_three_iv);
        bank_four_iv = findViewById(R.id.bank_four_iv);
        bank_one_tv = findViewById(R.id.bank_one_tv);
        bank_two_tv = findViewById(R.id.bank_two_tv);
        bank_three_tv = findViewById(R.id.bank_three_tv);
        bank_four_tv = findViewById(R.id.bank_four_tv);
        center_layout = findViewById(R.id.center_layout);
        test_mode_success_screen = findViewById(R.id.test_mode_success_screen);
        total_layout = findViewById(R.id.total_layout);
        radio_group_layout = findViewById(R.id.radio_group_layout);
        debit_bottom_line = findViewById(R.id.debit_bottom_line);
        credit_bottom_line = findViewById(R.id.credit_bottom_line);
        net_banking_bottom_line = findViewById(R.id.net_banking_bottom_line);
        amount_tv_bottom = findViewById(R.id.amount_tv_bottom);
        bank_one_line = findViewById(R.id.bank_one_line);
        bank_two_line = findViewById(R.id.bank_two_line);
        bank_three_line = findViewById(R.id.bank_three_line);
        bank_four_line = findViewById(R.id.bank_four_line);
        payment_type_rg = findViewById(R.id.payment_type_rg);
        // The radio buttons are looked up inside the group so BankListResponse can check or hide
        // them one by one.
        credit_card_button = payment_type_rg.findViewById(R.id.credit_card_button);
        debit_card_button = payment_type_rg.findViewById(R.id.debit_card_button);
        net_banking_button = payment_type_rg.findViewById(R.id.net_banking_button);
        upi_button = payment_type_rg.findViewById(R.id.upi_button);
        credit_card_layout = findViewById(R.id.credit_card_layout);

        // Sets the card layout without checking any radio button, so the listener below does not
        // fire here and nothing is cleared.
        defaultCreditCardSelected();
        // Each branch shows one input layout, sets the title and stores the short code. The card
        // branches clear the card fields, so numbers typed for credit are not reused for debit.
        // Net banking preselects the first top bank, and UPI preselects the first option with an
        // empty suffix.
        payment_type_rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.credit_card_button) {
                credit_card_layout.setVisibility(View.VISIBLE);
                upi_layout.setVisibility(View.GONE);
                net_banking_layout.setVisibility(View.GONE);
                payment_title.setText("Credit Card");
                clearCardView();
                paymenttype = "cc";
            } else if (checkedId == R.id.debit_card_button) {
                credit_card_layout.setVisibility(View.VISIBLE);
                net_banking_layout.setVisibility(View.GONE);
                upi_layout.setVisibility(View.GONE);
                payment_title.setText("Debit Card");
                clearCardView();
                paymenttype = "dc";
            } else if (checkedId == R.id.net_banking_button) {
                credit_card_layout.setVisibility(View.GONE);
                upi_layout.setVisibility(View.GONE);
                net_banking_layout.setVisibility(View.VISIBLE);
                payment_title.setText("Netbanking");
                // If the bank list has not arrived, bankList is null and only the highlight
                // changes; bankId stays as it was.
                onBankOneClick();
                paymenttype = "nb";
            } else if (checkedId == R.id.upi_button) {
                credit_card_layout.setVisibility(View.GONE);
                net_banking_layout.setVisibility(View.GONE);
                upi_layout.setVisibility(View.VISIBLE);
                payment_title.setText("UPI");
                onUPIOneClick();
                paymenttype = "upi";
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Runs after onCreate, so every view looked up there is set before listeners and the first
        // request use them.
        super.onPostCreate(savedInstanceState);
        setupListener();
    }

    /*** sets up all event listeners. */
    private void setupListener() {
        // Any exception during setup is only printed, and in that case the order request chain
        // below may never start.
        try {
            // Web settings and the JavaScript bridge are set up before any page can load into the
            // web view.
            setWebSettings(webView);
            StateTxtWatcher stateTxtWatcher = new StateTxtWatcher();
            stateTxtWatcher.setType(0);
            btnPay.setOnClickListener(v -> onPayClick());
            test_success_btn.setOnClickListener(v -> onTestSuccessClick());
            test_failure_btn.setOnClickListener(v -> onTestFailureClick());
            bank_list_image.setOnClickListener(v -> onBankListClick());
            bank_name_et.setOnClickListener(v -> onBankListClick());

            //UPI Listeners
            upione.setOnClickListener(v -> onUPIOneClick());
            upitwo.setOnClickListener(v -> onUPITwoClick());
            upithree.setOnClickListener(v -> onUPIThreeClick());
            upifour.setOnClickListener(v -> onUPIFourClick());
            upifive.setOnClickListener(v -> onUPIFiveClick());
            upisix.setOnClickListener(v -> onUPISixClick());

            bankone.setOnClickListener(v -> onBankOneClick());
            banktwo.setOnClickListener(v -> onBankTwoClick());
            bankthree.setOnClickListener(v -> onBankThreeClick());
            bankfour.setOnClickListener(v -> onBankFourClick());

            webView.setWebViewClient(new MyWebViewClient());
            // The expiry and CVV watchers are each given the next field and a tag string, so focus
            // can move along the card form as it fills.
            txtExp.addTextChangedListener(new ExpTxtWatcher(txtCvv, "gotocvv"));
            txtCvv.addTextChangedListener(new ExpTxtWatcher(txtFName, "gotoname"));

            // The card number watcher gets this activity as well as the card image and the CVV
            // field.
            txtCNo.addTextChangedListener(new CardTxtWatcher(txtCNo, imgCard, this, txtCvv));
            // The toolbar's up arrow uses the same back handling: go back in web history, or ask
            // before leaving.
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            // Starts the chain: preview request, then setViewData, then bank list request, then UI
            // setup in BankListResponse.
            getPaymentMode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * For any package name except "others" (case ignored), builds a VIEW intent restricted to that
     * app and starts it for a result under FUtils.UPI_PAYMENT. onActivityResult receives the
     * outcome. If no app can handle the intent, the exception is only printed.
     */
    @Override
    public void onUpiAppClicked(String packageName) {
        try {
            if (!packageName.equalsIgnoreCase("others")) {
                Intent upiPayIntent = new Intent();
                upiPayIntent.setAction(Intent.ACTION_VIEW);
                upiPayIntent.setPackage(packageName);
                upiPayIntent.setData(Uri.parse("upi://pa=Name&amount=70"));
                startActivityForResult(upiPayIntent, FUtils.UPI_PAYMENT);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    //Initially credit card is selected
    private void defaultCreditCardSelected() {
        credit_card_layout.setVisibility(View.VISIBLE);
        upi_layout.setVisibility(View.GONE);
        net_banking_layout.setVisibility(View.GONE);
        payment_title.setText("Credit Card");
        paymenttype = "cc";
    }

    /*** on click of the test success button a success request is made to the server.*/
    private void onTestSuccessClick() {
        try {
            JSONObject jo = new JSONObject();
            jo.put("payment_mode", getPaymentType());
            fRestApi = new FRestApi();
            fRestApi.setCallBackListener(new TestResponse());
            fRestApi.requestTestApi("success", fPreference.getOrderId(), customer, jo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*** on click of the test failure button a failure request is made to the server.*/
    private void onTestFailureClick() {
        try {
            JSONObject jo = new JSONObject();
            jo.put("payment_mode", getPaymentType());
            fRestApi = new FRestApi();
            fRestApi.setCallBackListener(new TestResponse());
            fRestApi.requestTestApi("failure", fPreference.getOrderId(), customer, jo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*** maps the selected payment type to the value posted to the server */
    private String getPaymentType() {
        if (paymenttype.equalsIgnoreCase("cc")) {
            return "CREDIT_CARD";
        } else if (paymenttype.equalsIgnoreCase("dc")) {
            return "DEBIT_CARD";
        } else if (paymenttype.equalsIgnoreCase("nb")) {
            return "NET_BANKING";
        }
        return "UPI";
    }

    /*** an api call to look up the card type of the given card number*/
    public void findCreditorDebit(String cardNo) {
        fRestApi = new FRestApi();
        fRestApi.setCallBackListener(new CardTypeResponse());
        fRestApi.setTypeGet();
        fRestApi.requestCardType(cardNo);
    }

    /**
     * A missing intent or a missing "order_builder" extra ends the payment at once through
     * sendError. Otherwise the order id is saved and the preview is requested. For example, order
     * id A1 and public key K give "pg/open/order/preview/A1?public_key=K".
     */
    private void getPaymentMode() {
        orderData = getOrderData(getIntent());
        if (orderData == null) {
            sendError("Order Data is Null: So Cancelling Payment", "");
        } else {
            fPreference = new FPreference();
            fPreference.setOrderID(orderData.getOrderId());
            fRestApi = new FRestApi();
            fRestApi.setTypeGet();
            fRestApi.setCallBackListener(new PaymentModeResponse());
            fRestApi.requestApi("pg/open/order/preview/" + fPreference.getOrderId()+"?public_key="+fPreference.getPublicKey());
        }
    }

    /**
     * The customer from the intent wins over the one in the preview. Three checks run in order:
     * customer present, email non-blank, phone object present. The first one that fails finishes
     * the activity through sendError. Only when all pass is the screen themed and the bank list
     * requested.
     */
    private void setViewData(PaymentMode.Order order) {
        try {
            customer = orderData.getCustomer() != null ? orderData.getCustomer() : order.customer;
            if (customer == null) {
                sendError("No Customer Details !", "");
            } else if (FUtils.clearNull(customer.getEmail()).isEmpty()) {
                sendError("Customer Email is empty !", "");
            } else if (customer.getPhoneObj() == null) {
                sendError("Customer Mobile Number is not available !", "");
            } else {
                // The returned colour string is reused below. An unparsable colour makes
                // parseColor throw, which lands in the catch and ends the payment.
                customColor = FUtils.changeProgressColor(progressBar, orderData.getCustomColor());
                overrideFonts(findViewById(android.R.id.content));
                toolbar.setBackgroundColor(Color.parseColor(customColor));
                // The status bar colour can only be set from API 21 on, so older devices keep
                // their default.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.parseColor(customColor));
                }
                pay_button_enabled(customColor);
                amount = order.amount;
                // A double is printed with its decimal part, so currency INR and amount 70 show as
                // "INR 70.0".
                amount_tv_bottom.setText(order.currency + " " + amount);
                getBanksList();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // String.valueOf turns a null exception message into the text "null", so sendError
            // always gets a string.
            sendError(String.valueOf(e.getMessage()), "");
        }
    }

    /**
     * Its answer goes to BankListResponse, which finishes building the screen, so the payment
     * options appear only after this request succeeds.
     */
    private void getBanksList() {
        fRestApi = new FRestApi();
        fRestApi.setTypeGet();
        fRestApi.setCallBackListener(new BankListResponse());
        fRestApi.requestApi("transaction/open/payment/nblist");
    }

    /*** the payment initiation happens on this event*/
    private void onPayClick() {
        try {
            if (paymenttype.equalsIgnoreCase("cc") || paymenttype.equalsIgnoreCase("dc")) {
                // All whitespace is stripped before validation, so "1234 5678" becomes "12345678".
                cardNo = getEdtValue(txtCNo).replaceAll("\\s", "");
                cardExp = getEdtValue(txtExp);
                cardCvv = getEdtValue(txtCvv);
                if (cardNo.isEmpty() || !CardValidator.isValidCard(cardNo)) {
                    showToast(R.string.fls_inv_cno);
                    txtCNo.requestFocus();
                } else if (cardExp.length() < 7 || !isValidExp()) {
                    showToast(R.string.fls_inv_exp);
                    txtExp.requestFocus();
                } else if (cardCvv.length() < 3) {
                    showToast(R.string.fls_inv_cvv);
                    txtCvv.requestFocus();
                } else if (getEdtValue(txtFName).isEmpty()) {
                    showToast(R.string.fls_inv_f);
                    txtFName.requestFocus();
                } else {
                    // Safe to index 1 here: isValidExp already read both parts of the split, or it
                    // would have returned false.
                    String[] data = getEdtValue(txtExp).split("/");
                    cardExpiryMonth = data[0];
                    cardExpiryYear = data[1];
                    if (paymenttype.equalsIgnoreCase("cc")) {
                        // An empty card type means the lookup has not answered, and the card is
                        // accepted. Any other answer must match the chosen kind, case ignored, so
                        // "Debit" under credit card shows a toast.
                        if (!mcardType.equalsIgnoreCase("") && !mcardType.equalsIgnoreCase("credit")) {
                            showToast(R.string.not_credit_card);
                        } else {
                            proceedWithPayment();
                        }
                    } else {
                        if (!mcardType.equalsIgnoreCase("") && !mcardType.equalsIgnoreCase("debit")) {
                            showToast(R.string.not_debit_card);
                        } else {
                            proceedWithPayment();
                        }
                    }
                }
            } else if (paymenttype.equalsIgnoreCase("nb")) {
                // Either a top-bank shortcut or the picker dialog must have set bankId.
                if (bankId.equalsIgnoreCase("")) {
                    showToast(R.string.fls_inv_sb);
                } else {
                    proceedWithPayment();
                }
            } else {
                // The full handle is the typed text plus the option's suffix, and it must match
                // completely: at least three word, dot or hyphen characters, then "@", then at
                // least three letters. For example, "abc12" with suffix "@upi" gives "abc12@upi",
                // which passes. The raw typed text must also be at least five characters long, so
                // "abcd" with a suffix is refused even though it matches.
                String vpaRegex = "^[\\w\\.\\-_]{3,}@[a-zA-Z]{3,}";
                Pattern pattern = Pattern.compile(vpaRegex);
                Matcher matcher = pattern.matcher(getEdtValue(edt_upi) + upi_Id);
                if (edt_upi.getText().length() < 5 || !matcher.matches()) {
                    showToast(R.string.fls_inv_upi);
                } else {
                    proceedWithPayment();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In live mode the payment request is sent with the data for the chosen option,
     * like card details for cards and the vpa for upi; in test mode the test screen is shown
     */
    private void proceedWithPayment() {
        // mode is compared case-insensitively. PaymentModeResponse already reduced it to "live" or
        // "test".
        try {
            if (mode.equalsIgnoreCase("live")) {
                showProgress();
                fPreference = new FPreference();
                JSONObject jo = new JSONObject();
                jo.put("name", FUtils.clearWhiteSpace(customer.getName()));
                jo.put("email", FUtils.clearWhiteSpace(customer.getEmail()));
                jo.put("phone", FUtils.clearWhiteSpace(customer.getPhoneObj().getMobNumber()));
                jo.put("amount", amount);
                // The short code ("cc", "dc", "nb" or "upi") is sent here, not the long name used
                // by the test endpoint.
                jo.put("pay_mode_id", paymenttype);
                if (paymenttype.equalsIgnoreCase("cc") || paymenttype.equalsIgnoreCase("dc")) {
                    // Month and year are sent exactly as split from the expiry text.
                    JSONObject expiry = new JSONObject();
                    expiry.put("year", cardExpiryYear);
                    expiry.put("month", cardExpiryMonth);
                    JSONObject card = new JSONObject();
                    card.put("number", cardNo);
                    card.put("cvv", cardCvv);
                    card.put("expiry", expiry);
                    jo.put("card", card);
                } else if (paymenttype.equalsIgnoreCase("nb")) {
                    jo.put("nb_code", bankId);
                } else {
                    // Rebuilds the same concatenation that onPayClick validated.
                    jo.put("vpa", getEdtValue(edt_upi) + upi_Id);
                }
                fRestApi = new FRestApi();
                fRestApi.setCallBackListener(new AccessResponse());
                // The order id goes in the path, and AccessResponse handles the reply.
                fRestApi.requestApi("transaction/open/payment/process/order/" + fPreference.getOrderId(), jo);
            } else {
                // Test mode sends nothing. The payment form is swapped for the screen holding the
                // test success and failure buttons.
                payments_layout.setVisibility(View.GONE);
                center_layout.setVisibility(View.GONE);
                test_mode_success_screen.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * position is 0 to 3 and indexes the top-bank list, which must then have at least that many
     * entries. The name field is cleared, because it only shows banks chosen from the full list.
     */
    private void setBankIDBankName(int position) {
        if (bankList != null) {
            bankId = bankList.getTop().get(position).value;
        }
        bank_name_et.setText("");
    }

    /**
     * Each bank shortcut passes its own index, 3 down to 0. It calls highlightUPI before storing
     * current, so the previous underline is cleared first.
     */
    private void onBankFourClick() {
        setBankIDBankName(3);
        highlightUPI(bank_four_line);
        current = bank_four_line;
    }

    private void onBankThreeClick() {
        setBankIDBankName(2);
        highlightUPI(bank_three_line);
        current = bank_three_line;
    }

    private void onBankTwoClick() {
        setBankIDBankName(1);
        highlightUPI(bank_two_line);
        current = bank_two_line;
    }

    private void onBankOneClick() {
        setBankIDBankName(0);
        highlightUPI(bank_one_line);
        current = bank_one_line;
    }

    /**
     * The sixth option sets an empty suffix, so the user must type the full handle including "@".
     */
    private void onUPISixClick() {
        upi_Id = "";
        upi_prefix_tv.setText(upi_Id);
        setAnimation();
        highlightUPI(other_upi_line);
        current = other_upi_line;
    }

    /**
     * The fifth, fourth, third and second options each store a fixed suffix and show it next to
     * the input, so the user types only the part before "@".
     */
    private void onUPIFiveClick() {
        upi_Id = "@icici";
        upi_prefix_tv.setText(upi_Id);
        setAnimation();
        highlightUPI(whatsapp_line);
        current = whatsapp_line;
    }

    private void onUPIFourClick() {
        upi_Id = "@ybl";
        upi_prefix_tv.setText(upi_Id);
        setAnimation();
        highlightUPI(phonepe_line);
        current = phonepe_line;
    }

    private void onUPIThreeClick() {
        upi_Id = "@paytm";
        upi_prefix_tv.setText(upi_Id);
        setAnimation();
        highlightUPI(paytm_line);
        current = paytm_line;
    }

    private void onUPITwoClick() {
        upi_Id = "@upi";
        upi_prefix_tv.setText(upi_Id);
        setAnimation();
        highlightUPI(bhim_line);
        current = bhim_line;
    }

    /**
     * The first option also has an empty suffix. The UPI branch of the radio listener runs this,
     * so switching to UPI resets any earlier suffix.
     */
    private void onUPIOneClick() {
        upi_Id = "";
        upi_prefix_tv.setText(upi_Id);
        setAnimation();
        highlightUPI(gpay_line);
        current = gpay_line;
    }

    /**
     * allbankArrayList stays null until the bank list arrives, and that null is what the dialog
     * receives before then.
     */
    private void onBankListClick() {
        BottomDialog dialogFragment = BottomDialog.newInstance(allbankArrayList);
        dialogFragment.show(getSupportFragmentManager(), "bank_list");
    }

    /**
     * Public entry for choosing a bank by id and name from the full list. It removes the shortcut
     * underline, but current keeps pointing at that view, and the next highlightUPI clears it
     * again.
     */
    public void getSelectedBankDetails(String id, String name) {
        bankId = id;
        bank_name_et.setText(name);
        if (current != null) {
            current.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Tints the shared button background with the order colour through SRC_ATOP, which keeps the
     * drawable's shape but replaces its colour. Clipping to the outline keeps the rounded shape.
     */
    private void pay_button_enabled(String colorCode) {
        Drawable background = getResources().getDrawable(R.drawable.button_bg);
        background.setColorFilter(Color.parseColor(colorCode), PorterDuff.Mode.SRC_ATOP);
        btnPay.setBackground(background);
        btnPay.setClipToOutline(true);
    }

    /**
     * Back never calls super, so this screen cannot close directly. It goes back in web history
     * when there is some, or shows the confirm dialog, which is kept so onDestroy can dismiss it.
     */
    @Override
    public void onBackPressed() {
        try {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                alertDialog = FUtils.showAlertDialog(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the intent or its "order_builder" extra is missing, and getPaymentMode
     * treats that as a fatal error.
     */
    private OrderData getOrderData(Intent intent) {
        return intent == null ? null : intent.getParcelableExtra("order_builder");
    }

    /**
     * Needs a "/" and at least two digits on each side once trimmed, and a month from 1 to 12. It
     * then compares against the current two-digit year and the current month. Non-digits or a
     * missing part throw inside the try, and the result is false.
     */
    private boolean isValidExp() {
        try {
            if (!cardExp.contains("/")) {
                return false;
            }
            String[] data = cardExp.split("/");
            String mm = data[0].trim();
            String yy = data[1].trim();
            if (mm.length() < 2 || yy.length() < 2) {
                return false;
            }
            int m = Integer.parseInt(mm);
            if (m > 12 || m < 1) {
                return false;
            }
            int y = Integer.parseInt(yy);
            Calendar calendar = Calendar.getInstance();
            int month = calendar.get(Calendar.MONTH) + 1;
            // Only the last two digits of the year are kept, for example 2030 becomes 30, to match
            // a two-digit year typed by the user.
            int year = calendar.get(Calendar.YEAR) % 100;

            // In another year, the card is valid if its year is later. In the same year, the
            // current month must not pass the card's month: now month 6 accepts "06/yy" and
            // refuses "05/yy".
            return year != y ? year < y : month <= m;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Trims only the ends, so inner spaces such as those in a card number remain.
     */
    private String getEdtValue(EditText edt) {
        return edt.getText().toString().trim();
    }

    /**
     * Posted to the UI thread, so it can be called from any thread. It hides the form and web view
     * while the process request is in flight.
     */
    private void showProgress() {

        runOnUiThread(() -> {
            webView.setVisibility(View.GONE);
            viewProgress.setVisibility(View.VISIBLE);
            total_layout.setVisibility(View.GONE);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result of the UPI app started in onUpiAppClicked is handled, and only by
        // logging whether it returned OK or cancelled.
        if (requestCode == FUtils.UPI_PAYMENT) {
            if (resultCode == RESULT_OK) {
                Log.e("payment", "Success");
            } else if (resultCode == RESULT_CANCELED) {
                Log.e("payment", "failure");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy: closes the back dialog if one was shown and cancels the
        // most recent request, so its callback does not touch destroyed views.
        try {
            FUtils.dismissDialog(alertDialog);
            if (fRestApi != null) {
                fRestApi.cancel(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * JavaScript must be on for the self-submitting form and for gateway pages to call the bridge.
     * Pages may open windows. File URLs cannot read other files or other origins. Cached content
     * is used before the network.
     */
    private void setWebSettings(WebView webView) {
        try {
            final WebSettings settings = webView.getSettings();
            settings.setAllowFileAccess(true);
            settings.setJavaScriptEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setAllowContentAccess(true);
            settings.setSupportMultipleWindows(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            // Pages reach the bridge as window.Android, for example
            // window.Android.onPaymentSuccess(id).
            webView.addJavascriptInterface(new WebAppInterface(), "Android");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener is optional, and the activity finishes whether or not one is registered.
     */
    private void sendPending(String link, String transId) {
        try {
            BralaRioListener payListener = BralaRioPay.getPayListener();
            if (payListener != null) {
                payListener.onTransactionPending(link, transId);
            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also used for errors found before any payment, where the first argument carries a message
     * instead of a link and the id is empty.
     */
    private void sendError(String link, String transId) {
        try {
            BralaRioListener payListener = BralaRioPay.getPayListener();
            if (payListener != null) {
                payListener.onTransactionFailure(link, transId);
            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*** receives the payment result from the web page, when that page is the gateway's own */
    public class WebAppInterface {
        private boolean fromGateway() {
            return pageUrl.startsWith(FRestApi.API_HOST + "/");
        }

        /**
         * Reports success with the page's transaction id and closes the activity. Calls from other
         * pages return without effect.
         */
        @JavascriptInterface
        public void onPaymentSuccess(String trn_id) {
            if (!fromGateway()) {
                return;
            }
            try {
                BralaRioListener payListener = BralaRioPay.getPayListener();
                if (payListener != null) {
                    payListener.onTransactionSuccess(trn_id);
                }
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Passes the link and transaction id on as pending and finishes, but only for gateway
         * pages.
         */
        @JavascriptInterface
        public void onPaymentPending(String link, String transactionId) {
            if (fromGateway()) {
                sendPending(link, transactionId);
            }
        }

        /**
         * Passes the link and transaction id on as a failure and finishes, but only for gateway
         * pages.
         */
        @JavascriptInterface
        public void onPaymentFailure(String link, String transactionId) {
            if (fromGateway()) {
                sendError(link, transactionId);
            }
        }
    }

    private void showToast(int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

    }

    /**
     * Shared by the bank shortcuts and the UPI options. It clears the previous underline, then
     * shows the given one in the order colour. customColor must already be set.
     */
    public void highlightUPI(View view) {
        if (current != null) {
            current.setBackgroundColor(Color.TRANSPARENT);
        }
        view.setVisibility(View.VISIBLE);
        view.setBackgroundColor(Color.parseColor(customColor));
    }

    /**
     * Fades the suffix label in over 1200 ms, and fill-after keeps it fully visible once the fade
     * ends.
     */
    private void setAnimation() {
        AlphaAnimation fadein = new AlphaAnimation(0.0f, 1.0f);
        AlphaAnimation fadeout = new AlphaAnimation(1.0f, 0.0f);
        upi_prefix_tv.startAnimation(fadein);
        fadein.setDuration(1200);
        fadein.setFillAfter(true);
        fadeout.setDuration(1200);
        fadeout.setFillAfter(true);
        fadeout.setStartOffset(4200 + fadein.getStartOffset());
    }

    /**
     * Walks the view tree depth first and sets the order's font on every text view. Each view
     * keeps its own style, such as bold, or gets NORMAL when it has no typeface. Buttons and edit
     * texts are covered because they are text views.
     */
    private void overrideFonts(final View v) {
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    overrideFonts(child);
                }
            } else if (v instanceof TextView) {
                Typeface own = ((TextView) v).getTypeface();
                ((TextView) v).setTypeface(orderData.getFont(), own == null ? Typeface.NORMAL : own.getStyle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears all four card fields when switching between credit and debit.
     */
    private void clearCardView() {
        txtCNo.setText("");
        txtCvv.setText("");
        txtExp.setText("");
        txtFName.setText("");
    }

    /**
     * Reads the type from FRestApi's static getter rather than from the result passed in. A null
     * or blank answer leaves the earlier mcardType in place.
     */
    private class CardTypeResponse implements FRestApi.ResponseListener {
        @Override
        public void onResponse(FApiResult fApiResult) {
            String cardType = FRestApi.getCardType();
            if (cardType != null && !cardType.equalsIgnoreCase("")) {
                mcardType = cardType;
            }
        }
    }


    /**
     * Continues only when the call succeeded and the order status is "pending". Any other status
     * finishes through sendError with that status and the transaction id, with null turned into
     * empty. A flag of "true" for international cards hides the type selector and forces credit
     * card.
     */
    private class PaymentModeResponse implements FRestApi.ResponseListener {
        @Override
        public void onResponse(FApiResult fApiResult) {
            if (fApiResult.isSuccess()) {
                orderObj = fApiResult.getData().getPaymentMode();
                if (orderObj.status.equalsIgnoreCase("pending")) {
                    if (orderObj.paymentModes.intlCards.equalsIgnoreCase("true")) {
                        radio_group_layout.setVisibility(View.GONE);
                        defaultCreditCardSelected();
                    }
                    // Anything other than "live", case ignored, becomes "test", so "LIVE" gives
                    // "live" and "sandbox" gives "test".
                    mode = !orderObj.mode.equalsIgnoreCase("live") ? "test" : "live";
                    setViewData(orderObj);
                } else {
                    sendError(orderObj.status, FUtils.clearNull(orderObj.transactionId));
                }
            } else {
                sendError(fApiResult.getMessage(), "");
            }
        }
    }

    /**
     * Stores both lists, reveals the form, loads the shortcut icons and hides the progress view.
     * It then checks the first enabled mode in the order credit, debit, net banking, UPI. Checking
     * fires the radio listener, which sets paymenttype and the layouts. Buttons for disabled modes
     * are hidden afterwards.
     */
    private class BankListResponse implements FRestApi.ResponseListener {
        @Override
        public void onResponse(FApiResult fApiResult) {
            if (fApiResult.isSuccess()) {
                bankList = fApiResult.getData().getbankData();
                allbankArrayList = bankList.getAll();
                payment_types_layout.setVisibility(View.VISIBLE);
                total_layout.setVisibility(View.VISIBLE);
                setBankTopIcons();
                viewProgress.setVisibility(View.GONE);
                toolbar.setVisibility(View.VISIBLE);

                if (orderObj.paymentModes.creditCard) {
                    payment_title.setText("Credit Card");
                    credit_card_button.setChecked(true);
                } else if (orderObj.paymentModes.debitCard) {
                    payment_title.setText("Debit Card");
                    debit_card_button.setChecked(true);
                } else if (orderObj.paymentModes.netBanking) {
                    payment_title.setText("Netbanking");
                    net_banking_button.setChecked(true);
                } else if (orderObj.paymentModes.upi) {
                    payment_title.setText("UPI");
                    upi_button.setChecked(true);
                }

                if (!orderObj.paymentModes.upi) {
                    upi_button.setVisibility(View.GONE);
                }

                if (!orderObj.paymentModes.netBanking) {
                    net_banking_button.setVisibility(View.GONE);
                    net_banking_bottom_line.setVisibility(View.GONE);
                }

                if (!orderObj.paymentModes.debitCard) {
                    debit_card_button.setVisibility(View.GONE);
                    debit_bottom_line.setVisibility(View.GONE);
                }

                if (!orderObj.paymentModes.creditCard) {
                    credit_card_button.setVisibility(View.GONE);
                    credit_bottom_line.setVisibility(View.GONE);
                }
            } else {
                sendError(fApiResult.getMessage(), "");
            }
        }

        /**
         * Reads indexes 0 to 3, so the server must return at least four top banks. Glide is tied
         * to the application context, so these loads do not follow this activity's lifecycle.
         */
        private void setBankTopIcons() {
            List<BankList.Top> topBanks = bankList.getTop();
            RequestManager manager = Glide.with(getApplicationContext());
            manager.load(topBanks.get(0).iconUrl).into(bank_one_iv);
            manager.load(topBanks.get(1).iconUrl).into(bank_two_iv);
            manager.load(topBanks.get(2).iconUrl).into(bank_three_iv);
            manager.load(topBanks.get(3).iconUrl).into(bank_four_iv);

            bank_four_tv.setText(topBanks.get(3).label);
            bank_three_tv.setText(topBanks.get(2).label);
            bank_two_tv.setText(topBanks.get(1).label);
            bank_one_tv.setText(topBanks.get(0).label);

        }
    }

    /**
     * A successful call is reported as a failure when the message contains "Failure"
     * (case-sensitive) and as a success otherwise, then the activity finishes. An unsuccessful
     * call finishes through sendError with the id from the payment data. An exception is only
     * printed and leaves the activity open.
     */
    private class TestResponse implements FRestApi.ResponseListener {
        @Override
        public void onResponse(FApiResult fApiResult) {
            try {
                if (fApiResult.isSuccess()) {
                    String transactionId = fApiResult.getData().getPaymentMode().transactionId;
                    BralaRioListener payListener = BralaRioPay.getPayListener();
                    if (!fApiResult.getMessage().contains("Failure")) {
                        if (payListener != null) {
                            payListener.onTransactionSuccess(transactionId);
                        }
                    } else {
                        if (payListener != null) {
                            payListener.onTransactionFailure(fApiResult.getMessage(), transactionId);
                        }
                    }
                    finish();
                } else {
                    sendError("onFailure transactionId", fApiResult.getData().getPaymentData().transaction_id);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*** handles the response of the payment process request */
    private class AccessResponse implements FRestApi.ResponseListener {

        @Override
        public void onResponse(FApiResult result) {
            // On success, the redirect data is read from FRestApi's static getter, turned into an
            // auto-posting page and loaded with no base URL. The progress view, form, total and
            // toolbar are then hidden so only the web view shows.
            if (result.isSuccess()) {
                JSONObject formData = FRestApi.getdataGson();
                String postData = getPostPage(formData);
                webView.loadDataWithBaseURL(null, postData, "text/html", "UTF-8", null);
                viewProgress.setVisibility(View.GONE);
                payments_layout.setVisibility(View.GONE);
                total_layout.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                toolbar.setVisibility(View.GONE);
                showToast(R.string.loadingtxt);
            } else {
                sendError(result.getMessage(), "");
            }
        }

        /*** builds a page that posts the redirect data as a form */
        private String getPostPage(JSONObject formData) {
            // Embeds the whole JSON object as a script literal three times and reads
            // redirect_data's method, url and data. Each own property of data becomes a hidden
            // input, so data {"a":"1"} posts a=1 to the url with that method. The form is
            // submitted as soon as the page runs.
            return "<!DOCTYPE html><html><meta charset='utf-8'>\n" + "<meta name='viewport' content='width=device-width, " +
                    "initial-scale=1.0'><body>" +
                    "<script type='text/javascript'>var form = document.createElement(\"form\");form" +
                    ".setAttribute(\"method\"," + formData + ".redirect_data.method);"
                    + "form.setAttribute(\"action\", " + formData + ".redirect_data.url);" +
                    "\nvar params =  " + formData + ".redirect_data.data;"
                    + "for (var i in params) {if (params.hasOwnProperty(i)) {var input = document.createElement('input');" +
                    "input.type = 'hidden';\ninput.name = i;input.value = params[i];form.appendChild(input);}}" +
                    "document.body.appendChild(form);form.submit();" +
                    "</script></body></html>";
        }
    }

    /**
     * Records the URL of every page that starts loading, including each redirect after the form
     * post, so the bridge can check where a call came from.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            pageUrl = url;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Finishing a page changes nothing here; only the start of a page updates pageUrl.
            super.onPageFinished(view, url);
        }
    }

}
