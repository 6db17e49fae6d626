/*
 * Drives MainActivity under Robolectric by filling the four input fields and clicking calculate,
 * then checks the result text, its text colour and the result layout's background colour for each
 * activity band. It also checks the error toasts, the capping of joint counts at 28 and that
 * dragging the slider fills the health field.
 */
package org.vellazo.das28;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test starts from a freshly created,
     * started and resumed activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private void calculate(String tender, String swollen, String esr, String health) {
        ((EditText) activity.findViewById(R.id.tender)).setText(tender);
        ((EditText) activity.findViewById(R.id.swollen)).setText(swollen);
        ((EditText) activity.findViewById(R.id.esr)).setText(esr);
        ((EditText) activity.findViewById(R.id.health)).setText(health);
        // The click listener runs synchronously here, so the result views can be read as soon as
        // this returns.
        activity.findViewById(R.id.calculate).performClick();
    }

    private void assertShown(String text, int textColor, int background) {
        TextView result = activity.findViewById(R.id.result);
        assertEquals(text, result.getText().toString());
        assertEquals(textColor, result.getCurrentTextColor());
        // The cast assumes the result layout's background is a plain colour, and it fails with
        // ClassCastException otherwise.
        assertEquals(background, ((ColorDrawable) activity.findViewById(R.id.resultLayout).getBackground()).getColor());
    }

    @Test
    public void startShowsBannerAndForm() {
        for (int id : new int[] {R.id.mopub_sample_ad, R.id.tender, R.id.swollen, R.id.esr, R.id.health,
                R.id.seekBar1, R.id.calculate, R.id.result}) {
            assertTrue(activity.findViewById(id).isShown());
        }
    }

    @Test
    public void calculateShowsModerateActivity() {
        calculate("4", "4", "20", "50");
        assertShown("Moderate disease activity: 4.48", Color.RED, Color.YELLOW);
        // An empty swollen count is not a whole number, so only the toast is checked, not the
        // result text.
        calculate("4", "", "20", "50");
        assertTrue(ShadowToast.showedToast("Every value must be a whole number"));
    }

    @Test
    public void calculateShowsTheOtherBands() {
        calculate("0", "0", "1", "0");
        assertShown("REMISSION: 0.00", Color.BLACK, Color.GREEN);
        calculate("1", "1", "10", "20");
        assertShown("Low disease activity: 2.73", Color.BLACK, Color.CYAN);
        calculate("28", "28", "100", "100");
        assertShown("High disease activity: 9.07", Color.YELLOW, Color.RED);
    }

    @Test
    public void jointCountsOver28AreScoredAs28WithAToast() {
        calculate("29", "29", "20", "50"); // 28 and 28 give 7.24, 29 and 29 would give 7.32
        assertShown("High disease activity: 7.24", Color.YELLOW, Color.RED);
        // Both warning toasts are expected from one click, so each count is capped separately.
        assertTrue(ShadowToast.showedToast("Tender value must be < 28"));
        assertTrue(ShadowToast.showedToast("Swollen value must be < 28"));
    }

    @Test
    public void healthSliderDraggedToItsEndGives100() {
        View slider = activity.findViewById(R.id.seekBar1);
        // The drag ends 50 pixels past the right edge, so the slider clamps at its maximum, while
        // y keeps the touch at mid-height.
        float y = slider.getHeight() / 2f, end = slider.getWidth() + 50;
        // The down, move and up events with rising times form one complete drag for the slider to
        // track.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, end, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 2, MotionEvent.ACTION_UP, end, y, 0));
        assertEquals("100", ((EditText) activity.findViewById(R.id.health)).getText().toString());
    }
}
