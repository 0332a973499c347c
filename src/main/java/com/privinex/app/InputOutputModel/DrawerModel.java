package com.privinex.app.InputOutputModel;

/**
 * One drawer row: its title and icon resource.
 */
public class DrawerModel {

    private String title;
    /**
     * A drawable resource id, resolved by whatever draws the row.
     */
    private int icon;

    public DrawerModel(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
