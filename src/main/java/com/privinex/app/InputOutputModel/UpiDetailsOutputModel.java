/*
 * Carries the payment settings Gson decodes from a JSON object: the UPI account and its amount
 * limits, add-fund switches with a message, a result code, and, for each gateway key prefix, a set
 * of name, URL, key, salt or token strings. There is no logic here. Gson's reflective adapter
 * writes each field straight from the JSON key named in its @SerializedName, and each getter and
 * setter only reads or writes one field. Keys missing from the JSON leave their field null, so
 * callers must check for null before use.
 */
package com.privinex.app.InputOutputModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpiDetailsOutputModel implements Serializable {
    /**
     * This is fixed so that instances written by Java serialization still read back after fields
     * are added. A field absent from the older stream comes back null, whereas changing this
     * number makes older streams fail with InvalidClassException.
     */
    private final static long serialVersionUID = -7209478097938407622L;
    @SerializedName("upi_id")
    @Expose
    private String upiId;
    @SerializedName("upi_type")
    @Expose
    private String upiType;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The limits arrive as strings. If the JSON holds a number instead, Gson keeps its literal
     * text, so 100 becomes "100" and 100.0 becomes "100.0". Compare them only after parsing,
     * because string order puts "500" after "1000", and Integer.parseInt rejects "100.0".
     */
    @SerializedName("min_amount")
    @Expose
    private String minAmount;
    @SerializedName("max_amount")
    @Expose
    private String maxAmount;
    /**
     * This is a wrapper type, so a missing key gives null rather than 0, and unboxing it into an
     * int throws NullPointerException. Gson also accepts a numeric string such as "1" here, but a
     * non-numeric string makes the whole parse fail with JsonSyntaxException.
     */
    @SerializedName("add_fund")
    @Expose
    private Integer addFund;
    @SerializedName("payment_gateway")
    @Expose
    private String paymentGateway;
    @SerializedName("upi_payment_gateway")
    @Expose
    private String upiPaymentGateway;
    /**
     * These four switch fields hold whatever string the server sends. Nothing in this class turns
     * them into booleans, so the meaning of each value is set by the code that reads them.
     */
    @SerializedName("google_pay")
    @Expose
    private String googlePay;
    @SerializedName("phone_pay")
    @Expose
    private String phonePay;
    @SerializedName("bhim")
    @Expose
    private String bhim;
    @SerializedName("other_upi")
    @Expose
    private String otherUpi;
    /**
     * Most fields below come in groups sharing a key prefix, each with its own switch and
     * credentials. The class does not check that a group is complete, so any member may be null
     * while another in the same group is set.
     */
    @SerializedName("snappay_payment_gateway")
    @Expose
    private String snappayPaymentGateway;
    @SerializedName("payment_api_key")
    @Expose
    private String paymentApiKey;
    @SerializedName("payment_salt")
    @Expose
    private String paymentSalt;
    @SerializedName("snappay_upi_payment_gateway")
    @Expose
    private String snappayUpiPaymentGateway;
    @SerializedName("snappay_upi_payment_gateway_name")
    @Expose
    private String snappayUpiPaymentGatewayName;
    /**
     * The key is spelled "kay", and Gson needs the exact spelling, so this string must stay as it
     * is even if the field or its accessors are renamed. The same holds for the two
     * new_upi_pg_api_kay keys.
     */
    @SerializedName("snappay_upi_api_kay")
    @Expose
    private String snappayUpiApiKay;
    @SerializedName("snappay_upi_payment_salt")
    @Expose
    private String snappayUpiPaymentSalt;


    @SerializedName("payg_payment_gateway")
    @Expose
    private String paygPaymentGateway;
    @SerializedName("payg_authentication_key")
    @Expose
    private String paygAuthenticationKey;
    @SerializedName("payg_authentication_token")
    @Expose
    private String paygAuthenticationToken;
    @SerializedName("payg_merchant_id")
    @Expose
    private String paygMerchantId;
    @SerializedName("payg_secure_hash_key")
    @Expose
    private String paygSecureHashKey;
    @SerializedName("bralario_payment_gateway")
    @Expose
    private String bralarioPaymentGateway;
    @SerializedName("bralario_publicKey")
    @Expose
    private String bralarioPublicKey;
    @SerializedName("bralario_secretKey")
    @Expose
    private String bralarioSecretKey;
    @SerializedName("mb_payment_gateway")
    @Expose
    private String mbPaymentGateway;
    @SerializedName("mb_payment_gateway_name")
    @Expose
    private String mbPaymentGatewayName;
    @SerializedName("mb_payment_gateway_url")
    @Expose
    private String mbPaymentGatewayUrl;



    /**
     * This second set mirrors the three mb fields above, with "_2" on both the key and the Java
     * name. It is decoded independently, so either set can be present without the other. Its
     * accessors sit first in the class, ahead of upiId's.
     */
    @SerializedName("mb_payment_gateway_2")
    @Expose
    private String mbPaymentGateway_2;
    @SerializedName("mb_payment_gateway_name_2")
    @Expose
    private String mbPaymentGatewayName_2;
    @SerializedName("mb_payment_gateway_url_2")
    @Expose
    private String mbPaymentGatewayUrl_2;

    @SerializedName("new_upi_pg")
    @Expose
    private String newUpiPg;
    @SerializedName("new_upi_pg_api_kay")
    @Expose
    private String newUpiPgApiKay;
    @SerializedName("new_upi_salt")
    @Expose
    private String newUpiSalt;
    /**
     * The _old key and salt are decoded alongside the current pair under separate keys. Nothing
     * here chooses between them, so both pairs may be non-null at once.
     */
    @SerializedName("new_upi_pg_api_kay_old")
    @Expose
    private String newUpiPgApiKayOld;
    @SerializedName("new_upi_salt_old")
    @Expose
    private String newUpiSaltOld;
    /**
     * The same rules as addFund apply: the value is null when absent, and numeric strings are
     * accepted.
     */
    @SerializedName("add_fund_flag")
    @Expose
    private Integer addFundFlag;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON: a string gives String, any
     * number gives Double (1 becomes 1.0), an object gives a LinkedTreeMap and an array gives an
     * ArrayList. Callers need instanceof checks, and toString on a number yields "1.0". Gson's
     * types are all Serializable, but a non-serializable value passed to the setter makes Java
     * serialization of this object throw NotSerializableException.
     */
    @SerializedName("add_fund_flag_msg")
    @Expose
    private Object addFundFlagMsg;
    /**
     * The torvinix keys mix upper and lower case. Gson matches keys case-sensitively, so
     * "torvinix_pg" would not fill this field.
     */
    @SerializedName("torvinix_PG")
    @Expose
    private String torvinixPG;
    @SerializedName("torvinix_PG_NAME")
    @Expose
    private String torvinixPGNAME;
    @SerializedName("torvinix_USER_UUID")
    @Expose
    private String torvinixUSERUUID;
    @SerializedName("torvinix_BEARER_TOKEN")
    @Expose
    private String torvinixBEARERTOKEN;
    @SerializedName("torvinix_BASE_URL")
    @Expose
    private String torvinixBASEURL;

    /**
     * As a wrapper Integer this is null when the key is absent, so check for null before unboxing.
     * Comparing two Integer objects with == tests identity, which fails for equal values outside
     * the cached range of -128 to 127, so use equals.
     */
    @SerializedName("code")
    @Expose
    private Integer code;

    /**
     * The accessors only read or write their field, with no validation or defaults. Gson does not
     * call them during parsing, so logic added to a setter will not run on decoded data.
     */
    public String getMbPaymentGateway_2() {
        return mbPaymentGateway_2;
    }

    public void setMbPaymentGateway_2(String mbPaymentGateway_2) {
        this.mbPaymentGateway_2 = mbPaymentGateway_2;
    }

    public String getMbPaymentGatewayName_2() {
        return mbPaymentGatewayName_2;
    }

    public void setMbPaymentGatewayName_2(String mbPaymentGatewayName_2) {
        this.mbPaymentGatewayName_2 = mbPaymentGatewayName_2;
    }

    public String getMbPaymentGatewayUrl_2() {
        return mbPaymentGatewayUrl_2;
    }

    public void setMbPaymentGatewayUrl_2(String mbPaymentGatewayUrl_2) {
        this.mbPaymentGatewayUrl_2 = mbPaymentGatewayUrl_2;
    }

    public String getUpiId() {
        return upiId;
    }

    public void setUpiId(String upiId) {
        this.upiId = upiId;
    }

    public String getUpiType() {
        return upiType;
    }

    public void setUpiType(String upiType) {
        this.upiType = upiType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public Integer getAddFund() {
        return addFund;
    }

    public void setAddFund(Integer addFund) {
        this.addFund = addFund;
    }

    public String getPaymentGateway() {
        return paymentGateway;
    }

    public void setPaymentGateway(String paymentGateway) {
        this.paymentGateway = paymentGateway;
    }

    public String getUpiPaymentGateway() {
        return upiPaymentGateway;
    }

    public void setUpiPaymentGateway(String upiPaymentGateway) {
        this.upiPaymentGateway = upiPaymentGateway;
    }

    public String getGooglePay() {
        return googlePay;
    }

    public void setGooglePay(String googlePay) {
        this.googlePay = googlePay;
    }

    public String getPhonePay() {
        return phonePay;
    }

    public void setPhonePay(String phonePay) {
        this.phonePay = phonePay;
    }

    public String getBhim() {
        return bhim;
    }

    public void setBhim(String bhim) {
        this.bhim = bhim;
    }

    public String getOtherUpi() {
        return otherUpi;
    }

    public void setOtherUpi(String otherUpi) {
        this.otherUpi = otherUpi;
    }

    public String getSnappayPaymentGateway() {
        return snappayPaymentGateway;
    }

    public void setSnappayPaymentGateway(String snappayPaymentGateway) {
        this.snappayPaymentGateway = snappayPaymentGateway;
    }

    public String getPaymentApiKey() {
        return paymentApiKey;
    }

    public void setPaymentApiKey(String paymentApiKey) {
        this.paymentApiKey = paymentApiKey;
    }

    public String getPaymentSalt() {
        return paymentSalt;
    }

    public void setPaymentSalt(String paymentSalt) {
        this.paymentSalt = paymentSalt;
    }

    public String getSnappayUpiPaymentGateway() {
        return snappayUpiPaymentGateway;
    }

    public void setSnappayUpiPaymentGateway(String snappayUpiPaymentGateway) {
        this.snappayUpiPaymentGateway = snappayUpiPaymentGateway;
    }

    public String getSnappayUpiPaymentGatewayName() {
        return snappayUpiPaymentGatewayName;
    }

    public void setSnappayUpiPaymentGatewayName(String snappayUpiPaymentGatewayName) {
        this.snappayUpiPaymentGatewayName = snappayUpiPaymentGatewayName;
    }

    public String getSnappayUpiApiKay() {
        return snappayUpiApiKay;
    }

    public void setSnappayUpiApiKay(String snappayUpiApiKay) {
        this.snappayUpiApiKay = snappayUpiApiKay;
    }

    public String getSnappayUpiPaymentSalt() {
        return snappayUpiPaymentSalt;
    }

    public void setSnappayUpiPaymentSalt(String snappayUpiPaymentSalt) {
        this.snappayUpiPaymentSalt = snappayUpiPaymentSalt;
    }

    public String getPaygPaymentGateway() {
        return paygPaymentGateway;
    }

    public void setPaygPaymentGateway(String paygPaymentGateway) {
        this.paygPaymentGateway = paygPaymentGateway;
    }

    public String getPaygAuthenticationKey() {
        return paygAuthenticationKey;
    }

    public void setPaygAuthenticationKey(String paygAuthenticationKey) {
        this.paygAuthenticationKey = paygAuthenticationKey;
    }

    public String getPaygAuthenticationToken() {
        return paygAuthenticationToken;
    }

    public void setPaygAuthenticationToken(String paygAuthenticationToken) {
        this.paygAuthenticationToken = paygAuthenticationToken;
    }

    public String getPaygMerchantId() {
        return paygMerchantId;
    }

    public void setPaygMerchantId(String paygMerchantId) {
        this.paygMerchantId = paygMerchantId;
    }

    public String getPaygSecureHashKey() {
        return paygSecureHashKey;
    }

    public void setPaygSecureHashKey(String paygSecureHashKey) {
        this.paygSecureHashKey = paygSecureHashKey;
    }

    public String getBralarioPaymentGateway() {
        return bralarioPaymentGateway;
    }

    public void setBralarioPaymentGateway(String bralarioPaymentGateway) {
        this.bralarioPaymentGateway = bralarioPaymentGateway;
    }

    public String getBralarioPublicKey() {
        return bralarioPublicKey;
    }

    public void setBralarioPublicKey(String bralarioPublicKey) {
        this.bralarioPublicKey = bralarioPublicKey;
    }

    public String getBralarioSecretKey() {
        return bralarioSecretKey;
    }

    public void setBralarioSecretKey(String bralarioSecretKey) {
        this.bralarioSecretKey = bralarioSecretKey;
    }

    public String getMbPaymentGateway() {
        return mbPaymentGateway;
    }

    public void setMbPaymentGateway(String mbPaymentGateway) {
        this.mbPaymentGateway = mbPaymentGateway;
    }

    public String getMbPaymentGatewayName() {
        return mbPaymentGatewayName;
    }

    public void setMbPaymentGatewayName(String mbPaymentGatewayName) {
        this.mbPaymentGatewayName = mbPaymentGatewayName;
    }

    public String getMbPaymentGatewayUrl() {
        return mbPaymentGatewayUrl;
    }

    public void setMbPaymentGatewayUrl(String mbPaymentGatewayUrl) {
        this.mbPaymentGatewayUrl = mbPaymentGatewayUrl;
    }

    public String getNewUpiPg() {
        return newUpiPg;
    }

    public void setNewUpiPg(String newUpiPg) {
        this.newUpiPg = newUpiPg;
    }

    public String getNewUpiPgApiKay() {
        return newUpiPgApiKay;
    }

    public void setNewUpiPgApiKay(String newUpiPgApiKay) {
        this.newUpiPgApiKay = newUpiPgApiKay;
    }

    public String getNewUpiSalt() {
        return newUpiSalt;
    }

    public void setNewUpiSalt(String newUpiSalt) {
        this.newUpiSalt = newUpiSalt;
    }

    public String getNewUpiPgApiKayOld() {
        return newUpiPgApiKayOld;
    }

    public void setNewUpiPgApiKayOld(String newUpiPgApiKayOld) {
        this.newUpiPgApiKayOld = newUpiPgApiKayOld;
    }

    public String getNewUpiSaltOld() {
        return newUpiSaltOld;
    }

    public void setNewUpiSaltOld(String newUpiSaltOld) {
        this.newUpiSaltOld = newUpiSaltOld;
    }

    public Integer getAddFundFlag() {
        return addFundFlag;
    }

    public void setAddFundFlag(Integer addFundFlag) {
        this.addFundFlag = addFundFlag;
    }

    /**
     * Returns whatever type Gson chose for the message, or null; the field's comment gives the
     * mapping.
     */
    public Object getAddFundFlagMsg() {
        return addFundFlagMsg;
    }

    public void setAddFundFlagMsg(Object addFundFlagMsg) {
        this.addFundFlagMsg = addFundFlagMsg;
    }

    public String getTorvinixPG() {
        return torvinixPG;
    }

    public void setTorvinixPG(String torvinixPG) {
        this.torvinixPG = torvinixPG;
    }

    public String getTorvinixPGNAME() {
        return torvinixPGNAME;
    }

    public void setTorvinixPGNAME(String torvinixPGNAME) {
        this.torvinixPGNAME = torvinixPGNAME;
    }

    public String getTorvinixUSERUUID() {
        return torvinixUSERUUID;
    }

    public void setTorvinixUSERUUID(String torvinixUSERUUID) {
        this.torvinixUSERUUID = torvinixUSERUUID;
    }

    public String getTorvinixBEARERTOKEN() {
        return torvinixBEARERTOKEN;
    }

    public void setTorvinixBEARERTOKEN(String torvinixBEARERTOKEN) {
        this.torvinixBEARERTOKEN = torvinixBEARERTOKEN;
    }

    public String getTorvinixBASEURL() {
        return torvinixBASEURL;
    }

    public void setTorvinixBASEURL(String torvinixBASEURL) {
        this.torvinixBASEURL = torvinixBASEURL;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }
}
