package com.bralario.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The net-banking banks (read with Gson): all of them, and the four shown as tiles. */
public class BankList {
    /**
     * An ArrayList, not a List, so it can go straight into BottomDialog.newInstance.
     */
    private ArrayList<All> all;
    private List<Top> top;

    public ArrayList<All> getAll() {
        return all;
    }

    public List<Top> getTop() {
        return top;
    }

    /** A bank's name and the code paid with as nb_code. */
    public static class All implements Serializable {
        public String label, value;
    }

    /**
     * A tile bank has the same name and code, plus its icon's URL.
     */
    public static class Top extends All {
        public String iconUrl;
    }
}
