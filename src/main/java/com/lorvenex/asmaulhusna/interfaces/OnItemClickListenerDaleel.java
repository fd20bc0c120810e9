/*
 * A single abstract method, so a lambda or method reference can implement it.
 */
package com.lorvenex.asmaulhusna.interfaces;

import com.lorvenex.asmaulhusna.data.DataDaleel;

/**
 * Reports a tap on a daleel row and its adapter position.
 */
public interface OnItemClickListenerDaleel {

    void onItemClickDaleel(DataDaleel dataDaleel, int position);
}
