package app.ads;

import android.os.CountDownTimer;
import android.view.ViewGroup;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public class ProgressCountdownTimer extends CountDownTimer {
    public final AdManager controller;
    public final g.i.b.b.d0 binding;
    public final ViewGroup container;
    public final CircularProgressIndicator indicator;

    public ProgressCountdownTimer(AdManager owner, long j, long j2, CircularProgressIndicator circularProgressIndicator, g.i.b.b.d0 d0Var, ViewGroup viewGroup) {
        super(j, j2);
        this.controller = owner;
        this.indicator = circularProgressIndicator;
        this.binding = d0Var;
        this.container = viewGroup;
    }

    @Override
    public void onFinish() {
        binding.b_3.m(false);
        container.setVisibility(8);
        controller.admobInterstitial.d(AdManager.activity);
    }

    @Override
    public void onTick(long j) {
        indicator.f((double) ((j / 10) / 5), 100.0d);
    }
}
