/*
 * Holds a shop-car type code, set in the constructor and public, and a private selected flag that
 * starts false and changes only through setSelected.
 */
package com.landario.hj.snowman.event;

public class CarTypeEvent {

    public int shopCarType;
    private boolean selected;

    public CarTypeEvent(int shopCarType) {
        this.shopCarType = shopCarType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
