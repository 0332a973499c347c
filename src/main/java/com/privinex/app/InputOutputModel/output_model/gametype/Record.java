/*
 * A read-only Gson model. It is Serializable so a record can be passed whole, with a fixed
 * serialVersionUID.
 */
package com.privinex.app.InputOutputModel.output_model.gametype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One game type of a market; type is "open" or "close".
 */
public class Record implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * type is free text; nothing here restricts it to the expected two values.
     */
    @SerializedName("type")
    @Expose
    private String type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
