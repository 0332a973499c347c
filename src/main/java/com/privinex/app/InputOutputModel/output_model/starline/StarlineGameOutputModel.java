/*
 * Holds the StarlineRecord list that Gson maps to and from the JSON key "records". The fixed
 * serialVersionUID keeps Java-serialized copies readable as long as the fields stay the same.
 */
package com.privinex.app.InputOutputModel.output_model.starline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StarlineGameOutputModel  implements Serializable
{
    private static final long serialVersionUID = 7190052293139789169L;
    @SerializedName("records")
    @Expose
    private List<StarlineRecord> records ;

    public List<StarlineRecord> getRecords()
    {
        // Null if the JSON had no "records" key or setRecords was never called.
        return records;
    }

    public void setRecords(List<StarlineRecord> records)
    {
        this.records = records;
    }
}
