/*
 * Persists login state, profile strings, serialized login and version responses, and notification
 * switches in the private SharedPreferences file "Loginpref". The constructor opens the file and
 * keeps one editor that the setters write through and commit. Getters read directly from the
 * preferences, each with its own default. Models are stored as Gson JSON and rebuilt on read.
 * logoutUser wipes the whole file and restarts at LoginActivity, while logout only clears the
 * logged-in flag.
 */
package com.privinex.app.Utilities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.privinex.app.InputOutputModel.output_model.CheckVersionOutputModel;
import com.privinex.app.InputOutputModel.output_model.LoginOutputModel;
import com.privinex.app.Views.LoginActivity;

import java.util.HashMap;

public class SessionManager {
// Sharedpref file name
    private static final String Pref_Name = "Loginpref";

    private static final String IS_LOGIN = "IsLoggedIn";
    private static final String IS_MPIN = "isMpin";
    private static final String IS_contacts = "iscontacts";
    private static final String MOBILE = "mobile";
    private static final String VERSION_DETAILS = "VERSION_DETAILS";
    private static final String LOGIN_DETAILS = "LOGIN_DETAILS";
    private static final String STATE = "LOC_STATE";

    private static final String MAIN = "main";
    private static final String TOPIK = "topikkk";
    private static final String JACKPOT = "jackpot";
    private static final String STARLINE = "starline";
    private static final String FIREBASE_SENT = "firebase_sent";

    private static final String USERNAME = "userinfo";

    /**
     * Used both to open the preferences and to launch LoginActivity from logoutUser.
     */
    Context context;

    public static final String KEY_date = "keydate";

    /**
     * getUserDetails uses KEY_ID, KEY_NAME, KEY_MOB, KEY_TOKEN and KEY_WalletBalance both as
     * preference keys and as keys of the returned map.
     */
    public static final String KEY_DMAC = "KEY_DMAC";
    public static final String KEY_ID = "id";
    public static final String KEY_NAME = "Name";
    public static final String KEY_MOB = "Mobile";
    /**
     * Holds the login token written by createLoginSession. It is a separate entry from the FCM
     * token that setToken stores under KEY_FCM_TOKEN.
     */
    public static final String KEY_TOKEN = "token";
    public static final String KEY_FCM_TOKEN = "fcm_token";
    public static final String KEY_WalletBalance = "walletbalance";

    SharedPreferences pref;
    SharedPreferences.Editor editor;

    public SessionManager(Context context) {
        this.context = context;
       // One editor is reused by every setter, so pending edits
       // from one call are shared with the others.
       pref =   this.context.getSharedPreferences(Pref_Name, Context.MODE_PRIVATE);
       editor = pref.edit();
    }


    /**
     * Writes the logged-in flag, id and token in a single commit, so the three are stored
     * together; commit is synchronous and returns once the write finishes.
     */
    public void createLoginSession(String id, String token) {

        editor.putBoolean(IS_LOGIN, true);
        editor.putString(KEY_ID, id);
        editor.putString(KEY_TOKEN, token);
        editor.commit();
    }

    public void createMpin() {

        editor.putBoolean(IS_MPIN, true);
        editor.commit();
    }

    public void setContacts() {

        editor.putBoolean(IS_contacts, true);
        editor.commit();
    }

    public void setUsername(String username) {

        editor.putString(USERNAME, username);
        editor.commit();
        editor.apply();
    }

    public void setMobile(String mobile) {

        editor.putString(MOBILE, mobile);
        editor.commit();
        editor.apply();
    }

    public void setLoginDetails(LoginOutputModel loginDetails) {

        // Gson serializes the whole model to JSON. A null model is stored as the text "null",
        // which getLoginDetails later turns back into null.
        editor.putString(LOGIN_DETAILS, new Gson().toJson(loginDetails));
        editor.commit();
        editor.apply();
    }

    public void setVersionDetails(CheckVersionOutputModel versionDetails) {

        editor.putString(VERSION_DETAILS, new Gson().toJson(versionDetails));
        editor.commit();
        editor.apply();
    }

    public LoginOutputModel getLoginDetails() {
        // With nothing stored, the default "{}" parses to a model whose fields are all at their
        // Java defaults, so callers get an object rather than null.
        String details = pref.getString(LOGIN_DETAILS,"{}");
        return new Gson().fromJson(details,LoginOutputModel.class);
    }

    public CheckVersionOutputModel getVersionDetails() {
        String details = pref.getString(VERSION_DETAILS,"{}");
        return new Gson().fromJson(details,CheckVersionOutputModel.class);
    }

    public void setToken(String token) {

        editor.putString(KEY_FCM_TOKEN, token);
        editor.commit();
        editor.apply();
    }

    /**
     * Entries never written come back as empty strings. KEY_MOB reads "Mobile", which is a
     * different key from the "mobile" entry used by setMobile and getMobile, and no method here
     * writes KEY_NAME.
     */
    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<String, String>();
        user.put(KEY_ID, pref.getString(KEY_ID, ""));
        user.put(KEY_NAME, pref.getString(KEY_NAME, ""));
        user.put(KEY_MOB, pref.getString(KEY_MOB, ""));
        user.put(KEY_TOKEN, pref.getString(KEY_TOKEN, ""));
        user.put(KEY_WalletBalance, pref.getString(KEY_WalletBalance, ""));
        return user;
    }

    public String getUserName() {
        return pref.getString(USERNAME, "");
    }

    public String getMobile() {
        // Returns a fixed non-empty fallback when no mobile was saved, so an empty check cannot
        // tell a stored number from the default.
        String mobile = pref.getString(MOBILE, "9000000000");
        return mobile;
    }

    public String getFcmToken() {
        String fcmtoken = pref.getString(KEY_FCM_TOKEN, "");
        return fcmtoken;
    }

    /**
     * The balance is kept as the exact string given; getUserDetails returns it under
     * KEY_WalletBalance.
     */
    public void addwalletbalance(String walletbalance) {
        editor.putString(KEY_WalletBalance, walletbalance);
        editor.commit();
    }
    public void putDm(boolean isDMAC) {

        editor.putBoolean(KEY_DMAC, isDMAC);
        editor.commit();
    }

    /**
     * clear() removes every key in the file, not only login data; this includes the FCM token,
     * MPIN flag and notification switches. CLEAR_TASK together with NEW_TASK finishes the existing
     * task, so Back cannot return to earlier screens, and NEW_TASK also lets this start from a
     * non-Activity context.
     */
    public void logoutUser() {
        editor.clear();
        editor.commit();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public boolean isLoggedIn() {
        return pref.getBoolean(IS_LOGIN, false);
    }
    /**
     * Only sets IS_LOGIN to false; the id, token and every other entry remain, unlike logoutUser.
     */
    public void logout() {

        editor.putBoolean(IS_LOGIN, false);
        editor.commit();
    }

    public boolean isMpinSet() {
        return pref.getBoolean(IS_MPIN, false);
    }

    public boolean getdmac() {
        return pref.getBoolean(KEY_DMAC, false);
    }

    public String getState() {
        return pref.getString(STATE, "");
    }

    public boolean isContactsUploaded() {
        return pref.getBoolean(IS_contacts, false);
    }

    public void setMainNotification(boolean status) {

        editor.putBoolean(MAIN, status);
        editor.commit();
    }

    public void setState(String status) {

        editor.putString(STATE, status);
        editor.commit();
    }

    public void allTopikEnabled(boolean status) {

        editor.putBoolean(TOPIK, status);
        editor.commit();
    }

    public void setJackpotNotification(boolean status) {

        editor.putBoolean(JACKPOT, status);
        editor.commit();
    }

    public void setStarlineNotification(boolean status) {

        editor.putBoolean(STARLINE, status);
        editor.commit();
    }

    /**
     * Setter overload; the no-argument isFirebaseSent() reads the stored value back.
     */
    public void isFirebaseSent(boolean status) {

        editor.putBoolean(FIREBASE_SENT, status);
        editor.commit();
    }
    /**
     * The main, jackpot and starline switches default to true when never set, while the topic and
     * firebase-sent flags default to false.
     */
    public boolean isMainEnabled() {
        return pref.getBoolean(MAIN, true);
    }

    public boolean isTopikEnabled() {
        // Reads the preference twice, once for the warning log and once for the return value.
        Log.w("sessionManager", pref.getBoolean(TOPIK, false) + "");
        return pref.getBoolean(TOPIK, false);
    }

    public boolean isFirebaseSent() {
        return pref.getBoolean(FIREBASE_SENT, false);
    }

    public boolean isJackpotEnabled() {
        return pref.getBoolean(JACKPOT, true);
    }

    public boolean isStarlineEnabled() {
        return pref.getBoolean(STARLINE, true);
    }
    }
