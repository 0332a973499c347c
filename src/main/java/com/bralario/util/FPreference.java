/*
 * Stores payment-session strings (tokens, a key, an order id) and four payment-method flags in the
 * app's default SharedPreferences, and turns the flags into a code list for requests. Each
 * instance gets its context from BralaRioPay when it is built and keeps one editor, which every
 * setter writes through. String reads go through getString, so a missing value comes back as ""
 * and never as null.
 */
package com.bralario.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bralario.core.BralaRioPay;

public class FPreference {
    private static  final String AUTHORIZATION = "authorization";
    private static  final String AUTH_TOKEN = "auth_token";
    private static  final String REF_TOKEN = "ref_token";
    private static  final String PUBLIC_KEY = "key_foloosi_merchant";
    private static  final String ORDER_ID = "orderid_bralario";
    private static  final String CREDIT_CARD = "credit_card";
    private static  final String DEBIT_CARD = "debit_card";
    private static  final String NET_BANKING = "net_banking";
    private static  final String UPI = "upi_option";
    private SharedPreferences preference;
    private SharedPreferences.Editor editor;


   /**
    * Needs the context from BralaRioPay to be set first; a null context fails here before any
    * preference is read.
    */
   public FPreference(){
        Context context = BralaRioPay.getContext();
        context.getPackageName();
        preference = PreferenceManager.getDefaultSharedPreferences(context);
        // The editor is created once and shared by every store method, so edits from different
        // setters all go through the same object.
        editor = preference.edit();
        // Applying an editor that has no pending edits changes nothing on disk.
        editor.apply();
    }

    /**
     * apply() updates the in-memory map at once and writes to disk in the background, so a getter
     * called right after this sees the new value.
     */
    private void storeString(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }
    private void storeBoolean(String key, Boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * clear() removes every key in the default preferences file, not only the keys named in this
     * class.
     */
    public void clearAll() {
        editor.clear();
        editor.apply();
    }

    public void setPublicKey(String value){
        storeString(PUBLIC_KEY,value);
    }

    public void setOrderID(String value){
        storeString(ORDER_ID,value);
    }
    public String getOrderId(){
        return getString(ORDER_ID);
    }

    public String getPublicKey(){
        return getString(PUBLIC_KEY);
    }

    public String getRefToken(){
        return getString(REF_TOKEN);
    }

    public void  saveRefToken(String token){
        storeString(REF_TOKEN,token);
    }

    String getAuthorizationToken(){
        return getString(AUTHORIZATION);
    }

    public void saveAuthorizationToken(String token){
        storeString(AUTHORIZATION,token);
    }


    public void storeCreditCard(Boolean value) {
        storeBoolean(CREDIT_CARD,value);
    }
    public void storedebitCard(Boolean value) {
        storeBoolean(DEBIT_CARD,value);
    }
    public void storenewBanking(Boolean value) {
        storeBoolean(NET_BANKING,value);
    }

    public void storeUpiPayment(Boolean value) {
        storeBoolean(UPI,value);
    }

    /**
     * The four flag getters return false for a flag that was never stored, so a fresh install
     * offers no methods.
     */
    Boolean getCreditCard(){
        return preference.getBoolean(CREDIT_CARD,false);
    }

    Boolean getDebitCard(){
        return preference.getBoolean(DEBIT_CARD,false);
    }

    Boolean getNetBanking(){
        return preference.getBoolean(NET_BANKING,false);
    }

    Boolean getUpi(){
       return preference.getBoolean(UPI,false);
    }

    /**
     * Codes are appended in the fixed order cc, dc, nb, upiicon, and only the UPI code has no
     * trailing comma. Credit and UPI set gives "cc,upiicon". Credit and debit only gives "cc,dc,".
     * No flags set gives "".
     */
    public String getPaymentMethods(){
        String methods= "";
        if(getCreditCard()){
            methods = methods + "cc,";
        }

        if(getDebitCard()){
            methods = methods + "dc,";
        }

        if(getNetBanking()){
            methods = methods + "nb,";
        }

        if(getUpi()){
            methods = methods + "upiicon";
        }

        return methods;
    }


    String getToken(){
        return getString(AUTH_TOKEN);

    }

    public void saveToken(String token) {
        storeString(AUTH_TOKEN,token);
    }

    /**
     * The default "" covers a missing key, and clearNull trims the result, so a stored " abc "
     * reads back as "abc".
     */
    private String getString(String key) {
        return FUtils.clearNull(preference.getString(key, ""));
    }
}
