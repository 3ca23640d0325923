package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import d.d.b.b.a.e_2;
import d.d.b.b.a.f_2;

/** Stand-in for the ads SDK's banner view. No ad server is reached, so it shows no ad. */
public class AdView extends View {
  public f_2 adSize;
  public String adUnitId;

  public AdView(Context context) {
    super(context);
  }

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdSize(f_2 adSize) {
    this.adSize = adSize;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  /** Loads an ad for the request: with no ad server there is none to show. */
  public void b(e_2 request) {
  }
}
