package net.elvotro.testravanshnasi.objects;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Draws and measures its text in the given typeface, which a family name alone cannot name for a
 * font loaded from assets.
 */
public class CustomTypefaceSpan extends TypefaceSpan {
  public final Typeface newType;

  public CustomTypefaceSpan(String family, Typeface type) {
    super(family);
    newType = type;
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    ds.setTypeface(newType);
  }

  @Override
  public void updateMeasureState(TextPaint paint) {
    paint.setTypeface(newType);
  }
}
