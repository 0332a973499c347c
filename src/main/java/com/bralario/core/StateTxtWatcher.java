/*
 * Keeps a single int, type, which each setType call overwrites.
 */
package com.bralario.core;

public class StateTxtWatcher {
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
