/*
 * Tests the editor opened from home background 0. It covers typed text reaching the sticker, the
 * font and language choices, decorations, overlay OK and cancel, where stickers go and the frame
 * list. Each test uses the real controls and dialogs and checks views, CreateMemeActivity's static
 * fields and the stored preferences.
 */
package com.qualaZo.Tools.LogoDesignGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualaZo.Tools.LogoDesignGame.meme.maker.CreateMemeActivity;
import com.qualaZo.Tools.LogoDesignGame.utils.AplicationPrefs;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class EditorTest extends AppTest {

    private CreateMemeActivity editor;

    @Before
    public void openEditorFromHome() {
        editor = openEditor(startHome(), 0);
    }

    private Dialog open(int control) {
        editor.findViewById(control).performClick();
        // ShadowDialog records the most recently shown dialog, so this returns the dialog that the
        // control just opened.
        return ShadowDialog.getLatestDialog();
    }

    private static void tap(Dialog dialog, int grid, int position) {
        ((GridView) dialog.findViewById(grid)).performItemClick(null, position, 0);
    }

    @Test
    public void typedTextShowsOnTheDesign() {
        // setText triggers the editor's TextWatcher, which fills both the static text field and
        // the sticker.
        CreateMemeActivity.mInputText.setText("Logo");

        assertEquals("Logo", CreateMemeActivity.text);
        assertEquals("Logo", CreateMemeActivity.mTextStickerView.getText().toString());
    }

    @Test
    public void aTappedFontIsSetOnTheTextAndStored() {
        Dialog fonts = open(R.id.btn_font);
        // Tapping textT90 must store 90, set the static font_style, apply it to the sticker and
        // close the dialog; a reopened dialog marks that entry with a dark grey background.
        fonts.findViewById(R.id.textT90).performClick();

        assertEquals(90, AplicationPrefs.getInstance(editor).getCurrentFont());
        assertNotNull(CreateMemeActivity.font_style);
        assertSame(CreateMemeActivity.font_style, CreateMemeActivity.mTextStickerView.getTypeface());
        assertFalse(fonts.isShowing());
        TextView stored = open(R.id.btn_font).findViewById(R.id.textT90);
        assertEquals(Color.DKGRAY, ((ColorDrawable) stored.getBackground()).getColor());
    }

    @Test
    public void theLanguageRadiosSwitchTheFontListsAndStoreTheChoice() {
        Dialog fonts = open(R.id.btn_font);
        // Choosing English stores false for the Arabic flag, hides nestedPart1 and shows
        // nestedPart2; choosing Arabic shows nestedPart1 again.
        fonts.findViewById(R.id.radioEN).performClick();

        assertFalse(AplicationPrefs.getInstance(editor).getFontBoolean());
        assertEquals(View.GONE, fonts.findViewById(R.id.nestedPart1).getVisibility());
        assertEquals(View.VISIBLE, fonts.findViewById(R.id.nestedPart2).getVisibility());
        fonts.findViewById(R.id.radioAR).performClick();
        assertEquals(View.VISIBLE, fonts.findViewById(R.id.nestedPart1).getVisibility());
    }

    @Test
    public void aDecorationIsStoredAndPositionZeroEmptiesTheText() {
        CreateMemeActivity.mInputText.setText("Logo");
        // Decoration 3 is stored and the sticker still reads "Logo"; tapping position 0 in the
        // reopened dialog then empties both the input and the sticker.
        tap(open(R.id.btn_zakhrafa), R.id.gridZakhraf, 3);
        assertEquals(3, AplicationPrefs.getInstance(editor).getCurrentItemsZakhrafa());
        assertEquals("Logo", CreateMemeActivity.mTextStickerView.getText().toString());
        GridView again = open(R.id.btn_zakhrafa).findViewById(R.id.gridZakhraf);
        View row = again.getAdapter().getView(3, null, again);
        assertEquals(Color.DKGRAY, ((ColorDrawable) row.getBackground()).getColor());

        tap(ShadowDialog.getLatestDialog(), R.id.gridZakhraf, 0);
        assertEquals("", CreateMemeActivity.mInputText.getText().toString());
        assertEquals("", CreateMemeActivity.mTextStickerView.getText().toString());
    }

    @Test
    public void anOverlayShowsOnOkAndCancelChangesNothing() {
        ImageView over = editor.findViewById(R.id.img_over);
        Dialog overlays = open(R.id.btn_over);
        // The tap only stores overPositions, so the overlay stays empty until btona_add is
        // pressed.
        tap(overlays, R.id.over_list, 5);
        assertEquals(5, editor.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("overPositions", 0));
        assertEquals(0, resourceOf(over));
        overlays.findViewById(R.id.btona_add).performClick();
        assertEquals(R.drawable.thumb_over5, resourceOf(over));

        overlays = open(R.id.btn_over);
        // Position 7 is tapped and then cancelled, and the overlay still shows thumb_over5.
        tap(overlays, R.id.over_list, 7);
        overlays.findViewById(R.id.btona_cancel).performClick();
        assertFalse(overlays.isShowing());
        assertEquals(R.drawable.thumb_over5, resourceOf(over));

        overlays = open(R.id.btn_over);
        // Position 0 confirmed with OK clears the overlay.
        tap(overlays, R.id.over_list, 0);
        overlays.findViewById(R.id.btona_add).performClick();
        assertEquals(0, resourceOf(over));
    }

    @Test
    public void tappedStickersAreAddedInTheAdaptersOrder() {
        RelativeLayout design = editor.findViewById(R.id.design);
        int before = design.getChildCount();
        // Positions 33 and 192 show stickers_thumb42 and stickers_thumb201.
        tap(open(R.id.btn_sticker), R.id.sticker_list, 33);
        tap(open(R.id.btn_sticker), R.id.sticker_list, 192);

        assertEquals(before + 2, design.getChildCount());
        // With the text last at index before-1, the first sticker goes to before-1 and pushes the
        // text to before. The second sticker goes to before and pushes the text to before+1.
        assertEquals(R.drawable.stickers_thumb42, resourceOf((ImageView) design.getChildAt(before - 1)));
        assertEquals(R.drawable.stickers_thumb201, resourceOf((ImageView) design.getChildAt(before)));
        assertSame(CreateMemeActivity.mTextStickerView, design.getChildAt(before + 1));
    }

    @Test
    public void aTappedFrameIsStoredTaggedAndShown() {
        editor.findViewById(R.id.btn_cadre).performClick();
        GridView frames = editor.findViewById(R.id.cadre_list);
        assertEquals(View.VISIBLE, frames.getVisibility());
        // Frame 4 is stored under CadrePositions, shows as thumb_cadre4, and its row's meme_tag
        // becomes visible.
        frames.performItemClick(null, 4, 0);

        assertEquals(4, editor.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("CadrePositions", 0));
        assertEquals(R.drawable.thumb_cadre4, resourceOf((ImageView) editor.findViewById(R.id.img_cadre)));
        View row = frames.getAdapter().getView(4, null, frames);
        assertEquals(View.VISIBLE, row.findViewById(R.id.meme_tag).getVisibility());
    }
}
