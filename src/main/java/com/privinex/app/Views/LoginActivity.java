/*
 * Signs a user in with a username and password and opens HomeActivity when the server accepts.
 * onCreate gathers device details and the Android ID, asks Firebase for a messaging token in the
 * background and wires the buttons. The login button checks both fields and calls LoginAPI. Its
 * reply either stores the session through SessionManager, or, when the account is bound to another
 * device, shows a dialog that leads to updateDevice. Both paths write the same session fields and
 * then close this screen. The help links open a contact popup whose number, links and labels come
 * from the version details SessionManager holds.
 */
package com.privinex.app.Views;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.privinex.app.InputOutputModel.Login;
import com.privinex.app.InputOutputModel.UpdateDeviceInputModel;
import com.privinex.app.InputOutputModel.UpdatedWalletBalance;
import com.privinex.app.InputOutputModel.input_model.LoginInputModel;
import com.privinex.app.InputOutputModel.output_model.LoginOutputModel;
import com.privinex.app.R;
import com.privinex.app.Utilities.APIInterface;
import com.privinex.app.Utilities.Config;
import com.privinex.app.Utilities.ProgressDialog;
import com.privinex.app.Utilities.RetrofitClientInstance;
import com.privinex.app.Utilities.SessionManager;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    private static final String TAG = "LoginActivity";
    Button loginbtn;
    TextView tv_phonenumber, tv_forgot_password;
    TextView registerbtn;
    EditText username, passwrd;
    TextView version;
    SessionManager sessionManager;
    APIInterface apiInterface;
    private TextView sign_up1;
    private String userid;
    private String otpserver = "dasfgsfd";
    private boolean flagMobile = true;
    private String deviceInfo, fbTocken;
    /**
     * android_id is the secure Android ID sent with every login and device update; firebasetoken
     * stays null until the token listener in onCreate succeeds.
     */
    String android_id, firebasetoken;
    ProgressDialog progressDialog;
    private TextView txtHelpline;
    private static final int RC_SIGN_IN = 22;
    private CountDownTimer countdown;
    private ProgressDialog progressDoalog;
    /**
     * Filled from Build.MODEL in onCreate and sent only by LoginWithSocialMedia.
     */
    String deviceModel = "";

    /**
     * Takes a SHA digest of each signing certificate of the named package, then Base64-encodes it,
     * logs it and shows it in a toast, so there is one toast per signature. A missing package or
     * digest algorithm is only printed as a stack trace.
     */
    private void calculateHashKey(String yourPackageName) {
        try {
            for (Signature signature : getPackageManager().getPackageInfo(yourPackageName, PackageManager.GET_SIGNATURES).signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                Log.d("KeyHash:", keyHash);
                Toast.makeText(this, "" + keyHash, Toast.LENGTH_LONG).show();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    // Converts a colon separated SHA-1 fingerprint into its Base64 form
    public void hashFromSHA1(String sha1) {
        // Each field is read as hex and cut to one byte, so "0A:FF" gives the bytes 10 and -1. A
        // field that is not hex makes Integer.decode throw NumberFormatException. The result is
        // only logged, never returned.
        String[] arr = sha1.split(":");
        byte[] byteArr = new byte[arr.length];
        for (int i = 0; i < arr.length; i++) {
            byteArr[i] = Integer.decode("0x" + arr[i]).byteValue();
        }
        Log.e("hash : ", Base64.encodeToString(byteArr, Base64.NO_WRAP));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        deviceModel = Build.MODEL;
        // One human-readable string of brand, model, OS release and hardware, sent as the device
        // info with each password login.
        deviceInfo = ("Brand : " + Build.BRAND + ", " + "Phone : " + Build.MODEL + ", " + "Android OS : " + Build.VERSION.RELEASE + ", " + "Processor : " + Build.HARDWARE);

        initViews();
        // The shown version is fixed text here, not read from the installed package.
        version.setText("Version : 2.3");
        android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        Log.i("deviceid", "DeviceIDS" + android_id);


        // Strips spaces as they are typed or pasted, so a username reaching LoginAPI never holds a
        // space.
        username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String user = s.toString();
                String withoutSpaces = user.replaceAll(" ", "");
                // setText fires afterTextChanged again, but that second pass finds no spaces, so
                // this check ends the loop; setSelection puts the cursor back at the end.
                if (!s.toString().equals(withoutSpaces)) {
                    username.setText(withoutSpaces);
                    username.setSelection(withoutSpaces.length());
                }
            }
        });

        // Runs asynchronously; a login sent before onSuccess arrives carries a null device token,
        // and a failed fetch leaves it null.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(LoginActivity.this, new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String newToken = instanceIdResult.getToken();
                        firebasetoken = newToken;
                        Log.e("newToken", newToken);
                    }
                });

        progressDoalog = new ProgressDialog(this, R.style.AlertDialogCustom);
        progressDialog = new ProgressDialog(this, R.style.AlertDialogCustom);
        apiInterface = RetrofitClientInstance.getClient().create(APIInterface.class);

        // Needs the sessionManager created in initViews, so initViews must run first; the helpline
        // shows only when the flag equals 1.
        if (sessionManager.getVersionDetails().getWhatsapp_on_login_page() == 1) {
            txtHelpline.setVisibility(View.VISIBLE);
        } else {
            txtHelpline.setVisibility(View.GONE);
        }

        txtHelpline.setText("Helpline No : " + sessionManager.getVersionDetails().getShowNumber());

        txtHelpline.setOnClickListener(view -> {
            callPopup();
        });

        // Forwards the tap to registerbtn, so both views open RegisterActivity.
        sign_up1.setOnClickListener(v -> registerbtn.performClick());

        registerbtn.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), RegisterActivity.class);
            startActivity(intent);
        });

        tv_forgot_password.setOnClickListener(v -> {
        });

        // This is the same view as tv_forgot_password, and setOnClickListener replaces the empty
        // listener set above, so a tap opens the contact popup.
        findViewById(R.id.forgot_password).setOnClickListener(view -> {
            callPopup();
        });

        findViewById(R.id.forgot_username).setOnClickListener(view -> {
        });

        // Blank fields stop here with a toast; a field holding only spaces cannot reach this check
        // for the username, since the watcher removes them.
        loginbtn.setOnClickListener(v -> {
            if (username.getText().toString().equals("")) {
                Config.toastyerror(LoginActivity.this, getResources().getString(R.string.erusername1));
            } else if (passwrd.getText().toString().equals("")) {
                Config.toastyerror(LoginActivity.this, getResources().getString(R.string.erpassword1));
            } else {
                // Shown here and dismissed in every LoginAPI callback except none; both onResponse
                // and onFailure dismiss it first.
                progressDialog.show();
                LoginAPI();
            }

        });
    }

    /**
     * Builds the support popup each time it is called; the dial and link buttons close it after
     * starting their intent, while the chat and support buttons leave it open.
     */
    public void callPopup() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_call);
        dialog.setCanceledOnTouchOutside(false);


        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Button dialogButton = dialog.findViewById(R.id.btnclose);
        //if button is clicked, close the custom dialog
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                intent.setData(Uri.parse("tel:" + sessionManager.getVersionDetails().getCall()));
                startActivity(intent);
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.telegram).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = sessionManager.getVersionDetails().getTelegram();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.whatsapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWhatsApp(sessionManager.getVersionDetails().getWhatsapp());
            }
        });

        TextView support = dialog.findViewById(R.id.support);
        support.setText(sessionManager.getVersionDetails().getSupport_button_name());
        dialog.findViewById(R.id.support).setOnClickListener(v -> {

            // The support button's own label is passed as the page title, and the URL comes from
            // the version details.
            Intent intent = new Intent(this, WebviewActivity.class);
            intent.putExtra("Webpage", support.getText().toString());
            intent.putExtra("url", sessionManager.getVersionDetails().getSupport_url());
            startActivity(intent);

        });

        dialog.findViewById(R.id.imgClose).setOnClickListener(v -> dialog.dismiss());
        //now that the dialog is set up, it's time to show it
        Window window = dialog.getWindow();

        // Sizes the popup to 85% of the display width; on a 1080-pixel-wide screen that is 918
        // pixels.
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (width * 0.85);
        window.setAttributes(params);

        dialog.show();
    }

    /**
     * Opens a chat link for the given number in the one package set on the intent.
     */
    private void openWhatsApp(String number) {
        PackageManager packageManager = getPackageManager();
        Intent i = new Intent(Intent.ACTION_VIEW);
        try {
            // URLEncoder turns the greeting into "Hello+Admin+%21" so it fits the query string.
            String url = "https://api.whatsapp.com/send?phone=" + number + "&text=" + URLEncoder.encode("Hello Admin !", "UTF-8");
            i.setPackage("com.whatsapp");
            i.setData(Uri.parse(url));
            // When that package is not installed, resolveActivity returns null and the tap does
            // nothing.
            if (i.resolveActivity(packageManager) != null) {
                startActivity(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also creates sessionManager, which onCreate and the callbacks rely on, so this must run
     * before any of them.
     */
    private void initViews() {

        tv_forgot_password = findViewById(R.id.forgot_password);
        registerbtn = findViewById(R.id.sign_up);
        sign_up1 = findViewById(R.id.sign_up1);
        txtHelpline = findViewById(R.id.txtHelpLine);
        username = findViewById(R.id.username);
        passwrd = findViewById(R.id.passwrd);
        version = findViewById(R.id.version);
        loginbtn = findViewById(R.id.loginbtn);
        sessionManager = new SessionManager(this);
        tv_phonenumber = findViewById(R.id.tv_phonenumber);
        android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Sends the typed credentials with the device ID, device info and current messaging token. The
     * callbacks run on the main thread, so they can touch views directly.
     */
    public void LoginAPI() {

        LoginInputModel loginInputModel = new LoginInputModel();
        loginInputModel.setUsername(username.getText().toString());
        loginInputModel.setPassword(passwrd.getText().toString());
        loginInputModel.setDeviceId(android_id);
        loginInputModel.setDeviceInfo(deviceInfo);
        loginInputModel.setDeviceToken(firebasetoken);

        apiInterface.doLogin(loginInputModel).enqueue(new Callback<LoginOutputModel>() {
            @Override
            public void onResponse(@NonNull Call<LoginOutputModel> call, @NonNull Response<LoginOutputModel> response) {

                // Retrofit returns a null body for non-2xx HTTP responses; such a reply ends here,
                // as a failed call does.
                LoginOutputModel responseBody = response.body();

                progressDialog.dismiss();
                if (responseBody == null) return;
                if (responseBody.getStatus() == 200) {
                    // Status 200 with action "login" signs in at once; any other action means the
                    // account is tied to another device and needs confirmation.
                    if (responseBody.getAction().equalsIgnoreCase("login")) {
                        sessionManager.setLoginDetails(responseBody);
                        sessionManager.setToken(firebasetoken);
                        sessionManager.setUsername(responseBody.getUsername());
                        // The numeric id becomes a String by concatenation, and the reply's API
                        // access token is saved as the session token.
                        sessionManager.createLoginSession(responseBody.getId()+"", responseBody.getApiAccessToken());
                        // The stored wallet balance starts at "0" on each fresh login.
                        sessionManager.addwalletbalance("0");
                        // The case-insensitive name "demo_user" sets the session's demo flag;
                        // every other name clears it.
                        if (username.getText().toString().equalsIgnoreCase("demo_user")) {
                            sessionManager.putDm(true);
                        } else {
                            sessionManager.putDm(false);
                        }
                        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                        intent.putExtra("flag", "create");
                        startActivity(intent);
                        // Finishing removes this screen from the back stack, so Back from
                        // HomeActivity does not return to the login form.
                        finish();

                    } else {
                        showUpdateDeviceDialog(responseBody);
                    }

                } else {
                    // A non-200 status shows the server's own message.
                    Config.toastyerror(LoginActivity.this, responseBody.getMsg());
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginOutputModel> call, @NonNull Throwable t) {
                progressDialog.dismiss();
                // Every transport failure, a timeout included, shows this same fixed message.
                Config.toastyerror(LoginActivity.this, "Check your network connection. | अपना नेटवर्क कनेक्शन जांचें।");
                call.cancel();
            }
        });
    }

    /**
     * Asks the user to confirm moving the account to this device; only Continue goes on, and the
     * close icon just dismisses.
     */
    private void showUpdateDeviceDialog(LoginOutputModel loginResponse) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_block);


        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        TextView title = dialog.findViewById(R.id.title);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands over the first login reply, so the session later uses its id and token,
                // not anything from the device update.
                updateDevice(loginResponse);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.imgClose).setOnClickListener(v -> dialog.dismiss());
        title.setText("This account is already used by other device. If you continue to proceed Last used device will be logged out.");
        btnOk.setText("Continue");

        //now that the dialog is set up, it's time to show it
        Window window = dialog.getWindow();

        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (width * 0.85);
        window.setAttributes(params);

        dialog.show();
    }

    /**
     * Rebinds the account to this device and, when the server agrees, finishes the sign-in the
     * same way LoginAPI does.
     */
    public void updateDevice(LoginOutputModel loginResponse) {
        progressDialog.show();
        UpdateDeviceInputModel updateDeviceInputModel = new UpdateDeviceInputModel();
        // Sends the same Android ID and messaging token as the login request, keyed by the user id
        // from that login.
        updateDeviceInputModel.setDevice_id(android_id);
        updateDeviceInputModel.setUser_id(loginResponse.getId());
        updateDeviceInputModel.setDevice_token(firebasetoken);
        apiInterface.updateDevice(updateDeviceInputModel).enqueue(new Callback<LoginOutputModel>() {
            @Override
            public void onResponse(@NonNull Call<LoginOutputModel> call, @NonNull Response<LoginOutputModel> response) {
                progressDialog.dismiss();
                if (response.body() == null) return;

                // The session data comes from the earlier login response; a refusal shows this
                // reply's message.
                if (response.body().getStatus() == 200) {

                    sessionManager.setLoginDetails(loginResponse);
                    sessionManager.setToken(firebasetoken);
                    sessionManager.setUsername(loginResponse.getUsername());
                    sessionManager.createLoginSession(loginResponse.getId()+"", loginResponse.getApiAccessToken());
                    sessionManager.addwalletbalance("0");

                    // Reads the username field as it stands when this reply arrives.
                    if (username.getText().toString().equalsIgnoreCase("demo_user")) {
                        sessionManager.putDm(true);
                    } else {
                        sessionManager.putDm(false);
                    }
                    Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                    intent.putExtra("flag", "create");
                    startActivity(intent);
                    finish();
                } else {
                    Config.toastyerror(LoginActivity.this, response.body().getMsg());
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginOutputModel> call, @NonNull Throwable t) {
                progressDialog.dismiss();
                Config.toastyerror(LoginActivity.this, "Check your network connection. | अपना नेटवर्क कनेक्शन जांचें।");
                call.cancel();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdown != null) {
            countdown.cancel();
        }
    }

    /**
     * Signs in with a social account. The user is known by mail, or by mobile when mail is null or
     * empty, and this method does not open another screen.
     */
    public void LoginWithSocialMedia(final String type, String mail,
                                     final String fbid, final String mobile,
                                     final String deviceid, final String token) {
        if (mail == null) {
            mail = "";
        }
        // With mail null and mobile "12345", mail becomes "" and usernamefb is "12345".
        String usernamefb = mail.equalsIgnoreCase("") ? mobile : mail;

        progressDialog.show();
        apiInterface.doLoginwithSocial(type, usernamefb, fbid, deviceid, token, mobile, deviceModel).enqueue(new Callback<Login>() {

            @Override
            public void onResponse(@NonNull Call<Login> call, @NonNull Response<Login> response) {

                Login login = response.body();
                Log.e("text", login + "");
                progressDialog.dismiss();

                String message = login.getMessage();
                int id = login.getId();
                // Success here is status 1, not the 200 used by LoginAPI.
                if (login.getStatus() == 1) {

                    Config.toastysuccess(LoginActivity.this, message);
                    sessionManager.setToken(firebasetoken);
                    // Stores the text of the username field, not the mail or mobile sent to the
                    // server.
                    sessionManager.setUsername(username.getText().toString());
                    sessionManager.createLoginSession(login.getId() + "", login.getAuth_key());
                    // Unlike the password login, the wallet balance comes from the reply.
                    sessionManager.addwalletbalance(login.getWalletbalance());
                    // An empty MPIN in the reply leaves MPIN creation out; any other value calls
                    // createMpin.
                    if (!login.getMpin().equalsIgnoreCase("")) {
                        sessionManager.createMpin();
                    }
                } else {
                    Log.e("text", message + id);
                    Config.toastyerror(LoginActivity.this, message);
                }
            }

            @Override
            public void onFailure(@NonNull Call<Login> call, @NonNull Throwable t) {
                // A failed call only closes the progress dialog, with no message.
                progressDialog.dismiss();
                call.cancel();
            }
        });
    }

    /**
     * Fetches wallet data and shows the admin mobile number in tv_phonenumber when the status is
     * "1".
     */
    public void MobileBalanceAPI() {

        apiInterface.doUpdated_Mobile().enqueue(new Callback<UpdatedWalletBalance>() {
            @Override
            public void onResponse(@NonNull Call<UpdatedWalletBalance> call,
                                   @NonNull Response<UpdatedWalletBalance> response) {

                UpdatedWalletBalance updatedWalletBalance = response.body();
                Log.e("userBalance", response.body().getBannerimagee() + "");
                // A null status is replaced by "" so the equals check below can run.
                if (updatedWalletBalance.getStatus() == null) {
                    updatedWalletBalance.setStatus("");
                }
                if ((updatedWalletBalance.getStatus()).equals("1")) {
                    tv_phonenumber.setText(updatedWalletBalance.getAdminmobile());
                }
            }

            @Override
            public void onFailure(@NonNull retrofit2.Call<UpdatedWalletBalance> call, @NonNull Throwable t) {
                call.cancel();
            }
        });
    }
}
