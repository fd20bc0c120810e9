/*
 * Its one method lets a lambda or method reference serve as the listener.
 */
package com.lorvenex.asmaulhusna.interfaces;

import com.lorvenex.asmaulhusna.data.DataIntro;

/**
 * Reports a tap on an intro heading and its adapter position.
 */
public interface OnItemClickListenerIntro {

    void onItemClick(DataIntro item, int position);
}
