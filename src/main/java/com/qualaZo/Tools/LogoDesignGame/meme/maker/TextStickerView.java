package com.qualaZo.Tools.LogoDesignGame.meme.maker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The design's text, shown over the background; FontDialog gives it its typeface through setType.
 */
public class TextStickerView extends TextView {

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(Typeface typeface) {
        setTypeface(typeface);
    }
}
