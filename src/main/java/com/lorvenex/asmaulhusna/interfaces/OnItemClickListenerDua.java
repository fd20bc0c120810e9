/*
 * Having one method, it can be implemented by a lambda or method reference.
 */
package com.lorvenex.asmaulhusna.interfaces;

import com.lorvenex.asmaulhusna.data.DataDua;

/**
 * Reports a tap on a dua row and its adapter position.
 */
public interface OnItemClickListenerDua {

    void onItemClickDua(DataDua dataDua, int position);
}
