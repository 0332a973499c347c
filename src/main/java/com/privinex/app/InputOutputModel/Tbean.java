/*
 * Holds an open and a close lottery id, each with a status string read by Gson, plus a
 * selectedType value held alongside them.
 */
package com.privinex.app.InputOutputModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Tbean implements Serializable {
    /**
     * Package-private, unannotated and initialised to an empty string rather than null. A Gson
     * built with excludeFieldsWithoutExposeAnnotation never reads or writes it, while a default
     * Gson maps it under the key selectedType.
     */
    String selectedType = "";
    @SerializedName("openlotteryId")
    @Expose
    private String openlotteryId;
    /**
     * Each id has its own status key; the two pairs are independent.
     */
    @SerializedName("openlotteryIdstatus")
    @Expose
    private String openlotteryIdstatus;
    @SerializedName("closelotteryId")
    @Expose
    private String closelotteryId;
    @SerializedName("closelotteryIdstatus")
    @Expose
    private String closelotteryIdstatus;
    /**
     * Static, so it is not part of Gson output.
     */
    private final static long serialVersionUID = 8651879308333624315L;

    public String getSelectedType() {
        return selectedType;
    }

    public void setSelectedType(String selectedType) {
        this.selectedType = selectedType;
    }

    public String getOpenlotteryId() {
        return openlotteryId;
    }

    public void setOpenlotteryId(String openlotteryId) {
        this.openlotteryId = openlotteryId;
    }

    public String getOpenlotteryIdstatus() {
        return openlotteryIdstatus;
    }

    public void setOpenlotteryIdstatus(String openlotteryIdstatus) {
        this.openlotteryIdstatus = openlotteryIdstatus;
    }

    public String getCloselotteryId() {
        return closelotteryId;
    }

    public void setCloselotteryId(String closelotteryId) {
        this.closelotteryId = closelotteryId;
    }

    public String getCloselotteryIdstatus() {
        return closelotteryIdstatus;
    }

    public void setCloselotteryIdstatus(String closelotteryIdstatus) {
        this.closelotteryIdstatus = closelotteryIdstatus;
    }


}
