/*
 * A DatePickerDialog subclass that adds nothing of its own; it passes the context, listener and
 * initial year, zero-based month and day straight to the platform dialog.
 */
package com.quasanex.app.huov7.rebate.view;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * 选择返利的起止日期
 */
public class MDatePikerDialog extends DatePickerDialog {

    public MDatePikerDialog(Context context, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, listener, year, monthOfYear, dayOfMonth);
    }
}
