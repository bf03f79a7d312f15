/*
 * Registers a FlashBlinkingReceiver for phone state changes at runtime on the worker's context and
 * reports success at once. Each run adds another receiver instance.
 */
package com.smart.application.collection.mobilenumbertracker.belritec.services;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class RegisterReceiverWorkManager extends Worker {
    public Context context;

    public RegisterReceiverWorkManager(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        context = appContext;
    }

    /**
     * The suppression is needed because the Result.Success constructor is restricted to the
     * library.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public ListenableWorker.Result doWork() {
        FlashBlinkingReceiver phoneStateReceiver = new FlashBlinkingReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        // 999 is the highest priority open to apps, since 1000 is reserved for the system;
        // priority only orders delivery of ordered broadcasts.
        filter.setPriority(999);
        // Each run registers a fresh receiver, so running the work twice makes each phone state
        // change be handled twice.
        context.registerReceiver(phoneStateReceiver, filter);
        return new ListenableWorker.Result.Success();
    }
}
