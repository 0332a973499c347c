/*
 * Holds one bid's values, filled through setters before submission. Every value is a String.
 */
package com.privinex.app.InputOutputModel;

/**
 * One bid row a bid screen collects before submitting; type holds the lottery id.
 */
public class Biding_Model {

    /**
     * id has a setter but no getter in this class.
     */
    private String id;
    private String digits;
    private String dates;
    private String type;
    private String typeName;
    /**
     * Points are text, so "10" and "25" must be parsed before they add to 35; joined as strings
     * they would give "1025".
     */
    private String points;

    public void setId(String id) {
        this.id = id;
    }

    public String getDigits() {
        return digits;
    }

    public void setDigits(String digits) {
        this.digits = digits;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
