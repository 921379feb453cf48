// Stand-in for Android-PickerView's OnItemSelectedListener: told the index a wheel now shows.
package com.bigkoo.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
